/*
 * Shows one pending approval request in detail and lets the approver agree, pass it on, or refuse
 * it. onCreate reads the request id and entry type from the Intent, initView builds the two lists
 * and picks the refresh code for that entry, and getData fetches the detail that setData writes
 * into the views and adapters. Clicks submit the decision through the inherited updateApply and
 * refuse helpers or open ChooseTransferActivity, and a decision ends by posting a MessageEvent
 * with the entry's code. A "1005" MessageEvent received while the screen is open hides the
 * transfer button for the rest of the screen's life and reloads the detail.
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
 * 待审批详情
 */
public class WaitApprovalInfoActivity extends BaseActivity {
    /**
     * These fields stay null until ButterKnife.bind runs in onCreate after setContentView, so any
     * use of them before that point throws NullPointerException.
     */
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
    @BindView(R.id.tv_wai_name)
    TextView tvWaiName;//请假时长
    @BindView(R.id.tv_wai_adress)
    TextView tvWaiAdress;//请假原因
    @BindView(R.id.tv_wai_personal)
    TextView tvWaiPersonal;//请假人
    @BindView(R.id.tv_wai_phone)
    TextView tvWaiPhone;//联系电话
    @BindView(R.id.tv_wai_des)
    TextView tvWaiDes;//备注
    @BindView(R.id.rl_photo)
    RecyclerView rlPhoto;//照片
    @BindView(R.id.rl_process)
    RecyclerView rlProcess;//审批流程
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;//底部区域
    @BindView(R.id.tv_agree_finish)
    TextView tvAgreeFinish;
    @BindView(R.id.tv_agree_transfer)
    TextView tvAgreeTransfer;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;

    //照片适配器
    private GridViewAdapter gvAdapter;
    /**
     * Starts empty and is handed to the adapter in initView; setData later swaps in a freshly
     * parsed list instead of filling this one.
     */
    private List<UploadImageModel.DataBean> mPhotoList = new ArrayList<>();

    //列表适配器
    private LeaveProcessAdapter lpAdapter;
    /**
     * Replaced by the server's approver list only when that list is non-empty, so an empty reply
     * keeps the steps already shown.
     */
    private List<LeaveDetailModel.DataBean.ApproverListBean> lpList = new ArrayList<>();

    private String id;//待审批列表id
    /**
     * Read with a default of -1; only 1, 2 and 3 are given a refresh code, and only 1 can show the
     * approval buttons.
     */
    private int fromType;//从那个页面点进来的详情
    /**
     * The event code posted after a decision or, for entry 3, on leaving; it stays null for any
     * other fromType.
     */
    private String messageValue;
    /**
     * Once set it is never reset while the activity lives.
     */
    private boolean transferHidden;//转派回来后不再显示转派按钮
    /**
     * Null until a detail with a non-empty level arrives; it is passed unchanged to updateApply
     * and to ChooseTransferActivity.
     */
    private String approvalLevel; //处理环节等级
    private String processType;//申请的表单类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_approval_info);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; without that pairing EventBus would keep
        // delivering events to a finished activity.
        EventBus.getDefault().register(this);

        id = getIntent().getStringExtra("id");
        fromType = getIntent().getIntExtra("fromType", -1);


        // initView must run before getData so the adapters exist when the response reaches
        // setData.
        initView();

