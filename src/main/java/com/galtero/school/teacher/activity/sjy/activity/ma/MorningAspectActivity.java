/*
 * Shows one day's attendance totals and absence list for the signed-in user, for either the
 * morning or the afternoon period. getMaData sends the day, timeQuantum and the user id to the
 * inspection endpoint. setData then fills the due, attended and absent counts from the last record
 * returned and parses that record's absent-remark JSON into the AbsenceAdapter list. chooseData
 * holds the selected day, and a calendar selection, the morning/afternoon toggle and a "1003"
 * event-bus message all reload data for it. EventBus registration in onCreate is matched by
 * unregistering in onDestroy.
 */
package com.galtero.school.teacher.activity.sjy.activity.ma;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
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
import com.galtero.school.common.utils.DateUtil;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.utils.Utils;
import com.galtero.school.common.view.FullyLinearLayoutManager;
import com.galtero.school.teacher.adapter.AbsenceAdapter;
import com.galtero.school.teacher.model.AbsenceModel;
import com.galtero.school.teacher.model.MorningAspectModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 晨午检
 */
public class MorningAspectActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener {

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
    @BindView(R.id.rl_ma)
    RecyclerView rlMa;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_morning)
    TextView tvMorning;
    @BindView(R.id.tv_afternoon)
    TextView tvAfternoon;
    @BindView(R.id.tv_ma_year)
    TextView tvMaYear;
    @BindView(R.id.tv_ma_month)
    TextView tvMaMonth;
    @BindView(R.id.ll_ma_date)
    LinearLayout llMaDate;
    @BindView(R.id.tv_ma_yd)
    TextView tvMaYd;
    @BindView(R.id.tv_ma_sd)
    TextView tvMaSd;
    @BindView(R.id.tv_ma_qj)
    TextView tvMaQj;

    private AbsenceAdapter aaAdapter;
    private List<AbsenceModel> amList = new ArrayList<>();

    /**
     * Set to "1" by the morning tab and "2" by the afternoon tab. The default matches the morning
     * tab.
     */
    private String timeQuantum = "1";//时间段

    /**
     * The year and month shown in the header labels. They are updated both by a day selection and
     * by paging the calendar to another month.
     */
    private int mCurYear;
    private int mCurMonth;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_morninginspect);
        ButterKnife.bind(this);
        // Registered before any event can be needed and released in onDestroy. Without
        // unregistering, the bus would keep delivering to a finished activity.
        EventBus.getDefault().register(this);

        initView();
    }

    private void initView() {
        titleTv.setText("晨午检");

        aaAdapter = new AbsenceAdapter(this);
        rlMa.setItemAnimator(new DefaultItemAnimator());
        rlMa.setLayoutManager(new FullyLinearLayoutManager(this));
        rlMa.setAdapter(aaAdapter);


        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        // The calendar starts in its day view, not the year picker.
        mCalendarView.closeYearSelectLayout();
        mCurYear = mCalendarView.getCurYear();
        mCurMonth = mCalendarView.getCurMonth();

        // The month goes in one label and "月" plus the year in the other. For month 3 the labels
        // read "3" and "月" followed by the year.
        tvMaMonth.setText(mCurMonth+"");
        tvMaYear.setText("月"+mCurYear);

        // Builds a Calendar for today and formats its millis as yyyy-MM-dd. This gives refresh a
        // day to reload before the user has picked one.
        Calendar start = new Calendar();
        start.setYear(mCurYear);
        start.setMonth(mCalendarView.getCurMonth());
        start.setDay(mCalendarView.getCurDay());
        chooseData = Utils.timeStamp2Date(start.getTimeInMillis() + "", "yyyy-MM-dd");

        setListInfo();
        // The month listener is attached only after the labels are initialised.
        mCalendarView.setOnMonthChangeListener(this);

        // The first load uses DateUtil's date, while later reloads through refresh use chooseData.
        getMaData(DateUtil.getDate());

    }



    /**
     * 网络接口：获取晨午检
     */
    private void getMaData(String date) {
        GetRequest getRequest = OkGo.get(Api.GET_MA_INSPECTION)
                .tag(this)
                .params("day", date)
                .params("timeQuantum", timeQuantum)
                .params("userId", Global.netUserData.getId());
        getRequest.execute(new LoadingDialogCallback(MorningAspectActivity.this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                MorningAspectModel mModel = null;
                try {
                    mModel = FastJsonUtils.parseObject(response.body(), MorningAspectModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (mModel != null) {
                    if (mModel.getCode() == Api.SUCCESS_CODE) {
                        // A null data list leaves the counts and rows from the previous load on
                        // screen. A body that fails to parse does the same, without a toast.
                        if (mModel.getData() != null) {
                            setData(mModel.getData());
                        }
                    } else {
                        JksyApplication.showCodeToast(MorningAspectActivity.this, mModel.getCode(), mModel.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                JksyApplication.showResultToast(MorningAspectActivity.this, response);
            }
        });
    }

    /**
     * Only the last record in the list is used; any earlier ones are ignored. Each empty count is
     * shown as "0". For example, if the last record has dueNum "40" and an empty attendNum, the
     * labels show 40 due and 0 attended.
     */
    private void setData(List<MorningAspectModel.DataBean> list){
        if (list != null&&list.size()>0) {
            if (!TextUtils.isEmpty(list.get(list.size()-1).getDueNum())){
                tvMaYd.setText(list.get(list.size()-1).getDueNum());
            }else {
                tvMaYd.setText("0");
            }
            if (!TextUtils.isEmpty(list.get(list.size()-1).getAbsentNum())){
                tvMaQj.setText(list.get(list.size()-1).getAbsentNum());
            }else {
                tvMaQj.setText("0");
            }
            if (!TextUtils.isEmpty(list.get(list.size()-1).getAttendNum())){
                tvMaSd.setText(list.get(list.size()-1).getAttendNum());
            }else {
                tvMaSd.setText("0");
            }

            if (!TextUtils.isEmpty(list.get(list.size()-1).getAbsentRemark())){
                // Clears the old list before amList is pointed at the newly parsed one.
                amList.clear();
                amList = FastJsonUtils.parseArray(list.get(list.size()-1).getAbsentRemark(), AbsenceModel.class);
                aaAdapter.setItems(amList);
            }else {
                amList.clear();
                aaAdapter.setItems(amList);
            }

        } else {
            //无数据
            tvMaYd.setText("0");
            tvMaQj.setText("0");
            tvMaSd.setText("0");

            amList.clear();
            aaAdapter.setItems(amList);
        }
    }

    /**
     * 打印当前年月
     */
    private void setListInfo() {

        LogUtil.e(mCurYear + "-" + mCurMonth);
    }


    @OnClick({R.id.layout_back, R.id.iv_add, R.id.layout_right, R.id.tv_morning, R.id.tv_afternoon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                // Bound through the view binding, which gives layout_right a click handler but no
                // field.
                fastChooseMonth();
                break;
            case R.id.iv_add:
                AddMorningAspectActivity.startActivity(this);
                break;
            case R.id.tv_morning:
                tvMorning.setTextColor(getResources().getColor(R.color.pouple));
                tvAfternoon.setTextColor(getResources().getColor(R.color.common_gray9));
                timeQuantum = "1";
                // Reloads chooseData with the new period. The selected day does not change.
                refresh();
                break;
            case R.id.tv_afternoon:
                tvMorning.setTextColor(getResources().getColor(R.color.common_gray9));
                tvAfternoon.setTextColor(getResources().getColor(R.color.pouple));
                timeQuantum = "2";
                refresh();
                break;
        }
    }

    private void fastChooseMonth() {
        // Both branches open the year picker at mCurYear, so the result is the same whether or not
        // the calendar layout is expanded.
        if (!mCalendarLayout.isExpand()) {
            mCalendarView.showYearSelectLayout(mCurYear);
            return;
        }
        mCalendarView.showYearSelectLayout(mCurYear);
    }


    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * The selected day as yyyy-MM-dd. It is seeded in initView and replaced on each calendar
     * selection.
     */
    private String chooseData;

    /**
     * isClick is not checked, so every selection reported by the calendar, tapped or not, triggers
     * a new request.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        mCurYear = calendar.getYear();
        mCurMonth = calendar.getMonth();

        long time = calendar.getTimeInMillis();
        String date = time + "";
        tvMaMonth.setText(mCurMonth+"");
        tvMaYear.setText("月"+mCurYear);
        chooseData = Utils.timeStamp2Date(date, "yyyy-MM-dd");
        getMaData(chooseData);
    }

    @Override
    public void onYearChange(int year) {

    }

    /**
     * Paging to another month only updates the labels. The data shown still belongs to chooseData
     * until a day is selected.
     */
    @Override
    public void onMonthChange(int year, int month) {
        mCurYear = year;
        mCurMonth = month;
        tvMaMonth.setText(mCurMonth+"");
        tvMaYear.setText("月"+mCurYear);
    }

    /**
     * Delivered on the main thread, so refresh and the later view updates run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only the message "1003" triggers a reload. Any other MessageEvent is ignored.
        if ("1003".equals(event.getMsg())) {
            refresh();
        }
    }

    private void refresh() {
        getMaData(chooseData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Needs no extras, because the day and period start from defaults inside the activity.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MorningAspectActivity.class);
        context.startActivity(intent);
    }
}
