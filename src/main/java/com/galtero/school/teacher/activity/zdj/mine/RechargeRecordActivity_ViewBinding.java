/*
 * Binds RechargeRecordActivity's annotated view fields and the two views that handle clicks, then
 * clears them on unbind. The constructor finds every view by id in the source view, keeps the back
 * and calendar views, and gives both a debouncing listener that forwards to onViewClicked. unbind
 * nulls the activity's fields, removes those listeners and rejects a second call.
 */
package com.galtero.school.teacher.activity.zdj.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.loadinglayout.LoadingLayout;

public class RechargeRecordActivity_ViewBinding implements Unbinder {
  private RechargeRecordActivity target;

  private View layoutBackView;

  private View ivRrCalendarView;

  /**
   * The decor view is the source, so the ids are looked up anywhere in the activity's window.
   */
  public RechargeRecordActivity_ViewBinding(RechargeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any required view missing from the layout, or of a different type, makes its lookup throw
   * during construction.
   */
  public RechargeRecordActivity_ViewBinding(final RechargeRecordActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The back and calendar views are fetched untyped first so the same view can be cast into the
    // field and also keep the click listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // layoutRight is bound as a field only, with no listener, because onViewClicked here handles
    // just back and calendar taps.
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvRrMonth = Utils.findRequiredViewAsType(source, R.id.tv_rr_month, "field 'tvRrMonth'", TextView.class);
    target.tvRrYear = Utils.findRequiredViewAsType(source, R.id.tv_rr_year, "field 'tvRrYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_rr_calendar, "field 'ivRrCalendar' and method 'onViewClicked'");
    target.ivRrCalendar = Utils.castView(view, R.id.iv_rr_calendar, "field 'ivRrCalendar'", ImageView.class);
    ivRrCalendarView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so repeated taps on
    // the calendar icon reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xlRr = Utils.findRequiredViewAsType(source, R.id.xl_rr, "field 'xlRr'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    RechargeRecordActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvRrMonth = null;
    target.tvRrYear = null;
    target.ivRrCalendar = null;
    target.xlRr = null;
    target.loadingLayout = null;

    // Removing both listeners drops their captured reference to the activity, and the stored views
    // are nulled after that.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    ivRrCalendarView.setOnClickListener(null);
    ivRrCalendarView = null;
  }
}
