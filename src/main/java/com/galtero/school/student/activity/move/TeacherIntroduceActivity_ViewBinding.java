/*
 * Binds TeacherIntroduceActivity's view fields by id and routes clicks on layout_back to its
 * onViewClicked. The back view is first looked up as a plain View. That one reference is cast into
 * the field and also kept in layoutBackView, which unbind needs to remove the listener. Clicks
 * pass through DebouncingOnClickListener, which ignores repeat clicks arriving in quick
 * succession. unbind clears the target before anything else, so a second call throws
 * IllegalStateException.
 */
package com.galtero.school.student.activity.move;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;
import com.galtero.school.common.loadinglayout.LoadingLayout;

public class TeacherIntroduceActivity_ViewBinding implements Unbinder {
    private TeacherIntroduceActivity target;

    /**
     * Kept only so unbind can detach the click listener after the target's fields are nulled.
     */
    private View layoutBackView;

    public TeacherIntroduceActivity_ViewBinding(TeacherIntroduceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TeacherIntroduceActivity_ViewBinding(final TeacherIntroduceActivity target, View source) {
        this.target = target;

        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        View view;
        // The message names both the field and the click method, so a missing layout_back id
        // reports what depends on it.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layout_back' and method 'onViewClicked'");
        target.layout_back = Utils.castView(view, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
        layoutBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTi = Utils.findRequiredViewAsType(source, R.id.rl_ti, "field 'rlTi'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        TeacherIntroduceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.titleTv = null;
        target.layout_back = null;
        target.rlTi = null;
        target.loadingLayout = null;

        // Removing the listener stops clicks from reaching onViewClicked on a target whose views
        // are already cleared.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
