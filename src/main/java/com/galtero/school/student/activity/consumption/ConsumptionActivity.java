/*
 * Consumption-records screen: onCreate sets the layout, binds the views, then runs initView,
 * initData and initTab in that order. initView shows the empty state at once and attaches a
 * NewsListAdapter to a vertical XRecyclerView with pull-to-refresh and load-more turned off.
 * initData and initTab have empty bodies, so this class makes no request and the empty view stays
 * up. startActivity opens the screen.
 */
package com.galtero.school.student.activity.consumption;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.teacher.adapter.NewsListAdapter;

public class ConsumptionActivity extends BaseActivity{

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.loading_layout)
    LoadingLayout loading_layout;
    @BindView(R.id.tab_recyclerView)
    XRecyclerView tabRecyclerView;
    private NewsListAdapter recommendJobListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumption);
        ButterKnife.bind(this);
        initView();
        initData();
        initTab();
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.purple_more_deep;
    }

    private void initView() {
        titleTv.setText("消费记录");
        // The empty state is shown before the adapter is set up.
        loading_layout.showEmpty();

        recommendJobListAdapter = new NewsListAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tabRecyclerView.setLayoutManager(linearLayoutManager);
        // Nested scrolling, pull-to-refresh and load-more are all disabled, so the list shows only
        // what the adapter already holds.
        tabRecyclerView.setNestedScrollingEnabled(false);
        tabRecyclerView.setPullRefreshEnabled(false);
        tabRecyclerView.setLoadingMoreEnabled(false);
        tabRecyclerView.setAdapter(recommendJobListAdapter);

        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
    }

    private void initTab() {
    }

    /**
     * Opens this screen from any Context with an intent that carries no extras.
     */
    public static void startActivity(Context context) {
        Intent starter = new Intent(context, ConsumptionActivity.class);
        context.startActivity(starter);
    }
}
