/*
 * Shows the student's leave requests in a pull-to-refresh list and opens the leave form, either
 * empty or for a tapped request. onCreate binds the views and calls initView, which sets up the
 * listeners and the adapter. onResume fetches the list each time the screen comes to the front, so
 * returning from the form reloads it. Every fetch goes through doRequest, which stops the matching
 * indicator, parses the body, and refills the shared list before handing it to the adapter.
 */
package com.galtero.school.student.activity.leave;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.teacher.adapter.ElecLeavesListAdapter;
import com.galtero.school.teacher.model.ElecLeaveModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class ElecLeaveListActivity extends BaseActivity{
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tab_recyclerView)
    XRecyclerView tabRecyclerView;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layout_back;
    @BindView(R.id.btn_forleave)
    TextView btn_forleave;
    /**
     * Holds the rows from the last successful response; the same list instance is passed to the
     * adapter on each success.
     */
    private List<ElecLeaveModel.DataBean> list = new ArrayList<>();
    private ElecLeavesListAdapter elecListAdapter;
    public int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leavelist);
        // Binding must follow setContentView so the ids resolve, and come before initView, which
        // reads the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTv.setText("电子假条");
        layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //请假
        btn_forleave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the leave form with no record, while a list tap passes the tapped row
                // instead.
                AskForLeaveActivity.startActivity(ElecLeaveListActivity.this,null);
            }
        });
        elecListAdapter = new ElecLeavesListAdapter(this);
        elecListAdapter.setOnItemClickListener(new ElecLeavesListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(int position, ElecLeaveModel.DataBean elecLeaveModel) {
                // A tap on a row with no model does nothing.
                if(elecLeaveModel != null){
                    AskForLeaveActivity.startActivity(ElecLeaveListActivity.this,elecLeaveModel);
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        tabRecyclerView.setLayoutManager(layoutManager);
        tabRecyclerView.setNestedScrollingEnabled(false);
        tabRecyclerView.setPullRefreshEnabled(true);
        tabRecyclerView.setLoadingMoreEnabled(true);
        tabRecyclerView.setAdapter(elecListAdapter);
        tabRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // With isRefresh true, the response switches between the empty and content views
                // and stops the refresh indicator.
                pageNum = 1;
                doRequest(pageNum,true,false);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        tabRecyclerView.loadMoreComplete();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore() {
                // The result of this call replaces the list, as no page is sent. pageNum goes back
                // to 1 only on pull to refresh.
                pageNum++;
                doRequest(pageNum,false,false);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        tabRecyclerView.refreshComplete();
                    }
                }, 3000);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return to this screen, as a refresh, so an empty result
        // shows the empty view.
        doRequest(pageNum,true,false);
    }

    /**
     * isRefresh chooses whether the empty view is updated, and which indicator to stop. With
     * showLoading false, the dialog gets an empty message. Global.netUserData must be non-null
     * here. No paging parameter is sent, so pageNum does not change what is fetched.
     */
    private void doRequest(int pageNum, final boolean isRefresh, boolean showLoading) {
        String message = showLoading ? Constants.NET_REQUEST_TXT : "";
        // Tagging with the activity lets OkGo find or cancel this request by that tag.
        GetRequest getRequest = OkGo.<String>get(Api.GET_STUDENT_LEAVE_LIST).tag(this);
        // Both values are read from the user data at call time, not stored in this class.
        getRequest.params("classCode", Global.netUserData.getClassCode()).params("slId", Global.netUserData.getId());
        getRequest.execute(new LoadingDialogCallback(this,message) {
            @Override
            public void onSuccess(Response<String> response) {
                // The indicator is stopped before parsing, so it stops even when the body fails to
                // parse or the code is not a success.
                if(isRefresh)tabRecyclerView.refreshComplete();
                else  tabRecyclerView.loadMoreComplete();
                ElecLeaveModel data = null;
                // A parse failure is only logged: data stays null, so the list and views stay
                // unchanged and no toast is shown.
                try {
                    data = FastJsonUtils.parseObject(response.body(), ElecLeaveModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (data != null) {
                    if (data.getCode() == Api.SUCCESS_CODE) {
                        // A null data array leaves the list and the views as they were.
                        if (data.getData() != null ) {
                            int rows = data.getData().size();
                            if (isRefresh){//如果是刷新的话
                                if (rows==0) {
                                    loadingLayout.showEmpty();
                                } else loadingLayout.showContent();
                            }
                            // The server returns the whole list each time, so it is replaced.
                            list.clear();
                            list.addAll(data.getData());
                            // Any count other than 10 turns load-more off, for example 7 or 0;
                            // exactly 10 rows leaves it on.
                            if(rows != 10)tabRecyclerView.setNoMore(true);
                            elecListAdapter.setItems(list);
                        }
                    } else {
                        // A non-success code is shown as a toast, and the list keeps its earlier
                        // rows.
                        JksyApplication.showCodeToast(ElecLeaveListActivity.this, data.getCode(), data.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // After the base callback's error handling, the matching indicator is stopped and
                // the failure is shown as a toast; the list is not touched.
                super.onError(response);
                if(isRefresh)tabRecyclerView.refreshComplete();
                else  tabRecyclerView.loadMoreComplete();
                JksyApplication.showResultToast(ElecLeaveListActivity.this,response);
            }
        });
    }


    /**
     * Starts this screen with a plain intent carrying no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ElecLeaveListActivity.class));
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }
}
