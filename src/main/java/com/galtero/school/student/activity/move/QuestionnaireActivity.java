/*
 * Sets up a titled screen whose vertical XRecyclerView shows items from a QuestionListAdapter.
 * onCreate binds the views and then runs initView, initData and initTab in that order. initView
 * creates the adapter and attaches it to the list, with both pull-to-refresh and load-more
 * switched off.
 */
package com.galtero.school.student.activity.move;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.teacher.adapter.QuestionListAdapter;

public class QuestionnaireActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tab_recyclerView)
    XRecyclerView tabRecyclerView;
    @BindView(R.id.back_iv)
    ImageView backIv;

    private QuestionListAdapter questAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the title_tv, tab_recyclerView and back_iv ids, because each
        // binding requires them.
        setContentView(R.layout.activity_consumption);
        ButterKnife.bind(this);
        initView();
        initData();
        initTab();
    }

    private void initView() {
        titleTv.setText("图书借阅");
        questAdapter = new QuestionListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        tabRecyclerView.setLayoutManager(layoutManager);
        tabRecyclerView.setNestedScrollingEnabled(false);
        // Both gestures are off, so no loading listener is set.
        tabRecyclerView.setPullRefreshEnabled(false);
        tabRecyclerView.setLoadingMoreEnabled(false);
        tabRecyclerView.setAdapter(questAdapter);
    }

    /**
     * Starts this screen with a plain intent carrying no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, QuestionnaireActivity.class));
    }

    private void initData() {

    }

    private void initTab() {

    }

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }
}
