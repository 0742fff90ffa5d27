/*
 * Shows MailModel.DataBean entries in the shared bottom list popup, with each row being
 * getTeacherName. It hands the tapped entry to the listener.
 */
package com.galtero.school.teacher.view;

import android.content.Context;

import com.galtero.school.teacher.model.MailModel;

import java.util.List;

/**
 * 底部弹出的教师列表（也用于节次），点击一项回调该项
 */
public class BottomTeacherPop extends BottomListPop<MailModel.DataBean> {

    public BottomTeacherPop(Context context, List<MailModel.DataBean> list, String title) {
        super(context, list, title);
    }

    /**
     * Without this, BottomListPop's null check makes row taps do nothing.
     */
    public void setListener(onProjectSelect listener) {
        this.listener = listener;
    }

    @Override
    String label(MailModel.DataBean bean) {
        return bean.getTeacherName();
    }

    public interface onProjectSelect extends OnPick<MailModel.DataBean> {
        void selectProjectMethod(MailModel.DataBean data);
    }
}
