/*
 * Shows the signed-in user's borrowed books as a paged list, with two summary counts above it.
 * Both are fetched with OkGo GET requests keyed by the user's ID card. onCreate binds the views,
 * then initView wires up the list and requests page 1, while initData requests the counts.
 * Pull-to-refresh, load-more and the empty-view retry all go through doRequest, which shares the
 * pageNum field and the list buffer: a refresh clears the buffer, a load-more appends to it, and
 * the whole buffer is handed to the adapter after each page. A failed load-more steps pageNum back
 * so the same page is asked for again.
 */
package com.galtero.school.student.activity.book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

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
import com.galtero.school.common.utils.OtherUtils;
import com.galtero.school.common.view.FullyLinearLayoutManager;
import com.galtero.school.teacher.adapter.BookListAdapter;
import com.galtero.school.teacher.model.BookBorrowListModel;
import com.galtero.school.teacher.model.BookBorrowModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class BookBorrowActivity extends BaseActivity{
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tab_recyclerView)
    XRecyclerView tabRecyclerView;
    private BookListAdapter recommendJobListAdapter;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Current 1-based page. Refresh and retry reset it to 1, load-more raises it, and a failed
     * load-more lowers it again.
     */
    public int pageNum = 1;

    @BindView(R.id.tv_hasbrow)
    TextView tv_hasbrow;
    @BindView(R.id.tv_returnbook)
    TextView tv_returnbook;

    /**
     * Rows of every page loaded since the last refresh, in request order; the adapter is given
     * this whole list after each page.
     */
    private List<BookBorrowListModel.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_returnbook);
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
        titleTv.setText("图书借阅");

        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recommendJobListAdapter = new BookListAdapter(this);
        tabRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        OtherUtils.setXRecyclerViewAttr(tabRecyclerView);
        tabRecyclerView.setItemAnimator(new DefaultItemAnimator());
        tabRecyclerView.setAdapter(recommendJobListAdapter);
        // Both handlers set pageNum before calling doRequest, so the request and the later
        // rollback in onError agree on which page is in flight.
        tabRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                doRequest(pageNum,true,false);
                // Whatever the response, 2000 ms later the load-more state is also ended.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabRecyclerView.loadMoreComplete();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore() {
                // Example: after page 1, load-more makes pageNum 2 and asks for rows 11 to 20.
                pageNum++;
                doRequest(pageNum,false,false);
                // Whatever the response, 3000 ms later refreshComplete is also called.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabRecyclerView.refreshComplete();
                    }
                }, 3000);
            }
        });
        // The first page is requested here, with no loading-dialog text.
        doRequest(pageNum,true,false);

        //无数据点击重试
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNum = 1;
                doRequest(pageNum,true,false);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabRecyclerView.loadMoreComplete();
                    }
                }, 2000);
            }
        });
        // The empty view shows while the first request is in flight; only a successful refresh
        // that returns rows switches it to content.
        loadingLayout.showEmpty();
    }

    /**
     * Requests page pageNum (this parameter shadows the field) with 10 rows per page. isRefresh
     * picks which list indicator to end and whether the buffer is replaced or appended to. isTxt
     * picks the dialog text, otherwise an empty string is used; every caller passes false for
     * isTxt.
     */
    private void doRequest(int pageNum, boolean isRefresh, boolean isTxt) {
        String txt = isTxt ? Constants.NET_REQUEST_TXT : "";
        OkGo.<String>get(Api.GET_BOOK_LIST)
                .tag(this)
                .params("idCard", Global.netUserData.getIdCard())
                .params("pageNum", pageNum)
                .params("pageSize", 10)
                .execute(new LoadingDialogCallback(this, txt) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The indicator is ended before parsing, so it stops even if the body
                        // can't be parsed.
                        if (isRefresh) {
                            tabRecyclerView.refreshComplete();
                        } else {
                            tabRecyclerView.loadMoreComplete();
                        }

                        BookBorrowListModel model = null;
                        // A parse failure leaves model null and is only logged; nothing else
                        // reacts to it.
                        try {
                            model = FastJsonUtils.parseObject(response.body(), BookBorrowListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.getCode() == Api.SUCCESS_CODE) {
                                if (model.getData()!=null && model.getData()!=null) {
                                    // Despite its name, errorCode holds the number of rows in this
                                    // page.
                                    int errorCode = 0;
                                    if (model.getData() != null) {
                                        errorCode = model.getData().size();
                                    }

                                    if (isRefresh) {
                                        // Only a refresh replaces earlier rows, and empty versus
                                        // content is decided from this page alone.
                                        list.clear();
                                        if (errorCode == 0){
                                            loadingLayout.showEmpty();
                                        } else{
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(model.getData());

                                    // Page size is 10 (see the pageSize parameter), so a short
                                    // page means there are no more pages. Example: 7 rows stops
                                    // load-more. Exactly 10 rows keeps it on, and if that was the
                                    // last page, the next request returns 0 rows and stops it
                                    // then. Change both numbers together.
                                    if (errorCode != 10){
                                        tabRecyclerView.setNoMore(true);
                                    }
                                    recommendJobListAdapter.setItems(list);
                                }
                            } else {
                                // A non-success code shows a toast with the server's code and
                                // message and leaves the list unchanged.
                                JksyApplication.showCodeToast(BookBorrowActivity.this,model.getCode(),model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            tabRecyclerView.refreshComplete();
                        } else {
                            tabRecyclerView.loadMoreComplete();
                            // Uses the field, not the parameter, so the next load-more re-requests
                            // the failed page. Example: page 3 fails, pageNum drops to 2, and the
                            // next load-more asks for 3 again. A failed refresh needs no rollback
                            // because pageNum is already 1.
                            BookBorrowActivity.this.pageNum--;
                        }
                        JksyApplication.showResultToast(BookBorrowActivity.this, response);
                    }
                });
    }

    private void initTab() {

    }

    /**
     * Fetches the borrowing summary and shows getBorrow in tv_hasbrow and getNoRepay in
     * tv_returnbook.
     */
    private void initData() {
        String txt = Constants.NET_REQUEST_TXT;
        OkGo.<String>get(Api.GET_BOOK_INFO)
                .tag(this)
                .params("idCard",Global.netUserData.getIdCard())
                .execute(new LoadingDialogCallback(this,txt) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Any exception here is caught and logged, including the one from a null
                        // model after an unparsable body, and the counts keep their previous text.
                        try {
                            BookBorrowModel model = FastJsonUtils.parseObject(response.body(),BookBorrowModel.class);

                            if (model.getData() != null) {
                                // Concatenating with "" turns each value into text before setText.
                                tv_hasbrow.setText("" + model.getData().getBorrow());
                                tv_returnbook.setText("" + model.getData().getNoRepay());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(BookBorrowActivity.this,response);
                    }
                });
    }

    /**
     * Opens this screen from any Context with an intent that carries no extras.
     */
    public static void startActivity(Context context) {
        Intent starter = new Intent(context, BookBorrowActivity.class);
        context.startActivity(starter);
    }

}
