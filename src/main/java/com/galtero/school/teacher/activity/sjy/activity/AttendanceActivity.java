/*
 * Shows attendance for the user whose id is held in Global.netUserData, on a month calendar with
 * details of one day below it. On create, today's date is formatted as yyyy-MM-dd and
 * findClockHistory fills the morning and afternoon views for that day. When a day is selected or
 * the month is paged, mCurYear and mCurMonth are updated, that day's record is reloaded, and
 * requestMonthKaoqin is called. Its response passes through setListInfo and setColor to give each
 * day of the month a status color. setListInfo reads mCurYear and mCurMonth when the response
 * arrives, so they must be set before the request is sent.
 */
package com.galtero.school.teacher.activity.sjy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.utils.Utils;
import com.galtero.school.teacher.adapter.HomeWorkListAdapter;
import com.galtero.school.teacher.model.ClockHistoryModel;
import com.galtero.school.teacher.model.HomeWorkModel;
import com.galtero.school.teacher.model.MonthKaoqinMedol;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as the calendar's select, year-change and month-change listener in initView. Only the
 * select and month-change callbacks do any work.
 */
public class AttendanceActivity extends BaseActivity implements CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener {


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;
    @BindView(R.id.layout_back)
    LinearLayout layout_back;

    private List<HomeWorkModel.DataBean> list = new ArrayList<>();
    private HomeWorkListAdapter dayKaoqinListAdapter;
    /**
     * mCurYear and mCurMonth track the month the calendar shows. setListInfo and fastChooseMonth
     * read them, and initView, onCalendarSelect and onMonthChange write them.
     */
    private int mCurYear, mCurMonth, mCurDay;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_start_status)
    TextView tv_start_status;
    @BindView(R.id.tv_end_status)
    TextView tv_end_status;
    @BindView(R.id.layout_kaoqin_content)
    LinearLayout layoutKaoqinContent;

    /**
     * Read from the launching Intent in onCreate. The static startActivity helper adds no extras,
     * so an activity started that way gets null for all three.
     */
    private String selectUserId, selectIdCard, realName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        // The extras are read before binding, but this order doesn't matter because none of them
        // touches a view.
        selectIdCard = getIntent().getStringExtra("selectIdCard");
        selectUserId = getIntent().getStringExtra("selectUserId");
        realName = getIntent().getStringExtra("realName");
        // Binding must come after setContentView and before initView, because initView and the
        // network callbacks use the @BindView fields at once. This includes the four fields
        // declared at the end of the class.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTv.setText("我的考勤");
        dayKaoqinListAdapter = new HomeWorkListAdapter(this);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        // Starts in the month grid rather than the year picker, which fastChooseMonth opens later
        // on request.
        mCalendarView.closeYearSelectLayout();

        mCurYear = mCalendarView.getCurYear();
        mCurMonth = mCalendarView.getCurMonth();

        // Builds a library Calendar for today so that its millisecond value can be turned into the
        // yyyy-MM-dd string that the day-record request takes.
        Calendar c = new Calendar();
        c.setYear(mCurYear);
        c.setMonth(mCalendarView.getCurMonth());
        c.setDay(mCalendarView.getCurDay());
        // tv_month gets the bare month number with no padding, and tv_year gets the 月 character
        // followed by the year. onCalendarSelect and onMonthChange fill them the same way.
        tv_month.setText(mCalendarView.getCurMonth() + "");
        tv_year.setText("月" + mCurYear);

        String timeInMillisStr = c.getTimeInMillis() + "";
        LogUtil.e("timeInMillisStr=" + timeInMillisStr);
        String time = Utils.timeStamp2Date(timeInMillisStr, "yyyy-MM-dd");
        // Only the day record is requested at start-up. Month coloring first appears after a
        // select or month-change callback calls requestMonthKaoqin.
        findClockHistory(time);

        // The month-change listener is registered after the initial day request. From then on,
        // each month page triggers onMonthChange.
        mCalendarView.setOnMonthChangeListener(this);
    }

    /**
     * 给日历设置颜色
     *
     * @param dataBean
     */
    private void setListInfo(MonthKaoqinMedol.DataBean dataBean) {
        // Takes year and month from the shared fields rather than from dataBean. The colors are
        // therefore placed on whichever month mCurYear and mCurMonth name when the response
        // arrives.
        int year = mCurYear;
        int month = mCurMonth;

        LogUtil.e(year + "-" + month);

        int blueCalandar = getResources().getColor(R.color.blue);
        int ycCalandar = getResources().getColor(R.color.yc_color);
        int yellowCalandar = getResources().getColor(R.color.yellowleave);

        // The map gets one entry for each day whose status is "1", "2" or "3". Days with null or
        // other statuses are left out and show no mark.
        Map<String, Calendar> map = new HashMap<>();
        // Days 1 through 31 are passed in order, each with its own getter. Calls for day numbers
        // past the month's end still run; what the calendar does with them depends on the library.
        setColor(dataBean.getDay01(), 1, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay02(), 2, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay03(), 3, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay04(), 4, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay05(), 5, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay06(), 6, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay07(), 7, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay08(), 8, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay09(), 9, year, month, blueCalandar, yellowCalandar, ycCalandar, map);

        setColor(dataBean.getDay10(), 10, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay11(), 11, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay12(), 12, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay13(), 13, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay14(), 14, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay15(), 15, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay16(), 16, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay17(), 17, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay18(), 18, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay19(), 19, year, month, blueCalandar, yellowCalandar, ycCalandar, map);

        setColor(dataBean.getDay20(), 20, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay21(), 21, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay22(), 22, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay23(), 23, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay24(), 24, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay25(), 25, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay26(), 26, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay27(), 27, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay28(), 28, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay29(), 29, year, month, blueCalandar, yellowCalandar, ycCalandar, map);

        setColor(dataBean.getDay30(), 30, year, month, blueCalandar, yellowCalandar, ycCalandar, map);
        setColor(dataBean.getDay31(), 31, year, month, blueCalandar, yellowCalandar, ycCalandar, map);

        // Sets the scheme dates from this map after all 31 days are processed. A month with no
        // marked days passes an empty map.
        mCalendarView.setSchemeDate(map);
    }

    /**
     * 按状态（"1"、"2"、"3"）给某一天标记颜色
     *
     * @param day            当天状态
     * @param date           日
     * @param year
     * @param month
     * @param blueCalandar   状态 "1"
     * @param yellowCalandar 状态 "3"
     * @param ycCalandar     状态 "2"
     * @param map
     */
    private void setColor(String day, int date, int year, int month, int blueCalandar, int yellowCalandar,
                          int ycCalandar, Map<String, Calendar> map) {
        // A null status adds nothing. Any status string other than "1", "2" or "3" is ignored in
        // the same way.
        if (day != null) {
            {
                // Status "1" maps to blue, "2" to yc_color and "3" to yellowleave. The map key is
                // the toString of a Calendar built for the same year, month, day and color as the
                // value.
                if (day.equals("1")) {
                    map.put(getSchemeCalendar(year, month, date, blueCalandar).toString(), getSchemeCalendar(year, month, date, blueCalandar));
                } else if (day.equals("2")) {
                    map.put(getSchemeCalendar(year, month, date, ycCalandar).toString(), getSchemeCalendar(year, month, date, ycCalandar));
                } else if (day.equals("3")) {
                    map.put(getSchemeCalendar(year, month, date, yellowCalandar).toString(), getSchemeCalendar(year, month, date, yellowCalandar));
                }
            }
        }
    }

    /**
     * Creates a fresh library Calendar for one date carrying a scheme color. setColor calls this
     * twice for each marked day, once for the key string and once for the stored value.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        return calendar;
    }


    /**
     * Only calls through to the superclass.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * ButterKnife routes clicks on both views here. Back closes the screen and the right-hand view
     * opens the year picker.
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
            default:
        }
    }

    /**
     * 请求月考勤
     *
     * @param date （yyyy-MM）
     */
    private void requestMonthKaoqin(String date) {
        // The request is tagged with this activity. userId comes from Global.netUserData, not from
        // the selectUserId extra.
        GetRequest<String> getRequest = OkGo.<String>get(Api.GET_MONTH_RECORD).tag(this);
        getRequest.params("userId", Global.netUserData.getId());
        // Callers pass year and month joined by a dash with no padding, so month 3 of year Y is
        // sent as Y-3.
        getRequest.params("date", date);
        // This callback passes Constants.NET_REQUEST_TXT as the loading text, while
        // findClockHistory uses the one-argument constructor.
        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                MonthKaoqinMedol kaoqinMedol = null;
                // A parse failure is printed and leaves kaoqinMedol null. Nothing is then shown
                // and the calendar keeps its earlier marks.
                try {
                    kaoqinMedol = FastJsonUtils.parseObject(response.body(), MonthKaoqinMedol.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (kaoqinMedol != null) {
                    if (kaoqinMedol.getCode() == Api.SUCCESS_CODE) {
                        // A success response with null data also leaves the earlier marks in
                        // place.
                        if (kaoqinMedol.getData() != null) {
                            setListInfo(kaoqinMedol.getData());
                        }
                    } else {
                        // For any non-success code, the code and message from the body go to
                        // showCodeToast.
                        JksyApplication.showCodeToast(AttendanceActivity.this, kaoqinMedol.getCode(), kaoqinMedol.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Runs the base callback's error handling first, then shows a toast built from the
                // response.
                super.onError(response);
                JksyApplication.showResultToast(AttendanceActivity.this, response);
            }
        });
    }


    /**
     * 查询某天的打卡记录
     *
     * @param day （yyyy-MM-dd）
     */
    public void findClockHistory(String day) {
        // Loads one day's records, split into morning (am) and afternoon (pm) lists. Each
        // successful response rewrites the time, status, remark and address views of both halves,
        // so nothing from an earlier day stays on screen.
        GetRequest<String> getRequest = OkGo.<String>get(Api.Find_CLOCK_HISTORY).tag(this);
        getRequest.params("userId", Global.netUserData.getId());
        // initView and onCalendarSelect pass a formatted yyyy-MM-dd string. onMonthChange builds
        // the string itself, for example Y-3-01 for month 3.
        getRequest.params("day", day);
        getRequest.execute(new LoadingDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                ClockHistoryModel model = null;
                // If parsing fails, model stays null and every view keeps its earlier text.
                try {
                    model = FastJsonUtils.parseObject(response.body(), ClockHistoryModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.getCode() == Api.SUCCESS_CODE) {

                        //上午
                        if (model.getData() != null && model.getData().getAm() != null) {
                            // The morning side always uses the first entry of the am list. A list
                            // that is present but empty counts as not clocked in, while a missing
                            // list or null data shows 暂无时间 instead.
                            if (model.getData().getAm().size() > 0) {
                                String time;
                                if (!TextUtils.isEmpty(model.getData().getAm().get(0).getClockTime())) {
                                    // Keeps the part after the first space. A clock time with a
                                    // date part, a space and 08:05:00 shows 08:05:00.
                                    String[] split = model.getData().getAm().get(0).getClockTime().split(" ");
                                    time = split[1];
                                    tv_start_time.setText(time);
                                } else {
                                    tv_start_time.setText("暂无时间");
                                }
                                //正常
                                if (model.getData().getAm().get(0).getStatus().equals("1")) {
                                    tv_start_status.setVisibility(View.VISIBLE);
                                    tv_start_status.setText("正常");
                                    tv_start_status.setTextColor(getResources().getColor(R.color.blue));
                                } else if (model.getData().getAm().get(0).getStatus().equals("2")) {
                                    tv_start_status.setVisibility(View.VISIBLE);
                                    tv_start_status.setText("异常");
                                    tv_start_status.setTextColor(getResources().getColor(R.color.red));
                                } else {
                                    tv_start_status.setVisibility(View.GONE);
                                }
                                // The remark view is shown only for a non-null, non-empty remark
                                // and is hidden otherwise.
                                if(model.getData().getAm().get(0).getRemark() != null){
                                    if(model.getData().getAm().get(0).getRemark().length() > 0){
                                        tvStartBz.setVisibility(View.VISIBLE);
                                        tvStartBz.setText(model.getData().getAm().get(0).getRemark());
                                    }else{
                                        tvStartBz.setVisibility(View.GONE);
                                    }
                                }else{
                                    tvStartBz.setVisibility(View.GONE);
                                }
                                // An empty or null attendance area shows the 暂无地点 placeholder, the
                                // same text used when there is no record.
                                if(model.getData().getAm().get(0).getAttendArea() != null){
                                    if(model.getData().getAm().get(0).getAttendArea().length() > 0){
                                        tvStartAddress.setText(model.getData().getAm().get(0).getAttendArea());
                                    }else{
                                        tvStartAddress.setText("暂无地点");
                                    }
                                }else{
                                    tvStartAddress.setText("暂无地点");
                                }
                            } else { // 未打卡
                                tv_start_time.setText("未打卡");
                                tv_start_status.setVisibility(View.GONE);
                                tvStartAddress.setText("暂无地点");
                                tvStartBz.setVisibility(View.GONE);
                            }
                        } else {
                            tv_start_time.setText("暂无时间");
                            tv_start_status.setVisibility(View.GONE);
                            tvStartAddress.setText("暂无地点");
                            tvStartBz.setVisibility(View.GONE);
                        }

                        //下午打卡信息
                        if (model.getData() != null && model.getData().getPm() != null) {
                            // The afternoon side always uses the last entry of the pm list, so
                            // with three afternoon records only the third is shown. The empty and
                            // missing cases mirror the morning side.
                            if (model.getData().getPm().size() > 0) {
                                String time;
                                if (!TextUtils.isEmpty(model.getData().getPm().get(model.getData().getPm().size() - 1).getClockTime())) {
                                    // As in the morning, the time shown is the part after the
                                    // first space.
                                    String[] split = model.getData().getPm().get(model.getData().getPm().size() - 1).getClockTime().split(" ");
                                    time = split[1];
                                    tv_end_time.setText(time);
                                } else {
                                    tv_end_time.setText("暂无时间");
                                }
                                // Other status values hide the status label.
                                if (model.getData().getPm().get(model.getData().getPm().size() - 1).getStatus().equals("1")) {
                                    tv_end_status.setVisibility(View.VISIBLE);
                                    tv_end_status.setText("正常");
                                    tv_end_status.setTextColor(getResources().getColor(R.color.blue));
                                } else if (model.getData().getPm().get(model.getData().getPm().size() - 1).getStatus().equals("2")) {
                                    tv_end_status.setVisibility(View.VISIBLE);
                                    tv_end_status.setText("异常");
                                    tv_end_status.setTextColor(getResources().getColor(R.color.red));
                                } else {
                                    tv_end_status.setVisibility(View.GONE);
                                }
                                // Same remark rule as the morning: shown only when non-null and
                                // non-empty.
                                if(model.getData().getPm().get(model.getData().getPm().size() - 1).getRemark() != null){
                                    if(model.getData().getPm().get(model.getData().getPm().size() - 1).getRemark().length() > 0){
                                        tvEndBz.setVisibility(View.VISIBLE);
                                        tvEndBz.setText(model.getData().getPm().get(model.getData().getPm().size() - 1).getRemark());
                                    }else{
                                        tvEndBz.setVisibility(View.GONE);
                                    }
                                }else{
                                    tvEndBz.setVisibility(View.GONE);
                                }
                                // Same address rule as the morning, with 暂无地点 for null or empty.
                                if(model.getData().getPm().get(model.getData().getPm().size() - 1).getAttendArea() != null){
                                    if(model.getData().getPm().get(model.getData().getPm().size() - 1).getAttendArea().length() > 0){
                                        tvEndAddress.setText(model.getData().getPm().get(model.getData().getPm().size() - 1).getAttendArea());
                                    }else{
                                        tvEndAddress.setText("暂无地点");
                                    }
                                }else{
                                    tvEndAddress.setText("暂无地点");
                                }
                            } else { // 未打卡
                                tv_end_time.setText("未打卡");
                                tv_end_status.setVisibility(View.GONE);
                                tvEndAddress.setText("暂无地点");
                                tvEndBz.setVisibility(View.GONE);
                            }
                        } else {
                            tv_end_time.setText("暂无时间");
                            tv_end_status.setVisibility(View.GONE);
                            tvEndAddress.setText("暂无地点");
                            tvEndBz.setVisibility(View.GONE);
                        }
                    } else {
                        // A non-success code shows a toast and leaves all eight detail views as
                        // they were.
                        JksyApplication.showCodeToast(AttendanceActivity.this, model.getCode(), model.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Same error handling as requestMonthKaoqin.
                super.onError(response);
                JksyApplication.showResultToast(AttendanceActivity.this, response);
            }
        });

    }

    /**
     * Starts the screen without extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AttendanceActivity.class);
        context.startActivity(intent);
    }

    /**
     * 快速选择月份
     */
    private void fastChooseMonth() {
        // Both branches open the year picker at mCurYear. When the layout is not expanded, the
        // method returns after the first call.
        if (!mCalendarLayout.isExpand()) {
            mCalendarView.showYearSelectLayout(mCurYear);
            return;
        }
        mCalendarView.showYearSelectLayout(mCurYear);
    }

    /**
     * Required by OnYearChangeListener. A year change on its own does nothing here.
     */
    @Override
    public void onYearChange(int year) {

    }

    /**
     * Required by OnCalendarSelectListener and left empty, so selecting a date out of range has no
     * effect.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // The shared fields are updated before requestMonthKaoqin is sent, because setListInfo
        // reads them when the month response comes back.
        mCurYear = calendar.getYear();
        mCurMonth = calendar.getMonth();
        String timeInMillisStr = calendar.getTimeInMillis() + "";
        tv_month.setText(mCurMonth + "");
        tv_year.setText("月" + mCurYear);
        // The selected date's milliseconds are formatted as yyyy-MM-dd for the day request, in the
        // same way as in initView.
        String time = Utils.timeStamp2Date(timeInMillisStr, "yyyy-MM-dd");
        findClockHistory(time);
        // Month coloring is requested again on every selection, even when the new day is in the
        // month already shown.
        requestMonthKaoqin(mCurYear + "-" + mCurMonth);
    }

    /**
     * 月份变化的回调
     *
     * @param year
     * @param month
     */
    @Override
    public void onMonthChange(int year, int month) {
        // Stores the new month before either request so that setListInfo colors this month.
        mCurYear = year;
        mCurMonth = month;
        tv_year.setText("月" + mCurYear);
        tv_month.setText(mCurMonth + "");
        // Shows the record of the first day of the new month. The day is written as 01 while the
        // month keeps its unpadded number.
        findClockHistory(mCurYear + "-" + mCurMonth + "-01");
        requestMonthKaoqin(mCurYear + "-" + mCurMonth);
    }

    /**
     * These remark and address views are bound by the same ButterKnife.bind call as the fields
     * declared at the top. Both halves of findClockHistory write to them.
     */
    @BindView(R.id.tv_start_bz)
    TextView tvStartBz;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_bz)
    TextView tvEndBz;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
}
