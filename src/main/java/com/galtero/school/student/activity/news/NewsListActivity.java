/*
 * Shows a paged, pull-to-refresh list of news items and opens a web page for the tapped item.
 * initView wires up the list, the adapter and the loading listener, then fetches the first page.
 * Pulling down resets pageNum to 1 and reloads, and reaching the end bumps pageNum and appends the
 * next page. doRequest sends pageNum with a fixed page size of 10. Its callback either replaces
 * (refresh) or extends (load more) the shared list, then hands the whole list to the adapter.
 */
package com.galtero.school.student.activity.news;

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

public class NewsListActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layout_back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tab_recyclerView)
    XRecyclerView tabRecyclerView;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private NewsListAdapter recommendJobListAdapter;
    /**
     * Accumulates every page loaded so far; only a successful refresh response clears it, and the
     * adapter is handed this whole list.
     */
    private List<NewsModel.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Number of the last page requested, starting at 1; it goes up before a load-more request and
     * comes back down when that request errors.
     */
    public int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newslist);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTv.setText("校园资讯");
        layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recommendJobListAdapter = new NewsListAdapter(this);
        recommendJobListAdapter.setOnItemClickListener(new NewsListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(int position, NewsModel.DataBean.ListBean listBean) {
                // Null items are ignored; otherwise the id, title and creation date go to
                // WebViewActivity, together with the title for the detail screen.
                if (listBean != null)
                    WebViewActivity.startActivity(NewsListActivity.this, listBean.getId(), listBean.getTitle(), listBean.getCreateDate(), "资讯详情");
            }
        });
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tabRecyclerView.setLayoutManager(mLinearLayoutManager);

        tabRecyclerView.setNestedScrollingEnabled(false);
        tabRecyclerView.setPullRefreshEnabled(true);
        tabRecyclerView.setLoadingMoreEnabled(true);
        tabRecyclerView.setAdapter(recommendJobListAdapter);
        tabRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from the first page, and its response clears the list
                // before adding items.
                pageNum = 1;
                doRequest(pageNum, true, false);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        tabRecyclerView.loadMoreComplete();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore() {
                // The cursor is rolled back if the request fails, so the next load-more asks for
                // the same page again.
                pageNum++;
                doRequest(pageNum, false, false);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        tabRecyclerView.refreshComplete();
                    }
                }, 3000);
            }
        });
        // The first load goes through the load-more path, so the list is appended to rather than
        // cleared, and the loading layout's empty or content state is not switched by it.
        doRequest(pageNum, false, false);
    }

    /**
     * The pageNum parameter shadows the field of the same name, so the error handler has to write
     * NewsListActivity.this.pageNum to step the field back.
     */
    private void doRequest(int pageNum, final boolean isRefresh, boolean isShowDialog) {
        String hint = "";
        if (isShowDialog)
            hint = Constants.NET_REQUEST_TXT;
        OkGo.<String>get(Api.GET_MICROCONTENT)
                .tag(this)
                .params("pageNum", pageNum)
                .params("mmId", "a0356244f1db71045199fdb759e410a6")
                .params("pageSize", 10)
                .execute(new LoadingDialogCallback(this, hint) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Stops the pull or load-more indicator before parsing, so it ends even
                        // when the body fails to parse or carries an error code.
                        if (isRefresh) {
                            tabRecyclerView.refreshComplete();
                        } else {
                            tabRecyclerView.loadMoreComplete();
                        }
                        NewsModel newsModel = null;
                        try {
                            // If the body fails to parse, newsModel stays null and the response is
                            // dropped with no message and no change to the list.
                            newsModel = FastJsonUtils.parseObject(response.body(), NewsModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (newsModel != null) {
                            if (newsModel.getCode() == Api.SUCCESS_CODE) {
                                if (newsModel.getData() != null && newsModel.getData().getList() != null) {
                                    int size = newsModel.getData().getList().size();
                                    // Only a refresh chooses between the empty view and the
                                    // content view, depending on whether its page had any items.
                                    if (isRefresh) {
                                        list.clear();
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        }else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(newsModel.getData().getList());
                                    // A page shorter than the requested 10 marks the end: for
                                    // example, 7 items on page 3 turns off further load-more
                                    // calls.
                                    if (size != 10) {
                                        tabRecyclerView.setNoMore(true);
                                    }
                                    recommendJobListAdapter.setItems(list);
                                }
                            } else {
                                // A non-success code shows a toast and leaves both the list and
                                // pageNum as they were.
                                JksyApplication.showCodeToast(NewsListActivity.this, newsModel.getCode(), newsModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Only a failed load-more steps the page back; a failed refresh leaves
                        // pageNum at 1.
                        if (isRefresh) {
                            tabRecyclerView.refreshComplete();
                        } else {
                            tabRecyclerView.loadMoreComplete();
                            NewsListActivity.this.pageNum--;
                        }
                        JksyApplication.showResultToast(NewsListActivity.this, response);
                    }
                });
    }


    /**
     * Plain launch with no extras; the screen reads no arguments.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, NewsListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }
}
