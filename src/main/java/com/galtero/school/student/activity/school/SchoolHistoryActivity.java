/*
 * Fetches the banner list of type "4" and shows each returned picture as one row, with a
 * LoadingLayout switching between the list and an empty view. onCreate inflates the layout,
 * initView wires the title, back button, list and adapter, and then doRequest runs. Tapping the
 * empty view runs doRequest again. The list field is the one buffer behind the adapter: each
 * successful reply clears and refills it, a reply that fails to parse changes nothing, and a
 * failing code or network error shows a toast.
 */
package com.galtero.school.student.activity.school;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 校园风采: the school's pictures, one per row, from the banner list of type "4" (the student home
 * uses "3", the duty plan "2").
 */
public class SchoolHistoryActivity extends BaseActivity {

    private XRecyclerView xlSh;
    private LoadingLayout loadingLayout;
    private SchoolHistoryListAdapter shAdapter;
    /**
     * Kept for the life of the screen; each successful reply clears it before filling it, so a
     * retry replaces the rows instead of adding to them.
     */
    private List<SchoolHistoryModel.DataBean> list = new ArrayList<>();

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SchoolHistoryActivity.class));
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_history);
        // initView must come first, because the request callback uses loadingLayout and shAdapter,
        // which initView assigns.
        initView();
        doRequest();
    }

    private void initView() {
        ((TextView) findViewById(R.id.title_tv)).setText("校园风采");
        findViewById(R.id.layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        xlSh = findViewById(R.id.xl_sh);
        loadingLayout = findViewById(R.id.loading_layout);
        shAdapter = new SchoolHistoryListAdapter(this);
        xlSh.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling, pull-to-refresh and load-more are all off, because the whole list
        // arrives in one request with no paging.
        xlSh.setNestedScrollingEnabled(false);
        xlSh.setPullRefreshEnabled(false);
        xlSh.setLoadingMoreEnabled(false);
        xlSh.setAdapter(shAdapter);
        // The empty view is also the retry button: it sends the same request again.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRequest();
            }
        });
    }

    private void doRequest() {
        // The request is tagged with this activity, so OkGo can find it by that tag.
        OkGo.<String>get(Api.MAIN_INDEX_BANNER).tag(this)
                .params("type", "4")
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that fails to parse leaves result null, and the method returns
                        // with no toast and no change of view state.
                        SchoolHistoryModel result = null;
                        try {
                            result = FastJsonUtils.parseObject(response.body(), SchoolHistoryModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (result == null) {
                            return;
                        }
                        if (result.getCode() == Api.SUCCESS_CODE) {
                            // Clearing before adding means a null or empty data array leaves the
                            // list empty, so the empty view shows.
                            list.clear();
                            if (result.getData() != null) {
                                list.addAll(result.getData());
                            }
                            // For example, a reply with 0 items calls showEmpty, and a reply with
                            // 3 items calls showContent with 3 rows.
                            if (list.size() > 0) {
                                loadingLayout.showContent();
                            } else {
                                loadingLayout.showEmpty();
                            }
                            // The adapter receives this same list object.
                            shAdapter.setItems(list);
                        } else {
                            // For a code other than the success code, a toast shows the server's
                            // code and msg, and the earlier rows stay on screen.
                            JksyApplication.showCodeToast(SchoolHistoryActivity.this, result.getCode(), result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base callback's error handling runs before the toast.
                        super.onError(response);
                        JksyApplication.showResultToast(SchoolHistoryActivity.this, response);
                    }
                });
    }
}
