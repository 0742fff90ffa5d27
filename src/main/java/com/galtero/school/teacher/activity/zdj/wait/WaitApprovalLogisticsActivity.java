/*
 * Shows one pending approval request loaded by id and lets the current user approve, transfer or
 * refuse it. onCreate reads the id and fromType extras. initView maps fromType to the event key
 * messageValue and sets up the attachment and process lists. getData fetches the detail and passes
 * it to setData, which fills the views and decides whether the action bar and the transfer button
 * appear. Approving or refusing goes through updateApply, then posts messageValue on EventBus and
 * closes the screen; a "1005" event received while open sets transferHidden and reloads the
 * detail.
 */
package com.galtero.school.teacher.activity.zdj.wait;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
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
import com.galtero.school.common.utils.Utils;
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.common.view.ItemDivider;
import com.galtero.school.teacher.adapter.GridViewAdapter;
import com.galtero.school.teacher.adapter.LeaveProcessAdapter;
import com.galtero.school.teacher.model.LeaveDetailModel;
import com.galtero.school.teacher.model.UploadImageModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待我审批详情界面，可进行同意、转派、拒绝三个操作。
 */
public class WaitApprovalLogisticsActivity extends BaseActivity {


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
    @BindView(R.id.tv_wal_name)
    TextView tvWalName;
    @BindView(R.id.tv_wal_adress)
    TextView tvWalAdress;
    @BindView(R.id.tv_wal_personal)
    TextView tvWalPersonal;
    @BindView(R.id.tv_wal_phone)
    TextView tvWalPhone;
    @BindView(R.id.tv_wal_des)
    TextView tvWalDes;
    @BindView(R.id.rl_photo)
    RecyclerView rlPhoto;
    @BindView(R.id.rl_process)
    RecyclerView rlProcess;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_agree_finish)
    TextView tvAgreeFinish;
    @BindView(R.id.tv_agree_transfer)
    TextView tvAgreeTransfer;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;

    /**
     * Approval record id from the launching intent; sent as ApplyApprovalId when loading and
     * passed on to updateApply and the transfer screen.
     */
    private String id;
    private LeaveProcessAdapter lpAdapter;//流程适配器
    private GridViewAdapter gvAdapter;//照片适配器
    //拼接的附件照片集合
    private List<UploadImageModel.DataBean> mPhotoList = new ArrayList<>();
    //审批流程集合
    private List<LeaveDetailModel.DataBean.ApproverListBean> lpList = new ArrayList<>();
    /**
     * Taken from the last loaded detail and passed unchanged to updateApply and the transfer
     * screen; stays null until a detail with a non-empty level arrives.
     */
    private String approvalLevel;//审批级别
    private String processType;//流程类型
    /**
     * Read from the fromType extra, -1 when absent; only 1 enables the action bar, and only 3
     * posts messageValue when leaving by back.
     */
    private int fromType;// 是谁启动了这个页面
    /**
     * Set in initView from fromType: 1 gives "1005", 2 gives "1009", 3 gives "1008", and any other
     * value leaves it null.
     */
    private String messageValue;//用于在其他地方通知页面刷新
    /**
     * Set by a "1005" event and never cleared, so every later setData keeps the transfer button
     * hidden whatever the approval level.
     */
    private boolean transferHidden;//转派回来后不再显示转派按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_approval_logistics);
        ButterKnife.bind(this);
        // Registering here lets onEventMainThread receive events while the screen is open;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        fromType = getIntent().getIntExtra("fromType", -1);
        initView();
        getData();
    }

    private void initView() {
        titleTv.setText("待我审批");
        if (fromType == 1) {
            messageValue = "1005";
        } else if (fromType == 2) {
            messageValue = "1009";
        } else if (fromType == 3) {
            messageValue = "1008";
        }
        //附件
        gvAdapter = new GridViewAdapter(this);
        // Attachments scroll horizontally with 5dp white gaps, and the delete icon is off because
        // this screen only displays them.
        rlPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rlPhoto.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 5)).setDividerColor(Color.WHITE));
        rlPhoto.setAdapter(gvAdapter);
        rlPhoto.setItemAnimator(new DefaultItemAnimator());
        gvAdapter.setShowDeleteIcon(false);
        // The adapters start with the empty lists; setData later hands them the parsed lists.
        gvAdapter.setItems(mPhotoList);
        //审批流程
        lpAdapter = new LeaveProcessAdapter(this);
        rlProcess.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlProcess.setAdapter(lpAdapter);
        lpAdapter.setItems(lpList);
    }

    private void getData() {
        OkGo.<String>get(Api.GET_APPLY_DETAIL).tag(this)
                .params("userId", Global.netUserData.getId())
                .params("ApplyApprovalId", id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LeaveDetailModel jsonBean = null;
                        try {
                            jsonBean = FastJsonUtils.parseObject(response.body(), LeaveDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A parse failure is only printed and leaves jsonBean null, so nothing
                        // changes; a non-success code shows a toast, and success with null data
                        // also leaves the screen as it was.
                        if (jsonBean != null) {
                            if (jsonBean.getCode() == Api.SUCCESS_CODE) {
                                if (jsonBean.getData() != null) {
                                    setData(jsonBean.getData());
                                }
                            } else {
                                JksyApplication.showCodeToast(WaitApprovalLogisticsActivity.this, jsonBean.getCode(), jsonBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(WaitApprovalLogisticsActivity.this, response);
                    }
                });
    }

    private void setData(LeaveDetailModel.DataBean data) {
        // Only fromType 1 can show the action bar, and only when status is "1"; an empty status
        // leaves its visibility unchanged. Level "3" or a finished transfer hides the transfer
        // button. Every other fromType hides the whole bar.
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
                //审批级别为3时没有转派功能
                if ("3".equals(approvalLevel) || transferHidden) {
                    tvAgreeTransfer.setVisibility(View.GONE);
                } else {
                    tvAgreeTransfer.setVisibility(View.VISIBLE);
                }
            }
        } else {
            llBottom.setVisibility(View.GONE);
        }
        // Each field below is set only when non-empty, so on a reload an empty value keeps the
        // text already shown.
        if (!TextUtils.isEmpty(data.getApplyPhoto())) {
            // The photo path is appended to Api.IMAGE_DOMAIN_URL; headportrait is used both as
            // placeholder and on error.
            ImageLoader.getInstance().loadCircleImage(this, Api.IMAGE_DOMAIN_URL + data.getApplyPhoto(), ivWaPhoto, R.drawable.headportrait, R.drawable.headportrait);
        }
        if (!TextUtils.isEmpty(data.getProcessType())) {
            // processType is kept because the transfer screen needs it.
            processType = data.getProcessType();//流程类型记录下来
            // The title joins the applicant name, "提交的" and the label that OtherUtils.getLeaveFlag
            // returns for the process type.
            tvWaName.setText(data.getApplyName() + "提交的" + OtherUtils.getLeaveFlag(data.getProcessType()));
        }
        if (!TextUtils.isEmpty(data.getLeaveDuration())) {
            tvWalName.setText(data.getLeaveDuration());
        }
        if (!TextUtils.isEmpty(data.getLeaveCause())) {
            tvWalAdress.setText(data.getLeaveCause());

        }
        if (!TextUtils.isEmpty(data.getApplyName())) {
            tvWalPersonal.setText(data.getApplyName());
        }
        if (!TextUtils.isEmpty(data.getDescri())) {
            tvWalDes.setText(data.getDescri());
        }
        if (!TextUtils.isEmpty(data.getApplyPhone())) {
            tvWalPhone.setText(data.getApplyPhone());
        }
        if (!TextUtils.isEmpty(data.getAttachment())) {
            // The attachment field is a JSON array string of image beans; since mPhotoList is
            // reassigned rather than filled, the adapter must be given the new list.
            List<UploadImageModel.DataBean> list = FastJsonUtils.parseArray(data.getAttachment(), UploadImageModel.DataBean.class);
            mPhotoList = list;
            gvAdapter.setItems(mPhotoList);
        }
        // A null or empty approver list keeps the process list already shown.
        if (data.getApproverList() != null && data.getApproverList().size() > 0) {
            lpList = data.getApproverList();
            lpAdapter.setItems(lpList);
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the header back button: only fromType 3 notifies before finishing.
        if (fromType == 3) {
            EventBus.getDefault().post(new MessageEvent(messageValue));
        }
        this.finish();
    }

    @OnClick({R.id.layout_back, R.id.tv_agree_finish, R.id.tv_agree_transfer, R.id.tv_refuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                if (fromType == 3) {
                    EventBus.getDefault().post(new MessageEvent(messageValue));
                }
                this.finish();
                break;
            case R.id.tv_agree_finish://同意
                // Approve sends result "1" with an empty reason; on success it shows a toast,
                // posts messageValue and finishes.
                updateApply(id, "", approvalLevel, "1", "", new SucessListener() {
                    @Override
                    public void onSucess() {
                        ToastUtil.show(WaitApprovalLogisticsActivity.this, "已通过");
                        EventBus.getDefault().post(new MessageEvent(messageValue));
                        WaitApprovalLogisticsActivity.this.finish();
                    }
                });
                break;
            case R.id.tv_agree_transfer://转派
                // Transfer opens ChooseTransferActivity with the same id, level, process type and
                // fromType; this screen stays open underneath.
                ChooseTransferActivity.startActivity(this, id, approvalLevel, processType, fromType);
                break;
            case R.id.tv_refuse://拒绝
                // refuse() supplies the typed reason; an empty reason only shows a prompt and
                // sends nothing, otherwise result "0" is sent with the reason.
                refuse(new SucessPopListener() {
                    @Override
                    public void onSucessPop(String inputRefuse) {
                        if (TextUtils.isEmpty(inputRefuse)) {
                            ToastUtil.show(WaitApprovalLogisticsActivity.this, "请输入拒绝原因");
                        } else {
                            updateApply(id, "", approvalLevel, "0", inputRefuse, new SucessListener() {
                                @Override
                                public void onSucess() {
                                    ToastUtil.show(WaitApprovalLogisticsActivity.this, "已拒绝");
                                    EventBus.getDefault().post(new MessageEvent(messageValue));
                                    WaitApprovalLogisticsActivity.this.finish();
                                }
                            });
                        }
                    }
                });
                break;
        }
    }

    /**
     * 收到"1005"通知时重新获取数据并隐藏转派按钮
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if ("1005".equals(event.getMsg())) {//转派回来获取刷新
            // The flag is set before getData because the reply arrives later and setData checks
            // it; hiding the button directly also covers the time until that reply.
            transferHidden = true;
            getData();
            tvAgreeTransfer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * fromWhere becomes fromType, which decides whether the action bar shows and which event key
     * is posted.
     */
    public static void startActivity(Context mContext, String id, int fromWhere) {
        Intent intent = new Intent(mContext, WaitApprovalLogisticsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("fromType", fromWhere);
        mContext.startActivity(intent);
    }
}
