/*
 * Fills the photo, title, class and date views of an AttendClassAdapter.ViewHolder by id from the
 * row view, and unbind() clears them, throwing if the bindings were already cleared.
 */
package com.galtero.school.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class AttendClassAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AttendClassAdapter.ViewHolder target;

    /**
     * A missing id or a view of the wrong type makes the lookup throw, with the quoted field name
     * in the message.
     */
    public AttendClassAdapter$ViewHolder_ViewBinding(AttendClassAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivMwPhoto = Utils.findRequiredViewAsType(source, R.id.iv_mw_photo, "field 'ivMwPhoto'", ImageView.class);
        target.tvAcTitle = Utils.findRequiredViewAsType(source, R.id.tv_ac_title, "field 'tvAcTitle'", TextView.class);
        target.tvAcClass = Utils.findRequiredViewAsType(source, R.id.tv_ac_class, "field 'tvAcClass'", TextView.class);
        target.tvAcDate = Utils.findRequiredViewAsType(source, R.id.tv_ac_date, "field 'tvAcDate'", TextView.class);
    }

    @Override
    public void unbind() {
        AttendClassAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means a second unbind() is caught by the null check.
        this.target = null;

        target.ivMwPhoto = null;
        target.tvAcTitle = null;
        target.tvAcClass = null;
        target.tvAcDate = null;
    }
}
