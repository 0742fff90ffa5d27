/*
 * Binds the views of an IssueWorkActivity layout to the activity's fields and sends clicks from
 * six views (the back layout, class row, photo row, start row, end row and commit text) to the
 * activity's single onViewClicked(View) method. The constructor looks up each view by id in the
 * source view, and ButterKnife's Utils throws if a required view is missing or has a different
 * type. The six clickable views are also kept in this object's own fields, so unbind() can remove
 * their listeners later. Call unbind() once, after binding; a second call throws.
 */
package com.galtero.school.teacher.activity.zdj.work;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class IssueWorkActivity_ViewBinding implements Unbinder {
    private IssueWorkActivity target;

    private View view7f090185;
    private View view7f0901d0;
    private View view7f0901d5;
    private View view7f0901d2;
    private View view7f0901d1;
    private View view7f09036f;

    /**
     * Uses the window's decor view as the source, so the layout must already be set on the
     * activity; otherwise every required lookup fails.
     */
    public IssueWorkActivity_ViewBinding(IssueWorkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IssueWorkActivity_ViewBinding(final IssueWorkActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws an exception naming the quoted field when the id
        // is absent or the view cannot be cast to the given class.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        view7f090185 = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier click is
        // still being handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six clickable views share this handler and pass the clicked view, so the
                // activity can tell which one was tapped from its id.
                target.onViewClicked(v);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.tvIwClass = Utils.findRequiredViewAsType(source, R.id.tv_iw_class, "field 'tvIwClass'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ll_iw_class, "field 'llIwClass' and method 'onViewClicked'");
        target.llIwClass = Utils.castView(view, R.id.ll_iw_class, "field 'llIwClass'", LinearLayout.class);
        view7f0901d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etIwMatter = Utils.findRequiredViewAsType(source, R.id.et_iw_matter, "field 'etIwMatter'", EditText.class);
        target.tvInput = Utils.findRequiredViewAsType(source, R.id.tv_input, "field 'tvInput'", TextView.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_photo, "field 'llPhoto' and method 'onViewClicked'");
        target.llPhoto = Utils.castView(view, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
        view7f0901d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvIwStart = Utils.findRequiredViewAsType(source, R.id.tv_iw_start, "field 'tvIwStart'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ll_iw_start, "field 'llIwStart' and method 'onViewClicked'");
        target.llIwStart = Utils.castView(view, R.id.ll_iw_start, "field 'llIwStart'", LinearLayout.class);
        view7f0901d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvIwEnd = Utils.findRequiredViewAsType(source, R.id.tv_iw_end, "field 'tvIwEnd'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ll_iw_end, "field 'llIwEnd' and method 'onViewClicked'");
        target.llIwEnd = Utils.castView(view, R.id.ll_iw_end, "field 'llIwEnd'", LinearLayout.class);
        view7f0901d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_iw_commit, "field 'tvIwCommit' and method 'onViewClicked'");
        target.tvIwCommit = Utils.castView(view, R.id.tv_iw_commit, "field 'tvIwCommit'", TextView.class);
        view7f09036f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The photo list is only bound to its field; no click listener is attached to it.
        target.rl_photo = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rl_photo'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and this.target is set to null first, so a repeated
        // unbind() hits the null check and throws.
        IssueWorkActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Setting these fields to null drops the activity's references to views of a layout that
        // may be destroyed.
        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.tvIwClass = null;
        target.llIwClass = null;
        target.etIwMatter = null;
        target.tvInput = null;
        target.ivPhoto = null;
        target.llPhoto = null;
        target.tvIwStart = null;
        target.llIwStart = null;
        target.tvIwEnd = null;
        target.llIwEnd = null;
        target.tvIwCommit = null;
        target.rl_photo = null;

        // Each anonymous listener captured the activity, so removing them stops the views from
        // keeping the activity reachable.
        view7f090185.setOnClickListener(null);
        view7f090185 = null;
        view7f0901d0.setOnClickListener(null);
        view7f0901d0 = null;
        view7f0901d5.setOnClickListener(null);
        view7f0901d5 = null;
        view7f0901d2.setOnClickListener(null);
        view7f0901d2 = null;
        view7f0901d1.setOnClickListener(null);
        view7f0901d1 = null;
        view7f09036f.setOnClickListener(null);
        view7f09036f = null;
    }
}
