/*
 * Lists the kinds of request a teacher can start and opens the matching screen for each tapped
 * row. Information and logistics share InfoAndLogisticsActivity and are told apart by the string
 * "2" or "1". Purchase, item request and leave each open their own screen, and the back layout
 * closes this one.
 */
package com.galtero.school.teacher.activity.sjy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.teacher.activity.sjy.activity.leave.LeaveActivity;

/**
 * 发起申请
 */
public class ApplyAvtivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;

    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        titleTv.setText("发起申请");

    }

    private void initData() {


    }

    /**
     * Handles the back layout and five request rows; a click arrives only if its id is also bound
     * in ApplyAvtivity_ViewBinding.
     */
    @OnClick({R.id.layout_back, R.id.linear_logistic, R.id.linear_leave,R.id.linear_purchase,R.id.linear_information, R.id.linear_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_information:  //资料
                // Passes "2", while the logistics row passes "1" to the same activity.
                InfoAndLogisticsActivity.startActivity(this,"2");
                break;
            case R.id.linear_purchase://申请采购
                PurchaseActivity.startActivity(this);
                break;
            case R.id.linear_goods://物品申请
                ItemRequestActivity.startActivity(this);
                break;
            case R.id.layout_back://返回
                finish();
                break;
            case R.id.linear_logistic://物流
                InfoAndLogisticsActivity.startActivity(this,"1");
                break;
            case R.id.linear_leave://请假登记
                LeaveActivity.startActivity(this);
                break;
        }

    }

    /**
     * Starts this screen with no extras; nothing is read from the intent.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ApplyAvtivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }
}
