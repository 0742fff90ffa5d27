/*
 * Binds and releases MyCourseActivity's four view fields. The constructor looks up each id in the
 * source view and casts it to the field's type; if a view is missing, it fails with an error that
 * names the field. unbind sets the fields and the stored target to null, so calling it a second
 * time throws.
 */
package com.galtero.school.student.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class MyCourseActivity_ViewBinding implements Unbinder {
    private MyCourseActivity target;

    public MyCourseActivity_ViewBinding(MyCourseActivity target) {
        // Uses the window's decor view as the source, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MyCourseActivity_ViewBinding(MyCourseActivity target, View source) {
        this.target = target;

        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyCourseActivity target = this.target;
        // target is set to null after the first unbind, so this check catches any repeated call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.titleTv = null;
        target.iv_img = null;
        target.layout_back = null;
    }
}
