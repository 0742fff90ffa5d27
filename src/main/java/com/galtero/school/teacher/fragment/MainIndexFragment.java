/*
 * Builds a teacher's home screen that loads paged news, today's schedule, a menu grid and
 * pending-item counts from the server, and runs an attendance punch flow. Location updates go to
 * the server-side area check through isInArea, which sets isInArea, clcokArea and the tv_tip text.
 * findClockTime sets the start and end thresholds, and findClockHistory sets whether the morning
 * and afternoon punches are done. A one-second TimeThread tick then picks AmOrPm, clockStatus and
 * the button label from those fields. A tap on view_clock sends TeacherClock, either directly or
 * through the remark popup, and success re-reads the history. Views must be bound in onCreateView
 * before any of this runs, and refreshInfo repeats the schedule, menu and counts requests on every
 * resume.
 */
package com.galtero.school.teacher.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.fragment.BaseFragment;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.AnimUtil;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.DateUtil;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.GsonUtils;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.utils.OtherUtils;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.common.utils.Utils;
import com.galtero.school.common.utils.imageloader.CornerTransform;
import com.galtero.school.student.activity.news.NewsListActivity;
import com.galtero.school.student.activity.web.WebViewActivity;
import com.galtero.school.teacher.activity.zdj.wait.GiveMeActivity;
import com.galtero.school.teacher.activity.zdj.wait.MyApplyActivity;
import com.galtero.school.teacher.activity.zdj.wait.MyWaitActivity;
import com.galtero.school.teacher.adapter.MainMenuListAdapter;
import com.galtero.school.teacher.adapter.MainNewsListAdapter;
import com.galtero.school.teacher.adapter.MainSchedulListAdapter;
import com.galtero.school.teacher.model.BackLogModel;
import com.galtero.school.teacher.model.ClockAreaModel;
import com.galtero.school.teacher.model.ClockHistoryModel;
import com.galtero.school.teacher.model.ClockTimeModel;
import com.galtero.school.teacher.model.LoginModel;
import com.galtero.school.teacher.model.MenuModel;
import com.galtero.school.teacher.model.NewsModel;
import com.galtero.school.teacher.model.SchedulModel;
import com.galtero.school.teacher.view.BottomClockPop;
import com.galtero.school.teacher.view.ClockDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

public class MainIndexFragment extends BaseFragment {

