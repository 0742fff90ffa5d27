/*
 * Connects WaitApprovalLogisticsActivity to its layout views. The constructor finds each view by
 * id, stores it in the matching activity field, and attaches listeners that send clicks on the
 * back area and the three action buttons to onViewClicked. unbind undoes this by nulling the
 * fields and removing the listeners, and it can succeed only once. The one-argument constructor
 * searches the window decor view.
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

public class WaitApprovalLogisticsActivity_ViewBinding implements Unbinder {
  private WaitApprovalLogisticsActivity target;

  /**
   * Clickable views are also held here so unbind can still detach their listeners after the
   * activity fields are nulled.
   */
  private View layoutBackView;

  private View tvAgreeFinishView;

  private View tvAgreeTransferView;

  private View tvRefuseView;

  public WaitApprovalLogisticsActivity_ViewBinding(WaitApprovalLogisticsActivity target) {
    // The decor view contains the whole activity layout, so every id below can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public WaitApprovalLogisticsActivity_ViewBinding(final WaitApprovalLogisticsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in the description, when the id is missing
    // or the view has a different type.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Clickable views are found first and cast afterwards, so the same reference can be stored,
    // kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.ivWaPhoto = Utils.findRequiredViewAsType(source, R.id.iv_wa_photo, "field 'ivWaPhoto'", ImageView.class);
    target.tvWaName = Utils.findRequiredViewAsType(source, R.id.tv_wa_name, "field 'tvWaName'", TextView.class);
    target.tvWalName = Utils.findRequiredViewAsType(source, R.id.tv_wal_name, "field 'tvWalName'", TextView.class);
    target.tvWalAdress = Utils.findRequiredViewAsType(source, R.id.tv_wal_adress, "field 'tvWalAdress'", TextView.class);
    target.tvWalPersonal = Utils.findRequiredViewAsType(source, R.id.tv_wal_personal, "field 'tvWalPersonal'", TextView.class);
    target.tvWalPhone = Utils.findRequiredViewAsType(source, R.id.tv_wal_phone, "field 'tvWalPhone'", TextView.class);
    target.tvWalDes = Utils.findRequiredViewAsType(source, R.id.tv_wal_des, "field 'tvWalDes'", TextView.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RecyclerView.class);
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
    WaitApprovalLogisticsActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.ivWaPhoto = null;
    target.tvWaName = null;
    target.tvWalName = null;
    target.tvWalAdress = null;
    target.tvWalPersonal = null;
    target.tvWalPhone = null;
    target.tvWalDes = null;
    target.rlPhoto = null;
    target.rlProcess = null;
    target.llBottom = null;
    target.tvAgreeFinish = null;
    target.tvAgreeTransfer = null;
    target.tvRefuse = null;

    // Removing the listeners releases the anonymous listeners, which hold a reference to the
    // activity.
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
