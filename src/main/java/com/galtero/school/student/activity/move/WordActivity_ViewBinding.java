/*
 * Binds WordActivity's views for ButterKnife. The constructor looks up five header views by id and
 * stores them in the activity's fields. It then attaches listeners to four more views, and every
 * one of them forwards to the same target.onViewClicked(View) with the clicked view. Each
 * clickable view is also kept in a field here so that unbind() can detach its listener later.
 * unbind() may run only once; it clears the activity's fields and the listeners.
 */
package com.galtero.school.student.activity.move;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class WordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which is how a second unbind() call is detected.
     */
    private WordActivity target;

    /**
     * Kept only so unbind() can remove the listener from the linear_wjdc view; the next three view
     * fields do the same for their own ids.
     */
    private View view2131296694;

    private View view2131296695;

    private View view2131296689;

    private View view2131296677;

    @UiThread
    public WordActivity_ViewBinding(WordActivity target) {
        // Uses the window's decor view as the root, so every id must exist somewhere in the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WordActivity_ViewBinding(final WordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is of another type; the
        // quoted text names the field in that error.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.linear_wjdc, "method 'onViewClicked'");
        view2131296694 = view;
        // Each anonymous listener captures the final target, which is why unbind() has to remove
        // it again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_xxjj, "method 'onViewClicked'");
        view2131296695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_stsh, "method 'onViewClicked'");
        view2131296689 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_jsjs, "method 'onViewClicked'");
        view2131296677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;

        // Detaching the listeners drops the views' references to the activity before the view
        // fields are cleared.
        view2131296694.setOnClickListener(null);
        view2131296694 = null;
        view2131296695.setOnClickListener(null);
        view2131296695 = null;
        view2131296689.setOnClickListener(null);
        view2131296689 = null;
        view2131296677.setOnClickListener(null);
        view2131296677 = null;
    }
}
