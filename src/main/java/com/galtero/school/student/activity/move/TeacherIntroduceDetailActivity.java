/*
 * Shows one teacher's photo and introduction text, both received as Intent extras written by
 * startActivity. onCreate reads the extras after binding the views and before initView uses them.
 * Glide loads the photo from Api.IMAGE_DOMAIN_URL joined to the passed path.
 */
package com.galtero.school.student.activity.move;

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

import com.bumptech.glide.Glide;
import com.galtero.school.R;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.utils.Api;

public class TeacherIntroduceDetailActivity extends BaseActivity {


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
    @BindView(R.id.iv_info)
    ImageView ivInfo;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    /**
     * Set once from the extras in onCreate. The keys "imgUrl" and "info" must match those written
     * in startActivity.
     */
    private String imgUrl, info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_introduce_detail);
        ButterKnife.bind(this);
        imgUrl = getIntent().getStringExtra("imgUrl");
        info = getIntent().getStringExtra("info");
        initView();
    }

    private void initView() {
        titleTv.setText("教师简介");
        Glide.with(this).load(Api.IMAGE_DOMAIN_URL + imgUrl).into(ivInfo);
        // Two full-width spaces indent the first line of the introduction.
        tvInfo.setText("　　" + info);
    }


    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * url is a path relative to Api.IMAGE_DOMAIN_URL rather than a full address, because initView
     * prefixes it before loading.
     */
    public static void startActivity(Context context, String url, String info) {
        Intent intent = new Intent(context, TeacherIntroduceDetailActivity.class);
        intent.putExtra("imgUrl", url);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }
}
