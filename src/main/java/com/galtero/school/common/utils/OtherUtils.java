/*
 * Shared helpers for list setup, request-type names by code, lookups in dictionary lists by label,
 * and opening the home-screen shortcut screens by their display name. Each lookup is a switch or a
 * linear scan that returns an empty string, or does nothing, for null or unknown input, so the
 * string helpers never return null.
 */
package com.galtero.school.common.utils;

import android.app.Activity;

import com.galtero.school.teacher.activity.sjy.activity.ApplyAvtivity;
import com.galtero.school.teacher.activity.sjy.activity.ApplyInfoActivity;
import com.galtero.school.teacher.activity.sjy.activity.AttendanceActivity;
import com.galtero.school.teacher.activity.sjy.activity.MoreMenuActivity;
import com.galtero.school.teacher.activity.sjy.activity.SubjectBookActivity;
import com.galtero.school.teacher.activity.sjy.activity.ma.MorningAspectActivity;
import com.galtero.school.teacher.activity.sjy.activity.vb.VenueBookActivity;
import com.galtero.school.teacher.activity.zdj.message.IssueNoticeActivity;
import com.galtero.school.teacher.activity.zdj.work.IssueWorkActivity;
import com.galtero.school.teacher.model.DictInfo;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * 其他工具：列表属性、申请类型名称、字典取值、首页快捷菜单跳转
 */
public class OtherUtils {

    /**
     * 列表统一开启下拉刷新和加载更多
     */
    public static void setXRecyclerViewAttr(XRecyclerView recyclerView) {
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
    }

    /**
     * 申请类型(processType)对应的名称
     */
    public static String getLeaveFlag(String processType) {
        // Checked first because switching on a null String throws NullPointerException.
        if (processType == null) {
            return "";
        }
        // Codes are compared as exact strings, so "1" maps to a name but " 1" or "01" fall to the
        // empty default.
        switch (processType) {
            case "1":
                return "请假申请";
            case "2":
                return "场馆预约";
            case "3":
                return "采购申请";
            case "4":
                return "物品领用";
            case "5":
                return "后勤报修";
            case "6":
                return "信息化报修";
            default:
                return "";
        }
    }

    /**
     * 字典名称对应的值
     */
    public static String getValueByDictName(String name, List<DictInfo> list) {
        // Returns the value of the first entry whose label equals name, so with duplicate labels
        // the earliest entry wins; a null name, a null list or no match gives an empty string.
        if (list != null) {
            for (DictInfo info : list) {
                if (name != null && name.equals(info.label)) {
                    return info.value;
                }
            }
        }
        return "";
    }

    /**
     * 字典名称（场馆预约按名称提交）
     */
    public static String getNameByDictName(String name, List<DictInfo> list) {
        // The same scan as getValueByDictName, but it returns the matched label, which equals
        // name, so the result is name when it is present in the list and an empty string
        // otherwise.
        if (list != null) {
            for (DictInfo info : list) {
                if (name != null && name.equals(info.label)) {
                    return info.label;
                }
            }
        }
        return "";
    }

    /**
     * 首页快捷菜单按名称跳转，未知名称不处理
     */
    public static void checkName(String name, Activity activity) {
        if (name == null) {
            return;
        }
        // Names must equal the Chinese labels exactly; each case opens its screen through that
        // activity's static startActivity with the calling activity, and any other name falls to
        // the empty default.
        switch (name) {
            case "发起申请":
                ApplyAvtivity.startActivity(activity);
                break;
            case "我的待办":
                ApplyInfoActivity.startActivity(activity);
                break;
            case "我的考勤":
                AttendanceActivity.startActivity(activity);
                break;
            case "通知发布":
                IssueNoticeActivity.startActivity(activity);
                break;
            case "发布作业":
                IssueWorkActivity.startActivity(activity);
                break;
            case "听课预约":
                SubjectBookActivity.startActivity(activity);
                break;
            case "晨午检":
                MorningAspectActivity.startActivity(activity);
                break;
            case "场馆预约":
                VenueBookActivity.startActivity(activity);
                break;
            case "更多":
                MoreMenuActivity.startActivity(activity);
                break;
            default:
                break;
        }
    }
}
