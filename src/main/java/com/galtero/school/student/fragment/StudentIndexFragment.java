/*
 * Builds the student home screen: a header with the logged-in user's name, class and photo, an
 * image carousel, a paged news list, and a grid of shortcut tiles that open other screens.
 * onCreateView binds the views and calls initView, which sets up the list and both refresh
 * controls and then fires the first carousel and news requests. News pages go through doRequest,
 * which appends parsed items to the shared list and hands that list to the adapter. The field
 * pageNum is the shared page cursor: refresh paths reset it to 1, load-more advances it, and a
 * failed load-more rolls it back.
 */
package com.galtero.school.student.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.fragment.BaseFragment;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.utils.Utils;
import com.galtero.school.common.utils.imageloader.CornerTransform;
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.student.activity.book.BookBorrowActivity;
import com.galtero.school.student.activity.consumption.ConsumptionActivity;
import com.galtero.school.student.activity.course.MyCourseActivity;
import com.galtero.school.student.activity.leave.ElecLeaveListActivity;
import com.galtero.school.student.activity.move.WordActivity;
import com.galtero.school.student.activity.news.NewsListActivity;
import com.galtero.school.student.activity.school.SchoolHistoryActivity;
import com.galtero.school.student.activity.web.WebViewActivity;
import com.galtero.school.student.activity.work.HomeWorkActivity;
import com.galtero.school.teacher.adapter.MainNewsListAdapter;
import com.galtero.school.teacher.model.BannerImgModel;
import com.galtero.school.teacher.model.LoginModel;
import com.galtero.school.teacher.model.NewsModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class StudentIndexFragment extends BaseFragment {

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.news_recyclerview)
    XRecyclerView xlNews;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.tv_class)
    TextView tv_class;

    /**
     * News items gathered across pages; cleared when a refresh response arrives, appended to by
     * every non-empty page, and then passed whole to the adapter.
     */
    private List<NewsModel.DataBean.ListBean> list = new ArrayList<>();

    /**
     * Page cursor for the news request, starting at 1; refresh sets it to 1, load-more adds one,
     * and a failed load-more subtracts it back in doRequest's error callback.
     */
    public int pageNum = 1;
    private MainNewsListAdapter mnAdapter;
    /**
     * Glide options with rounded corners, built in initView before initBanner runs; MyLoader
     * applies them to every carousel image.
     */
    private RequestOptions myOptions;
    /**
     * Created in initView on the main thread; used only to end the SmartRefreshLayout spinners
     * after fixed delays.
     */
    private Handler handler;

    public StudentIndexFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_student_index, container, false);
        // Binding must come before initView, because initView uses every @BindView field;
        // ButterKnife fills them through StudentIndexFragment_ViewBinding.
        ButterKnife.bind(this, root);
        initView();
        return root;
    }

    private void initView() {
        // The radius is 5dp converted to pixels for the screen density, so on a 3x screen it
        // becomes 15px, and it is applied to all four corners.
        myOptions = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(getActivity(), 5f), CornerTransform.CornerType.ALL));
        // The header is filled only for a logged-in user with data, and each field only when
        // non-empty, so missing values leave the layout defaults in place.
        if (Global.isLogin&&Global.netUserData!=null){
            LoginModel.DataBean data=Global.netUserData;
            if(!TextUtils.isEmpty(data.getUsername()))
            {
                tv_name.setText(data.getUsername());
            }
            if (!TextUtils.isEmpty(data.getRemark())){
                tv_class.setText("所属班级："+data.getRemark());
            }
            if (!TextUtils.isEmpty(data.getPhoto()))
            {
                // The stored photo is a path joined to the image domain; headportrait serves as
                // both the placeholder and the error image.
                ImageLoader.getInstance().loadCircleImage(getActivity(), Api.IMAGE_DOMAIN_URL+data.getPhoto(),iv_photo,R.drawable.headportrait,R.drawable.headportrait);
            }
        }

        handler = new Handler();
        app_bar.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Log.i("==距离2", top+"::::"+oldTop);
            }
        });
        mnAdapter = new MainNewsListAdapter(getActivity());
        mnAdapter.setOnItemClickListener(new MainNewsListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(int position, NewsModel.DataBean.ListBean model) {
                if (model!=null) {
                    // Opens the detail web page for the tapped item using its id, title and
                    // creation date; a null item is ignored.
                    WebViewActivity.startActivity(getActivity(), model.getId(), model.getTitle(), model.getCreateDate(), "资讯详情");
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xlNews.setLayoutManager(manager);
        // The list does not scroll on its own inside the coordinator layout, and its built-in
        // pull-refresh and load-more are off, so the outer SmartRefreshLayout drives paging.
        xlNews.setNestedScrollingEnabled(false);
        xlNews.setPullRefreshEnabled(false);
        xlNews.setLoadingMoreEnabled(false);
        xlNews.setAdapter(mnAdapter);
        xlNews.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resets the cursor and reloads the first page as a refresh.
                pageNum = 1;
                doRequest(pageNum, true, true);
            }

            @Override
            public void onLoadMore() {

            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // The cursor advances before the request is sent; the spinner is closed after 3
                // seconds with success reported, whatever the request outcome.
                pageNum += 1;
                doRequest(pageNum, false, true);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadMore(true);//传入false表示加载失败
                    }
                }, 3000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 of the news and also the carousel; the spinner
                // closes after 2 seconds, independent of either response.
                pageNum = 1;
                doRequest(pageNum, true, true);
                initBanner();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });
        // Tapping the empty-state view asks the news list to refresh.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlNews.refresh();
            }
        });
        // First load: the carousel and page 1 of the news are requested once all views are
        // configured.
        initBanner();
        refreshInfo();
    }



    //首页banner
    public void initBanner() {
        // A new URL list per call, so a refresh replaces the carousel images instead of adding to
        // them.
        final ArrayList<Object> imageData = new ArrayList<>();
        // The request is tagged with this fragment, which OkGo uses to group requests for
        // cancellation; "type" is sent as "3".
        OkGo.<String>get(Api.MAIN_INDEX_BANNER)
                .tag(this)
                .params("type", "3")
                .execute(new LoadingDialogCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BannerImgModel model = FastJsonUtils.parseObject(response.body(), BannerImgModel.class);
                        Log.i("==图片地址", String.valueOf(model));
                        // A null model or null data leaves the carousel as it is, an empty list
                        // hides it, and a non-empty list shows it with each photo path joined to
                        // the image domain.
                        if (model != null) {
                            List<BannerImgModel.DataBean> dataBeans = model.getData();
                            if (dataBeans != null) {
                                if (dataBeans.size() > 0) {
                                    banner.setVisibility(View.VISIBLE);
                                    for (BannerImgModel.DataBean dataBean : dataBeans) {
                                        imageData.add(Api.IMAGE_DOMAIN_URL + dataBean.getPhoto());
                                        Log.i("==图片地址", Api.IMAGE_DOMAIN_URL + dataBean.getPhoto());
                                    }
                                    //设置banner样式（圆形指示器）
                                    banner.setBannerStyle(1);
                                    //设置图片加载器
                                    banner.setImageLoader(new MyLoader());
                                    //设置图片集合
                                    banner.setImages(imageData);
                                    //设置banner动画效果
                                    banner.setBannerAnimation(Transformer.Default);
                                    //设置轮播时间间隔
                                    banner.setDelayTime(6000);
                                    //设置自动轮播，默认为true
                                    banner.isAutoPlay(true);
                                    //设置指示器位置（当banner模式中有指示器时）
                                    banner.setIndicatorGravity(6);
                                    //设置 banner 点击事件
                                    banner.setOnBannerListener(new OnBannerListener() {
                                        @Override
                                        public void OnBannerClick(int position) {

                                        }
                                    }).start();
                                } else {
                                    banner.setVisibility(View.GONE);
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Failures are reported as a toast and the carousel is left unchanged.
                        JksyApplication.showResultToast(getActivity(), response);
                    }
                });
    }


    //最新资讯
    private void doRequest(final int pageNum, final boolean isRefresh, boolean isShowProgress) {
        // The dialog text stays empty when no progress is wanted; every caller here passes true,
        // so the standard request text is used.
        String tips = "";
        if (isShowProgress) {
            tips = Constants.NET_REQUEST_TXT;
        }
        // Asks for 10 items per page; the end-of-data check below relies on that size.
        OkGo.<String>get(Api.GET_MICROCONTENT)
                .tag(this)
                .params("pageNum", pageNum)
                .params("mmId", "a0356244f1db71045199fdb759e410a6")
                .params("pageSize", 10)
                .execute(new LoadingDialogCallback(getActivity(), tips) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The list's refresh or load-more state is ended before parsing, so its
                        // indicator stops even when the body cannot be parsed.
                        if (isRefresh) {
                            xlNews.refreshComplete();
                        } else {
                            xlNews.loadMoreComplete();
                        }
                        NewsModel newsModel = null;
                        // A parse failure leaves newsModel null, and then nothing in the list
                        // changes.
                        try {
                            newsModel = FastJsonUtils.parseObject(response.body(), NewsModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (newsModel != null) {
                            if (newsModel.getCode() == Api.SUCCESS_CODE) {
                                // Only a non-empty page changes state; missing or empty data
                                // leaves the list and the no-more flag untouched.
                                if (newsModel.getData() != null && newsModel.getData().getList() != null && newsModel.getData().getList().size() > 0) {
                                    final int size = newsModel.getData().getList().size();
                                    // On a refresh the old items are dropped and the content view
                                    // is shown before the new page is appended.
                                    if (isRefresh) {
                                        list.clear();
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(newsModel.getData().getList());

                                    // A page shorter than 10 marks the end: with 10, 10 and then 4
                                    // items, the third page sets no-more; a last page of exactly
                                    // 10 does not set it.
                                    if (size != 10) {//判断是否全部加载完毕
                                        xlNews.setNoMore(true);
                                    }
                                    // The adapter receives the same list instance every time, now
                                    // holding all pages loaded so far.
                                    mnAdapter.setItems(list);
                                }
                            } else {
                                // A non-success code shows the server's message, and the list
                                // stays as it was.
                                JksyApplication.showCodeToast(getActivity(), newsModel.getCode(), newsModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlNews.refreshComplete();
                        } else {
                            xlNews.loadMoreComplete();
                            // The parameter shadows the field, so the field is set through
                            // StudentIndexFragment.this; if page 3 fails, the cursor goes back to
                            // 2 and the next load-more retries page 3.
                            StudentIndexFragment.this.pageNum = pageNum - 1;
                        }
                        JksyApplication.showResultToast(getActivity(), response);

                    }
                });
    }


    /**
     * Handles every tile and the floating button; the binding class routes clicks here, and the
     * view ID picks the branch.
     */
    @OnClick({R.id.linear_news, R.id.linear_team, R.id.floating_btn, R.id.linear_tsjy, R.id.linear_hdtd, R.id.linear_consum, R.id.linear_eslip, R.id.linear_course, R.id.linear_homework})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_news:
                NewsListActivity.startActivity(getActivity());
                break;
            case R.id.linear_team:
                SchoolHistoryActivity.startActivity(getActivity());
                break;
            case R.id.floating_btn:
                //回到顶部
                app_bar.setExpanded(true, true);
                break;
                case R.id.linear_tsjy:
                BookBorrowActivity.startActivity(getActivity());
                break;
            case R.id.linear_hdtd:
                WordActivity.startActivity(getActivity());
                break;
            case R.id.linear_consum:
                ConsumptionActivity.startActivity(getActivity());
                break;
                case R.id.linear_eslip:
                ElecLeaveListActivity.startActivity(getActivity());
                break;
                case R.id.linear_course:
                MyCourseActivity.startActivity(getActivity());
                break;
                case R.id.linear_homework:
                HomeWorkActivity.startActivity(getActivity());
                break;
        }
    }

    /**
     * The carousel passes back each element of imageData, and initBanner adds only Strings, so the
     * cast holds; FIT_XY stretches the image to fill, and myOptions rounds its corners.
     */
    private class MyLoader extends com.youth.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //图片路径为String类型，使用Glide加载
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load((String) path).apply(myOptions).into(imageView);
        }
    }


    //刷新数据
    public void refreshInfo() {
        // Reloads only the news from page 1; the carousel is not touched.
        pageNum = 1;
        doRequest(pageNum, true, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(0);
    }

}
