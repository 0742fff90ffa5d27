/*
 * Shows one student leave request fetched by id and lets the teacher approve or refuse it.
 * onCreate reads id and type. initView hides the action bar when type is "1", and getData loads
 * the detail, which setData copies field by field when non-empty. Approval sends status "2".
 * Refusal opens a bottom popup whose reason is required and sends status "3". Both go through
 * updateLeave, which on success toasts, posts a "1005" MessageEvent and closes the screen after
 * two seconds.
 */
package com.galtero.school.teacher.activity.zdj.wait;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.eventbus.MessageEvent;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.common.view.pop.BottomRefusePop;
import com.galtero.school.teacher.model.SimpleDataModel;
import com.galtero.school.teacher.model.WaitApprovalStudentModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 待我审批-学生请假单
 */
public class WaitApprovalStudentActivity extends BaseActivity{

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.iv_wa_photo)
    ImageView ivWaPhoto;
    @BindView(R.id.tv_wa_name)
    TextView tvWaName;
    @BindView(R.id.tv_wa_start)
    TextView tvWaStart;
    @BindView(R.id.tv_wa_end)
    TextView tvWaEnd;
    @BindView(R.id.tv_wa_matter)
    TextView tvWaMatter;
    @BindView(R.id.tv_wa_phone)
    TextView tvWaPhone;
    @BindView(R.id.tv_wa_relation)
    TextView tvWaRelation;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.linear_clcik)
    LinearLayout linear_clcik;

    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;

    /**
     * Leave id from the intent, sent as slId in both the detail and update requests.
     */
    private String id;
    /**
     * A String here, unlike the purchase screen; callers must pass a non-null value because
     * initView calls equals on it.
     */
    private String type;
    /**
     * Holds the refusal popup built in refuse.
     */
    private BasePopupView basePopupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_approval_student);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        initView();
        getData();
    }

    private void initView() {
        titleTv.setText("待我审批");
        // Type "1" hides the approve and refuse bar, leaving a view-only screen.
        if(type.equals("1")){
            linear_clcik.setVisibility(View.GONE);
        }
    }
    private void getData() {
        // Only the leave id is sent; the response is parsed into WaitApprovalStudentModel.
        OkGo.<String>get(Api.GET_TEACHER_LOOK_STUDENT_LEAVE_DETAIL).tag(this)
                .params("slId",id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A parse failure leaves model null, so the screen stays blank with no
                        // message.
                        WaitApprovalStudentModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), WaitApprovalStudentModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.getCode() == Api.SUCCESS_CODE) {
                                if(model.getData()!=null){
                                    setData(model.getData());
                                }
                            } else {
                                JksyApplication.showCodeToast(WaitApprovalStudentActivity.this, model.getCode(), model.getMsg());
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(WaitApprovalStudentActivity.this, response);
                    }
                });
    }
    /**
     * Each field is set only when non-empty, so missing values keep the layout's text.
     */
    private void setData(WaitApprovalStudentModel.DataBean data) {
        if (!TextUtils.isEmpty(data.getStuPhoto())) {
            ImageLoader.getInstance().loadCircleImage(this,
                    Api.IMAGE_DOMAIN_URL + data.getStuPhoto(), ivWaPhoto,
                    R.drawable.headportrait, R.drawable.headportrait);
        }
        if (!TextUtils.isEmpty(data.getStuName())) {
            // The student name is joined with fixed text to form the header.
            tvWaName.setText(data.getStuName()+"提交的请假申请");
        }
        if (!TextUtils.isEmpty(data.getStartTime())) {
            tvWaStart.setText(data.getStartTime());
        }
        if (!TextUtils.isEmpty(data.getEndTime())) {
            tvWaEnd.setText(data.getEndTime());
        }
        if (!TextUtils.isEmpty(data.getLeaveCause())) {
            tvWaMatter.setText(data.getLeaveCause());
        }
        if (!TextUtils.isEmpty(data.getPhone())) {
            tvWaPhone.setText(data.getPhone());
        }
        if (!TextUtils.isEmpty(data.getRelation())) {
            tvWaRelation.setText(data.getRelation());
        }
    }
    @OnClick({R.id.layout_back, R.id.tv_refuse, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_refuse:
                refuse();
                break;
            case R.id.tv_agree:
                // Approval carries an empty remark; only refusal supplies one.
                updateLeave("2", "");
                break;
        }
    }
    /**
     * Sends a PUT with slId, status and remark. The same path serves both approval ("2") and
     * refusal ("3").
     */
    private void updateLeave(String status, String remark) {
        OkGo.<String>put(Api.UPDATE_LEAVE).tag(this)
                .params("slId", id)
                .params("status", status)
                .params("remark", remark)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model=null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.getCode() == Api.SUCCESS_CODE) {
                                ToastUtil.show(WaitApprovalStudentActivity.this,"操作成功");
                                // WaitApprovalPurchaseActivity, if it is registered, reacts to
                                // this text by hiding its transfer button and reloading.
                                EventBus.getDefault().post(new MessageEvent("1005"));
                                // finish is delayed 2000 ms, keeping the screen up while the toast
                                // shows.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 2000);
                            } else {
                                // A failure code shows the server message only when it is
                                // non-empty; otherwise nothing is shown.
                                if(!TextUtils.isEmpty(model.getMsg())) ToastUtil.show(WaitApprovalStudentActivity.this,model.getMsg());
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(WaitApprovalStudentActivity.this, response);
                    }
                });
    }

    /**
     * A new popup is built on each call, so no earlier reason text carries over.
     */
    private void refuse() {
        BottomRefusePop bottomRefusePop = new BottomRefusePop(this);
        bottomRefusePop.setOnItemClickListener(new BottomRefusePop.OnSignOutClickListener() {
            @Override
            public void onItemClick(View view) {
                // Only the confirm view triggers a request. The reason is read from et_reason, and
                // an empty reason shows a toast and sends nothing.
                if(view.getId() == R.id.tv_sure){
                    EditText editText = findViewById(R.id.et_reason);
                    if(TextUtils.isEmpty(editText.getText().toString())){
                        ToastUtil.show(WaitApprovalStudentActivity.this,"请输入拒绝原因");
                        return;
                    }
                    updateLeave("3", editText.getText().toString());
                }
            }
        });
        basePopupView = new XPopup.Builder(this).asCustom(bottomRefusePop);
        basePopupView.show();
    }

    /**
     * type is passed as a String and must not be null, as initView requires.
     */
    public static void startActivity(Context context, String id,String type) {
        Intent intent = new Intent(context, WaitApprovalStudentActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
