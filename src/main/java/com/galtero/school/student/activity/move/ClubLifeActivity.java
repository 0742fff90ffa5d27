/*
 * Shows a paged list of items from the content endpoint and opens a tapped item in
 * WebViewActivity. initView sets up the adapter and the refresh and load-more listeners, then
 * makes the first request. Every request goes through doRequest, which asks for one page of 10
 * under a fixed mmId. A refresh clears the shared list before adding rows, while load-more appends
 * them, and the pageNum field tracks the page being requested.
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
import com.galtero.school.student.activity.web.WebViewActivity;
import com.galtero.school.teacher.adapter.NewsListAdapter;
import com.galtero.school.teacher.model.NewsModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class ClubLifeActivity extends BaseActivity{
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

    /**
     * Collects rows across pages; only a refresh response clears it.
     */
    private List<NewsModel.DataBean.ListBean> list = new ArrayList<>();
    private NewsListAdapter recommendJobListAdapter;
    /**
     * Page of the latest request, starting at 1: load-more raises it before asking, and a failed
     * load-more lowers it again.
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
        titleTv.setText("社团生活");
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
                if(listBean != null){
                    // The web screen gets the item's id, title and creation date, plus the same
                    // label this screen uses as its title.
                    WebViewActivity.startActivity(ClubLifeActivity.this,listBean.getId(),listBean.getTitle(),listBean.getCreateDate(),"社团生活");
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        tabRecyclerView.setLayoutManager(layoutManager);
        tabRecyclerView.setNestedScrollingEnabled(false);
        tabRecyclerView.setPullRefreshEnabled(true);
        tabRecyclerView.setLoadingMoreEnabled(true);
        tabRecyclerView.setAdapter(recommendJobListAdapter);
        tabRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again at page 1, and its response then clears the list and
                // switches between the empty and content views.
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
                // Raised before the request, so a load-more after page 1 asks for page 2.
                pageNum++;
                doRequest(pageNum, false, false);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        tabRecyclerView.refreshComplete();
                    }
                }, 3000);
            }
        });
        // The first load is sent with isRefresh false, so it appends to the empty list and does
        // not switch the loading layout.
        doRequest(pageNum, false, false);
    }

    private void doRequest(int pageNum, final boolean isRefresh, boolean showLoading) {
        String message = showLoading ? Constants.NET_REQUEST_TXT : "";
        GetRequest getRequest = OkGo.<String>get(Api.GET_MICROCONTENT).tag(this);
        getRequest.params("mmId", "bbb77a6942d413731e69f56454c9840d");
        getRequest.params("pageNum", pageNum);
        // This page size matches the 10 that the success branch checks to detect the last page.
        getRequest.params("pageSize", 10);
        getRequest.execute(new LoadingDialogCallback(this, message) {
            @Override
            public void onSuccess(Response<String> response) {
                // The indicator is stopped before parsing, so a bad body or a failure code still
                // ends it.
                if (isRefresh) tabRecyclerView.refreshComplete();
                else tabRecyclerView.loadMoreComplete();
                NewsModel data = null;
                try {
                    // A parse failure is only logged, which leaves data null and changes nothing
                    // on screen.
                    data = FastJsonUtils.parseObject(response.body(), NewsModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (data != null) {
                    if (data.getCode() == Api.SUCCESS_CODE) {
                        // Both the data object and its list must be present; otherwise the list
                        // and views stay as they were.
                        if (data.getData() != null && data.getData().getList() != null) {
                            int rows = data.getData().getList().size();
                            if (isRefresh) {//如果是刷新的话
                                list.clear();
                                if (rows == 0) {
                                    loadingLayout.showEmpty();
                                } else loadingLayout.showContent();
                            }
                            list.addAll(data.getData().getList());
                            // Example: page 3 returns 4 rows, and because 4 is not 10, load-more
                            // is switched off; a full page of 10 keeps it on.
                            if (rows != 10) tabRecyclerView.setNoMore(true);
                            recommendJobListAdapter.setItems(list);
                        }
                    } else {
                        // A non-success code is shown as a toast, and the rows already loaded
                        // remain.
                        JksyApplication.showCodeToast(ClubLifeActivity.this, data.getCode(), data.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (isRefresh) tabRecyclerView.refreshComplete();
                else {
                    tabRecyclerView.loadMoreComplete();
                    // Undoes the increment from onLoadMore so that the next load-more asks for the
                    // same page; for example 2 becomes 3, the request fails, and it returns to 2.
                    ClubLifeActivity.this.pageNum--;
                }
                JksyApplication.showResultToast(ClubLifeActivity.this, response);
            }
        });
    }


    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ClubLifeActivity.class));
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }
}
