/*
 * Shows a paged list of frequently asked questions for a type passed in the launching intent, and
 * opens a detail screen when an item is tapped. onCreate binds views, reads the type, sets up the
 * list and asks for the first page. Pull-to-refresh and load-more both go through getFaq with a
 * page number. Each successful page is added to faqList, which is then handed to the adapter.
 * pageNum tracks the last page requested and is rolled back when a load-more fails.
 */
package com.galtero.school.teacher.activity.zdj.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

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
import com.galtero.school.common.utils.OtherUtils;
import com.galtero.school.common.view.FullyLinearLayoutManager;
import com.galtero.school.teacher.adapter.FaqAdapter;
import com.galtero.school.teacher.model.FaqModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题
 *
 */

public class FaqActivity extends BaseActivity {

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
    @BindView(R.id.xl_faq)
    XRecyclerView xlFaq;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private FaqAdapter faqAdapter;
    /**
     * Holds every item loaded so far across pages; it is cleared only when a refresh returns a
     * non-empty page.
     */
    private List<FaqModel.DataBean> faqList = new ArrayList<>();
    /**
     * Last page requested: load-more increments it before the call, refresh resets it to 1, and a
     * failed load-more decrements it again.
     */
    public int pageNum = 1;//默认第一页
    /**
     * Type filter sent as the type query parameter on every list request.
     */
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        ButterKnife.bind(this);
        // Falls back to -1 when the launcher put no mType extra.
        mType = getIntent().getIntExtra("mType", -1);
        initView();
        // The first load counts as a refresh, so its result replaces the list and switches the
        // loading layout.
        getFaq(pageNum, true, true);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    private void initView() {
        titleTv.setText("常见问题");
        titleTv.setTextColor(getResources().getColor(R.color.black));
        faqAdapter = new FaqAdapter(this);
        xlFaq.setLayoutManager(new FullyLinearLayoutManager(this));
        xlFaq.setAdapter(faqAdapter);
        OtherUtils.setXRecyclerViewAttr(xlFaq);
        xlFaq.setItemAnimator(new DefaultItemAnimator());
        xlFaq.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // The page number is advanced before the request, so onError can compare it with
                // the requested page and undo the increment.
                ++pageNum;
                getFaq(pageNum, false, true);
            }
        });
        faqAdapter.setOnItemClickListener(new FaqAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, FaqModel.DataBean item) {
                if(item!=null){
                    FaqDetailActivity.startActivity(FaqActivity.this,item.getId());
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view retries by asking the list itself to refresh.
                xlFaq.refresh();
            }
        });
        // The empty state stays until a refresh delivers at least one item.
        loadingLayout.showEmpty();

    }

    /**
     * Requests one page of ten items for mType; isRefresh decides which list indicator is stopped
     * and whether faqList is replaced or appended to.
     */
    private void getFaq(final int pageNum, final boolean isRefresh, boolean show) {
        GetRequest<String> request = OkGo.<String>get(Api.GET_FAQ_LIST)
                .tag(this)
                .params("type", mType);
        request.params("pageNum", pageNum)
                .params("pageSize", 10)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The matching spinner is stopped first, before parsing, so the list does
                        // not stay in its loading state whatever the body holds.
                        if (isRefresh) {
                            xlFaq.refreshComplete();
                        } else {
                            xlFaq.loadMoreComplete();
                        }

                        FaqModel data = null;

                        // A body that fails to parse leaves data null, and the response is then
                        // ignored without any message.
                        try {
                            data = FastJsonUtils.parseObject(response.body(), FaqModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (data != null) {
                            if (data.getCode() == Api.SUCCESS_CODE) {
                                if (data.getData() != null) {
                                    // An empty page changes nothing: the list, adapter and loading
                                    // layout keep their previous state.
                                    if (data.getData().size() > 0) {
                                        int count = data.getData().size();
                                        if (isRefresh) {
                                            faqList.clear();
                                            if (count == 0) {
                                                loadingLayout.showEmpty();
                                            } else {
                                                loadingLayout.showContent();
                                            }

                                        }

                                        faqList.addAll(data.getData());
                                        // A page shorter than the page size of 10 is taken as the
                                        // last one; e.g. 7 items on page 3 turns load-more off.
                                        if (count != 10) {
                                            xlFaq.setNoMore(true);
                                        }

                                        faqAdapter.setItems(faqList);
                                    }
                                }


                            } else {
                                // A non-success code shows the server's code and message instead
                                // of updating the list.
                                JksyApplication.showCodeToast(FaqActivity.this, data.getCode(), data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlFaq.refreshComplete();
                        } else {
                            xlFaq.loadMoreComplete();
                            // The increment is only undone if no newer load-more has moved pageNum
                            // on; e.g. page 3 fails while pageNum is 3, so it drops to 2 and the
                            // next scroll asks for page 3 again.
                            if (FaqActivity.this.pageNum == pageNum) {
                                FaqActivity.this.pageNum--;
                            }
                        }
                        JksyApplication.showResultToast(FaqActivity.this, response);
                    }

                });

    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    private void refresh() {
        // Resetting pageNum before the request means the next load-more asks for page 2.
        pageNum = 1;
        getFaq(1, true, true);
    }

    /**
     * Stores the type under the same mType key that onCreate reads.
     */
    public static void startActivity(Context mContext,int type){
        Intent intent=new Intent(mContext,FaqActivity.class);
        intent.putExtra("mType",type);
        mContext.startActivity(intent);
    }

}
