/*
 * Shows one pending request to a teacher and lets the teacher approve and close it, approve and
 * pass it to another approver, or refuse it with a reason. onCreate reads the record id and an
 * entry code from the Intent, sets up the photo and approver lists, then fetches the detail. When
 * the response arrives, setData fills the views and decides which action buttons to show. An
 * action sends the decision through updateApply, posts a MessageEvent so that other listening
 * screens reload, and closes the screen. The activity is registered with EventBus from onCreate
 * until onDestroy, and while registered it reloads itself whenever a "1005" event arrives.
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

public class WaitApprovalTeacherActivity extends BaseActivity {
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
    @BindView(R.id.tv_wa_start)
    TextView tvWaStart;
    @BindView(R.id.tv_wa_end)
    TextView tvWaEnd;
    @BindView(R.id.tv_wa_dur)
    TextView tvWaDur;
    @BindView(R.id.tv_wa_matter)
    TextView tvWaMatter;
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
     * Record id taken from the Intent. It is sent as ApplyApprovalId when fetching and is passed
     * unchanged to updateApply and ChooseTransferActivity.
     */
    private String id;
    /**
     * Set only by setData, and only when the server sends a non-empty level, so it stays null
     * until the detail has loaded.
     */
    private String approvalLevel;
    /**
     * Defaults to -1 when the Intent has no value. Values 1, 2 and 3 pick messageValue, and only 1
     * can show the action buttons.
     */
    private int fromType;//入口区分
    private String processType;
    /**
     * Stays null when fromType is not 1, 2 or 3.
     */
    private String messageValue;//返回发送eventbus消息

    /**
     * setData replaces this with a newly parsed list and hands that list to the adapter, so the
     * adapter does not keep the starting empty list.
     */
    private List<UploadImageModel.DataBean> mPhotoList = new ArrayList<>();
    private List<LeaveDetailModel.DataBean.ApproverListBean> lpList = new ArrayList<>();
    private GridViewAdapter gvAdapter;
    private LeaveProcessAdapter lpAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_approval_teacher);
        ButterKnife.bind(this);
        // Registering before getData lets this screen receive "1005" events posted while the
        // detail is loading. onDestroy undoes it.
        EventBus.getDefault().register(this);

        id = getIntent().getStringExtra("id");
        // fromType must be in the Intent before initView runs, because initView reads it.
        fromType = getIntent().getIntExtra("fromType", -1);

        initView();
        getData();
    }

    private void initView() {
        titleTv.setText("待我审批");

        // For example, fromType 2 gives "1009". That is the code posted after a refusal, and with
        // fromType 3 it is also the code posted on back.
        if (fromType == 1) {
            messageValue = "1005";
        } else if (fromType == 2) {
            messageValue = "1009";
        } else if (fromType == 3) {
            messageValue = "1008";
        }

        gvAdapter = new GridViewAdapter(this);
        rlPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A 5dp gap is converted to pixels for the current screen density and painted white
        // between photos.
        rlPhoto.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 5.0f)).setDividerColor(Color.WHITE));
        rlPhoto.setAdapter(gvAdapter);
        rlPhoto.setItemAnimator(new DefaultItemAnimator());//设置默认的动画
        // The delete icon is hidden because the attachments can only be viewed on this screen.
        gvAdapter.setShowDeleteIcon(false);
        // Both adapters start with empty lists, so they draw nothing until setData supplies the
        // data.
        gvAdapter.setItems(mPhotoList);
        gvAdapter.setActivityType(1);

        lpAdapter = new LeaveProcessAdapter(this);
        rlProcess.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlProcess.setAdapter(lpAdapter);
        lpAdapter.setItems(lpList);
    }

    private void getData() {
        // A GET request keyed by the current user's id and the record id. The loading dialog
        // callback shows the Constants.NET_REQUEST_TXT text while the request runs.
        OkGo.<String>get(Api.GET_APPLY_DETAIL)
                .tag(this)
                .params("userId", Global.netUserData.getId())//用户ID
                .params("ApplyApprovalId", id)//申请记录的id
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LeaveDetailModel leaveDetailModel = null;
                        // If the body cannot be parsed, the model stays null and the response is
                        // dropped without any message to the user.
                        try {
                            leaveDetailModel = FastJsonUtils.parseObject(response.body(), LeaveDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (null != leaveDetailModel) {
                            // A success code with null data changes nothing. Any other code shows
                            // the server's message through showCodeToast.
                            if (leaveDetailModel.getCode() == Api.SUCCESS_CODE) {
                                if (null != leaveDetailModel.getData()) {
                                    setData(leaveDetailModel.getData());//设置数据
                                }
                            } else {
                                JksyApplication.showCodeToast(WaitApprovalTeacherActivity.this, leaveDetailModel.getCode(), leaveDetailModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or HTTP failures go to showResultToast with the raw response,
                        // and the views keep what they already show.
                        JksyApplication.showResultToast(WaitApprovalTeacherActivity.this, response);
                    }
                });
    }

    private void setData(LeaveDetailModel.DataBean data) {//设置数据
        // The action bar appears only for entry code 1 with status "1". An empty status leaves the
        // bar as the layout or an earlier load left it.
        if (fromType == 1) {
            if (!TextUtils.isEmpty(data.getStatus())) {
                if ("1".equals(data.getStatus())) {
                    llBottom.setVisibility(View.VISIBLE);
                } else {
                    llBottom.setVisibility(View.GONE);
                }
            }

            // approvalLevel is kept even when the transfer button is hidden, because updateApply
            // still needs it.
            if (!TextUtils.isEmpty(data.getApprovalLevel())) {//审批级别为3时不能转交
                approvalLevel = data.getApprovalLevel();
                if ("3".equals(approvalLevel)) {
                    tvAgreeTransfer.setVisibility(View.GONE);
                } else {
                    tvAgreeTransfer.setVisibility(View.VISIBLE);
                }
            }
        } else {
            llBottom.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getApplyPhoto())) {
            // The stored photo path is appended to Api.IMAGE_DOMAIN_URL. headportrait is used as
            // both the placeholder and the error image.
            ImageLoader.getInstance().loadCircleImage(this, Api.IMAGE_DOMAIN_URL + data.getApplyPhoto(), ivWaPhoto, R.drawable.headportrait, R.drawable.headportrait);
        }

        // The guard tests processType, and the label is built from processType.
        if (!TextUtils.isEmpty(data.getProcessType())) {
            processType = data.getProcessType();
            // getLeaveFlag turns the process type into the label appended after the applicant's
            // name.
            tvWaName.setText(data.getApplyName() + "提交的" + OtherUtils.getLeaveFlag(data.getProcessType()));
        }

        if (!TextUtils.isEmpty(data.getLeaveTime())) {//时间以[,]分割
            // For example, "2021-01-01 08:00,2021-01-02 18:00" fills both fields. "a," gives
            // ["a"], because String.split drops trailing empty parts, so the end field is set to
            // "".
            String[] split = data.getLeaveTime().split(",");
            tvWaStart.setText(split[0]);
            tvWaEnd.setText(split.length > 1 ? split[1] : "");
        }

        if (!TextUtils.isEmpty(data.getLeaveDuration())) {
            tvWaDur.setText(data.getLeaveDuration());
        }

        if (!TextUtils.isEmpty(data.getLeaveCause())) {
            tvWaMatter.setText(data.getLeaveCause());
        }

        if (!TextUtils.isEmpty(data.getAttachment())) {//附件
            // The attachment field holds a JSON array, which is parsed into image entries for the
            // horizontal strip.
            mPhotoList = FastJsonUtils.parseArray(data.getAttachment(), UploadImageModel.DataBean.class);
            gvAdapter.setItems(mPhotoList);
        }

        // A null or empty approver list leaves the list from the previous load in place, so a
        // refresh does not clear the rows.
        if (null != data.getApproverList() && data.getApproverList().size() > 0) {
            lpList = data.getApproverList();
            lpAdapter.setItems(lpList);
        }
    }

    @OnClick({R.id.layout_back, R.id.tv_agree_finish, R.id.tv_agree_transfer, R.id.tv_refuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                // Only entry code 3 notifies listeners on back, using "1008". The onBackPressed
                // method below does the same.
                if (fromType == 3) {
                    EventBus.getDefault().post(new MessageEvent(messageValue));
                }
                finish();
                break;
            case R.id.tv_agree_finish://同意结束
                // The arguments are the record id, an empty string, the level, decision "1" and an
                // empty remark. On success the code posts "1005" whatever the entry code, and this
                // screen also receives that event while it is still registered.
                updateApply(id, "", approvalLevel, "1", "", new SucessListener() {
                    @Override
                    public void onSucess() {
                        ToastUtil.show(WaitApprovalTeacherActivity.this, "已通过");
                        EventBus.getDefault().post(new MessageEvent("1005"));
                        finish();
                    }
                });
                break;
            case R.id.tv_agree_transfer://同意并转交
                // Hands the record, level, process type and entry code to the transfer screen.
                // This screen stays open and reloads if that screen posts "1005".
                ChooseTransferActivity.startActivity(this, id, approvalLevel, processType, fromType);
                break;
            case R.id.tv_refuse://拒绝
                refuse(new SucessPopListener() {
                    @Override
                    public void onSucessPop(String remark) {
                        // An empty reason only shows a prompt and sends no request, so the teacher
                        // can try again.
                        if (TextUtils.isEmpty(remark)) {
                            ToastUtil.show(WaitApprovalTeacherActivity.this, "请输入拒绝原因");
                        } else {
                            // Decision "0" together with the entered reason records the refusal.
                            updateApply(id, "", approvalLevel, "0", remark, new SucessListener() {
                                @Override
                                public void onSucess() {
                                    ToastUtil.show(WaitApprovalTeacherActivity.this, "已拒绝");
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Events with any other code are ignored.
        if ("1005".equals(event.getMsg())) {//刷新数据
            getData();
        }
    }

    @Override
    public void onBackPressed() {
        if (fromType == 3) {
            EventBus.getDefault().post(new MessageEvent(messageValue));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in onCreate. Without it, EventBus would
        // keep delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The only entry point shown. It puts the two extras that onCreate reads into the Intent.
     */
    public static void startActivity(Context context, String id, int fromType) {
        Intent intent = new Intent(context, WaitApprovalTeacherActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }
}
