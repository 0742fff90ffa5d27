package com.galtero.school.common.view.date;

import android.content.Context;
import android.graphics.Typeface;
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
import java.util.List;

/**
 * Bottom popup with year, month and day wheels. It passes the chosen date to the listener when OK
 * is tapped. Like BottomDateDayPickerPop it offers the current and next year and starts at today,
 * so OK without scrolling gives today; a month or day list that changes keeps its wheel position.
 */
public class BottomDateToDayPickerPop extends BottomPopupView {

    @BindView(R.id.wheel_year)
    WheelPicker wheelYear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wheel_month)
    WheelPicker wheelMonth;
    @BindView(R.id.wheel_day)
    WheelPicker wheelDay;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    private Context context;
    private String title;
    private Calendar now;
    int selectYear;
    int selectMonth;
    int selectDay;
    /**
     * Positions shown on the month and day wheels. New data keeps a wheel at its position (or its
     * last item when shorter), so the selection is read from there.
     */
    private int monthPos;
    private int dayPos;

    private onSelectYearMonth listener;

    public BottomDateToDayPickerPop(Context context, String title) {
        super(context);
        this.context = context;
        this.title = title;
    }

    public void setListener(onSelectYearMonth listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        ButterKnife.bind(this);
        super.onCreate();
        initYearMonth();
    }

    private void initYearMonth() {
        tvTitle.setText(title);
        now = Calendar.getInstance();
        selectYear = now.get(Calendar.YEAR);
        List<String> years = new ArrayList<>();
        years.add(selectYear + "年");
        years.add(selectYear + 1 + "年");
        wheelYear.setData(years);
        setMonths();

        initWheelSet(wheelYear);
        initWheelSet(wheelMonth);
        initWheelSet(wheelDay);

        wheelYear.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                selectYear = parse(data);
                setMonths();
            }
        });
        wheelMonth.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                monthPos = position;
                selectMonth = parse(data);
                setDays();
            }
        });
        wheelDay.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                dayPos = position;
                selectDay = parse(data);
            }
        });
        tv_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectYearMonth(selectYear, selectMonth, selectDay);
                }
                dismiss();
            }
        });
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The current year lists the current month onward, a later year all twelve.
     */
    private void setMonths() {
        int first = selectYear == now.get(Calendar.YEAR) ? now.get(Calendar.MONTH) + 1 : 1;
        List<String> months = new ArrayList<>();
        for (int i = first; i <= 12; i++) {
            months.add(i + "月");
        }
        wheelMonth.setData(months);
        monthPos = Math.min(monthPos, months.size() - 1);
        selectMonth = parse(months.get(monthPos));
        setDays();
    }

    /**
     * Days of the selected month, from today in the current month, else from the 1st; the month's
     * real length (leap years included).
     */
    private void setDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(selectYear, selectMonth - 1, 1);
        int last = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int first = selectYear == now.get(Calendar.YEAR) && selectMonth == now.get(Calendar.MONTH) + 1
                ? now.get(Calendar.DATE) : 1;
        List<String> days = new ArrayList<>();
        for (int i = first; i <= last; i++) {
            days.add(i + "日");
        }
        wheelDay.setData(days);
        dayPos = Math.min(dayPos, days.size() - 1);
        selectDay = parse(days.get(dayPos));
    }

    /**
     * Drops the one-character suffix ("年", "月", "日") of a wheel label.
     */
    private static int parse(Object data) {
        String inputStr = (String) data;
        return Integer.parseInt(inputStr.substring(0, inputStr.length() - 1));
    }

    private void initWheelSet(WheelPicker wheelPicker) {
        wheelPicker.setAtmospheric(true);
        wheelPicker.setCurved(true);
        wheelPicker.setItemSpace(DisplayUtils.dp2px(context, 28));
        wheelPicker.setItemTextColor(ContextCompat.getColor(getContext(), R.color.train_text_gray));
        wheelPicker.setSelectedItemTextColor(ContextCompat.getColor(getContext(), R.color.blue));
        wheelPicker.setItemTextSize(DisplayUtils.dp2px(context, 16));
        wheelPicker.setTypeface(Typeface.DEFAULT_BOLD);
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
