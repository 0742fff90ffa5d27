/*
 * Shows classes in the shared bottom list popup and hands the tapped ClassModel.DataBean to the
 * listener. label builds each row from the class's grade and num, followed by 班.
 */
package com.galtero.school.teacher.view;

import android.content.Context;

import com.galtero.school.teacher.model.ClassModel;

import java.util.List;

/**
 * 底部弹出的班级列表，点击一项回调该班级
 */
public class BottomClassPop extends BottomListPop<ClassModel.DataBean> {

    public BottomClassPop(Context context, List<ClassModel.DataBean> list, String title) {
        super(context, list, title);
    }

    /**
     * Fills the inherited listener field, which BottomListPop calls on a row tap. Left unset, taps
     * do nothing.
     */
    public void setListener(onProjectSelect listener) {
        this.listener = listener;
    }

    @Override
    String label(ClassModel.DataBean bean) {
        return bean.getGrade() + bean.getNum() + "班";
    }

    public interface onProjectSelect extends OnPick<ClassModel.DataBean> {
        void selectProjectMethod(ClassModel.DataBean data);
    }
}
