/*
 * Shows a bottom popup whose five wheels pick a date and time from today up to the end of next
 * year, then reports year, month, day, hour and minute through a callback. initYearMonth runs once
 * from onCreate after the views are bound. It fills each wheel from a single Calendar snapshot and
 * registers the listeners. Year, month and day changes chain: a year change rebuilds the month
 * list and calls the month listener directly, which rebuilds the day list. Each listener writes
 * the shared select* fields and the monthPos/dayPos positions. OK passes those fields to the
 * receiver from setListener and closes the popup; cancel only closes it.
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

public class BottomDateDayPickerPop extends BottomPopupView {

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
    @BindView(R.id.wheel_minutes)
    WheelPicker wheel_minutes;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    /**
     * Used for the dp conversions in initWheelSet; the constructor stores the one it is given.
     */
    private Context context;
    /**
     * Current picks. initYearMonth seeds them to today with hour and minute 0, which is the first
     * item of each wheel; selectMonth is 1-based.
     */
    int selectYear;
    int selectMonth;
    int selectDay;
    private String title;
    /**
     * Clock snapshot taken once in initYearMonth; every later check against the current year,
     * month or date compares with it, so the earliest selectable date stays fixed while the popup
     * lives.
     */
    private Calendar now;
    private int selectHour;
    private int selectMinutes;

    /**
     * Receiver for the OK button; if it stays null, OK just closes the popup.
     */
    private onSelectYearMonth listener;
    /**
     * Positions shown on the month and day wheels; new data leaves a wheel there (or on its last
     * item), so what it shows after a year or month change is read from these.
     */
    private int monthPos;
    private int dayPos;
    /**
     * Month listener kept in a field so the year listener can invoke it directly. It is assigned
     * in the same initYearMonth call that registers the year listener, so it is set before the
     * user can scroll the year wheel.
     */
    private WheelPicker.OnItemSelectedListener onMonth;
    /**
     * Replaces any earlier receiver; it must be set before the user taps OK for the choice to be
     * delivered.
     */
    public void setListener(onSelectYearMonth listener) {
        this.listener = listener;
    }
    @Override
    protected void onCreate() {
        ButterKnife.bind(this);
        super.onCreate();
        initYearMonth();
    }

    /**
     * Only stores its arguments; the wheels are filled later in onCreate, once the views are
     * bound.
     */
    public BottomDateDayPickerPop(Context context, String title) {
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
        // Calendar.MONTH is 0-based; the stored month and every month label are 1-based.
        selectMonth = monthNum + 1;
        selectDay = dayNum;
        selectMinutes = 0;
        selectHour = 0;
        // The year wheel gets this year and next. The month wheel starts at the current month,
        // e.g. MONTH 2 gives "3月".."12月". The day wheel starts at today, e.g. 20 June gives
        // 20..30.
        List<String> years = getYearNum(yearNum);
        wheelYear.setData(years);
        List<String> months = getMonthNum(monthNum);
        wheelMonth.setData(months);
        List<String> days = getDayNum(selectMonth,dayNum);
        wheelDay.setData(days);

        List<String> hours = getHourNum();
        wheel_hour.setData(hours);

        List<String> minutes = getMinutesNum();
        wheel_minutes.setData(minutes);

        initWheelSet(wheelYear);
        initWheelSet(wheelMonth);
        initWheelSet(wheelDay);
        initWheelSet(wheel_hour);
        initWheelSet(wheel_minutes);

        // On a year change, the month list covers the current month through December for this
        // year, and all twelve months for next year.
        wheelYear.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                String inputStr = (String) data;
                // Labels end in one unit character, so dropping the last char leaves the number,
                // e.g. "2025年" becomes 2025.
                selectYear = Integer.parseInt(inputStr.substring(0, inputStr.length() - 1));
                Log.i("==年份选择",selectDay +"  " + now.get(Calendar.YEAR));
                if (selectYear !=now.get(Calendar.YEAR)){
                    List<String> months = getMonthNum(0);
                    wheelMonth.setData(months);
                }else {
                    List<String> months = getMonthNum(now.get(Calendar.MONTH));
                    wheelMonth.setData(months);
                }
                // Rebuilds the list just given to the wheel to see what it now shows. It keeps
                // monthPos, or the last index if the list got shorter, then runs the month
                // listener so selectMonth and the day wheel follow. E.g. in May, moving from next
                // year's November (pos 10) to this year gives an 8-item list, so pos 7, "12月".
                List<String> shown = getMonthNum(selectYear != now.get(Calendar.YEAR) ? 0 : now.get(Calendar.MONTH));
                monthPos = Math.min(monthPos, shown.size() - 1);
                onMonth.onItemSelected(wheelMonth, shown.get(monthPos), monthPos);

            }
        });
        wheelMonth.setOnItemSelectedListener(onMonth = new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Recorded so a later year change can keep the same row.
                monthPos = position;
                String inputStr = (String) data;
                selectMonth = Integer.parseInt(inputStr.substring(0, inputStr.length() - 1));
                Log.i("==选择的月份1",selectMonth +"    " + (now.get(Calendar.MONTH)+1));



                // The day list starts at today only in the current month of the current year; any
                // other month starts at day 1.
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

                // Same list as the one given to the day wheel: clamp dayPos to it and read
                // selectDay from the row the wheel shows. E.g. next year's January 31 (pos 30)
                // then a non-leap February gives 28 items, so pos 27 and selectDay 28.
                List<String> shownDays = getDayNum(selectMonth, selectYear == now.get(Calendar.YEAR)
                        && selectMonth == now.get(Calendar.MONTH) + 1 ? now.get(Calendar.DATE) : 1);
                dayPos = Math.min(dayPos, shownDays.size() - 1);
                selectDay = Integer.parseInt(shownDays.get(dayPos).substring(0, shownDays.get(dayPos).length() - 1));
            }
        });
        wheelDay.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Stored so a month change can keep the same day row.
                dayPos = position;
                String inputStr = (String) data;
                selectDay = Integer.parseInt(inputStr.substring(0, inputStr.length() - 1));

            }
        });

        wheel_hour.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                String inputStr = (String) data;
                // Hour labels are 0..23 with one suffix char, so the parsed value equals the
                // position.
                selectHour = Integer.parseInt(inputStr.substring(0, inputStr.length() - 1));

            }
        });

        wheel_minutes.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                String inputStr = (String) data;
                // Minute labels 0..59 parse the same way.
                selectMinutes = Integer.parseInt(inputStr.substring(0, inputStr.length() - 1));

            }
        });
        // Hands all five fields to the receiver, if one is set, then closes. Month is 1-based,
        // hour is 0-23 and minute is 0-59.
        tv_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.selectYearMonth(selectYear,selectMonth,selectDay,selectHour,selectMinutes);
                }
                dismiss();
            }
        });
        // Closes without calling the receiver, so nothing picked is reported.
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
    /**
     * Exactly two entries, the given year and the next, each with the year suffix.
     */
    private List<String> getYearNum(int year){
        List<String> years = new ArrayList<>();
        years.add(year+"年");
        years.add(year+1+"年");
        return years;
    }
    /**
     * 24 unpadded labels, 0 through 23.
     */
    private List<String> getHourNum(){
        List<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(i+"时");
        }
        return hours;
    }
    /**
     * 60 unpadded labels, 0 through 59.
     */
    private List<String> getMinutesNum(){
        List<String> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minutes.add(i+"分");
        }
        return minutes;
    }
    /**
     * Takes a 0-based month and lists the 1-based months after it through 12. So 0 gives all
     * twelve, 11 gives only "12月", and 12 or more gives an empty list.
     */
    private List<String> getMonthNum(int month){
        List<String> months = new ArrayList<>();
        for (int i = month+1; i <= 12; i++) {
            months.add(i+"月");
        }
        return months;
    }
    /**
     * month is 1-based. day matters only when month equals the current calendar month, and the
     * year is not checked here; callers pass 1 for other cases. A month outside 1..12 gives an
     * empty list. February ends at 29 in a leap selectYear, else at 28.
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
                // Starts at the given day only for the current month; a day above the month's end
                // would leave the list empty.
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
     * Gives every wheel the same atmospheric, curved look: 28dp item spacing, 16dp bold text, gray
     * items and the selected item in blue. Sizes go through DisplayUtils.dp2px with the stored
     * context.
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

    /**
     * Layout the popup inflates; it must contain every id bound above, or binding fails.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_timetoday;
    }

    /**
     * Called on OK with a 1-based month and the hour and minute as shown on their wheels.
     */
    public interface onSelectYearMonth{
        void selectYearMonth(int year, int month, int day, int hour, int minutes);
    }
}
