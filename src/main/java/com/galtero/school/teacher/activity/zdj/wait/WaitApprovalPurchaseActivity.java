/*
 * Shows one approval application, with its goods rows and approver chain, and lets the current
 * approver agree, transfer or refuse it. onCreate reads the intent extras. initView attaches
 * adapters to two empty lists. getData then requests the detail, and setData fills the header and
 * lists and decides which bottom buttons stay. A decision goes through updateApply and, on
 * success, posts a MessageEvent carrying messageValue before finishing. The activity is also an
 * event bus subscriber: a "1005" message sets transferHidden, reloads the detail and hides the
 * transfer button. Registration in onCreate is paired with unregistration in onDestroy.
 */
package com.galtero.school.teacher.activity.zdj.wait;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.teacher.adapter.LeaveProcessAdapter;
import com.galtero.school.teacher.adapter.PurchaseAdapter;
import com.galtero.school.teacher.model.GoodsModel;
import com.galtero.school.teacher.model.LeaveDetailModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaitApprovalPurchaseActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.iv_wavb_photo)
    ImageView ivWavbPhoto;
    @BindView(R.id.tv_wavb_title)
    TextView tvWavbTitle;
    @BindView(R.id.rl_goods)
    RecyclerView rlGoods;
    @BindView(R.id.rl_process)
    RecyclerView rlProcess;
    @BindView(R.id.tv_agree_finish)
    TextView tvAgreeFinish;
    @BindView(R.id.tv_agree_transfer)
    TextView tvAgreeTransfer;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;

    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Application id from the intent; sent as ApplyApprovalId and passed on to updateApply and the
     * transfer screen.
     */
    private String id;
    /**
     * Set only when fromType is 1 and the detail has a non-empty level; otherwise it stays null
     * when handed to updateApply or ChooseTransferActivity.
     */
    private String approvalLevel;
    /**
     * Defaults to -1 when the extra is absent; selects messageValue and whether the bottom bar
     * survives setData.
     */
    private int fromType;
    /**
     * A value of 1 hides the bottom action bar as soon as the view is built.
     */
    private int type;
    /**
     * Text of the MessageEvent posted after a decision or on back; stays null when fromType is not
     * 1, 2 or 3.
     */
    private String messageValue;
    private boolean transferHidden;//转派回来后不再显示转派按钮
    /**
     * Copied from the detail only when the applicant name is non-empty, then forwarded to the
     * transfer screen.
     */
    private String processType;

    /**
     * Starts empty so the adapter has a list before the request returns; setData swaps in the
     * parsed attachment.
     */
    private List<GoodsModel.DataBean> gdList = new ArrayList<>();
    private PurchaseAdapter paAdapter;

    /**
     * Same pattern as gdList, replaced by the approver list from the detail.
     */
    private List<LeaveDetailModel.DataBean.ApproverListBean> lpList = new ArrayList<>();
    private LeaveProcessAdapter lpAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_approval_purchase);
        ButterKnife.bind(this);
        // Must be matched by unregister in onDestroy, or the bus keeps delivering to a finished
        // activity.
        EventBus.getDefault().register(this);

        id = getIntent().getStringExtra("id");
        // Read before initView, which maps it to messageValue.
        fromType = getIntent().getIntExtra("fromType", -1);
        type = getIntent().getIntExtra("type", -1);
        Log.i("==type", type + "  " + fromType);
        initView();
        getData();
    }

    private void initView() {
        // setData can also hide this bar, so it ends visible only when type is not 1 and fromType
        // is 1.
        if (type == 1) {
            llBottom.setVisibility(View.GONE);
        }
        titleTv.setText("待我审批");
        // Example: fromType 2 gives "1009". Any value outside 1 to 3, including the -1 default,
        // leaves messageValue null.
        if (fromType == 1) {
            messageValue = "1005";
        } else if (fromType == 2) {
            messageValue = "1009";
        } else if (fromType == 3) {
            messageValue = "1008";
        }

        paAdapter = new PurchaseAdapter(this);
        rlGoods.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlGoods.setLayoutManager(linearLayoutManager);
        rlGoods.setAdapter(paAdapter);
        // Binding the empty lists now lets the RecyclerViews lay out before data arrives.
        paAdapter.setItems(gdList);

        lpAdapter = new LeaveProcessAdapter(this);
        rlProcess.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlProcess.setAdapter(lpAdapter);
        lpAdapter.setItems(lpList);

    }

    private void getData() {
        // The request is tagged with this activity. Global.netUserData must already hold the
        // signed-in user, since its id is sent as userId.
        OkGo.<String>get(Api.GET_APPLY_DETAIL).tag(this)
                .params("userId", Global.netUserData.getId())
                .params("ApplyApprovalId", id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A parse failure leaves model null, so nothing is shown and no toast
                        // appears.
                        LeaveDetailModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), LeaveDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            // A non-success code shows a code toast; a success with null data
                            // changes nothing.
                            if (model.getCode() == Api.SUCCESS_CODE) {
                                if (model.getData() != null) {
                                    setData(model.getData());
                                }
                            } else {
                                JksyApplication.showCodeToast(WaitApprovalPurchaseActivity.this, model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(WaitApprovalPurchaseActivity.this, response);
                    }
                });
    }

    private void setData(LeaveDetailModel.DataBean data) {
        // Only fromType 1 keeps the bottom bar and records approvalLevel. Example: level "3" hides
        // transfer. Level "2" with transferHidden false shows it. An empty level leaves the button
        // as it was.
        if (fromType == 1) {
            if (!TextUtils.isEmpty(data.getApprovalLevel())) {
                approvalLevel = data.getApprovalLevel();
                if ("3".equals(approvalLevel) || transferHidden)
                    tvAgreeTransfer.setVisibility(View.GONE);
                else
                    tvAgreeTransfer.setVisibility(View.VISIBLE);
            }
        } else {
            llBottom.setVisibility(View.GONE);
        }
        // The photo path is appended to IMAGE_DOMAIN_URL; headportrait is used both while loading
        // and on error.
        if (!TextUtils.isEmpty(data.getApplyPhoto())) {
            ImageLoader.getInstance().loadCircleImage(this,
                    Api.IMAGE_DOMAIN_URL + data.getApplyPhoto(), ivWavbPhoto,
                    R.drawable.headportrait, R.drawable.headportrait);
        }
        if (!TextUtils.isEmpty(data.getApplyName())) {
            processType = data.getProcessType();
            tvWavbTitle.setText(data.getApplyName() + "提交的" + OtherUtils.getLeaveFlag(data.getProcessType()));
        }
        // The attachment is a JSON array string parsed into goods rows; an empty attachment keeps
        // the previous list.
        if (!TextUtils.isEmpty(data.getAttachment())) {
            gdList = FastJsonUtils.parseArray(data.getAttachment(), GoodsModel.DataBean.class);
            paAdapter.setItems(gdList);
        }
        // An empty or null approver list keeps whatever list the adapter already shows.
        if (data.getApproverList() != null && data.getApproverList().size() > 0) {
            lpList = data.getApproverList();
            lpAdapter.setItems(lpList);
        }
    }

    @OnClick({R.id.layout_back, R.id.tv_agree_finish, R.id.tv_agree_transfer, R.id.tv_refuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                // Back posts messageValue only for fromType 3, the same rule onBackPressed
                // follows.
                if (fromType == 3)
                    EventBus.getDefault().post(new MessageEvent(messageValue));
                finish();
                break;
            case R.id.tv_agree_finish:
                // Agree sends "1" with empty second and last arguments. On success it toasts,
                // posts messageValue and closes.
                updateApply(id, "", approvalLevel, "1", "", new SucessListener() {
                    @Override
                    public void onSucess() {
                        ToastUtil.show(WaitApprovalPurchaseActivity.this, "已通过");
                        EventBus.getDefault().post(new MessageEvent(messageValue));
                        finish();
                    }
                });
                break;
            case R.id.tv_agree_transfer:
                // This screen stays open while the transfer screen runs; it learns the outcome
                // only through onEventMainThread.
                ChooseTransferActivity.startActivity(this, id, approvalLevel, processType, fromType);
                break;
            case R.id.tv_refuse:
                // The popup returns a remark; an empty remark shows a toast and sends nothing,
                // otherwise "0" is sent with it.
                refuse(new SucessPopListener() {
                    @Override
                    public void onSucessPop(String remark) {
                        if (TextUtils.isEmpty(remark)) {
                            ToastUtil.show(WaitApprovalPurchaseActivity.this, "请输入拒绝原因");
                            return;
                        }
                        updateApply(id, "", approvalLevel, "0", remark, new SucessListener() {
                            @Override
                            public void onSucess() {
                                ToastUtil.show(WaitApprovalPurchaseActivity.this, "已拒绝");
                                EventBus.getDefault().post(new MessageEvent(messageValue));
                                finish();
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * Delivered on the main thread, so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if ("1005".equals(event.getMsg())) {
            // Set before getData so the reload's setData keeps the transfer button hidden even
            // when the level is not "3".
            transferHidden = true;
            getData();
            tvAgreeTransfer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        if (fromType == 3)
            EventBus.getDefault().post(new MessageEvent(messageValue));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The extras written here are the ones onCreate reads; fromType and type are ints in this
     * screen.
     */
    public static void startActivity(Context context, String id, int fromType, int type) {
        Intent intent = new Intent(context, WaitApprovalPurchaseActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("fromType", fromType);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
