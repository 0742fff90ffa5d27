/*
 * Connects the four views of a venue booking row to the fields of VenueBookAdapter.ViewHolder, and
 * later disconnects them. The constructor looks up each view by id inside the source view and
 * casts it to the field's type. unbind sets the same four fields back to null and may be called
 * only once.
 */
package com.galtero.school.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class VenueBookAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VenueBookAdapter.ViewHolder target;

    public VenueBookAdapter$ViewHolder_ViewBinding(VenueBookAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.ivHeadPhoto = Utils.findRequiredViewAsType(source, R.id.iv_head_photo, "field 'ivHeadPhoto'", ImageView.class);
    }

    @Override
    public void unbind() {
        VenueBookAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null, because the first call cleared it, and so it
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvTime = null;
        target.tvPhone = null;
        target.ivHeadPhoto = null;
    }
}
