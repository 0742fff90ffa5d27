/*
 * Shows a teacher's schedule for one day picked on a month calendar, and reloads it on request.
 * onCreate binds the views, registers with EventBus, sets the header to the current month and
 * year, and fetches today's items. Each calendar selection updates the header and fetches that
 * day. Paging to another month only updates the header. Every fetch goes through getSchedule,
 * whose callback fills the shared stList and adapter, or switches loadingLayout to its empty view.
 * The right title button opens AddScheduleActivity.
 */
package com.galtero.school.teacher.activity.zdj.schedule;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.eventbus.MessageEvent;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.utils.Utils;
import com.galtero.school.common.view.FullyLinearLayoutManager;
import com.galtero.school.teacher.adapter.ScheduleTimeAdapter;
import com.galtero.school.teacher.model.ScheduleTimeModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Function: 教师端-我的日程-主页面
 */
public class MyScheduleActivity extends BaseActivity implements CalendarView.OnMonthChangeListener,
        CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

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
    @BindView(R.id.tv_ms_month)
    TextView tvMsMonth; //月
    @BindView(R.id.tv_ms_year)
    TextView tvMsYear;  //年
    @BindView(R.id.ll_ms_date)
    LinearLayout llMsDate;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.rl_ms)
    RecyclerView rlMs;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.layout_kaoqin_content)
    LinearLayout layoutKaoqinContent;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;

    /**
     * Month and year shown in the header. They are set from today, from the selected day, or from
     * the month the calendar paged to.
     */
    private int mCurMonth, mCurYear; //当前时间
    private ScheduleTimeAdapter stAdapter;
    /**
     * Day string in yyyy-MM-dd form that was last sent to the server. The EventBus handler reuses
     * it to reload the same day.
     */
    private String dayStr;
    /**
     * Backing list handed to the adapter. A successful fetch with data replaces it with the parsed
     * list.
     */
    private List<ScheduleTimeModel.DataBean> stList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_schedule);
        ButterKnife.bind(this);
        // Paired with the unregister call in onDestroy, so events stop reaching this activity once
        // it is destroyed.
        EventBus.getDefault().register(this);
        initView();

    }

    private void initView() {
        titleTv.setText("我的日程");

        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to the drawable's minimum size first.
        Drawable addDrawabe = ContextCompat.getDrawable(this, R.drawable.ic_add);
        addDrawabe.setBounds(0, 0, addDrawabe.getMinimumWidth(), addDrawabe.getMinimumHeight());
        rightTv.setCompoundDrawables(addDrawabe, null, null, null);
        rightTv.setCompoundDrawablePadding(10);
        layoutRight.setVisibility(View.VISIBLE);

        stAdapter = new ScheduleTimeAdapter(this);
        rlMs.setLayoutManager(new FullyLinearLayoutManager(this));
        rlMs.setAdapter(stAdapter);

        mCalendarView.setOnCalendarSelectListener(this);    //单击选中当前时间的监听
        mCalendarView.setOnYearChangeListener(this);
        // Keeps the calendar's own year-picker layout closed.
        mCalendarView.closeYearSelectLayout();          //外面，不添加选择年份的方法
        //获取当前时间，年、月、日
        mCurYear = mCalendarView.getCurYear();
        mCurMonth = mCalendarView.getCurMonth();
        //显示月份
        tvMsMonth.setText(mCurMonth + "");
        // The month view shows only the number and the year view starts with "月". Month 7 reads as
        // "7" followed by "月" and the four-digit year.
        tvMsYear.setText("月" + mCurYear);

        //传给接口的参数
        Calendar calendar = new com.haibin.calendarview.Calendar();
        // Builds a Calendar for today so its millisecond time can be turned into the first
        // request's day string.
        calendar.setYear(mCurYear);
        calendar.setMonth(mCalendarView.getCurMonth());
        calendar.setDay(mCalendarView.getCurDay());
        String timeInMillisStr = calendar.getTimeInMillis() + "";
        LogUtil.e("timeInMillisStr=" + timeInMillisStr);
        // Formats the timestamp with the pattern yyyy-MM-dd, the form sent as the dayDate
        // parameter.
        dayStr = Utils.timeStamp2Date(timeInMillisStr, "yyyy-MM-dd");
        getSchedule(dayStr);

        // Registered last. From then on, month paging only rewrites the header.
        mCalendarView.setOnMonthChangeListener(this);   //上下月切换的时候的监听

    }

    /**
     * 网络请求指定日期的日程
     */
    private void getSchedule(String timeStr) {
        // Requests the schedule of the current user for timeStr. The request is tagged with this
        // activity, and a loading dialog runs while it is in flight.
        OkGo.<String>get(Api.GET_MY_SCHEDULE)
                .tag(this)
                .params("userId", Global.netUserData.getId())
                .params("dayDate", timeStr)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    // Parses the body into ScheduleTimeModel. A success code with a non-empty list
                    // shows the content. A success code with an empty or null list shows the empty
                    // view.
                    @Override
                    public void onSuccess(Response<String> response) {
                        // If parsing fails, maModel stays null. The list is then cleared, the empty
                        // view is shown and a toast is displayed.
                        ScheduleTimeModel maModel = null;
                        try {
                            maModel = FastJsonUtils.parseObject(response.body(), ScheduleTimeModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (maModel != null) {
                            if (maModel.getCode() == Api.SUCCESS_CODE) {
                                stList.clear();
                                if (maModel.getData() != null && maModel.getData().size() > 0) {
                                    //请求成功且数据不为空
                                    stList = maModel.getData();
                                    // The parsed list becomes stList and is passed to the adapter,
                                    // so the adapter and the field hold the same data.
                                    stAdapter.setItems(stList);
                                    loadingLayout.showContent();
                                } else {
                                    loadingLayout.showEmpty();
                                }
                            } else {
                                // A non-success code only shows a toast with the server's code and
                                // message. The list and loading layout keep their previous state.
                                JksyApplication.showCodeToast(MyScheduleActivity.this, maModel.getCode(), maModel.getMsg());
                            }
                        } else {
                            stList.clear();
                            stAdapter.setItems(stList);
                            loadingLayout.showEmpty();
                            Toast.makeText(MyScheduleActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(MyScheduleActivity.this, response);
                    }
                });
    }

    /**
     * Back closes the screen. The right button opens the add-schedule screen.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back: //返回
                finish();
                break;
            case R.id.layout_right:
                AddScheduleActivity.startActivity(this);
                break;
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        mCurYear = calendar.getYear();
        mCurMonth = calendar.getMonth();

        //传给接口的参数
        String timeInMillisStr = calendar.getTimeInMillis() + "";
        tvMsMonth.setText(mCurMonth + "");
        tvMsYear.setText("月" + mCurYear);

        dayStr = Utils.timeStamp2Date(timeInMillisStr, "yyyy-MM-dd");
        getSchedule(dayStr);

    }

    @Override
    public void onYearChange(int year) {
    }

    @Override
    public void onMonthChange(int year, int month) {
        //上下月切换的时候的监听
        mCurYear = year;
        mCurMonth = month;
        tvMsMonth.setText(mCurMonth + "");
        tvMsYear.setText("月" + mCurYear);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        String msgData = event.getMsg();

        if ("1010".equals(msgData)) {
            getSchedule(dayStr);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解除注册
    }

    /**
     * Starts this activity from any Context with no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyScheduleActivity.class);
        context.startActivity(intent);
    }
}
