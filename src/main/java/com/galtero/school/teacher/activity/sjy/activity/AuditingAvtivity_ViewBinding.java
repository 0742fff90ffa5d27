/*
 * Connects AuditingAvtivity's eleven annotated view fields to views in a layout and forwards
 * clicks on tv_label to onViewClicked. The constructor finds and type-checks every field, throwing
 * at once if a view is missing. The only listener goes on tv_label, and that view is kept so
 * unbind can remove it. unbind nulls every bound field and may be called only once.
 */
package com.galtero.school.teacher.activity.sjy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class AuditingAvtivity_ViewBinding implements Unbinder {
    private AuditingAvtivity target;

    /**
     * Held only for unbind; tv_label has no matching field on the activity.
     */
    private View tvLabelView;

    /**
     * Searches the activity's whole window, starting from its decor view.
     */
    public AuditingAvtivity_ViewBinding(AuditingAvtivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AuditingAvtivity_ViewBinding(final AuditingAvtivity target, View source) {
        this.target = target;

        View view;
        // Each lookup finds and casts in one step; a missing id or wrong view class throws
        // IllegalStateException naming the field.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.btnForleave = Utils.findRequiredViewAsType(source, R.id.btn_forleave, "field 'btnForleave'", TextView.class);
        target.linearCx = Utils.findRequiredViewAsType(source, R.id.linear_cx, "field 'linearCx'", LinearLayout.class);


        // Looked up without a cast because no field receives it; only the listener needs the view.
        view = Utils.findRequiredView(source, R.id.tv_label, "method 'onViewClicked'");
        tvLabelView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AuditingAvtivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the check above catches any repeated call.
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.tvClass = null;
        target.tvSubject = null;
        target.tvDate = null;
        target.tvNum = null;
        target.btnForleave = null;
        target.linearCx = null;

        // Detaching the listener drops the view's indirect reference to the activity.
        tvLabelView.setOnClickListener(null);
        tvLabelView = null;
    }

}
