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
 * Bottom popup with year and month wheels for looking up past records. It offers this year and the
 * last one, newest month first, so OK without scrolling gives the current month.
 * BottomDateToDayPickerPop adds a day wheel.
 */
public class BottomDatePickerPop extends BottomPopupView {

    @BindView(R.id.wheel_year)
    WheelPicker wheelYear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wheel_month)
    WheelPicker wheelMonth;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    private Context context;
    private String title;
    Calendar now;
    int selectYear;
    int selectMonth;
    /**
     * Position shown on the month wheel; new data keeps it (or its last item when shorter).
     */
    int monthPos;

    private onSelectYearMonth listener;

    public BottomDatePickerPop(Context context, String title) {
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
        wheelYear.setData(years());
        setMonths();

        initWheelSet(wheelYear);
        initWheelSet(wheelMonth);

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
                monthChanged();
            }
        });
        tv_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onOk();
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
     * The year labels, the current year first.
     */
    protected List<String> years() {
        List<String> years = new ArrayList<>();
        years.add(selectYear + "年");
        years.add(selectYear - 1 + "年");
        return years;
    }

    /**
     * The current year lists the months up to now, an earlier year all twelve, newest first.
     */
    protected List<String> months() {
        int last = selectYear == now.get(Calendar.YEAR) ? now.get(Calendar.MONTH) + 1 : 12;
        List<String> months = new ArrayList<>();
        for (int i = last; i >= 1; i--) {
            months.add(i + "月");
        }
        return months;
    }

    /**
     * Called once selectMonth has changed.
     */
    protected void monthChanged() {
    }

    protected void onOk() {
        if (listener != null) {
            listener.selectYearMonth(selectYear, selectMonth);
        }
    }

    private void setMonths() {
        List<String> months = months();
        wheelMonth.setData(months);
        monthPos = Math.min(monthPos, months.size() - 1);
        selectMonth = parse(months.get(monthPos));
        monthChanged();
    }

    /**
     * Drops the one-character suffix ("年", "月", "日") of a wheel label.
     */
    static int parse(Object data) {
        String inputStr = (String) data;
        return Integer.parseInt(inputStr.substring(0, inputStr.length() - 1));
    }

    void initWheelSet(WheelPicker wheelPicker) {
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
        return R.layout.pop_date_month;
    }

    /**
     * Receives the full year and month 1..12.
     */
    public interface onSelectYearMonth {
        void selectYearMonth(int year, int month);
    }
}
