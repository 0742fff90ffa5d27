package com.galtero.school.common.utils;

import com.galtero.school.teacher.model.LoginModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局变量：当前登录用户及大图预览的图片列表
 */
public class Global {

    /** 是否已登录 */
    public static boolean isLogin = false;

    /** 当前登录用户，登录成功或从sp恢复时赋值，退出登录时置空 */
    public static LoginModel.DataBean netUserData;

    /** 推送别名是否已设置 */
    public static boolean IS_SET_ALIASNAME = false;

    /** 大图预览的图片地址，PicturePreviewActivity读取 */
    public static List<String> BigPictureShow = new ArrayList<>();
}
