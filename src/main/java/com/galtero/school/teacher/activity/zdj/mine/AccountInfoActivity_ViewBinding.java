/*
 * ButterKnife view binding for AccountInfoActivity. The constructor looks up each required id in a
 * root view, casts it to the field's type and assigns it to the activity's field. For layout_back
 * and right_tv it also attaches click listeners that forward the clicked view to onViewClicked.
 * unbind reverses all of this once: it nulls every field and detaches both listeners.
 */
package com.galtero.school.teacher.activity.zdj.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class AccountInfoActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null afterwards is what marks the binding as already cleared.
   */
  private AccountInfoActivity target;

  /**
   * The raw clicked views are kept only so unbind can remove their listeners.
   */
  private View layoutBackClickView;

  private View rightTvClickView;

  @UiThread
  public AccountInfoActivity_ViewBinding(AccountInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the message names the field.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Views with a click handler are found once, cast separately for the field, and kept uncast
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackClickView = view;
    // The anonymous listener captures target and passes the clicked view along, so onViewClicked
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    rightTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no click handlers and are only looked up and assigned.
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvAiUser = Utils.findRequiredViewAsType(source, R.id.tv_ai_user, "field 'tvAiUser'", TextView.class);
    target.tvAiUserClass = Utils.findRequiredViewAsType(source, R.id.tv_ai_user_class, "field 'tvAiUserClass'", TextView.class);
    target.tvAiUserHeadmaster = Utils.findRequiredViewAsType(source, R.id.tv_ai_user_headmaster, "field 'tvAiUserHeadmaster'", TextView.class);
    target.tvAiUserHeadmasterPhone = Utils.findRequiredViewAsType(source, R.id.tv_ai_user_headmaster_phone, "field 'tvAiUserHeadmasterPhone'", TextView.class);
    target.tvAiUserAccount = Utils.findRequiredViewAsType(source, R.id.tv_ai_user_account, "field 'tvAiUserAccount'", TextView.class);
    target.tvAiUserStudentNumber = Utils.findRequiredViewAsType(source, R.id.tv_ai_user_student_number, "field 'tvAiUserStudentNumber'", TextView.class);
    target.tvAiUserSchoolNumber = Utils.findRequiredViewAsType(source, R.id.tv_ai_user_school_number, "field 'tvAiUserSchoolNumber'", TextView.class);
    target.tvAiUserUrgent = Utils.findRequiredViewAsType(source, R.id.tv_ai_user_urgent, "field 'tvAiUserUrgent'", TextView.class);
    target.tvAiUserRelation = Utils.findRequiredViewAsType(source, R.id.tv_ai_user_relation, "field 'tvAiUserRelation'", TextView.class);
    target.etAiUserUrgentPhone = Utils.findRequiredViewAsType(source, R.id.et_ai_user_urgent_phone, "field 'etAiUserUrgentPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountInfoActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, then clears the activity's fields from the local
    // copy.
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvAiUser = null;
    target.tvAiUserClass = null;
    target.tvAiUserHeadmaster = null;
    target.tvAiUserHeadmasterPhone = null;
    target.tvAiUserAccount = null;
    target.tvAiUserStudentNumber = null;
    target.tvAiUserSchoolNumber = null;
    target.tvAiUserUrgent = null;
    target.tvAiUserRelation = null;
    target.etAiUserUrgentPhone = null;

    // Removing the listeners breaks the path from the views back to the activity through the
    // captured target.
    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
    rightTvClickView.setOnClickListener(null);
    rightTvClickView = null;
  }
}
