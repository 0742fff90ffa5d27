/*
 * Shows the duty plan as a vertical pull-to-refresh list. When the screen opens and on each pull
 * down, doRequest sends one GET, parses the body into SchoolHistoryModel and hands its data list
 * to SchoolHistoryListAdapter. Load-more is switched off as soon as it fires, because everything
 * arrives in one answer. The back bar closes the screen, and the static startActivity is how other
 * screens open it.
 */
package com.galtero.school.teacher.activity.zdj.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.teacher.adapter.SchoolHistoryListAdapter;
import com.galtero.school.teacher.model.SchoolHistoryModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 值日安排
 */
public class DutyPlanActivity extends BaseActivity {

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
    @BindView(R.id.xl_dp)
    XRecyclerView xlDq;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Renders the rows. It is set up in initView before the first request, since the success
     * callback writes to it.
     */
    private SchoolHistoryListAdapter shAdapter;
    /**
     * Holds the rows from the last good answer. It is cleared and refilled in place on each
     * success rather than replaced by a new list.
     */
    private List<SchoolHistoryModel.DataBean> list = new ArrayList<>();

    public int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duty_plan);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTv.setText("值日安排");

        shAdapter = new SchoolHistoryListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlDq.setLayoutManager(layoutManager);
        // With nested scrolling off, the list does not pass its scroll distances to a
        // nested-scrolling parent.
        xlDq.setNestedScrollingEnabled(false);
        xlDq.setPullRefreshEnabled(true);
        xlDq.setLoadingMoreEnabled(true);
        xlDq.setAdapter(shAdapter);
        xlDq.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                doRequest();
            }

            @Override
            public void onLoadMore() {
                // The duty plan comes whole in one answer, so there is no later page.
                xlDq.setNoMore(true);
            }
        });

        // Data is requested when the screen opens and again on each pull-to-refresh.
        doRequest();


    }


    /*****************************************
     * 网络请求相关
     ******************************************/

    private void doRequest() {
        // The request carries type=2 and uses the activity as its OkGo tag, so OkGo can cancel it
        // along with any other request tagged with this activity.
        GetRequest<String> request = OkGo.<String>get(Api.MAIN_INDEX_BANNER)
                .tag(this)
                            .params("type", "2");

        String loadingStr = Constants.NET_REQUEST_TXT;
        request.execute(new LoadingDialogCallback(this, loadingStr) {
            @Override
            public void onSuccess(Response<String> response) {
                // The pull-to-refresh spinner is ended first, so it stops even when the body
                // cannot be parsed or the answer carries an error code.
                xlDq.refreshComplete();
                SchoolHistoryModel result = null;
                // A body that fails to parse leaves result null, and then no message is shown and
                // the rows stay as they were.
                try {
                    result = FastJsonUtils.parseObject(response.body(), SchoolHistoryModel.class);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                if (result != null) {
                    if (result.getCode() == Api.SUCCESS_CODE) {
                        if (result.getData() != null) {
                            // The answer replaces the list. A null data field leaves the list
                            // unchanged.
                            list.clear();
                            list.addAll(result.getData());
                            shAdapter.setItems(list);
                        }
                    } else {
                        // A non-success code shows a toast built from the code and the server
                        // message, and the old rows stay on screen.
                        JksyApplication.showCodeToast(DutyPlanActivity.this, result.getCode(), result.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The error path also ends the refresh spinner; otherwise a failed pull would keep
                // spinning.
                super.onError(response);
                xlDq.refreshComplete();
                JksyApplication.showResultToast(DutyPlanActivity.this, response);
            }
        });
    }


    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        // The view binding wires only the back bar to this method.
        switch (view.getId()) {
            case R.id.layout_back:
                this.finish();
                break;
        }
    }


    /**
     * Opens the screen with no extras, which is enough because the screen fetches its own rows.
     */
    public static void startActivity(Context context) {
        Intent i = new Intent(context, DutyPlanActivity.class);
        context.startActivity(i);
    }


    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }


}
