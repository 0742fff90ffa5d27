/*
 * Binds the views of WaitApprovalGoodsActivity's layout to its fields and sends clicks on the back
 * area and the three approval buttons to the activity's onViewClicked. The constructor looks up
 * each view by resource id under a source view and fails at once when a required view is missing
 * or has the wrong type. It keeps the four clickable views so that unbind can detach their
 * listeners. unbind clears the activity's fields and those listeners, and it may run only once per
 * binding; a second call throws.
 */
package com.galtero.school.teacher.activity.zdj.wait;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class WaitApprovalGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, so it also tells unbind whether the
   * bindings are still live.
   */
  private WaitApprovalGoodsActivity target;

  /**
   * The clickable views are held here as well as in the activity's fields, because unbind nulls
   * those fields before it detaches the listeners through these references.
   */
  private View layoutBackView;

  private View tvAgreeFinishView;

  private View tvAgreeTransferView;

  private View tvRefuseView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs, or every required lookup fails.
   */
  public WaitApprovalGoodsActivity_ViewBinding(WaitApprovalGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaitApprovalGoodsActivity_ViewBinding(final WaitApprovalGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent under source or the view has another class, rather than leaving the field null.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // A clickable view is found untyped first, so the same instance can be cast into the field and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener ignores a tap that arrives before the previous debounced click has
    // been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked, which has to tell the buttons apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.ivWaPhoto = Utils.findRequiredViewAsType(source, R.id.iv_wa_photo, "field 'ivWaPhoto'", ImageView.class);
    target.tvWaName = Utils.findRequiredViewAsType(source, R.id.tv_wa_name, "field 'tvWaName'", TextView.class);
    target.tvWagGoods = Utils.findRequiredViewAsType(source, R.id.tv_wag_goods, "field 'tvWagGoods'", TextView.class);
    target.tvWagNums = Utils.findRequiredViewAsType(source, R.id.tv_wag_nums, "field 'tvWagNums'", TextView.class);
    target.tvWagPersonal = Utils.findRequiredViewAsType(source, R.id.tv_wag_personal, "field 'tvWagPersonal'", TextView.class);
    target.tvWagMatter = Utils.findRequiredViewAsType(source, R.id.tv_wag_matter, "field 'tvWagMatter'", TextView.class);
    target.rlProcess = Utils.findRequiredViewAsType(source, R.id.rl_process, "field 'rlProcess'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_agree_finish, "field 'tvAgreeFinish' and method 'onViewClicked'");
    target.tvAgreeFinish = Utils.castView(view, R.id.tv_agree_finish, "field 'tvAgreeFinish'", TextView.class);
    tvAgreeFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree_transfer, "field 'tvAgreeTransfer' and method 'onViewClicked'");
    target.tvAgreeTransfer = Utils.castView(view, R.id.tv_agree_transfer, "field 'tvAgreeTransfer'", TextView.class);
    tvAgreeTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    tvRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaitApprovalGoodsActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.ivWaPhoto = null;
    target.tvWaName = null;
    target.tvWagGoods = null;
    target.tvWagNums = null;
    target.tvWagPersonal = null;
    target.tvWagMatter = null;
    target.rlProcess = null;
    target.llBottom = null;
    target.tvAgreeFinish = null;
    target.tvAgreeTransfer = null;
    target.tvRefuse = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reach the
    // activity through the captured target.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tvAgreeFinishView.setOnClickListener(null);
    tvAgreeFinishView = null;
    tvAgreeTransferView.setOnClickListener(null);
    tvAgreeTransferView = null;
    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;
  }
}
