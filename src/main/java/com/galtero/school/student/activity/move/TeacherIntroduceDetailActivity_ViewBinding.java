/*
 * Binds the seven view fields of TeacherIntroduceDetailActivity by id and forwards debounced
 * layout_back clicks to its onViewClicked. The one-argument constructor searches the activity's
 * decor view, so it works only after setContentView has run. A missing id or a wrong view type
 * makes the Utils lookup throw, with the field name in its message. unbind nulls every field,
 * detaches the click listener through the saved layoutBackView, and throws IllegalStateException
 * if called a second time.
 */
package com.galtero.school.student.activity.move;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class TeacherIntroduceDetailActivity_ViewBinding implements Unbinder {
    private TeacherIntroduceDetailActivity target;

    /**
     * Kept apart from target.layoutBack so the listener can still be removed once the target's
     * fields are nulled.
     */
    private View layoutBackView;

    public TeacherIntroduceDetailActivity_ViewBinding(TeacherIntroduceDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TeacherIntroduceDetailActivity_ViewBinding(final TeacherIntroduceDetailActivity target, View source) {
        this.target = target;

        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        View view;
        // Looked up as a plain View so that one reference serves as both the bound field and the
        // click source.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        TeacherIntroduceDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.ivInfo = null;
        target.tvInfo = null;

        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
