package com.galtero.school.common.view.date;

import android.content.Context;

import butterknife.BindView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.galtero.school.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Bottom popup with year, month and day wheels (BottomDatePickerPop plus a day wheel). It passes the
 * chosen date to the listener when OK is tapped. It offers the current and next year, every month
 * and every day of the month, and starts at today, so OK without scrolling gives today; the caller
 * judges the date. A month or day list that changes keeps its wheel position.
 */
public class BottomDateToDayPickerPop extends BottomDatePickerPop {

    @BindView(R.id.wheel_day)
    WheelPicker wheelDay;
    int selectDay;
    /**
     * Position shown on the day wheel, so the selection is read from there.
     */
    private int dayPos;

    private onSelectYearMonth listener;

    public BottomDateToDayPickerPop(Context context, String title) {
        super(context, title);
    }

    public void setListener(onSelectYearMonth listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initWheelSet(wheelDay);
        wheelDay.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                dayPos = position;
                selectDay = parse(data);
            }
        });
        monthPos = now.get(Calendar.MONTH);
        selectMonth = monthPos + 1;
        wheelMonth.setSelectedItemPosition(monthPos);
        dayPos = now.get(Calendar.DATE) - 1;
        setDays();
        wheelDay.setSelectedItemPosition(dayPos);
    }

    @Override
    protected List<String> years() {
        List<String> years = new ArrayList<>();
        years.add(selectYear + "年");
        years.add(selectYear + 1 + "年");
        return years;
    }

    @Override
    protected List<String> months() {
        List<String> months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            months.add(i + "月");
        }
        return months;
    }

    @Override
    protected void monthChanged() {
        setDays();
    }

    /**
     * All the days of the selected month, its real length (leap years included).
     */
    private void setDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(selectYear, selectMonth - 1, 1);
        List<String> days = new ArrayList<>();
        for (int i = 1; i <= month.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
            days.add(i + "日");
        }
        wheelDay.setData(days);
        dayPos = Math.min(dayPos, days.size() - 1);
        selectDay = dayPos + 1;
    }

    @Override
    protected void onOk() {
        if (listener != null) {
            listener.selectYearMonth(selectYear, selectMonth, selectDay);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_date_today;
    }

    /**
     * Receives the full year, month 1..12 and day of month.
     */
    public interface onSelectYearMonth {
        void selectYearMonth(int year, int month, int day);
    }
}
