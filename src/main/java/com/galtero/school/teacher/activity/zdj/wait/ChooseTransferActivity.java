package com.galtero.school.teacher.activity.zdj.wait;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.eventbus.MessageEvent;
import com.galtero.school.common.listener.MyClickListener;
import com.galtero.school.common.listener.SucessListener;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.common.view.FullyLinearLayoutManager;
import com.galtero.school.teacher.adapter.ChooseTransferAdapter;
import com.galtero.school.teacher.model.ApprovedModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 同意并转派：选择下一级审批人
 */
public class ChooseTransferActivity extends BaseActivity {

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
    @BindView(R.id.rl_transfer)
    RecyclerView rlTransfer;

    private ChooseTransferAdapter ctAdapter;
    private List<ApprovedModel.DataBean> ctList = new ArrayList<>();
    private String applyApprovalId;//申请记录的id
    private String approvalLevel;//当前审批级别
    private String processType;//流程类别
    private int fromType;

    /**
     * 只能转派给一个人：勾选一行时取消其他行
     */
    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View view, int position) {
            switch (view.getId()) {
                case R.id.cb_approved:
                    select(position);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_transfer);
        ButterKnife.bind(this);
        applyApprovalId = getIntent().getStringExtra("applyApprovalId");
        approvalLevel = getIntent().getStringExtra("approvalLevel");
        processType = getIntent().getStringExtra("processType");
        fromType = getIntent().getIntExtra("fromType", -1);
        initView();
        getApproved();
    }

    private void initView() {
        titleTv.setText("选择转派人");
        rightTv.setText("完成");
        rightTv.setTextColor(getResources().getColor(R.color.purple_search));
        layoutRight.setVisibility(View.VISIBLE);
        ctAdapter = new ChooseTransferAdapter(this, clickListener);
        ctAdapter.setType(fromType);
        rlTransfer.setItemAnimator(new DefaultItemAnimator());
        rlTransfer.setLayoutManager(new FullyLinearLayoutManager(this));
        rlTransfer.setAdapter(ctAdapter);
        ctAdapter.setOnItemClickListener(new ChooseTransferAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ApprovedModel.DataBean data) {
                select(ctList.indexOf(data));
            }
        });
    }

    private void select(int position) {
        for (int i = 0; i < ctList.size(); i++) {
            ctList.get(i).setChecked(i == position && !ctList.get(i).isChecked());
        }
        ctAdapter.notifyDataSetChanged();
    }

    /**
     * 获得下一级可审批人员列表
     */
    private void getApproved() {
        String nextLevel = "";
        try {
            nextLevel = String.valueOf(Integer.parseInt(approvalLevel) + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.<String>get(Api.GET_APPROVAL_LIST)
                .tag(this)
                .params("processType", processType)
                .params("approvalLevel", nextLevel)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ApprovedModel approvedModel = null;
                        try {
                            approvedModel = FastJsonUtils.parseObject(response.body(), ApprovedModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (approvedModel != null) {
                            if (approvedModel.getCode() == 200) {
                                if (approvedModel.getData() != null && approvedModel.getData().size() > 0) {
                                    ctList.addAll(approvedModel.getData());
                                    ctAdapter.setItems(ctList);
                                }
                            } else {
                                JksyApplication.showCodeToast(ChooseTransferActivity.this, approvedModel.getCode(), approvedModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(ChooseTransferActivity.this, response);
                    }
                });
    }

    /**
     * 同意并转派给选中的人，详情页和待办列表收到"1005"后刷新
     */
    private void transfer() {
        String approver = "";
        for (int i = 0; i < ctList.size(); i++) {
            if (ctList.get(i).isChecked()) {
                approver = ctList.get(i).getApprover();
            }
        }
        if (TextUtils.isEmpty(approver)) {
            ToastUtil.show(this, "请选择转派人");
            return;
        }
        updateApply(applyApprovalId, approver, approvalLevel, "1", "", new SucessListener() {
            @Override
            public void onSucess() {
                ToastUtil.show(ChooseTransferActivity.this, "转派成功");
                EventBus.getDefault().post(new MessageEvent("1005"));
                finish();
            }
        });
    }

    public static void startActivity(Context context, String applyApprovalId, String approvalLevel, String processType, int fromType) {
        Intent intent = new Intent(context, ChooseTransferActivity.class);
        intent.putExtra("applyApprovalId", applyApprovalId);
        intent.putExtra("approvalLevel", approvalLevel);
        intent.putExtra("processType", processType);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                transfer();
                break;
        }
    }
}
