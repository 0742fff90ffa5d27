/*
 * Shows a calendar and a list of the homework the server returns for the selected day and for the
 * class code in Global.netUserData. initView fills the date and lunar header for today and
 * requests that day, and every calendar selection does the same for its day through
 * onCalendarSelect. requestDayKaoqin parses the response into HomeWorkModel. With isLoad true it
 * clears the shared list before adding the new entries, then builds a fresh adapter over that
 * list. Month changes only update mCurYear and mCurMonth, which the right-hand title button uses
 * to open the year picker.
 */
package com.galtero.school.student.activity.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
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
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.utils.Utils;
import com.galtero.school.common.view.FullyLinearLayoutManager;
import com.galtero.school.teacher.adapter.homeadapter.HomeWorkRecyclerAdapter;
import com.galtero.school.teacher.model.HomeWorkModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkActivity extends BaseActivity implements
        CalendarView.OnMonthChangeListener,
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener {

    @BindView(R.id.layout_back)
    LinearLayout layout_back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.layout_kaoqin_content)
    LinearLayout layoutKaoqinContent;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;
    @BindView(R.id.lunar_tv)
    TextView lunarTv;
    @BindView(R.id.year_month_day_tv)
    TextView yearMonthDayTv;
    @BindView(R.id.kaoqin_recyclerView)
    XRecyclerView kaoqinRecyclerView;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Adapter over list. It stays null until the first successful response, which is why the
     * parse-failure branch checks it before notifying. Each success replaces it with a new
     * instance.
     */
    private HomeWorkRecyclerAdapter dayKaoqinListAdapter;

    /**
     * Read from the intent in onCreate; startActivity(Context) puts none of these extras, so they
     * are null when the screen is opened that way.
     */
    private String selectIdCard;
    private String selectUserId;
    private String realName;
    /**
     * Backing list shared with the adapter: a request with isLoad true clears it, and new entries
     * are then appended to it.
     */
    private List<HomeWorkModel.DataBean> list = new ArrayList<>();
    /**
     * Year and month of the last calendar selection or month change; fastChooseMonth opens the
     * year picker at mCurYear.
     */
    private int mCurYear;
    private int mCurMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework);
        selectIdCard = getIntent().getStringExtra("selectIdCard");
        selectUserId = getIntent().getStringExtra("selectUserId");
        realName = getIntent().getStringExtra("realName");
        // Binding must come before initView, which uses the bound views at once; bound any later,
        // they would still be null there.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        titleTv.setText("作业");
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        // The screen starts on the month view, not on the year picker.
        mCalendarView.closeYearSelectLayout();
        mCurYear = mCalendarView.getCurYear();
        mCurMonth = mCalendarView.getCurMonth();
        // Today is rebuilt as a Calendar so that its timestamp and lunar text can fill the header;
        // the millis are turned into a string because Utils.timeStamp2Date takes one.
        Calendar calendar = new Calendar();
        calendar.setYear(mCurYear);
        calendar.setMonth(mCalendarView.getCurMonth());
        calendar.setDay(mCalendarView.getCurDay());
        String timeInMillisStr = calendar.getTimeInMillis() + "";
        LogUtil.e("timeInMillisStr=" + timeInMillisStr);
        // The long form, with Chinese year, month and day marks, is for the header; the short
        // "yyyy-MM-dd" form below is what the request sends.
        String formatYearMonthDayDate = Utils.timeStamp2Date(timeInMillisStr, "yyyy年MM月dd日");
        yearMonthDayTv.setText(formatYearMonthDayDate);
        lunarTv.setText(calendar.getLunar());
        setListInfo();
        String formatYearMonthDayDateShortStr = Utils.timeStamp2Date(timeInMillisStr, "yyyy-MM-dd");
        // isLoad is true, as for a selection: setting the select listener above has already asked
        // for today, so this answer replaces the list instead of adding today's homework twice.
        requestDayKaoqin(formatYearMonthDayDateShortStr,true);
        mCalendarView.setOnMonthChangeListener(this);

    }
    private void requestDayKaoqin(String yearMonthDayShortStr, final boolean isLoad) {
        Log.i("==日期",yearMonthDayShortStr);
        // The request is tagged with this activity, so OkGo can cancel it by that tag.
        GetRequest getRequest = OkGo.get(Api.GET_HOMEWORK_LIST).tag(this);
        // workDate is the day in "yyyy-MM-dd" form; classCode comes from the logged-in user's data
        // held in Global.
        getRequest.params("workDate", yearMonthDayShortStr);
        getRequest.params("classCode", Global.netUserData.getClassCode());
        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                HomeWorkModel homeWorkModel = null;
                // A body that fails to parse leaves homeWorkModel null; a toast is shown and, for a
                // new day, the previous list is cleared.
                try {
                    homeWorkModel = FastJsonUtils.parseObject(response.body(), HomeWorkModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isLoad) {
                        list.clear();
                        if (dayKaoqinListAdapter != null) {
                            dayKaoqinListAdapter.notifyDataSetChanged();
                        }
                        loadingLayout.showEmpty();
                    }
                    Toast.makeText(HomeWorkActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                }
                if (homeWorkModel != null) {
                    // Only the success code touches the list. Any other code shows a toast through
                    // showCodeToast and leaves the current entries on screen.
                    if (homeWorkModel.getCode() == Api.SUCCESS_CODE) {
                        // Null data changes nothing, not even the loading layout.
                        if (homeWorkModel.getData() != null) {
                            int size = homeWorkModel.getData().size();
                            // With isLoad false the new entries are appended and the loading
                            // layout is left as it is. Example: isLoad true with 3 entries clears
                            // the list, shows the content and leaves 3 rows; 0 entries clear it
                            // and show the empty view.
                            if (isLoad) {
                                list.clear();
                                if (size == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                            }
                            // Every returned entry gets type 0 before being added.
                            for (int i = 0; i < homeWorkModel.getData().size(); i++) {
                                homeWorkModel.getData().get(i).setType(0);
                            }
                            list.addAll(homeWorkModel.getData());
                            // Any count other than 10 marks the end of the list: 3 entries set
                            // no-more, while exactly 10 leave the flag as it was. Loading more and
                            // pull refresh are switched off below in either case.
                            if (size != 10) {
                                kaoqinRecyclerView.setNoMore(true);
                            }
                            // Every success sets a new adapter and layout manager, both over the
                            // same list object.
                            dayKaoqinListAdapter = new HomeWorkRecyclerAdapter(HomeWorkActivity.this, list);
                            kaoqinRecyclerView.setLayoutManager(new FullyLinearLayoutManager(HomeWorkActivity.this));
                            kaoqinRecyclerView.setLoadingMoreEnabled(false);
                            kaoqinRecyclerView.setPullRefreshEnabled(false);
                            kaoqinRecyclerView.setAdapter(dayKaoqinListAdapter);
                        }
                    } else {
                        JksyApplication.showCodeToast(HomeWorkActivity.this, homeWorkModel.getCode(), homeWorkModel.getMsg());
                    }
                }
            }

            // A failed request shows a toast for the response after the base handling. The list is
            // not cleared, so the entries of the earlier day stay visible.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                JksyApplication.showResultToast(HomeWorkActivity.this, response);
            }
        });
    }
    /**
     * Only logs the tracked year and month, joined by a dash.
     */
    private void setListInfo() {
        LogUtil.e(mCurYear + "-" + mCurMonth);
    }

    /**
     * Returns a new Calendar for the given day carrying the given scheme colour; the month goes to
     * setMonth unchanged.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        return calendar;
    }

    /**
     * Back closes the screen; the right-hand button opens the year picker.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;

            case R.id.layout_right:
                fastChooseMonth();
                break;
        }
    }

    /**
     * Both branches make the same call, so the year picker opens at mCurYear whether or not the
     * calendar layout is expanded.
     */
    private void fastChooseMonth() {
        if (!mCalendarLayout.isExpand()) {
            mCalendarView.showYearSelectLayout(mCurYear);
            return;
        }
        mCalendarView.showYearSelectLayout(mCurYear);
    }

    /**
     * isClick is not checked, so selections made by the calendar itself also refresh the header
     * and send a request; isLoad true makes the response replace the list.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        mCurYear = calendar.getYear();
        mCurMonth = calendar.getMonth();
        String timeInMillisStr = calendar.getTimeInMillis() + "";
        String formatYearMonthDayDate = Utils.timeStamp2Date(timeInMillisStr, "yyyy年MM月dd日");
        yearMonthDayTv.setText(formatYearMonthDayDate);
        lunarTv.setText(calendar.getLunar());
        String formatYearMonthDayDateShortStr = Utils.timeStamp2Date(timeInMillisStr, "yyyy-MM-dd");
        requestDayKaoqin(formatYearMonthDayDateShortStr,true);

    }

    /**
     * Days out of range are ignored: there is no header update and no request.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * Year changes are not recorded here; mCurYear changes only in onMonthChange and
     * onCalendarSelect.
     */
    @Override
    public void onYearChange(int year) {

    }

    /**
     * Only records the month shown and makes no request, so the list keeps the homework of the
     * last selected day.
     */
    @Override
    public void onMonthChange(int year, int month) {
        mCurYear = year;
        mCurMonth = month;

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
    /**
     * Opens the screen with no extras; today's homework is requested once it starts.
     */
    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, HomeWorkActivity.class);
        mContext.startActivity(intent);
    }




}
