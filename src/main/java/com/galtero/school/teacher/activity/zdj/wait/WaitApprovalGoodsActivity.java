package com.galtero.school.teacher.activity.zdj.wait;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.eventbus.MessageEvent;
import com.galtero.school.common.listener.SucessListener;
import com.galtero.school.common.listener.SucessPopListener;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.OtherUtils;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.teacher.adapter.LeaveProcessAdapter;
import com.galtero.school.teacher.model.LeaveDetailModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//待我审批的物品领用
public class WaitApprovalGoodsActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.iv_wa_photo)
    ImageView ivWaPhoto;
    @BindView(R.id.tv_wa_name)
    TextView tvWaName;
    @BindView(R.id.tv_wag_goods)
    TextView tvWagGoods;
    @BindView(R.id.tv_wag_nums)
    TextView tvWagNums;
    @BindView(R.id.tv_wag_personal)
    TextView tvWagPersonal;
    @BindView(R.id.tv_wag_matter)
    TextView tvWagMatter;
    @BindView(R.id.rl_process)
    RecyclerView rlProcess;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_agree_transfer)
    TextView tvAgreeTransfer;
    @BindView(R.id.tv_agree_finish)
    TextView tvAgreeFinish;

    /**
     * Approval record id from the "id" extra. It is sent as ApplyApprovalId and passed on to
     * updateApply and ChooseTransferActivity.
     */
    private String id;
    private LeaveProcessAdapter lpAdapter;
    private List<LeaveDetailModel.DataBean.ApproverListBean> lpList = new ArrayList<>();
    /**
     * Value posted after an action. It is set from fromType in initView and stays null for any
     * fromType other than 1, 2 or 3.
     */
    private String messageValue;
    private boolean transferHidden;//转派回来后不再显示转派按钮
    private String processType;
    /**
     * Filled from the detail response. It is null until the response arrives and is then passed
     * as-is to updateApply and ChooseTransferActivity.
     */
    private String approvalLevel;
    /**
     * Is -1 when the extra is missing. Only 1 shows the bottom bar in setData.
     */
    private int fromType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_approval_goods);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        fromType = getIntent().getIntExtra("fromType", -1);
        initView();
        getData();
    }

    private void initView() {
        titleTv.setText("待我审批");
        // Maps the caller kind to the message its list screen listens for. MyWaitActivity reloads
        // on "1005".
        if (fromType == 1) {
            messageValue = "1005";
        } else if (fromType == 2) {
            messageValue = "1009";
        } else if (fromType == 3) {
            messageValue = "1008";
        }
        lpAdapter = new LeaveProcessAdapter(this);
        rlProcess.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlProcess.setAdapter(lpAdapter);
        // Binds the empty list so the recycler has an adapter with items before the detail
        // arrives.
        lpAdapter.setItems(lpList);
    }

    private void getData() {
        // Global.netUserData is read without a check, so it must be non-null when this screen
        // loads.
        OkGo.<String>get(Api.GET_APPLY_DETAIL).tag(this)
                .params("userId", Global.netUserData.getId())
                .params("ApplyApprovalId", id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LeaveDetailModel model = null;
                        // A body that fails to parse leaves model null. The screen then keeps its
                        // layout content and shows no message.
                        try {
                            model = FastJsonUtils.parseObject(response.body(), LeaveDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            // Only code 200 with data fills the screen. Other codes show the
                            // server message through showCodeToast.
                            if (model.getCode() == Api.SUCCESS_CODE) {
                                if (model.getData() != null) {
                                    setData(model.getData());
                                }
                            } else {
                                JksyApplication.showCodeToast(WaitApprovalGoodsActivity.this, model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(WaitApprovalGoodsActivity.this, response);
                    }
                });
    }

    private void setData(LeaveDetailModel.DataBean data) {
        // The bottom bar shows only for fromType 1 with status "1". An empty status leaves the
        // bar's current visibility.
        if (fromType == 1) {
            if (!TextUtils.isEmpty(data.getStatus())) {
                if ("1".equals(data.getStatus())) {
                    llBottom.setVisibility(View.VISIBLE);
                } else {
                    llBottom.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(data.getApprovalLevel())) {
                approvalLevel = data.getApprovalLevel();
                // Level "3" hides the transfer option, leaving refuse and finish.
                if ("3".equals(approvalLevel) || transferHidden) {
                    tvAgreeTransfer.setVisibility(View.GONE);
                } else {
                    tvAgreeTransfer.setVisibility(View.VISIBLE);
                }
            }
        } else {
            llBottom.setVisibility(View.GONE);
        }

        // Fields that come back empty keep whatever the layout shows.
        if (!TextUtils.isEmpty(data.getApplyPhoto())) {
            ImageLoader.getInstance().loadCircleImage(this, Api.IMAGE_DOMAIN_URL + data.getApplyPhoto(), ivWaPhoto,
                    R.drawable.headportrait, R.drawable.headportrait);
        }
        if (!TextUtils.isEmpty(data.getProcessType())) {
            // Kept for a later transfer through ChooseTransferActivity.
            processType = data.getProcessType();
            tvWaName.setText(data.getApplyName() + "提交的" + OtherUtils.getLeaveFlag(data.getProcessType()));
        }
        if (!TextUtils.isEmpty(data.getLeaveCause())) {
            tvWagGoods.setText(data.getLeaveCause());
        }
        if (!TextUtils.isEmpty(data.getLeaveDuration())) {
            tvWagNums.setText(data.getLeaveDuration());
        }
        if (!TextUtils.isEmpty(data.getApplyName())) {
            tvWagPersonal.setText(data.getApplyName());
        }
        if (!TextUtils.isEmpty(data.getAttachment())) {
            tvWagMatter.setText(data.getAttachment());
        }

        // An empty or missing approver list keeps the previous rows instead of clearing them.
        if (data.getApproverList() != null && data.getApproverList().size() > 0) {
            lpList = data.getApproverList();
            lpAdapter.setItems(lpList);
        }
    }

    @OnClick({R.id.layout_back, R.id.tv_refuse, R.id.tv_agree_transfer, R.id.tv_agree_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                // Only fromType 3 posts on leaving without acting, matching onBackPressed.
                if (fromType == 3) {
                    EventBus.getDefault().post(new MessageEvent(messageValue));
                }
                finish();
                break;
            case R.id.tv_refuse:
                refuse(new SucessPopListener() {
                    @Override
                    public void onSucessPop(String reason) {
                        // A reason is required, and updateApply is never called with an empty one.
                        if (TextUtils.isEmpty(reason)) {
                            ToastUtil.show(WaitApprovalGoodsActivity.this, "请输入拒绝原因");
                        } else {
                            updateApply(id, "", approvalLevel, "0", reason, new SucessListener() {
                                @Override
                                public void onSucess() {
                                    ToastUtil.show(WaitApprovalGoodsActivity.this, "已拒绝");
                                    EventBus.getDefault().post(new MessageEvent(messageValue));
                                    finish();
                                }
                            });
                        }
                    }
                });
                break;
            case R.id.tv_agree_transfer:
                ChooseTransferActivity.startActivity(this, id, approvalLevel, processType, fromType);
                break;
            case R.id.tv_agree_finish:
                // Approval passes "1" and an empty reason, where refusal passes "0" and the typed
                // reason.
                updateApply(id, "", approvalLevel, "1", "", new SucessListener() {
                    @Override
                    public void onSucess() {
                        ToastUtil.show(WaitApprovalGoodsActivity.this, "已通过");
                        EventBus.getDefault().post(new MessageEvent(messageValue));
                        finish();
                    }
                });
                break;
        }
    }

    /**
     * With fromType 1 the value posted after an action is also "1005", so this screen receives its
     * own post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent msg) {
        //刷新
        if ("1005".equals(msg.getMsg())) {
            transferHidden = true;
            getData();
            // Hidden at once, and setData keeps it hidden when the reloaded detail arrives.
            tvAgreeTransfer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Same behaviour as the header back button. super is not called, so finish is the only
        // exit step.
        if (fromType == 3) {
            EventBus.getDefault().post(new MessageEvent(messageValue));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * fromType picks the event posted afterwards and whether the bottom bar can show: only 1
     * allows it.
     */
    public static void startActivity(Context context, String id, int fromType) {
        Intent intent = new Intent(context, WaitApprovalGoodsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }
}
