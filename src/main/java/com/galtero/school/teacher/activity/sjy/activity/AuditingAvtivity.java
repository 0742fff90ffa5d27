/*
 * Shows the auditing layout, binds its header and detail views, and opens SearchDepartmentActivity
 * when the view with id tv_label is tapped.
 */
package com.galtero.school.teacher.activity.sjy.activity;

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
import com.galtero.school.teacher.activity.zdj.mail.SearchDepartmentActivity;

public class AuditingAvtivity extends BaseActivity {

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
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.btn_forleave)
    TextView btnForleave;
    @BindView(R.id.linear_cx)
    LinearLayout linearCx;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auditing);
        // Binding must follow setContentView because the views are looked up in the content just
        // set; a missing id throws here.
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
    }

    private void initData() {
    }

    /**
     * tv_label is bound only as a click target, with no field, so the switch has a single case.
     */
    @OnClick({R.id.tv_label})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_label:
                // Passes this activity as the context used to launch the search screen.
                SearchDepartmentActivity.startActivity(AuditingAvtivity.this);
                break;
        }
    }

    /**
     * Returns a colour resource id, not a resolved colour value.
     */
    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

}
