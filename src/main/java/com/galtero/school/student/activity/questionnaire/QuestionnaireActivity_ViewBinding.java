/*
 * Binds QuestionnaireActivity's seven @BindView fields and routes clicks on the back header to its
 * onViewClicked handler. The back header is both a field and a click target, so it is looked up
 * once and used for both. That view is also kept here so unbind() can remove its listener.
 * unbind() nulls every field, detaches the listener, and may run only once.
 */
package com.galtero.school.student.activity.questionnaire;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;
import com.galtero.school.common.loadinglayout.LoadingLayout;

public class QuestionnaireActivity_ViewBinding implements Unbinder {
    private QuestionnaireActivity target;

    /**
     * Holds the layout_back view only so unbind() can detach its click listener.
     */
    private View view2131296645;

    @UiThread
    public QuestionnaireActivity_ViewBinding(QuestionnaireActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionnaireActivity_ViewBinding(final QuestionnaireActivity target, View source) {
        this.target = target;

        View view;
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        // One lookup serves both the field and the method, and the description names both uses, so
        // an error about a missing view reports either one.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        // castView then checks that the found view is a LinearLayout before storing it in the
        // field.
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        view2131296645 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.rlQt = Utils.findRequiredViewAsType(source, R.id.rl_qt, "field 'rlQt'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionnaireActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.rlQt = null;
        target.loadingLayout = null;

        // Removing the listener drops the listener's captured reference to the activity.
        view2131296645.setOnClickListener(null);
        view2131296645 = null;
    }
}
