/*
 * Fills the four row views of an AbsenceAdapter.ViewHolder by id from the inflated item view, and
 * clears them again in unbind(), which throws if it is called a second time.
 */
package com.galtero.school.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class AbsenceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AbsenceAdapter.ViewHolder target;

    /**
     * Each lookup throws, naming the field, if the row layout lacks the id or the view has a
     * different type.
     */
    public AbsenceAdapter$ViewHolder_ViewBinding(AbsenceAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.ivHeadPhoto = Utils.findRequiredViewAsType(source, R.id.iv_head_photo, "field 'ivHeadPhoto'", ImageView.class);
    }

    @Override
    public void unbind() {
        AbsenceAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes any later unbind() fail the check above.
        this.target = null;

        target.tvName = null;
        target.tvType = null;
        target.tvInfo = null;
        target.ivHeadPhoto = null;
    }
}
