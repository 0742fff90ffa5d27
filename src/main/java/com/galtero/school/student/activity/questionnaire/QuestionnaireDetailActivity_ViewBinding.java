/*
 * Connects the questionnaire screen's views to its fields and routes four of them to
 * onViewClicked. The constructor looks up each view under source and assigns it to the activity's
 * fields. For the back, submit, up and down views it also installs a debouncing click listener and
 * keeps each view in a field. unbind clears the activity's fields and removes those listeners, and
 * it may run only once.
 */
package com.galtero.school.student.activity.questionnaire;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.common.view.NoScrollViewPager;

public class QuestionnaireDetailActivity_ViewBinding implements Unbinder {
  private QuestionnaireDetailActivity target;

  /**
   * These four fields hold the clickable views so that unbind can detach their listeners.
   */
  private View view7f090185;

  private View view7f090187;

  private View view7f0903f6;

  private View view7f09035b;

  /**
   * Uses the decor view of the activity's window as the root to search.
   */
  public QuestionnaireDetailActivity_ViewBinding(QuestionnaireDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionnaireDetailActivity_ViewBinding(final QuestionnaireDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the view is absent or of another type, and the quoted
    // text names the field in that error.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view7f090185 = view;
    // Debouncing drops repeat clicks that come too quickly. The clicked view is passed on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    view7f090187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    view7f0903f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onViewClicked'");
    target.tvDown = Utils.castView(view, R.id.tv_down, "field 'tvDown'", TextView.class);
    view7f09035b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionnaireDetailActivity target = this.target;
    // A second call throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer references the views.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.viewPager = null;
    target.loadingLayout = null;
    target.tvNums = null;
    target.tvUp = null;
    target.tvDown = null;

    // Each listener is removed before its field is cleared, because that field is the only handle
    // kept on the view.
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
    view7f090187.setOnClickListener(null);
    view7f090187 = null;
    view7f0903f6.setOnClickListener(null);
    view7f0903f6 = null;
    view7f09035b.setOnClickListener(null);
    view7f09035b = null;
  }
}
