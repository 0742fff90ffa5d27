/*
 * Fills BookBorrowActivity's six view fields from a view tree when constructed and sets them back
 * to null on unbind, in the form ButterKnife binding classes use.
 */
package com.galtero.school.student.activity.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.loadinglayout.LoadingLayout;

public class BookBorrowActivity_ViewBinding implements Unbinder {
    private BookBorrowActivity target;

    public BookBorrowActivity_ViewBinding(BookBorrowActivity target) {
        // The one-argument form looks views up from the activity window's decor view, so the
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BookBorrowActivity_ViewBinding(BookBorrowActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class; the quoted
        // text names the field in that error.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recyclerView, "field 'tabRecyclerView'", XRecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.tv_hasbrow = Utils.findRequiredViewAsType(source, R.id.tv_hasbrow, "field 'tv_hasbrow'", TextView.class);
        target.tv_returnbook = Utils.findRequiredViewAsType(source, R.id.tv_returnbook, "field 'tv_returnbook'", TextView.class);
    }

    @Override
    public void unbind() {
        BookBorrowActivity target = this.target;
        // Unbinding twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.backIv = null;
        target.titleTv = null;
        target.tabRecyclerView = null;
        target.loadingLayout = null;
        target.tv_hasbrow = null;
        target.tv_returnbook = null;
    }
}