        getData();
    }

    private void initView() {
        titleTv.setText("待我审批");
        //不同入口的刷新页面不同
        if (fromType == 1) {
            // For example, fromType 2 leads to "1009" being posted after an agree or a refuse.
            messageValue = "1005";
        } else if (fromType == 2) {
            messageValue = "1009";
        } else if (fromType == 3) {
            messageValue = "1008";
        }

        //照片列表
        gvAdapter = new GridViewAdapter(this);
        // A horizontal strip of attachment thumbnails separated by white 5 dp gaps, which dip2px
        // converts to pixels for the screen density.
        rlPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rlPhoto.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 5.0f)).setDividerColor(Color.WHITE));
        rlPhoto.setAdapter(gvAdapter);
        rlPhoto.setItemAnimator(new DefaultItemAnimator());
        gvAdapter.setShowDeleteIcon(false);//设置不能删除
        gvAdapter.setItems(mPhotoList);

        lpAdapter = new LeaveProcessAdapter(this);
        rlProcess.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlProcess.setAdapter(lpAdapter);
        lpAdapter.setItems(lpList);
    }

    //详情接口
    private void getData() {
        // tag(this) labels the request with this activity so that OkGo can cancel it by tag.
        OkGo.<String>get(Api.GET_APPLY_DETAIL)
                .tag(this)
                .params("userId", Global.netUserData.getId())
                .params("ApplyApprovalId", id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that fails to parse is only logged, which leaves result null, so
                        // nothing is shown and no toast appears; a success code with null data
                        // also changes nothing.
                        LeaveDetailModel result = null;
                        try {
                            result = FastJsonUtils.parseObject(response.body(), LeaveDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (result != null) {
                            if (result.getCode() == Api.SUCCESS_CODE) {
                                if (result.getData() != null) {
                                    setData(result.getData());
                                }
                            } else {
                                // Any code other than Api.SUCCESS_CODE shows the server's code and
                                // message instead of updating the views.
                                JksyApplication.showCodeToast(WaitApprovalInfoActivity.this, result.getCode(), result.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(WaitApprovalInfoActivity.this, response);
                    }
                });
    }

    //初始化数据
    private void setData(LeaveDetailModel.DataBean dataBean) {
        // Only entry 1 may act on the request; every other entry hides the bottom bar outright.
        if (fromType == 1) {
            //根据状态显示底部审批按钮
            if (!TextUtils.isEmpty(dataBean.getStatus())) {
                // Status "1" shows the agree and refuse bar and any other non-empty status hides
                // it; an empty status leaves the bar's visibility as it was.
                if ("1".equals(dataBean.getStatus())) {
                    llBottom.setVisibility(View.VISIBLE);
                } else {
                    llBottom.setVisibility(View.GONE);
                }
            }
            //是否能操作转审批取决于处理环节
            if (!TextUtils.isEmpty(dataBean.getApprovalLevel())) {
                approvalLevel = dataBean.getApprovalLevel();
                // Level "3" or an earlier transfer hides the transfer button; with an empty level
                // the button keeps its current visibility and approvalLevel keeps its previous
                // value.
                if ("3".equals(approvalLevel) || transferHidden) {
                    tvAgreeTransfer.setVisibility(View.GONE);
                } else {
                    tvAgreeTransfer.setVisibility(View.VISIBLE);
                }
            }
        } else {
            llBottom.setVisibility(View.GONE);
        }

        // Each field is written only when non-empty, so on a reload an empty value leaves the
        // previous response's content in place.
        if (!TextUtils.isEmpty(dataBean.getApplyPhoto())) {
            ImageLoader.getInstance().loadCircleImage(this, Api.IMAGE_DOMAIN_URL + dataBean.getApplyPhoto(), ivWaPhoto, R.drawable.headportrait, R.drawable.headportrait);
        }
        if (!TextUtils.isEmpty(dataBean.getProcessType())) {
            processType = dataBean.getProcessType();
            // With applyName "A" the header reads "A提交的" followed by the label that
            // OtherUtils.getLeaveFlag returns for processType.
            tvWaName.setText(dataBean.getApplyName() + "提交的" + OtherUtils.getLeaveFlag(dataBean.getProcessType()));
        }

        if (!TextUtils.isEmpty(dataBean.getLeaveDuration())) {
            tvWaiName.setText(dataBean.getLeaveDuration());
        }

        if (!TextUtils.isEmpty(dataBean.getLeaveCause())) {
            tvWaiAdress.setText(dataBean.getLeaveCause());
        }

        if (!TextUtils.isEmpty(dataBean.getApplyName())) {
            tvWaiPersonal.setText(dataBean.getApplyName());
        }
        if (!TextUtils.isEmpty(dataBean.getDescri())) {
            tvWaiDes.setText(dataBean.getDescri());
        }
        if (!TextUtils.isEmpty(dataBean.getApplyPhone())) {
            tvWaiPhone.setText(dataBean.getApplyPhone());
        }

        if (!TextUtils.isEmpty(dataBean.getAttachment())) {
            // The attachment string is parsed as a JSON array of image entries, and the new list
            // replaces the old one in the adapter.
            mPhotoList = FastJsonUtils.parseArray(dataBean.getAttachment(), UploadImageModel.DataBean.class);
            gvAdapter.setItems(mPhotoList);
        }

        if (dataBean.getApproverList() != null && dataBean.getApproverList().size() > 0) {
            lpList = dataBean.getApproverList();
            lpAdapter.setItems(lpList);
        }

    }

    @OnClick({R.id.layout_back, R.id.tv_agree_finish, R.id.tv_agree_transfer, R.id.tv_refuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                // Leaving by the back area posts the refresh code only for entry 3, while
                // decisions post it for every entry.
                if (fromType == 3) {
                    EventBus.getDefault().post(new MessageEvent(messageValue));
                }
                finish();
                break;
            case R.id.tv_agree_finish:  //同意并完结
                // Agreeing passes "1" with empty strings in the second and last arguments, where
                // the refuse branch passes "0" with the typed reason; on success the callback
                // shows a toast, posts the refresh code and closes the screen.
                updateApply(id, "", approvalLevel, "1", "", new SucessListener() {
                    @Override
                    public void onSucess() {
                        ToastUtil.show(WaitApprovalInfoActivity.this, "已通过");
                        EventBus.getDefault().post(new MessageEvent(messageValue));
                        finish();
                    }
                });
                break;
            case R.id.tv_agree_transfer:  //同意并转审批
                // Opens ChooseTransferActivity with the same id, level, form type and entry, and
                // leaves this screen open underneath.
                ChooseTransferActivity.startActivity(this, id, approvalLevel, processType, fromType);
                break;
            case R.id.tv_refuse:  //拒绝
                refuse(new SucessPopListener() {
                    @Override
                    public void onSucessPop(String msg) {
                        // An empty reason only shows a toast and submits nothing, so the approver
                        // can try again.
                        if (TextUtils.isEmpty(msg)) {
                            ToastUtil.show(WaitApprovalInfoActivity.this, "请输入拒绝原因");
                        } else {
                            updateApply(id, "", approvalLevel, "0", msg, new SucessListener() {
                                @Override
                                public void onSucess() {
                                    ToastUtil.show(WaitApprovalInfoActivity.this, "已拒绝");
                                    EventBus.getDefault().post(new MessageEvent(messageValue));
                                    finish();
                                }
                            });
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the back key posts the same event as the back area
        // for entry 3 and then finishes, so both exits behave alike.
        if (fromType == 3) {
            EventBus.getDefault().post(new MessageEvent(messageValue));
        }
        this.finish();
    }

    //刷新详情
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Runs on the main thread because the handler touches views; events with any other code
        // are ignored.
        if ("1005".equals(event.getMsg())) {
            transferHidden = true;
            getData();//转完审核重新请求详情接口，刷新数据
            // The button is hidden at once, and setData keeps it hidden when the asynchronous
            // reload arrives.
            tvAgreeTransfer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate, so no later event reaches this activity's
        // released views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stores the extras under the keys "id" and "fromType", which must match the keys onCreate
     * reads back.
     */
    public static void startActivity(Context context, String id, int fromType) {
        Intent intent = new Intent(context, WaitApprovalInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }
}
