/*
 * Connects AddMorningAspectActivity's annotated fields and its single click handler to real views.
 * The constructor looks up each required view by id under a root view, casts it and stores it on
 * the activity. For the five clickable views it also installs a debouncing listener that forwards
 * to onViewClicked, and it keeps each of those views in its own field. unbind reverses this: it
 * clears the activity's fields and removes the listeners, and it may run only once.
 */
package com.galtero.school.teacher.activity.sjy.activity.ma;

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
import com.galtero.school.common.loadinglayout.LoadingLayout;

public class AddMorningAspectActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are already released and a second unbind
     * is rejected.
     */
    private AddMorningAspectActivity target;

    /**
     * This field and the four after it each keep one clickable view so unbind can detach its
     * listener: layout_back, tv_ama_date, tv_ama_type, tv_ama_qqdj and tv_ama_commit, in that
     * order.
     */
    private View view7f08019d;

    private View view7f08041b;

    private View view7f080426;

    private View view7f08041c;

    private View view7f08041a;

    public AddMorningAspectActivity_ViewBinding(AddMorningAspectActivity target) {
        // Uses the window's decor view as the search root, so the activity must have called
        // setContentView before this runs, as onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    public AddMorningAspectActivity_ViewBinding(final AddMorningAspectActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw an exception that names the field from the description string
        // when an id is missing or has the wrong type. A layout that lacks any of these views
        // therefore fails here.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        view7f08019d = view;
        // Debouncing drops a repeat click that arrives before the previous one has been released,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are only looked up and cast; no listener or extra field is
        // kept for them.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.tvAmaClass = Utils.findRequiredViewAsType(source, R.id.tv_ama_class, "field 'tvAmaClass'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ama_date, "field 'tvAmaDate' and method 'onViewClicked'");
        target.tvAmaDate = Utils.castView(view, R.id.tv_ama_date, "field 'tvAmaDate'", TextView.class);
        view7f08041b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ama_type, "field 'tvAmaType' and method 'onViewClicked'");
        target.tvAmaType = Utils.castView(view, R.id.tv_ama_type, "field 'tvAmaType'", TextView.class);
        view7f080426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAmaYd = Utils.findRequiredViewAsType(source, R.id.tv_ama_yd, "field 'tvAmaYd'", TextView.class);
        target.etAmaQj = Utils.findRequiredViewAsType(source, R.id.et_ama_qj, "field 'etAmaQj'", EditText.class);
        target.etAmaSd = Utils.findRequiredViewAsType(source, R.id.et_ama_sd, "field 'etAmaSd'", EditText.class);
        target.rlAmaQq = Utils.findRequiredViewAsType(source, R.id.rl_ama_qq, "field 'rlAmaQq'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_ama_qqdj, "field 'tvAmaQqdj' and method 'onViewClicked'");
        target.tvAmaQqdj = Utils.castView(view, R.id.tv_ama_qqdj, "field 'tvAmaQqdj'", TextView.class);
        view7f08041c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ama_commit, "field 'tvAmaCommit' and method 'onViewClicked'");
        target.tvAmaCommit = Utils.castView(view, R.id.tv_ama_commit, "field 'tvAmaCommit'", TextView.class);
        view7f08041a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddMorningAspectActivity target = this.target;
        // Guards against a second unbind after target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the activity stop holding views once the bindings are
        // released.
        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.tvAmaClass = null;
        target.tvAmaDate = null;
        target.tvAmaType = null;
        target.tvAmaYd = null;
        target.etAmaQj = null;
        target.etAmaSd = null;
        target.rlAmaQq = null;
        target.loadingLayout = null;
        target.tvAmaQqdj = null;
        target.tvAmaCommit = null;

        // Each anonymous listener captures the activity, so listeners are removed before the view
        // fields are dropped. Otherwise a surviving view would keep the activity reachable.
        view7f08019d.setOnClickListener(null);
        view7f08019d = null;
        view7f08041b.setOnClickListener(null);
        view7f08041b = null;
        view7f080426.setOnClickListener(null);
        view7f080426 = null;
        view7f08041c.setOnClickListener(null);
        view7f08041c = null;
        view7f08041a.setOnClickListener(null);
        view7f08041a = null;
    }
}
