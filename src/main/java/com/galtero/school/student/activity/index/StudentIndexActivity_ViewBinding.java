/*
 * Binds and releases StudentIndexActivity's three view fields: the tab RecyclerView, the tab
 * layout and the content frame. The constructor looks up each id in the source view and casts it,
 * failing with the field's name if a view is missing. unbind sets the fields and the target to
 * null, so calling it again throws.
 */
package com.galtero.school.student.activity.index;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class StudentIndexActivity_ViewBinding implements Unbinder {
    private StudentIndexActivity target;

    public StudentIndexActivity_ViewBinding(StudentIndexActivity target) {
        // By default the views are found under the window's decor view, so setContentView must run
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public StudentIndexActivity_ViewBinding(StudentIndexActivity target, View source) {
        this.target = target;

        target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recyclerView, "field 'tabRecyclerView'", RecyclerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        StudentIndexActivity target = this.target;
        // target was set to null by the first unbind, so this check rejects any repeated call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabRecyclerView = null;
        target.tabLayout = null;
        target.content = null;
    }
}
