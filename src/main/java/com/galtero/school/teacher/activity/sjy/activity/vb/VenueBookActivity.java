/*
 * Shows the venue bookings for one day at one venue. onCreate binds the views, registers for
 * EventBus messages, and sets up the calendar with today as chooseDate. It then asks for the
 * "public_venues" dictionary. When that callback arrives, the first venue becomes vbVal and the
 * first list request goes out. Picking a day, choosing another venue, or receiving message "1004"
 * each re-request getVbData with chooseDate and vbVal. Each reply fills the adapter or shows the
 * empty state. initView must set chooseDate before the dictionary callback calls refresh.
 */
package com.galtero.school.teacher.activity.sjy.activity.vb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.eventbus.MessageEvent;
import com.galtero.school.common.listener.DictInfoListener;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.utils.OtherUtils;
import com.galtero.school.common.utils.Utils;
import com.galtero.school.common.view.FullyLinearLayoutManager;
import com.galtero.school.teacher.adapter.VenueBookAdapter;
import com.galtero.school.teacher.model.DictInfo;
import com.galtero.school.teacher.model.VenueBookModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 场馆预约
 */

public class VenueBookActivity extends BaseActivity implements CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {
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
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_where)
    TextView tvWhere;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.year_month_day_tv)
    TextView yearMonthDayTv;
    @BindView(R.id.rl_vb)
    RecyclerView rlVb;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.layout_kaoqin_content)
    LinearLayout layoutKaoqinContent;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;
    private VenueBookAdapter vbAdapter;
    // 场馆字典库
    private List<DictInfo> vbDictList = new ArrayList<>();
    // 场馆
    private List<String> vbList = new ArrayList<>();
    // 当前场馆
    private String vbVal;
    /**
     * Year and month shown in the header, kept in step by both onCalendarSelect and onMonthChange.
     */
    private int mCurYear, mCurMonth;
    /**
     * After a successful reply this points at the server's own list rather than a copy.
     */
    private List<VenueBookModel.DataBean> vbmList = new ArrayList<>();
    /**
     * Selected day as a yyyy-MM-dd string, sent as the "date" parameter of every list request.
     */
    private String chooseDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venuebook);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; without it the "1004" refresh messages would
        // never reach this screen.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    private void initView() {
        titleTv.setText("场馆预约");
        vbAdapter = new VenueBookAdapter(this);
        rlVb.setLayoutManager(new FullyLinearLayoutManager(this));
        rlVb.setAdapter(vbAdapter);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        // Starts the calendar in its normal day view rather than the year picker.
        mCalendarView.closeYearSelectLayout();
        mCurYear = mCalendarView.getCurYear();
        mCurMonth = mCalendarView.getCurMonth();
        // The month number goes in tvMonth, and tvYear gets "月" followed by the year, so month 3
        // is shown as "3" next to "月" and the year.
        tvMonth.setText(mCurMonth + "");
        tvYear.setText("月" + mCurYear);
        // Builds a calendar entry for today only to get its epoch millis, which are turned into
        // the yyyy-MM-dd chooseDate below.
        Calendar cal = new Calendar();
        cal.setYear(mCurYear);
        cal.setMonth(mCalendarView.getCurMonth());
        cal.setDay(mCalendarView.getCurDay());
        String timeInMillisStr = cal.getTimeInMillis() + "";
        LogUtil.e("timeInMillisStr=" + timeInMillisStr);
        setListInfo();
        chooseDate = Utils.timeStamp2Date(timeInMillisStr, "yyyy-MM-dd");
        // Registered last, after the header already shows the current month.
        mCalendarView.setOnMonthChangeListener(this);
    }

    private void initData() {
        // The callback may arrive later; until then vbVal is null and no list request has been
        // made.
        requestDictList("public_venues", new DictInfoListener() {
            @Override
            public void onGetDictInfoList(String dictName, List<DictInfo> dictInfoList) {
                setDictList(dictName, dictInfoList);
            }
        });
    }

    private void setDictList(String dictName, List<DictInfo> dictInfoList) {
        // Callbacks for other dictionary names are ignored.
        if ("public_venues".equals(dictName)) {
            vbDictList.clear();
            vbDictList.addAll(dictInfoList);
            for (DictInfo dictInfo : dictInfoList) {
                vbList.add(dictInfo.label);
            }
            if (vbList != null && vbList.size() > 0) {
                // The server expects the dictionary name, not the label, so the first label is
                // looked up in vbDictList to get its name.
                vbVal = OtherUtils.getNameByDictName(vbList.get(0), vbDictList);
                tvWhere.setText(vbList.get(0).toString());
                // First list load: uses today's chooseDate from initView and the venue just
                // chosen.
                refresh();
            }
        }
    }

    /**
     * 获取场馆预约列表
     */
    private void getVbData(String date) {
        // Tagging with the activity ties the request to this screen; the current venue name is
        // sent along with the date.
        GetRequest<String> getRequest = OkGo.<String>get(Api.GET_VENUES_BOOK_LIST)
                .tag(this)
                .params("date", date)
                .params("publicVenues", vbVal);
        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                VenueBookModel vbModel = null;
                // A body that fails to parse leaves vbModel null, and then the screen is left
                // unchanged.
                try {
                    vbModel = FastJsonUtils.parseObject(response.body(), VenueBookModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (vbModel != null) {
                    if (vbModel.getCode() == Api.SUCCESS_CODE) {
                        // On success the list is cleared first. An empty reply shows the empty
                        // view without giving the adapter new items, while a non-empty reply
                        // replaces the list and shows the content.
                        vbmList.clear();
                        if (vbModel.getData() != null && vbModel.getData().size() > 0) {
                            vbmList = vbModel.getData();
                            vbAdapter.setItems(vbmList);
                            loadingLayout.showContent();
                        } else {
                            loadingLayout.showEmpty();
                        }

                    } else {
                        // A non-success code only shows a toast with the server's code and
                        // message; the list keeps what it had.
                        JksyApplication.showCodeToast(VenueBookActivity.this, vbModel.getCode(), vbModel.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Lets the base callback do its own error handling before the result toast is
                // shown.
                super.onError(response);
                JksyApplication.showResultToast(VenueBookActivity.this, response);
            }
        });
    }

    /**
     * Only logs the current year and month.
     */
    private void setListInfo() {
        LogUtil.e(mCurYear + "-" + mCurMonth);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * Runs for any selection, since isClick is not checked. It moves the header to the selected
     * month, stores the day as chooseDate and requests that day's bookings.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        mCurYear = calendar.getYear();
        mCurMonth = calendar.getMonth();
        tvMonth.setText(mCurMonth + "");
        tvYear.setText("月" + mCurYear);
        String time = calendar.getTimeInMillis() + "";
        String timeStr = Utils.timeStamp2Date(time, "yyyy-MM-dd");
        chooseDate = timeStr;
        getVbData(timeStr);
    }

    @Override
    public void onYearChange(int year) {

    }

    /**
     * Paging months only updates the header; bookings are reloaded only when a day is selected.
     */
    @Override
    public void onMonthChange(int year, int month) {
        mCurYear = year;
        mCurMonth = month;
        tvMonth.setText(mCurMonth + "");
        tvYear.setText("月" + mCurYear);
    }


    /**
     * 刷新场馆预约数据
     */
    private void refresh() {
        getVbData(chooseDate);
    }

    /**
     * EventBus 接收信息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only the message text "1004" triggers a reload; every other MessageEvent is ignored.
        if ("1004".equals(event.getMsg())) {
            refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.layout_back, R.id.iv_add, R.id.tv_where})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.iv_add:
                // Passes the current venue name, which is still null if the dictionary has not
                // arrived.
                AddVenueBookActivity.startActivity(this, vbVal);
                break;
            case R.id.tv_where:
                chooseVb();
                break;
        }
    }

    private void chooseVb() {
        // Until the dictionary has loaded there is nothing to pick, so a tap does nothing.
        if (vbList != null && vbList.size() > 0) {
            OptionPicker picker = new OptionPicker(this, vbList);
            picker.setShadowVisible(false);
            picker.setTextSize(18);
            picker.setOffset(3);
            picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int index, String item) {
                    tvWhere.setText(item);
                    // Maps the picked label back to its dictionary name, then reloads for the same
                    // date at the new venue.
                    vbVal = OtherUtils.getNameByDictName(item, vbDictList);
                    refresh();
                }
            });
            picker.show();
        }
    }

    /**
     * 跳转场馆预约页面
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, VenueBookActivity.class);
        context.startActivity(intent);
    }

}
