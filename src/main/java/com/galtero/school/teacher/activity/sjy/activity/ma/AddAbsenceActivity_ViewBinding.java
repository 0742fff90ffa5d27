/*
 * Connects AddAbsenceActivity's view fields to the views in its layout and routes taps on five of
 * them (back, save, student row, type row, commit) to its onViewClicked. The constructor looks up
 * each id under the source view. A missing view, or one of the wrong type, fails with a message
 * quoting the field name. unbind reverses the work: it nulls the activity's fields and removes the
 * five listeners, so the activity no longer holds the views and taps no longer reach it.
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

public class AddAbsenceActivity_ViewBinding implements Unbinder {
  private AddAbsenceActivity target;

  /**
   * The clickable views are kept here, apart from the activity fields, so unbind can detach their
   * listeners after those fields are nulled.
   */
  private View layoutBackView;

  private View rightTvView;

  private View llAaStudentView;

  private View llAaTypeView;

  private View tvAmaCommitView;

  public AddAbsenceActivity_ViewBinding(AddAbsenceActivity target) {
    // With no source given, lookups start at the window's decor view, so the content view must
    // already be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AddAbsenceActivity_ViewBinding(final AddAbsenceActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Clickable views are found untyped first, then cast. Their single reference serves both as
    // the field value and as the listener holder.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before clicks are
    // re-enabled on the main thread, so a quick double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are bound by id and type in one step and keep no separate
    // reference.
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvAaStudentName = Utils.findRequiredViewAsType(source, R.id.tv_aa_student_name, "field 'tvAaStudentName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_aa_student, "field 'llAaStudent' and method 'onViewClicked'");
    target.llAaStudent = Utils.castView(view, R.id.ll_aa_student, "field 'llAaStudent'", LinearLayout.class);
    llAaStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAaType = Utils.findRequiredViewAsType(source, R.id.tv_aa_type, "field 'tvAaType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_aa_type, "field 'llAaType' and method 'onViewClicked'");
    target.llAaType = Utils.castView(view, R.id.ll_aa_type, "field 'llAaType'", LinearLayout.class);
    llAaTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAaInfo = Utils.findRequiredViewAsType(source, R.id.et_aa_info, "field 'etAaInfo'", EditText.class);
    target.rlAaQq = Utils.findRequiredViewAsType(source, R.id.rl_aa_qq, "field 'rlAaQq'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ama_commit, "field 'tvAmaCommit' and method 'onViewClicked'");
    target.tvAmaCommit = Utils.castView(view, R.id.tv_ama_commit, "field 'tvAmaCommit'", TextView.class);
    tvAmaCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAbsenceActivity target = this.target;
    // A second unbind call throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes a repeated unbind fail fast.
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvAaStudentName = null;
    target.llAaStudent = null;
    target.tvAaType = null;
    target.llAaType = null;
    target.etAaInfo = null;
    target.rlAaQq = null;
    target.loadingLayout = null;
    target.tvAmaCommit = null;

    // Each listener is removed before its reference is dropped; afterwards a tap on a view that is
    // still alive no longer calls into the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    llAaStudentView.setOnClickListener(null);
    llAaStudentView = null;
    llAaTypeView.setOnClickListener(null);
    llAaTypeView = null;
    tvAmaCommitView.setOnClickListener(null);
    tvAmaCommitView = null;
  }
}
