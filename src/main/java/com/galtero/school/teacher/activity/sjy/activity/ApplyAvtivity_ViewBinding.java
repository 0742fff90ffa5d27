/*
 * Connects ApplyAvtivity's fields and click handler to the views under a root view. Five views are
 * assigned to the activity's fields, and six views forward clicks to onViewClicked. Of those six,
 * only layout_back also has a field; the five request rows are bound for clicks alone. The
 * clickable views are kept here so that unbind can detach their listeners after clearing the
 * activity's fields, and unbind may run only once.
 */
package com.galtero.school.teacher.activity.sjy.activity;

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

public class ApplyAvtivity_ViewBinding implements Unbinder {
  private ApplyAvtivity target;

  /**
   * Six fields, one per clickable view, held only so that unbind can reach them.
   */
  private View view2131296645;

  private View view2131296679;

  private View view2131296678;

  private View view2131296684;

  private View view2131296676;

  private View view2131296673;

  @UiThread
  public ApplyAvtivity_ViewBinding(ApplyAvtivity target) {
    // Defaults the root to the window's decor view, which holds the layout only once
    // setContentView has run; ApplyAvtivity binds right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyAvtivity_ViewBinding(final ApplyAvtivity target, View source) {
    this.target = target;

    View view;
    // Views without click handling are looked up and cast in one call, which throws if the id is
    // absent.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    // The request rows have no field, so only the listener is attached, and the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.linear_logistic, "method 'onViewClicked'");
    view2131296679 = view;
    // The debouncing listener ignores further taps until the current one has been handled, so one
    // fast double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_leave, "method 'onViewClicked'");
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_purchase, "method 'onViewClicked'");
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_information, "method 'onViewClicked'");
    view2131296676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_goods, "method 'onViewClicked'");
    view2131296673 = view;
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
    ApplyAvtivity target = this.target;
    // Calling unbind again throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;

    // Detaching the listeners drops the views' references to listeners that point back at the
    // activity.
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131296676.setOnClickListener(null);
    view2131296676 = null;
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
  }
}
