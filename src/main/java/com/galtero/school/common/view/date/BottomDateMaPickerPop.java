/*
 * Shows a bottom popup whose four wheels pick a date from today up to the end of next year plus a
 * morning or afternoon half. It reports year, month, day and the chosen half-day label through a
 * callback. initYearMonth runs once from onCreate after binding, fills the wheels from one
 * Calendar snapshot and registers the listeners. A year change rebuilds the month list and calls
 * the month listener directly, which rebuilds the day list; the listeners share the select* fields
 * and the monthPos/dayPos positions. OK passes the fields to the receiver from setListener and
 * closes; cancel only closes.
 */
package com.galtero.school.common.view.date;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aigestudio.wheelpicker.WheelPicker;
import com.galtero.school.R;
import com.galtero.school.common.utils.DisplayUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class BottomDateMaPickerPop extends BottomPopupView {

    @BindView(R.id.wheel_year)
    WheelPicker wheelYear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wheel_month)
    WheelPicker wheelMonth;
    @BindView(R.id.wheel_day)
    WheelPicker wheelDay;
    @BindView(R.id.wheel_hour)
    WheelPicker wheel_hour;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    /**
     * Used for the dp conversions in initWheelSet.
     */
    private Context context;
    /**
     * Current picks, seeded in initYearMonth to today with a 1-based month.
     */
    int selectYear;
    int selectMonth;
    int selectDay;
    private String title;
    /**
     * Clock snapshot taken once in initYearMonth; every "current year, month or date" test
     * compares with it.
     */
    private Calendar now;
    /**
     * Holds the half-day label itself, not a number; it starts as "上午", the first item of the hour
     * wheel.
     */
    private String selectHour;


    /**
     * Receiver for OK; if it is null, OK only closes the popup.
     */
    private onSelectYearMonth listener;
    /**
     * Positions shown on the month and day wheels; new data leaves a wheel there (or on its last
     * item), so what it shows after a year or month change is read from these.
     */
    private int monthPos;
    private int dayPos;
    /**
     * Month listener kept so the year listener can call it directly; it is assigned in the same
     * initYearMonth call, before the user can scroll.
     */
    private WheelPicker.OnItemSelectedListener onMonth;
    /**
     * Replaces any earlier receiver; it must be set before OK is tapped.
     */
    public void setListener(onSelectYearMonth listener) {
        this.listener = listener;
    }
    @Override
    protected void onCreate() {
        // Binding must come before initYearMonth, which uses the bound views at once.
        ButterKnife.bind(this);
        super.onCreate();
        initYearMonth();
    }

    /**
     * Only stores its arguments; the views are filled in onCreate.
     */
    public BottomDateMaPickerPop(Context context, String title) {
        super(context);
        this.context =context;
        this.title = title;
    }

    private void initYearMonth() {
        tvTitle.setText(title);
        now = Calendar.getInstance();
        int yearNum = now.get(Calendar.YEAR);
        int monthNum = now.get(Calendar.MONTH);
        int dayNum = now.get(Calendar.DATE);
        Log.i("==时间","yearNum"+yearNum + "monthNum"+ monthNum + "dayNum"+dayNum);
        selectYear = yearNum;
        // Calendar.MONTH is 0-based; the stored month and the month labels are 1-based.
        selectMonth = monthNum + 1;
        selectDay = dayNum;
        selectHour = "上午";
        // Year wheel: this year and next. Month wheel: current month through December, e.g. MONTH
        // 10 gives "11月" and "12月". Day wheel: today to the month's end.
        List<String> years = getYearNum(yearNum);
        wheelYear.setData(years);
        List<String> months = getMonthNum(monthNum);
        wheelMonth.setData(months);
        List<String> days = getDayNum(selectMonth,dayNum);
        wheelDay.setData(days);
        List<String> hours = getHourNum();
        wheel_hour.setData(hours);

        initWheelSet(wheelYear);
        initWheelSet(wheelMonth);
        initWheelSet(wheelDay);
        initWheelSet(wheel_hour);

        wheelYear.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                String inputStr = (String) data;
                // Drops the single unit character, e.g. "2025年" becomes 2025.
                selectYear = Integer.parseInt(inputStr.substring(0, inputStr.length() - 1));
                Log.i("==年份选择",selectDay +"  " + now.get(Calendar.YEAR));
                if (selectYear !=now.get(Calendar.YEAR)){
                    List<String> months = getMonthNum(0);
                    wheelMonth.setData(months);
                }else {
                    List<String> months = getMonthNum(now.get(Calendar.MONTH));
                    wheelMonth.setData(months);
                }
                // Clamps monthPos to the new list and runs the month listener on that row, so
                // selectMonth and the day wheel follow. E.g. in October, going from next year's
                // May (pos 4) to this year gives 3 items, so pos 2, "12月".
                List<String> shown = getMonthNum(selectYear != now.get(Calendar.YEAR) ? 0 : now.get(Calendar.MONTH));
                monthPos = Math.min(monthPos, shown.size() - 1);
                onMonth.onItemSelected(wheelMonth, shown.get(monthPos), monthPos);

            }
        });
        wheelMonth.setOnItemSelectedListener(onMonth = new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Recorded so a year change can keep the same row.
                monthPos = position;
                String inputStr = (String) data;
                selectMonth = Integer.parseInt(inputStr.substring(0, inputStr.length() - 1));
                Log.i("==选择的月份1",selectMonth +"    " + (now.get(Calendar.MONTH)+1));



                // The day list starts at today only for the current month of the current year;
                // otherwise it starts at 1.
                if (selectYear ==now.get(Calendar.YEAR)){
                   if (selectMonth == now.get(Calendar.MONTH)+1){
                       List<String> days = getDayNum(selectMonth,now.get(Calendar.DATE));
                       wheelDay.setData(days);
                   }else {
                       List<String> days = getDayNum(selectMonth,1);
                       wheelDay.setData(days);
                   }
                }else {
                    List<String> days = getDayNum(selectMonth,1);
                    wheelDay.setData(days);
                }

                // Same list as the day wheel got; clamp dayPos and read selectDay from it. E.g.
                // day 31 (pos 30) then a 30-day month that is not the current one gives pos 29,
                // selectDay 30.
                List<String> shownDays = getDayNum(selectMonth, selectYear == now.get(Calendar.YEAR)
                        && selectMonth == now.get(Calendar.MONTH) + 1 ? now.get(Calendar.DATE) : 1);
                dayPos = Math.min(dayPos, shownDays.size() - 1);
                selectDay = Integer.parseInt(shownDays.get(dayPos).substring(0, shownDays.get(dayPos).length() - 1));
            }
        });
        wheelDay.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Stored so a month change can keep the day row.
                dayPos = position;
                String inputStr = (String) data;
                selectDay = Integer.parseInt(inputStr.substring(0, inputStr.length() - 1));

            }
        });

        wheel_hour.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                String inputStr = (String) data;
                // Stored unparsed, since these labels carry no number.
                selectHour = inputStr;

            }
        });

        // Reports year, month (1-based), day and the half-day label if a receiver is set, then
        // closes.
        tv_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.selectYearMonth(selectYear,selectMonth,selectDay,selectHour);
                }
                dismiss();
            }
        });
        // Closes without reporting anything.
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
    /**
     * The given year and the next, each with the year suffix.
     */
    private List<String> getYearNum(int year){
        List<String> years = new ArrayList<>();
        years.add(year+"年");
        years.add(year+1+"年");
        return years;
    }
    /**
     * Two entries: "上午" (morning) first, then "下午" (afternoon).
     */
    private List<String> getHourNum(){
        List<String> hours = new ArrayList<>();
        hours.add("上午");
        hours.add("下午");
        return hours;
    }
    /**
     * Takes a 0-based month and lists the 1-based months after it through 12; 0 gives all twelve,
     * 12 or more gives none.
     */
    private List<String> getMonthNum(int month){
        List<String> months = new ArrayList<>();
        for (int i = month+1; i <= 12; i++) {
            months.add(i+"月");
        }
        return months;
    }
    /**
     * month is 1-based. day is used only for the current calendar month; otherwise the list starts
     * at 1. Months outside 1..12 give an empty list; February ends at 28 or 29 by selectYear.
     */
    private List<String> getDayNum(int month,int day){
        List<String> days = new ArrayList<>();
        Log.i("==选择的月份",month+"");
        switch (month){
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                // Starts at the given day only for the current month.
                if (month == now.get(Calendar.MONTH)+1){
                    for (int i = day; i <= 31; i++) {
                        days.add(i+"日");
                    }
                }else {
                    for (int i = 1; i <= 31; i++) {
                        days.add(i+"日");
                    }
                }

                break;
            case 4:
            case 6:
            case 9:
            case 11:
                if (month == now.get(Calendar.MONTH)+1){
                    for (int i = day; i <= 30; i++) {
                        days.add(i+"日");
                    }
                }else {
                    for (int i = 1; i <= 30; i++) {
                        days.add(i+"日");
                    }
                }

                break;
            case 2:
                int feb = new GregorianCalendar().isLeapYear(selectYear) ? 29 : 28;
                if (month == now.get(Calendar.MONTH)+1){
                    for (int i = day; i <= feb; i++) {
                        days.add(i+"日");
                    }
                }else {
                    for (int i = 1; i <= feb; i++) {
                        days.add(i+"日");
                    }
                }

                break;

        }
        return days;
    }
    /**
     * Applies the same atmospheric, curved, bold style and the 28dp spacing and 16dp text size to
     * each wheel.
     */
    private void initWheelSet(WheelPicker wheelPicker) {
        wheelPicker.setAtmospheric(true);
        wheelPicker.setCurved(true);
        wheelPicker.setItemSpace(DisplayUtils.dp2px(context,28));
        wheelPicker.setItemTextColor(ContextCompat.getColor(getContext(),R.color.train_text_gray));
        wheelPicker.setSelectedItemTextColor(ContextCompat.getColor(getContext(),R.color.blue));
        wheelPicker.setItemTextSize(DisplayUtils.dp2px(context,16));
        wheelPicker.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must hold every id bound above.
        return R.layout.pop_timetoma;
    }

    /**
     * Called on OK; month is 1-based and hour is the half-day label text.
     */
    public interface onSelectYearMonth{
        void selectYearMonth(int year, int month, int day,String hour);
    }
}
