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

public class WaitApprovalVenueBookActivity_ViewBinding implements Unbinder {
  private WaitApprovalVenueBookActivity target;

  private View layoutBackViewRef;

  private View tvAgreeFinishViewRef;

  private View tvAgreeTransferViewRef;

  private View tvRefuseViewRef;

  public WaitApprovalVenueBookActivity_ViewBinding(WaitApprovalVenueBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaitApprovalVenueBookActivity_ViewBinding(final WaitApprovalVenueBookActivity target,
      View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.ivWavbPhoto = Utils.findRequiredViewAsType(source, R.id.iv_wavb_photo, "field 'ivWavbPhoto'", ImageView.class);
    target.tvWavbTitle = Utils.findRequiredViewAsType(source, R.id.tv_wavb_title, "field 'tvWavbTitle'", TextView.class);
    target.tvWavbName = Utils.findRequiredViewAsType(source, R.id.tv_wavb_name, "field 'tvWavbName'", TextView.class);
    target.tvWavbStart = Utils.findRequiredViewAsType(source, R.id.tv_wavb_start, "field 'tvWavbStart'", TextView.class);
    target.tvWavbEnd = Utils.findRequiredViewAsType(source, R.id.tv_wavb_end, "field 'tvWavbEnd'", TextView.class);
    target.tvWavbPhone = Utils.findRequiredViewAsType(source, R.id.tv_wavb_phone, "field 'tvWavbPhone'", TextView.class);
    target.rlProcess = Utils.findRequiredViewAsType(source, R.id.rl_process, "field 'rlProcess'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_agree_finish, "field 'tvAgreeFinish' and method 'onViewClicked'");
    target.tvAgreeFinish = Utils.castView(view, R.id.tv_agree_finish, "field 'tvAgreeFinish'", TextView.class);
    tvAgreeFinishViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree_transfer, "field 'tvAgreeTransfer' and method 'onViewClicked'");
    target.tvAgreeTransfer = Utils.castView(view, R.id.tv_agree_transfer, "field 'tvAgreeTransfer'", TextView.class);
    tvAgreeTransferViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    tvRefuseViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WaitApprovalVenueBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.ivWavbPhoto = null;
    target.tvWavbTitle = null;
    target.tvWavbName = null;
    target.tvWavbStart = null;
    target.tvWavbEnd = null;
    target.tvWavbPhone = null;
    target.rlProcess = null;
    target.llBottom = null;
    target.tvAgreeFinish = null;
    target.tvAgreeTransfer = null;
    target.tvRefuse = null;

    layoutBackViewRef.setOnClickListener(null);
    layoutBackViewRef = null;
    tvAgreeFinishViewRef.setOnClickListener(null);
    tvAgreeFinishViewRef = null;
    tvAgreeTransferViewRef.setOnClickListener(null);
    tvAgreeTransferViewRef = null;
    tvRefuseViewRef.setOnClickListener(null);
    tvRefuseViewRef = null;
  }
}
