/*
 * Builds a bottom sheet from pop_simple whose rows come from getOptions(type), one inflated
 * item_simple_pop row per option. Title and type are plain fields read only in onCreate, so
 * setTitle and setType must come before the popup is created; later calls do not change the shown
 * rows. Each row captures its own option for the click handler.
 */
package com.galtero.school.common.view.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.galtero.school.teacher.model.SimplePopModel;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup listing the options of one kind, set by setType. A tapped row (tv_label) reaches
 * the listener with its option and the popup closes. The option ids are what callers send:
 * 1 日程类别, 2 日程重复, 3 晨午检时段, 4 缺勤类型, 5 待办类型.
 */
public class BottomSimplePop extends BottomPopupView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_options)
    LinearLayout llOptions;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Starts empty so setText gets a string even when setTitle is never called.
     */
    private String title = "";
    /**
     * Stays 0 unless setType is called, and 0 matches no case in getOptions, so the sheet then
     * shows only the title and cancel.
     */
    private int type;
    private OnSignOutClickListener listener;

    public BottomSimplePop(Context context) {
        super(context);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOnItemClickListener(OnSignOutClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        ButterKnife.bind(this);
        super.onCreate();
        tvTitle.setText(title);
        for (final SimplePopModel model : getOptions(type)) {
            // Inflated against llOptions without attaching, so the row gets that parent's layout
            // params and is added once, below.
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_simple_pop, llOptions, false);
            TextView tvLabel = row.findViewById(R.id.tv_label);
            tvLabel.setText(model.label);
            tvLabel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the other pops, this closes before the listener runs.
                    dismiss();
                    if (listener != null) {
                        listener.onItemClick(v, model);
                    }
                }
            });
            llOptions.addView(row);
        }
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The options of each kind. Schedule categories match ScheduleTimeAdapter's type codes, the
     * periods match MorningAspectActivity's timeQuantum, the to-do kinds match MyWaitFragment.
     */
    private List<SimplePopModel> getOptions(int type) {
        List<SimplePopModel> list = new ArrayList<>();
        // Any type other than 1 to 5 yields an empty list.
        switch (type) {
            case 1:
                add(list, "1", "学校公告");
                add(list, "2", "课程安排");
                add(list, "3", "个人事项");
                add(list, "4", "班级事务");
                break;
            case 2:
                // Only this kind starts its ids at "0"; the ids are strings, not the row
                // positions.
                add(list, "0", "不重复");
                add(list, "1", "每天");
                add(list, "2", "每周");
                add(list, "3", "每月");
                break;
            case 3:
                add(list, "1", "晨检");
                add(list, "2", "午检");
                break;
            case 4:
                add(list, "1", "病假");
                add(list, "2", "事假");
                add(list, "3", "旷课");
                break;
            case 5:
                add(list, "1", "学生请假");
                add(list, "2", "教师申请");
                break;
        }
        return list;
    }

    /**
     * Builds one option with its id and label and appends it, keeping list order as row order.
     */
    private static void add(List<SimplePopModel> list, String id, String label) {
        SimplePopModel model = new SimplePopModel();
        model.id = id;
        model.label = label;
        list.add(model);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_simple;
    }

    public interface OnSignOutClickListener {
        void onItemClick(View view, SimplePopModel model);
    }
}
