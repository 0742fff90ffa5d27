/*
 * Connects AbsentActivity's annotated fields and click handler to the views under a root view.
 * Each view is looked up by id and cast to its field type. The five clickable views also get a
 * debouncing listener that forwards to onViewClicked, and each is kept in its own field. unbind
 * clears the activity's view fields and those listeners, and it may be called only once.
 */
package com.galtero.school.teacher.activity.sjy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;

public class AbsentActivity_ViewBinding implements Unbinder {
  private AbsentActivity target;

  /**
   * These five fields keep the clickable views so that unbind can remove their listeners after
   * clearing the activity's own fields.
   */
  private View view2131296645;

  private View view2131296900;

  private View view2131297196;

  private View view2131297269;

  private View view2131296429;

  @UiThread
  public AbsentActivity_ViewBinding(AbsentActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set;
    // AbsentActivity binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsentActivity_ViewBinding(final AbsentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and this description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layout_back' and method 'onViewClicked'");
    target.layout_back = Utils.castView(view, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    view2131296645 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'onViewClicked'");
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onViewClicked'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    view2131297196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onViewClicked'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'et_reason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forleave, "field 'btn_forleave' and method 'onViewClicked'");
    target.btn_forleave = Utils.castView(view, R.id.btn_forleave, "field 'btn_forleave'", TextView.class);
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call.
    target.linear_cx = Utils.findRequiredViewAsType(source, R.id.linear_cx, "field 'linear_cx'", LinearLayout.class);
    target.student_recyclerview = Utils.findRequiredViewAsType(source, R.id.student_recyclerview, "field 'student_recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsentActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_back = null;
    target.tvTitle = null;
    target.right_tv = null;
    target.tv_name = null;
    target.tv_type = null;
    target.et_reason = null;
    target.btn_forleave = null;
    target.linear_cx = null;
    target.student_recyclerview = null;

    // Clearing each listener stops the view from referencing the listener and, through it, the
    // activity.
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131297196.setOnClickListener(null);
    view2131297196 = null;
    view2131297269.setOnClickListener(null);
    view2131297269 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
  }
}
