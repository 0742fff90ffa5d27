/*
 * Shows subjects in the shared bottom list popup, with each row being the subject's label. It
 * hands the tapped SubjectModel.DataBean to the listener.
 */
package com.galtero.school.teacher.view;

import android.content.Context;

import com.galtero.school.teacher.model.SubjectModel;

import java.util.List;

/**
 * 底部弹出的学科列表，点击一项回调该学科
 */
public class BottomSubjectPop extends BottomListPop<SubjectModel.DataBean> {

    public BottomSubjectPop(Context context, List<SubjectModel.DataBean> list, String title) {
        super(context, list, title);
    }

    /**
     * Fills the listener field that BottomListPop calls on a row tap. Left unset, taps do nothing.
     */
    public void setListener(onProjectSelect listener) {
        this.listener = listener;
    }

    @Override
    String label(SubjectModel.DataBean bean) {
        return bean.getLabel();
    }

    public interface onProjectSelect extends OnPick<SubjectModel.DataBean> {
        void selectProjectMethod(SubjectModel.DataBean data);
    }
}
