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

public class WaitApprovalVenueBookActivity extends BaseActivity {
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
    @BindView(R.id.iv_wavb_photo)
    ImageView ivWavbPhoto;
    @BindView(R.id.tv_wavb_title)
    TextView tvWavbTitle;
    @BindView(R.id.tv_wavb_name)
    TextView tvWavbName;
    @BindView(R.id.tv_wavb_start)
    TextView tvWavbStart;
    @BindView(R.id.tv_wavb_end)
    TextView tvWavbEnd;
    @BindView(R.id.tv_wavb_phone)
    TextView tvWavbPhone;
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
    private int fromType;
    private String id;
    private LeaveProcessAdapter lpAdapter;
    private List<LeaveDetailModel.DataBean.ApproverListBean> lpList = new ArrayList<>();
    private String approvalLevel;
    private String processType; //转审核参数
    private String messageValue;
    private boolean transferHidden;//转派回来后不再显示转派按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_approval_venue_book);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        fromType = getIntent().getIntExtra("fromType", -1);
        initView();
        getData();
    }

    private void initView() {
        titleTv.setText("待我审批");
        //按来源决定回传的事件消息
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
        lpAdapter.setItems(lpList);
    }

    private void getData() {
        OkGo.<String>get(Api.GET_APPLY_DETAIL)
                .tag(this)
                .params("userId", Global.netUserData.getId())
                .params("ApplyApprovalId", id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LeaveDetailModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), LeaveDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.getCode() == Api.SUCCESS_CODE) {
                                if (model.getData() != null) {
                                    setData(model.getData());
                                }
                            } else {
                                JksyApplication.showCodeToast(WaitApprovalVenueBookActivity.this, model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(WaitApprovalVenueBookActivity.this, response);
                    }
                });
    }

    private void setData(LeaveDetailModel.DataBean data) {
        //是否显示底部按钮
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
                //级别3不显示转审
                if ("3".equals(approvalLevel) || transferHidden) {
                    tvAgreeTransfer.setVisibility(View.GONE);
                } else {
                    tvAgreeTransfer.setVisibility(View.VISIBLE);
                }
            }
        } else {
            llBottom.setVisibility(View.GONE);
        }
        //头像
        if (!TextUtils.isEmpty(data.getApplyPhoto())) {
            ImageLoader.getInstance().loadCircleImage(this, Api.IMAGE_DOMAIN_URL + data.getApplyPhoto(), ivWavbPhoto, R.drawable.headportrait, R.drawable.headportrait);
        }
        //标题
        if (!TextUtils.isEmpty(data.getApplyName())) {
            processType = data.getProcessType();
            tvWavbTitle.setText(data.getApplyName() + "提交的" + OtherUtils.getLeaveFlag(data.getProcessType()));
        }
        //用途
        if (!TextUtils.isEmpty(data.getLeaveCause())) {
            tvWavbName.setText(data.getLeaveCause());
        }
        //时间
        if (!TextUtils.isEmpty(data.getLeaveTime())) {
            //开始时间,结束时间
            String[] split = data.getLeaveTime().split(",");
            tvWavbStart.setText(split[0]);
            tvWavbEnd.setText(split.length > 1 ? split[1] : "");
        }
        //手机号
        if (!TextUtils.isEmpty(data.getApplyPhone())) {
            tvWavbPhone.setText(data.getApplyPhone());
        }
        //审核流程
        if (data.getApproverList() != null && data.getApproverList().size() > 0) {
            lpList = data.getApproverList();
            lpAdapter.setItems(lpList);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if ("1005".equals(event.getMsg())) {
            transferHidden = true;
            getData();
            tvAgreeTransfer.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.layout_back, R.id.tv_agree_finish, R.id.tv_agree_transfer, R.id.tv_refuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                if (fromType == 3) {
                    EventBus.getDefault().post(new MessageEvent(messageValue));
                }
                finish();
                break;
            case R.id.tv_agree_finish:
                //审核通过
                updateApply(id, "", approvalLevel, "1", "", new SucessListener() {
                    @Override
                    public void onSucess() {
                        ToastUtil.show(WaitApprovalVenueBookActivity.this, "已通过");
                        EventBus.getDefault().post(new MessageEvent(messageValue));
                        finish();
                    }
                });
                break;
            case R.id.tv_agree_transfer:
                //转审
                ChooseTransferActivity.startActivity(this, id, approvalLevel, processType, fromType);
                break;
            case R.id.tv_refuse:
                //拒绝
                refuse(new SucessPopListener() {
                    @Override
                    public void onSucessPop(String s) {
                        if (TextUtils.isEmpty(s)) {
                            ToastUtil.show(WaitApprovalVenueBookActivity.this, "请输入拒绝原因");
                        } else {
                            updateApply(id, "", approvalLevel, "0", s, new SucessListener() {
                                @Override
                                public void onSucess() {
                                    ToastUtil.show(WaitApprovalVenueBookActivity.this, "已拒绝");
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

    public static void startActivity(Context context, String id, int fromType) {
        Intent intent = new Intent(context, WaitApprovalVenueBookActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }
}
