/*
 * Shows a paged, pull-to-refresh list of news items from Api.GET_MICROCONTENT and opens a tapped
 * item in WebViewActivity. initView wires the back button, the adapter and the XRecyclerView
 * listeners, then requests page 1. Refresh and load-more both go through doRequest and share the
 * pageNum counter and the list field with it. A refresh resets pageNum to 1 and its response
 * clears list, while a load-more increments pageNum and its response appends. After each
 * successful page the adapter is handed the whole accumulated list.
 */
package com.galtero.school.student.activity.move;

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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.student.activity.web.WebViewActivity;
import com.galtero.school.teacher.adapter.NewsListAdapter;
import com.galtero.school.teacher.model.NewsModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class SchoolInfoActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tab_recyclerView)
    XRecyclerView tabRecyclerView;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.layout_back)
    LinearLayout layout_back;
    /**
     * Rows gathered from every page loaded so far. Only a refresh response clears it, so load-more
     * responses and the first load append to it.
     */
    private List<NewsModel.DataBean.ListBean> list = new ArrayList<>();
    private NewsListAdapter recommendJobListAdapter;
    /**
     * Page number used by the latest request. It starts at 1, onRefresh resets it to 1 and
     * onLoadMore advances it before requesting.
     */
    public int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newslist);
        // Binding must follow setContentView, because views are looked up by id in the window's
        // decor view and the ids exist only once the layout is inflated.
        ButterKnife.bind(this);
        initView();
    }
    private void initView() {
        titleTv.setText("学校介绍");
        layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recommendJobListAdapter = new NewsListAdapter(this);
        recommendJobListAdapter.setOnItemClickListener(new NewsListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(int position, NewsModel.DataBean.ListBean item) {
                // The row's id, title and date are read only for a non-null item, so a null item
                // opens nothing.
                if (item != null) {
                    WebViewActivity.startActivity(SchoolInfoActivity.this,
                            item.getId(),item.getTitle(),item.getCreateDate(),"学校简介");
                }
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tabRecyclerView.setLayoutManager(mLayoutManager);
        tabRecyclerView.setNestedScrollingEnabled(false);
        tabRecyclerView.setPullRefreshEnabled(true);
        tabRecyclerView.setLoadingMoreEnabled(true);
        tabRecyclerView.setAdapter(recommendJobListAdapter);
        tabRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the response replace the list rather than extend it.
                pageNum = 1;
                doRequest(pageNum,true,false);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabRecyclerView.loadMoreComplete();
                    }
                },2000);
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request. For example, with pages 1 and 2 shown, the next
                // load-more asks for page 3.
                pageNum ++;
                doRequest(pageNum,false,false);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabRecyclerView.refreshComplete();
                    }
                },3000);
            }
        });
        // Initial load with isRefresh false, so this response appends to the still-empty list and
        // leaves loadingLayout as it is.
        doRequest(pageNum,false,false);
    }
    /**
     * Requests one page of 10 items and merges it into list. isRefresh picks which XRecyclerView
     * indicator is stopped and whether list is cleared first. isShowDg decides whether
     * LoadingDialogCallback receives Constants.NET_REQUEST_TXT as its tip, and every call in this
     * class passes false.
     */
    private void doRequest(int pageNo, final boolean isRefresh, boolean isShowDg) {
        String strTip = isShowDg ? Constants.NET_REQUEST_TXT : "";
        OkGo.<String>get(Api.GET_MICROCONTENT)
                .tag(this)
                .params("pageNum", pageNo)//当前页码
                .params("mmId", "b095602c1003378486a159434d7b0d26")
                .params("pageSize", 10)
                .execute(new LoadingDialogCallback(this, strTip) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The indicator is stopped before parsing, so it ends even when the body
                        // fails to parse or carries an error code.
                        if (isRefresh) {
                            tabRecyclerView.refreshComplete();
                        } else {
                            tabRecyclerView.loadMoreComplete();
                        }
                        NewsModel commonModel = null;
                        // A parse failure is only logged. commonModel then stays null and nothing
                        // but the indicator changes.
                        try {
                            commonModel = FastJsonUtils.parseObject(response.body(), NewsModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (commonModel != null) {
                            if (commonModel.getCode() == Api.SUCCESS_CODE) {
                                if (commonModel.getData() != null && commonModel.getData().getList() != null) {
                                    int listSize = commonModel.getData().getList().size();
                                    if (isRefresh) {
                                        // On refresh the old rows are dropped, and the empty view
                                        // is shown only when page 1 itself returns no rows.
                                        list.clear();
                                        if (listSize == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(commonModel.getData().getList());
                                    // Any page size other than 10 marks the end. For example, 4
                                    // rows on page 3 turns off further load-more.
                                    if (listSize != 10) {
                                        tabRecyclerView.setNoMore(true);
                                    }
                                    // The adapter gets the full accumulated list, not just the new
                                    // page.
                                    recommendJobListAdapter.setItems(list);
                                }
                            } else {
                                // A non-success code leaves list untouched and shows the server's
                                // code and message.
                                JksyApplication.showCodeToast(SchoolInfoActivity.this, commonModel.getCode(), commonModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // LoadingDialogCallback's own error handling runs first. Then the matching
                        // indicator is stopped so it does not keep spinning after a failed
                        // request.
                        super.onError(response);
                        if (isRefresh) {
                            tabRecyclerView.refreshComplete();
                        } else {
                            tabRecyclerView.loadMoreComplete();
                        }
                        JksyApplication.showResultToast(SchoolInfoActivity.this, response);
                    }
                });
    }

    /**
     * Opens the screen with no extras, since everything it shows comes from the network.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SchoolInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Overrides BaseActivity's hook with the white colour resource.
     */
    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }
}
