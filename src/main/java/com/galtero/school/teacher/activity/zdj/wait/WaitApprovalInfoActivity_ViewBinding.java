/*
 * Connects the @BindView fields of WaitApprovalInfoActivity to the views of its layout and
 * forwards clicks on the four ids in its @OnClick list to onViewClicked. The constructor resolves
 * every id under a root view, throws at once if a view is missing or has the wrong class, and
 * keeps the four clickable views. unbind reverses this once: it nulls the activity's fields,
 * removes the listeners and rejects a second call.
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

public class WaitApprovalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is live; unbind reads it and then clears it to mark the binding as
   * spent.
   */
  private WaitApprovalInfoActivity target;

  private View layoutBackView;

  private View tvAgreeFinishView;

  private View tvAgreeTransferView;

  private View tvRefuseView;

  /**
   * The activity's decor view is the root, so binding must follow setContentView, which is the
   * order onCreate uses.
   */
  public WaitApprovalInfoActivity_ViewBinding(WaitApprovalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaitApprovalInfoActivity_ViewBinding(final WaitApprovalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The message names both the field and the click method, so a missing id points at either one
    // of them.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Each tap goes through DebouncingOnClickListener, which ignores a tap that arrives before the
    // previous debounced click has finished, so a quick double tap on agree calls onViewClicked
    // once.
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
    target.tvWaiName = Utils.findRequiredViewAsType(source, R.id.tv_wai_name, "field 'tvWaiName'", TextView.class);
    target.tvWaiAdress = Utils.findRequiredViewAsType(source, R.id.tv_wai_adress, "field 'tvWaiAdress'", TextView.class);
    target.tvWaiPersonal = Utils.findRequiredViewAsType(source, R.id.tv_wai_personal, "field 'tvWaiPersonal'", TextView.class);
    target.tvWaiPhone = Utils.findRequiredViewAsType(source, R.id.tv_wai_phone, "field 'tvWaiPhone'", TextView.class);
    target.tvWaiDes = Utils.findRequiredViewAsType(source, R.id.tv_wai_des, "field 'tvWaiDes'", TextView.class);
    // Both lists are required, so a layout without rl_photo or rl_process fails here rather than
    // later in initView.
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
    WaitApprovalInfoActivity target = this.target;
    // Thrown when unbind runs on a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.ivWaPhoto = null;
    target.tvWaName = null;
    target.tvWaiName = null;
    target.tvWaiAdress = null;
    target.tvWaiPersonal = null;
    target.tvWaiPhone = null;
    target.tvWaiDes = null;
    target.rlPhoto = null;
    target.rlProcess = null;
    target.llBottom = null;
    target.tvAgreeFinish = null;
    target.tvAgreeTransfer = null;
    target.tvRefuse = null;

    // Removing the listeners drops the views' hold on the listeners and, through their captured
    // target, on the activity.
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
