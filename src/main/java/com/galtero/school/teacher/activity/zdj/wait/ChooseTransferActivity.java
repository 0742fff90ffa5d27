/*
 * Reuses the parent's approver picker and list, but swaps in a ChooseTransferAdapter over the same
 * caList that keeps at most one approver ticked. Pressing the right title button approves the
 * request and hands it to the ticked approver through updateApply, then posts "1005" and closes.
 * approvalLevel() gives the parent the level one above the current one.
 */
package com.galtero.school.teacher.activity.zdj.wait;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtero.school.R;
import com.galtero.school.common.eventbus.MessageEvent;
import com.galtero.school.common.listener.MyClickListener;
import com.galtero.school.common.listener.SucessListener;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.teacher.activity.sjy.activity.ChooseApprovedActivity;
import com.galtero.school.teacher.adapter.ChooseTransferAdapter;
import com.galtero.school.teacher.model.ApprovedModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 同意并转派：选择下一级审批人。The approver picker (its layout, bindings and request) listing the next
 * level's approvers in a ChooseTransferAdapter, one of whom can be ticked; 完成 approves and passes the
 * request on to that one.
 */
public class ChooseTransferActivity extends ChooseApprovedActivity {

    private String applyApprovalId;//申请记录的id
    private String approvalLevel;//当前审批级别
    private ChooseTransferAdapter ctAdapter;

    /**
     * Row callbacks from the adapter go through the single-choice select below.
     */
    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View view, int position) {
            select(position);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so approvalLevel() already sees the value if the parent
        // calls it while creating.
        applyApprovalId = getIntent().getStringExtra("applyApprovalId");
        approvalLevel = getIntent().getStringExtra("approvalLevel");
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title_tv)).setText("选择转派人");
        RecyclerView list = findViewById(R.id.rl_approved);
        // The picker's own adapter fills caList; this one shows the same list and follows its changes.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                ctAdapter.notifyDataSetChanged();
            }
        });
        ctAdapter = new ChooseTransferAdapter(this, clickListener);
        // -1 when the caller gave no fromType.
        ctAdapter.setType(getIntent().getIntExtra("fromType", -1));
        ctAdapter.setItems(caList);
        ctAdapter.setOnItemClickListener(new ChooseTransferAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ApprovedModel.DataBean data) {
                // The clicked bean is turned back into its index in caList.
                select(caList.indexOf(data));
            }
        });
        list.setAdapter(ctAdapter);
    }

    @Override
    protected String approvalLevel() {
        try {
            // For example, level "2" gives "3"; a null or non-numeric level throws, and the result
            // is "".
            return String.valueOf(Integer.parseInt(approvalLevel) + 1);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 只能转派给一个人：勾选一行时取消其他行
     */
    @Override
    protected void select(int position) {
        // For example, tapping row 1 of three clears rows 0 and 2 first, then the parent handles
        // row 1.
        for (int i = 0; i < caList.size(); i++) {
            if (i != position) caList.get(i).setChecked(false);
        }
        super.select(position);
    }

    /**
     * 同意并转派给选中的人，详情页和待办列表收到"1005"后刷新
     */
    private void transfer() {
        String approver = "";
        // The loop keeps the last ticked approver; select leaves no other row ticked.
        for (int i = 0; i < caList.size(); i++) {
            if (caList.get(i).isChecked()) {
                approver = caList.get(i).getApprover();
            }
        }
        if (TextUtils.isEmpty(approver)) {
            ToastUtil.show(this, "请选择转派人");
            return;
        }
        // Sends the current level read from the Intent, not the raised one from approvalLevel().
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

    @Override
    public void onViewClicked(View view) {
        // Only the right title button starts the transfer; every other click goes to the parent.
        if (view.getId() == R.id.layout_right) {
            transfer();
        } else {
            super.onViewClicked(view);
        }
    }
}