    /**
     * Adapter for the news list; it is handed the shared list buffer each time a page arrives, so
     * it always shows every page loaded so far.
     */
    private MainNewsListAdapter recommendJobListAdapter;
    @BindView(R.id.news_recyclerview)
    XRecyclerView news_recyclerview;
    private RequestOptions myOptions;
    private MainMenuListAdapter menuListAdapter;
    @BindView(R.id.menu_recyclerview)
    XRecyclerView menu_recyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbar_layout;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.viewcorner)
    View viewcorner;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rcap_recyclerview)
    XRecyclerView rcap_recyclerview;
    @BindView(R.id.view_tag)
    View view_tag;
    @BindView(R.id.view_down)
    View view_down;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.linear_react)
    LinearLayout linear_react;
    @BindView(R.id.linear_zbclock)
    LinearLayout linear_zbclock;
    /**
     * News items across all loaded pages: cleared on a refresh, appended to on load-more.
     */
    private List<NewsModel.DataBean.ListBean> list = new ArrayList<>();
    private List<SchedulModel.DataBean> schedulList = new ArrayList<>();
    /**
     * Server menu entries plus one extra "更多" entry appended on the client side after each load.
     */
    private List<MenuModel.DataBean.CheckBean> menuList = new ArrayList<>();
    /**
     * Current 1-based news page. onLoadMore increments it before requesting, and onError
     * decrements it back, so a failed page is asked for again. For example, page 2 fails, the
     * value returns to 1, and the next load-more requests 2 again.
     */
    public int pageNum = 1;
    /**
     * True while the punch panel is collapsed; onViewClicked flips it each time iv_clock or
     * linear_collse is tapped.
     */
    private boolean isClose = true;
    /**
     * Main-thread handler for delayed UI work: ending refresh animations and re-showing
     * viewcorner.
     */
    private Handler handler;

    //日程安排
    private MainSchedulListAdapter dailyListAdapter;
    @BindView(R.id.linear_clock)
    LinearLayout linear_clock;
    //打卡
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.view_clock)
    LinearLayout view_clock;
    @BindView(R.id.tv_db)
    TextView tv_db;
    @BindView(R.id.tv_cs)
    TextView tv_cs;
    @BindView(R.id.tv_sq)
    TextView tv_sq;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.iv_clock)
    ImageView iv_clock;
    @BindView(R.id.tv_clock)
    TextView tv_clock;
    @BindView(R.id.tv_name_clock)
    TextView tv_name_clock;
    @BindView(R.id.linear_collse)
    LinearLayout linear_collse;
    @BindView(R.id.linear_rc)
    LinearLayout linear_rc;
    //打卡相关
    private ClockDialog clockDialog;
    /**
     * Set only by the isInArea response; TeacherClock refuses to post unless it is true.
     */
    private boolean isInArea = false;
    /**
     * Built once in initClockPop and shown when a punch is late or early, to collect a remark.
     */
    private BasePopupView clockPopupView;
    /**
     * Request code passed to requestPermissions in getLocation and matched in
     * onRequestPermissionsResult.
     */
    public static final int LOCATION_CODE = 301;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_main_index, container, false);
        // Must run before initView, because every @BindView field stays null until binding is
        // done.
        ButterKnife.bind(this, view);
        initView();
        //定位
        getLocation();
        findClockTime();
        findClockHistory();
        // Has to be done before the user can tap view_clock with clockStatus "2", since that path
        // calls clockPopupView.show().
        initClockPop();
        //获取待办记录
        getBackLog();
        return view;
    }

    private void initView() {
        // A fresh ticking thread is started on each initView; onDestroyView interrupts it.
        timeThread = new TimeThread();
        timeThread.start();
        coordinatorLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

            }
        });
        // Rounded corners of 5 dp, converted to pixels for this screen, used by MyLoader when
        // loading banner images.
        myOptions = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(getActivity(), 5), CornerTransform.CornerType.ALL));

        // The greeting is written only when a user is logged in, user data exists and the name is
        // non-empty; otherwise the layout's own text stays.
        if (Global.isLogin && Global.netUserData != null) {
            LoginModel.DataBean user = Global.netUserData;
            if (!TextUtils.isEmpty(user.getUsername())) {
                tv_name.setText("你好," + user.getUsername() + "老师");
                tv_name_clock.setText("你好," + user.getUsername() + "老师");
            }
        }
        Glide.with(this).load(R.drawable.clock).into(iv_clock);
        // Created here, on the thread running onCreateView, so the delayed runnables posted later
        // touch views on that same thread.
        handler = new Handler();
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset值
                Log.i("==距离4", "::::" + verticalOffset);
                if (!isClose) {
                    view_down.getHeight();
                }
            }
        });
        recommendJobListAdapter = new MainNewsListAdapter(getActivity());
        // Opens the article page with the item's id, title and creation date; a null item is
        // ignored.
        recommendJobListAdapter.setOnItemClickListener(new MainNewsListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(int position, NewsModel.DataBean.ListBean bean) {
                if (bean != null) {
                    WebViewActivity.startActivity(getActivity(), bean.getId(), bean.getTitle(), bean.getCreateDate(), "资讯详情");
                }
            }
        });
        // All three lists disable nested scrolling and XRecyclerView's own pull-to-refresh and
        // load-more, so scrolling and paging are driven by the outer SmartRefreshLayout.
        LinearLayoutManager m = new LinearLayoutManager(getActivity());
        m.setOrientation(LinearLayoutManager.VERTICAL);
        news_recyclerview.setLayoutManager(m);
        news_recyclerview.setNestedScrollingEnabled(false);
        news_recyclerview.setPullRefreshEnabled(false);
        news_recyclerview.setLoadingMoreEnabled(false);
        news_recyclerview.setAdapter(recommendJobListAdapter);

        menuListAdapter = new MainMenuListAdapter(getActivity());
        // Navigation is chosen purely by the entry's name, including the client-added "更多" entry.
        menuListAdapter.setOnItemClickListener(new MainMenuListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(int position, MenuModel.DataBean.CheckBean mData) {
                OtherUtils.checkName(mData.getName(), getActivity());
            }
        });
        // Four columns, so for example 7 server entries plus "更多" fill two rows.
        menu_recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        menu_recyclerview.setNestedScrollingEnabled(false);
        menu_recyclerview.setPullRefreshEnabled(false);
        menu_recyclerview.setLoadingMoreEnabled(false);
        menu_recyclerview.setAdapter(menuListAdapter);
        //日程安排
        dailyListAdapter = new MainSchedulListAdapter(getActivity());
        LinearLayoutManager n = new LinearLayoutManager(getActivity());
        n.setOrientation(LinearLayoutManager.VERTICAL);
        rcap_recyclerview.setLayoutManager(n);
        rcap_recyclerview.setNestedScrollingEnabled(false);
        rcap_recyclerview.setPullRefreshEnabled(false);
        rcap_recyclerview.setLoadingMoreEnabled(false);
        rcap_recyclerview.setAdapter(dailyListAdapter);
        // Load-more keeps the list and asks for the next page, while refresh resets to page 1 and
        // clears. Each gesture's spinner is stopped by a fixed timer (3000 ms or 2000 ms) instead
        // of by the request's completion.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                doRequest(pageNum, false, true);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadMore(true);
                    }
                }, 3000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                doRequest(pageNum, true, true);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty view's click is routed to the news list's refresh call.
                news_recyclerview.refresh();
            }
        });
        // Fires the schedule, menu and counts requests, then the first news page, each with the
        // loading text shown.
        refreshInfo();
        doRequest(pageNum, true, true);
    }

    /**
     * 获取当天日程安排
     */
    private void doDailyRequest(boolean isRefresh, boolean showLoding) {

        // The loading text is set only when showLoding is true; otherwise the callback gets the
        // initial value.
        String showText = "";
        if (showLoding) {
            showText = Constants.NET_REQUEST_TXT;
        }
        // Requests today's schedule for the logged-in user; the request is tagged with this
        // fragment like all the others here.
        GetRequest getRequest = OkGo.<String>get(Api.SCHEDULE_LIST).tag(this)
                .params("userId", Global.netUserData.getId())
                .params("dayDate", DateUtil.getDate());
        getRequest.execute(new LoadingDialogCallback(getActivity(), showText) {
            @Override
            public void onSuccess(Response<String> response) {
                // Ends whichever XRecyclerView state, refresh or load-more, matches the request.
                if (isRefresh) {
                    rcap_recyclerview.refreshComplete();
                } else {
                    rcap_recyclerview.loadMoreComplete();
                }
                SchedulModel model = null;
                try {
                    // A parse failure leaves model null, and the response is then dropped with no
                    // toast and no UI change.
                    model = FastJsonUtils.parseObject(response.body(), SchedulModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.getCode() == Api.SUCCESS_CODE) {
                        if (model.getData() != null) {
                            if (model.getData() != null) {
                                int mLength = model.getData().size();
                                // loadingLayout covers the news list only: the schedule block hides itself below
                                if (isRefresh) {
                                    schedulList.clear();
                                }
                                // When the day has no entries, only the section is hidden; the
                                // adapter is not called, so it keeps its previous items.
                                if (model.getData().size() > 0) {
                                    linear_rc.setVisibility(View.VISIBLE);
                                    schedulList.addAll(model.getData());
                                    // 10 is treated as the page size: any other count, for example
                                    // 7, marks the list as having no more items.
                                    if (mLength != 10) {
                                        rcap_recyclerview.setNoMore(true);
                                    }
                                    dailyListAdapter.setItems(schedulList);
                                } else {
                                    linear_rc.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        // A non-success code is shown as a toast carrying the server's code and
                        // message; the lists are left untouched.
                        JksyApplication.showCodeToast(getActivity(), model.getCode(), model.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (isRefresh) {
                    rcap_recyclerview.refreshComplete();
                } else {
                    rcap_recyclerview.loadMoreComplete();
                }
                JksyApplication.showResultToast(getActivity(), response);
            }
        });
    }

    /**
     * Loads the user's menu entries into the grid. Unlike the other lists, menuList is cleared on
     * every success whatever isRefresh says, so the grid is always server entries plus "更多".
     */
    private void getMenueList(boolean isRefresh, boolean showLoding) {
        String showText = "";
        if (showLoding) {
            showText = Constants.NET_REQUEST_TXT;
        }
        GetRequest getRequest = OkGo.<String>get(Api.GET_MENUE_LIST).tag(this)
                .params("userId", Global.netUserData.getId());
        getRequest.execute(new LoadingDialogCallback(getActivity(), showText) {
            @Override
            public void onSuccess(Response<String> response) {
                if (isRefresh) {
                    menu_recyclerview.refreshComplete();
                } else {
                    menu_recyclerview.loadMoreComplete();
                }
                MenuModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), MenuModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.getCode() == Api.SUCCESS_CODE) {
                        if (model.getData() != null) {
                            if (model.getData() != null) {
                                // Counted before "更多" is appended, so the 10-entry comparison
                                // below sees only server entries.
                                int mLength = model.getData().getCheck().size();
                                menuList.clear();
                                for (int i = 0; i < model.getData().getCheck().size(); i++) {
                                    menuList.add(model.getData().getCheck().get(i));
                                }
                                // The synthetic entry carries only a name; its click goes through
                                // OtherUtils.checkName like any other.
                                MenuModel.DataBean.CheckBean bean = new MenuModel.DataBean.CheckBean();
                                bean.setName("更多");

                                menuList.add(bean);
                                if (mLength != 10) {
                                    menu_recyclerview.setNoMore(true);
                                }

                                menuListAdapter.setItems(menuList);
                            }
                        }
                    } else {
                        JksyApplication.showCodeToast(getActivity(), model.getCode(), model.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (isRefresh) {
                    menu_recyclerview.refreshComplete();
                } else {
                    menu_recyclerview.loadMoreComplete();
                }
                JksyApplication.showResultToast(getActivity(), response);
            }
        });
    }

    /**
     * Fetches one page of news, 10 items at a time, for a fixed content id. The parameter pageNum
     * shadows the field, which is why onError names the field explicitly.
     */
    private void doRequest(int pageNum, boolean isRefresh, boolean showLoding) {

        String showText = "";
        if (showLoding) {
            showText = Constants.NET_REQUEST_TXT;
        }
        GetRequest getRequest = OkGo.<String>get(Api.GET_MICROCONTENT).tag(this)
                .params("pageNum", pageNum)
                .params("mmId", "a0356244f1db71045199fdb759e410a6")
                .params("pageSize", 10);
        getRequest.execute(new LoadingDialogCallback(getActivity(), showText) {
            @Override
            public void onSuccess(Response<String> response) {
                if (isRefresh) {
                    news_recyclerview.refreshComplete();
                } else {
                    news_recyclerview.loadMoreComplete();
                }
                NewsModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), NewsModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.getCode() == Api.SUCCESS_CODE) {
                        if (model.getData() != null) {
                            if (model.getData().getList() != null) {
                                int mLength = model.getData().getList().size();
                                // The empty or content state is decided only on a refresh; a
                                // load-more page with 0 items leaves the layout as it was.
                                if (isRefresh) {
                                    list.clear();
                                    if (mLength == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                }
                                list.addAll(model.getData().getList());
                                // A page shorter than 10 ends paging. With 23 items the pages are
                                // 10, 10 and 3, and the third sets no-more. With exactly 20, the
                                // second full page does not, so one more request returning 0 items
                                // sets it.
                                if (mLength != 10) {
                                    news_recyclerview.setNoMore(true);
                                }

                                recommendJobListAdapter.setItems(list);
                            }
                        }
                    } else {
                        JksyApplication.showCodeToast(getActivity(), model.getCode(), model.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (isRefresh) {
                    news_recyclerview.refreshComplete();
                } else {
                    news_recyclerview.loadMoreComplete();
                    // Undoes the increment made in onLoadMore so the failed page number is reused.
                    MainIndexFragment.this.pageNum--;
                }
                JksyApplication.showResultToast(getActivity(), response);
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case LOCATION_CODE:
                //对应之前设置的权限请求码
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "申请权限", Toast.LENGTH_LONG).show();
                    try {
                        // getProviders(true) lists enabled providers only.
                        List<String> providers = locationManager.getProviders(true);
                        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                            //如果是网络定位
                            locationProvider = LocationManager.NETWORK_PROVIDER;
                        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                            //如果是GPS定位
                            locationProvider = LocationManager.GPS_PROVIDER;
                        }
                        //第一个参数制定一个合适的位置提供者的名称
                        //第二个参数表示监听位置请求的最小时间间隔（单位：毫秒）
                        //第三个参数表示监听位置请求的最小位移变化（单位：米）
                        //第四个参数为LocationListener，用户监听位置的变化信息
                        locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener);

                        //可以通过getLastKnownLocation获取到一个缓存的位置信息
                        Location location = locationManager.getLastKnownLocation(locationProvider);
                        if (location != null) {
                            Toast.makeText(getActivity(), location.getLongitude() + " " + location.getLatitude(), Toast.LENGTH_SHORT).show();
                        }

                    } catch (SecurityException e) {
                        // A SecurityException from the location calls is only printed; no updates
                        // are registered in that case.
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getActivity(), "缺少权限", Toast.LENGTH_LONG).show();
                }

                break;
            default:
                break;
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.floating_btn, R.id.linear_news, R.id.ll_wait, R.id.ll_apply, R.id.ll_give_me, R.id.view_clock, R.id.iv_clock, R.id.linear_collse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.floating_btn:
                app_bar.setExpanded(true, true);
                break;
            case R.id.linear_news:
                NewsListActivity.startActivity(getActivity());
                break;
            case R.id.ll_wait:
                MyWaitActivity.startActivity(getActivity(), 0);
                break;
            case R.id.ll_apply:
                MyApplyActivity.startActivity(getActivity(), 0);
                break;
            case R.id.ll_give_me:
                GiveMeActivity.startActivity(getActivity(), 0);
                break;
            case R.id.iv_clock:
            case R.id.linear_collse:
                // Expanding re-fetches the clock thresholds and today's punch history, so the
                // label picked by the next tick reflects current server data.
                if (isClose) {
                    findClockTime();
                    findClockHistory();
                    isClose = false;
                    AnimUtil.expand(view_down);
                    linear_clock.setVisibility(View.VISIBLE);
                    linear_zbclock.setVisibility(View.GONE);
                    viewcorner.setVisibility(View.GONE);
                    view_tag.setVisibility(View.VISIBLE);
                    linear_react.setVisibility(View.VISIBLE);
                } else {
                    isClose = true;
                    // viewcorner comes back 300 ms after the collapse begins, while the other
                    // views switch at once.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewcorner.setVisibility(View.VISIBLE);
                        }
                    }, 300);
                    AnimUtil.collapse(view_down);
                    view_tag.setVisibility(View.GONE);
                    linear_clock.setVisibility(View.GONE);
                    linear_zbclock.setVisibility(View.VISIBLE);
                    linear_react.setVisibility(View.GONE);
                }
                break;
            case R.id.view_clock:

                // Punching is blocked while tv_tip shows the out-of-area text, or while it is
                // still empty because no area check has answered yet.
                if (tv_tip.getText().equals("未在考勤区域内") || TextUtils.isEmpty(tv_tip.getText().toString())) {
                    ToastUtil.show(getActivity(), "未在考勤区域内或未设置考勤班组");
                    return;
                }

                // Status "2" (late or early) routes through the remark popup, whose confirm calls
                // TeacherClock. Any other status punches at once with an empty remark. Before the
                // first tick clockStatus is still empty, so the direct branch is taken. The punch
                // time is today's date from DateUtil.getStringDate, a space, then the HH:mm:ss in
                // tv_time.
                if (clockStatus.equals("2")) {
                    //迟到或早退打卡 弹出备注框
                    clockPopupView.show();
                } else {
                    TeacherClock(AmOrPm, DateUtil.getStringDate() + " " + tv_time.getText().toString(), clockStatus, "");
                }
                break;
        }
    }


    /**
     * Runs from initView and again from onResume, so these requests fire each time the fragment
     * resumes. The news list and its pageNum are left as they are.
     */
    public void refreshInfo() {
        // All three use isRefresh true, so the schedule list is rebuilt from scratch and the menu
        // is always rebuilt.
        doDailyRequest(true, true);
        getMenueList(true, true);
        getBackLog();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both were started with the view.
        timeThread.interrupt();
        // locationManager is assigned in getLocation, which onCreateView calls, so the check
        // guards only against that never having run.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshInfo();
    }


    /**
     * A new dialog is built only when none exists or the previous one is no longer showing, so
     * close success callbacks do not stack dialogs. The sound plays only when a new dialog is
     * shown: type 1 plays the on-duty sound, any other value the off-duty one.
     */
    public void clockDialog(String time, String date, int type) {
        if (clockDialog == null || !clockDialog.isShowing()) {
            clockDialog = new ClockDialog.Builder(getActivity())
                    .create(time, date);
            clockDialog.show();
            if (type == 1) {
                playRawMp3(1);
            } else {
                playRawMp3(2);
            }
        }
    }

    /**
     * Holds only the most recently created player; each playRawMp3 call replaces it.
     */
    private MediaPlayer mPlayer;

    /**
     * Creates a player for the chosen raw sound and starts it once without looping; 1 selects
     * on_duty, anything else off_duty.
     */
    private void playRawMp3(int i) {
        if (i == 1) {
            mPlayer = MediaPlayer.create(getActivity(), R.raw.on_duty);
        } else {
            mPlayer = MediaPlayer.create(getActivity(), R.raw.off_duty);
        }
        mPlayer.setLooping(false);
        mPlayer.start();

    }


    /**
     * Started in initView and interrupted in onDestroyView.
     */
    private TimeThread timeThread;

    /**
     * Posts a what=1 message every second so mHandler refreshes the clock and punch state. A new
     * thread is started each time initView runs, and an interrupt (onDestroyView) ends it.
     */
    class TimeThread extends Thread {
        @Override
        public void run() {
            do {
                try {
                    // Sleeping comes first, so the first tick arrives about a second after start.
                    // An interrupt during the sleep lands in the catch and ends the loop.
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = 1;
                    // Sent to mHandler so that the view updates in handleMessage run on the
                    // handler's looper rather than on this thread.
                    mHandler.sendMessage(msg);
                } catch (InterruptedException e) {
                    return;
                }
            } while (true);
        }
    }

    /**
     * Handler built with the no-argument constructor, so it uses the looper of the thread that
     * creates the fragment. Each tick rewrites tv_time and re-derives AmOrPm, clockStatus, the
     * label and the button state from the punch flags and thresholds.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The 24-hour text written here is read back as the punch time by onViewClicked,
                // initClockPop and the success dialog.
                CharSequence sysTimeStr = DateFormat.format("HH:mm:ss", System.currentTimeMillis());
                tv_time.setText(sysTimeStr);
                // 获取日历实例
                GregorianCalendar calendar = new GregorianCalendar();

                // 输出 AM 或者 PM
                System.out.println(calendar.get(Calendar.AM_PM));
                // Morning: if there is no morning punch yet, a time after startClockTime is late.
                // With a start of 08:00, 08:05 gives "迟到打卡" and status "2", while 07:55 gives
                // status "1". While startClockTime is still 0 every moment counts as late.
                if (calendar.get(Calendar.AM_PM) == Calendar.AM) {
                    AmOrPm = "1";
                    if (!amHasClock) {
                        if (System.currentTimeMillis() - startClockTime > 0) {
                            tv_clock.setText("迟到打卡");
                            clockStatus = "2";
                        } else {
                            clockStatus = "1";
                            tv_clock.setText("上班打卡");
                        }
                    } else {
                        // Once the morning punch exists, every morning tick keeps the button
                        // disabled.
                        view_clock.setClickable(false);
                        view_clock.setFocusable(false);
                        tv_clock.setText("已打卡");
                    }

                } else if (calendar.get(Calendar.AM_PM) == Calendar.PM) {
                    // Afternoon: before endClockTime the punch is early (status "2"), and after it
                    // the punch is normal. With an end of 17:30, 16:00 is early and 17:45 is
                    // normal. While endClockTime is still 0 every moment counts as after the end.
                    AmOrPm = "2";
                    if (!pmHasClock) {
                        if (System.currentTimeMillis() - endClockTime > 0) {
                            clockStatus = "1";
                            tv_clock.setText("下班打卡");
                        } else {
                            tv_clock.setText("早退打卡");
                            clockStatus = "2";
                        }
                    } else {
                        // After an afternoon punch the button stays enabled with status "1", so
                        // further punches are sent as updates.
                        view_clock.setClickable(true);
                        view_clock.setFocusable(true);
                        clockStatus = "1";
                        tv_clock.setText("更新打卡");
                    }
                }

            }
        }
    };


    /**
     * Assigned in getLocation and reused by onRequestPermissionsResult and onDestroyView.
     */
    private LocationManager locationManager;
    private String locationProvider = null;

    /**
     * Epoch milliseconds for today's afternoon end and morning start, set by findClockTime; both
     * stay 0 until it succeeds.
     */
    private long endClockTime = 0;
    private long startClockTime = 0;
    /**
     * Rewritten every tick by mHandler and sent as the punch's status field.
     */
    private String clockStatus = "";//1：正常 2：迟到、早退
    /**
     * "1" for morning and "2" for afternoon, set every tick and sent as amOrPm; TeacherClock's
     * success branch compares it with "1".
     */
    private String AmOrPm = "";
    /**
     * Set from today's history by findClockHistory and read on every tick to decide the label and
     * whether the button is enabled.
     */
    private boolean amHasClock = false;
    private boolean pmHasClock = false;
    /**
     * Area name from the last successful in-area answer, sent as attendArea with each punch.
     */
    private String clcokArea = "";


    /**
     * The network provider is preferred; when it is disabled, GPS is used.
     */
    private void getLocation() {
        //获取地理位置管理器
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Only enabled providers are listed; when the network provider is not among them, GPS is
        // chosen even if it is disabled too.
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是网络定位
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else {
            locationProvider = LocationManager.GPS_PROVIDER;
        }

        // From API 23 both location permissions must be granted at runtime. When they are missing,
        // the request is made here and onRequestPermissionsResult registers the listener once the
        // user answers. Below 23 the listener is registered directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查权限
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                //第一个参数制定一个合适的位置提供者的名称
                //第二个参数表示监听位置请求的最小时间间隔（单位：毫秒）
                //第三个参数表示监听位置请求的最小位移变化（单位：米）
                //第四个参数为LocationListener，用户监听位置的变化信息
                locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener);

                //可以通过getLastKnownLocation获取到一个缓存的位置信息
                Location location = locationManager.getLastKnownLocation(locationProvider);
            } else {
                //权限请求
                requestPermissions(new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION},
                        LOCATION_CODE);
            }
        } else {
            locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener);
            //可以通过getLastKnownLocation获取到一个缓存的位置信息
            Location location = locationManager.getLastKnownLocation(locationProvider);
            if (location != null) {
                Toast.makeText(getActivity(), location.getLongitude() + " " + location.getLatitude(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Each non-null fix triggers a server area check, so a new request, with its loading dialog,
     * is sent as often as the provider reports.
     */
    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            //获取到位置信息
            if (location != null) {
                //调接口是否在考勤区域
                isInArea(location);
            }
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    };

    /**
     * Sends the fix's latitude and longitude as strings for the logged-in user. A non-empty data
     * string means the user is inside and names the area; an empty one means outside, and both
     * answers enable or disable view_clock to match. A server error code sets the out-of-area text
     * but leaves isInArea unchanged, and a network error changes nothing.
     */
    public void isInArea(Location location) {
        GetRequest get = OkGo.<String>get(Api.IS_IN_CLOCK_AREA).tag(this);
        get.params("userId", Global.netUserData.getId())
                .params("lat", location.getLatitude() + "")
                .params("lng", location.getLongitude() + "");

        get.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                ClockAreaModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), ClockAreaModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.getCode() == Api.SUCCESS_CODE) {
                        if (!TextUtils.isEmpty(model.getData())) {
                            isInArea = true;
                            clcokArea = model.getData();
                            // The tv_tip text set here is what onViewClicked checks before
                            // allowing a punch.
                            tv_tip.setText("已进入考勤范围:" + model.getData());
                            view_clock.setFocusable(true);
                            view_clock.setClickable(true);
                        } else {
                            isInArea = false;
                            tv_tip.setText("未在考勤区域内");
                            view_clock.setFocusable(false);
                            view_clock.setClickable(false);
                        }
                    } else {
                        tv_tip.setText("未在考勤区域内");
                        JksyApplication.showCodeToast(getActivity(), model.getCode(), model.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                JksyApplication.showResultToast(getActivity(), response);
            }
        });


    }

    /**
     * Turns the server's morning start and afternoon end, given as times of day, into absolute
     * times for today. Each is joined to today's date string with a space and parsed by
     * DateUtil.string2Date. The resulting millisecond values are what each tick compares with the
     * current time.
     */
    public void findClockTime() {

        GetRequest get = OkGo.<String>get(Api.FIND_CLOCK_TIME).tag(this);
        get.params("userId", Global.netUserData.getId());

        get.execute(new LoadingDialogCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                ClockTimeModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), ClockTimeModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.getCode() == Api.SUCCESS_CODE) {
                        if (model.getData() != null) {

                            Date pmDate = DateUtil.string2Date(DateUtil.getStringDate() + " " + model.getData().getPmEndTime());
                            endClockTime = pmDate.getTime();
                            Date amDate = DateUtil.string2Date(DateUtil.getStringDate() + " " + model.getData().getAmStartTime());
                            startClockTime = amDate.getTime();
                        }
                    } else {
                        JksyApplication.showCodeToast(getActivity(), model.getCode(), model.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                JksyApplication.showResultToast(getActivity(), response);
            }
        });


    }

    /**
     * Fills the apply, copy and pending counters; an empty value leaves that counter's previous
     * text in place.
     */
    public void getBackLog() {

        GetRequest get = OkGo.<String>get(Api.GET_BACKLOG).tag(this);
        get.params("userId", Global.netUserData.getId());

        get.execute(new LoadingDialogCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                BackLogModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), BackLogModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.getCode() == Api.SUCCESS_CODE) {
                        if (model.getData() != null) {

                            if (!TextUtils.isEmpty(model.getData().getApplyTotal())) {
                                tv_sq.setText(model.getData().getApplyTotal());
                            }
                            if (!TextUtils.isEmpty(model.getData().getCopyTotal())) {
                                tv_cs.setText(model.getData().getCopyTotal());
                            }
                            if (!TextUtils.isEmpty(model.getData().getBacklog())) {
                                tv_db.setText(model.getData().getBacklog());
                            }

                        }
                    } else {
                        JksyApplication.showCodeToast(getActivity(), model.getCode(), model.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                JksyApplication.showResultToast(getActivity(), response);
            }
        });


    }

    /**
     * Reads today's punches for the user. The morning time shown is the first record, the
     * afternoon time the last one, so a later update punch replaces the earlier time. Both the
     * has-clock flags and view_clock's clickability are set here.
     */
    public void findClockHistory() {

        GetRequest get = OkGo.<String>get(Api.Find_CLOCK_HISTORY).tag(this);

        get.params("userId", Global.netUserData.getId())
                .params("day", DateUtil.getStringDate());

        get.execute(new LoadingDialogCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                ClockHistoryModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), ClockHistoryModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.getCode() == Api.SUCCESS_CODE) {
                        if (model.getData().getAm() != null) {
                            if (model.getData().getAm().size() > 0) {
                                if (!TextUtils.isEmpty(model.getData().getAm().get(0).getClockTime())) {
                                    // Only the part after the first space is shown; a value such
                                    // as "<day> 08:01:33" displays "08:01:33".
                                    String[] arr = model.getData().getAm().get(0).getClockTime().split(" ");
                                    tv_start_time.setText("打卡时间:" + arr[1]);
                                } else {
                                    tv_start_time.setText("打卡时间:暂无时间");
                                }
                                // A morning punch disables the button right away, and amHasClock
                                // keeps morning ticks from re-enabling it.
                                view_clock.setClickable(false);
                                view_clock.setFocusable(false);
                                amHasClock = true;
                            } else {
                                amHasClock = false;
                                tv_start_time.setText("未打卡");
                            }
                        }
                        if (model.getData().getPm() != null) {
                            if (model.getData().getPm().size() > 0) {
                                if (!TextUtils.isEmpty(model.getData().getPm().get(model.getData().getPm().size() - 1).getClockTime())) {

                                    String[] arr = model.getData().getPm().get(model.getData().getPm().size() - 1).getClockTime().split(" ");
                                    tv_end_time.setText("打卡时间:" + arr[1]);
                                } else {
                                    tv_end_time.setText("打卡时间:暂无时间");
                                }
                                pmHasClock = true;
                            } else {
                                tv_end_time.setText("未打卡");
                                pmHasClock = false;
                            }

                            // Runs whenever the afternoon list is present, after the morning
                            // block, so in a response carrying both the button ends up enabled.
                            // The next morning tick disables it again if amHasClock is true.
                            view_clock.setClickable(true);
                            view_clock.setFocusable(true);
                        }

                    } else {
                        JksyApplication.showCodeToast(getActivity(), model.getCode(), model.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                JksyApplication.showResultToast(getActivity(), response);
            }
        });


    }

    /**
     * Posts one punch only when the last area check said the user is inside; otherwise it just
     * shows a toast. On success it shows the dialog with tv_time's current text and the matching
     * sound, and disables the button after a morning punch. It then re-reads the history so the
     * has-clock flags, and with them the tick labels, change.
     */
    public void TeacherClock(final String amOrPm, String clockTime, final String status, String remark) {
        if (isInArea) {
            Map<String, String> map = new HashMap<>();
            map.put("amOrPm", amOrPm);
            map.put("clockTime", clockTime);
            map.put("status", status);
            map.put("remark", remark);
            map.put("attendArea", clcokArea);
            map.put("userId", Global.netUserData.getId());
            PostRequest post = OkGo.<String>post(Api.TEACHER_CLOCK).tag(this);

            // The six fields are serialized to a JSON object and sent as the raw body with an
            // application/json type, not as form parameters.
            String jsonStr = GsonUtils.toJson(map);
            post.upString(jsonStr, MediaType.parse("application/json"));

            post.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                @Override
                public void onSuccess(Response<String> response) {
                    ClockTimeModel model = null;
                    try {
                        // The reply is parsed with ClockTimeModel, and only its code and message
                        // are used.
                        model = FastJsonUtils.parseObject(response.body(), ClockTimeModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (model != null) {
                        if (model.getCode() == Api.SUCCESS_CODE) {
                            if (amOrPm.equals("1")) {
                                clockDialog(tv_time.getText().toString(), "上班打卡成功", 1);
                                view_clock.setClickable(false);
                                view_clock.setFocusable(false);
                            } else {
                                clockDialog(tv_time.getText().toString(), "下班打卡成功", 2);
                            }
                            // Refreshing the history flips amHasClock or pmHasClock, which changes
                            // the next tick's label from late or early to done or update.
                            findClockHistory();
                        } else {
                            JksyApplication.showCodeToast(getActivity(), model.getCode(), model.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    JksyApplication.showResultToast(getActivity(), response);
                }
            });
        } else {
            ToastUtil.show(getActivity(), "未在考勤区域内");
        }


    }


    /**
     * Prepares the remark popup once. Its confirm callback reads AmOrPm, clockStatus and tv_time
     * when confirm is pressed, not when the popup opened, so the punch carries the values current
     * at that moment.
     */
    private void initClockPop() {
        BottomClockPop bottomClockPop = new BottomClockPop(getActivity());
        bottomClockPop.setListener(new BottomClockPop.onClockOk() {
            @Override
            public void clockOkMethod(String remark) {
                TeacherClock(AmOrPm, DateUtil.getStringDate() + " " + tv_time.getText().toString(), clockStatus, remark);
            }
        });
        // Wrapped by XPopup and kept in clockPopupView, so the same popup instance is reused for
        // every late or early punch.
        clockPopupView = new XPopup.Builder(getActivity()).asCustom(bottomClockPop);
    }

    /**
     * Banner image loader: the path is cast to String before Glide loads it, so callers must pass
     * string paths; it stretches with FIT_XY and applies the rounded-corner myOptions.
     */
    private class MyLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context)
                    .load((String) path).apply(myOptions)
                    .into(imageView);
        }

    }

}
