/*
 * Butter Knife binding for MorningAspectActivity. The constructor finds each annotated view under
 * a root view and stores it in the matching activity field. It also routes clicks from five views
 * to the one onViewClicked method, which tells them apart by view id. unbind nulls the fields,
 * detaches those five listeners and refuses to run twice.
 */
package com.galtero.school.teacher.activity.sjy.activity.ma;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.galtero.school.R;
import com.galtero.school.common.loadinglayout.LoadingLayout;

public class MorningAspectActivity_ViewBinding implements Unbinder {
  private MorningAspectActivity target;

  /**
   * One field for each clickable view. They are kept only so unbind can remove the listeners set
   * here.
   */
  private View layoutBackView;
  private View ivAddView;
  private View tvMorningView;
  private View tvAfternoonView;
  private View layoutRightView;

  public MorningAspectActivity_ViewBinding(MorningAspectActivity target) {
    // Uses the window's decor view as the root, which holds views only after setContentView. The
    // activity calls bind right after it.
    this(target, target.getWindow().getDecorView());
  }

  public MorningAspectActivity_ViewBinding(final MorningAspectActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description in its message if the layout lacks this id. castView then
    // checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layout_back' and method 'onViewClicked'");
    target.layout_back = Utils.castView(view, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    layoutBackView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled. This keeps a double tap from, for example, finishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.layoutKaoqinContent = Utils.findRequiredViewAsType(source, R.id.layout_kaoqin_content, "field 'layoutKaoqinContent'", LinearLayout.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.rlMa = Utils.findRequiredViewAsType(source, R.id.rl_ma, "field 'rlMa'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // The add button, the two period tabs and the back layout each get their own listener, but all
    // of them call the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_morning, "field 'tvMorning' and method 'onViewClicked'");
    target.tvMorning = Utils.castView(view, R.id.tv_morning, "field 'tvMorning'", TextView.class);
    tvMorningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_afternoon, "field 'tvAfternoon' and method 'onViewClicked'");
    target.tvAfternoon = Utils.castView(view, R.id.tv_afternoon, "field 'tvAfternoon'", TextView.class);
    tvAfternoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMaMonth = Utils.findRequiredViewAsType(source, R.id.tv_ma_month, "field 'tvMaMonth'", TextView.class);
    target.tvMaYear = Utils.findRequiredViewAsType(source, R.id.tv_ma_year, "field 'tvMaYear'", TextView.class);
    target.llMaDate = Utils.findRequiredViewAsType(source, R.id.ll_ma_date, "field 'llMaDate'", LinearLayout.class);
    target.tvMaYd = Utils.findRequiredViewAsType(source, R.id.tv_ma_yd, "field 'tvMaYd'", TextView.class);
    target.tvMaSd = Utils.findRequiredViewAsType(source, R.id.tv_ma_sd, "field 'tvMaSd'", TextView.class);
    target.tvMaQj = Utils.findRequiredViewAsType(source, R.id.tv_ma_qj, "field 'tvMaQj'", TextView.class);
    // layout_right has no field in the activity, only a click method. So the view is looked up and
    // given a listener without being assigned to the activity.
    view = Utils.findRequiredView(source, R.id.layout_right, "method 'onViewClicked'");
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MorningAspectActivity target = this.target;
    // Clearing target first makes any second unbind fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_back = null;
    target.titleTv = null;
    target.mCalendarView = null;
    target.layoutKaoqinContent = null;
    target.mCalendarLayout = null;
    target.rlMa = null;
    target.loadingLayout = null;
    target.ivAdd = null;
    target.tvMorning = null;
    target.tvAfternoon = null;
    target.tvMaMonth = null;
    target.tvMaYear = null;
    target.llMaDate = null;
    target.tvMaYd = null;
    target.tvMaSd = null;
    target.tvMaQj = null;

    // Removing each listener drops its reference to the old activity. Without this, the views
    // would keep reaching it through the anonymous listeners.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvMorningView.setOnClickListener(null);
    tvMorningView = null;
    tvAfternoonView.setOnClickListener(null);
    tvAfternoonView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
