/*
 * Fills the name, time, status, author and publisher text views of a BookListAdapter.ViewHolder
 * from the row view, and nulls them in unbind(), which throws if it has already run.
 */
package com.galtero.school.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class BookListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BookListAdapter.ViewHolder target;

    /**
     * Each lookup throws if the id is missing from the row layout or is not a TextView.
     */
    public BookListAdapter$ViewHolder_ViewBinding(BookListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_auth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tv_auth'", TextView.class);
        target.tv_print = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tv_print'", TextView.class);
    }

    @Override
    public void unbind() {
        BookListAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any repeated unbind() throw at the check above.
        this.target = null;

        target.tv_name = null;
        target.tv_time = null;
        target.tv_status = null;
        target.tv_auth = null;
        target.tv_print = null;
    }
}
