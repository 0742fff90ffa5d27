/*
 * A bottom popup from XPopup that shows a title and a single styled WheelPicker, both from the
 * pop_type layout. onCreate binds the annotated views with ButterKnife first, then initYearMonth
 * sets the title, styles the wheel and wires the buttons; OK and cancel both just dismiss the
 * popup. The private helpers build labelled lists of years, months, hours and minutes, each label
 * carrying a Chinese unit suffix.
 */
package com.galtero.school.common.view;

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
import java.util.List;

public class TypBottomPop extends BottomPopupView {
    private Context context;
    private onSelectYearMonth listener;
    @BindView(R.id.wheel_type)
    WheelPicker wheelType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    private String title;

    public TypBottomPop(Context context,String title) {
        super(context);
        this.context = context;
        this.title=title;
    }

    public void setListener(onSelectYearMonth listener) {
        this.listener = listener;
    }

    public interface onSelectYearMonth {
        public void selectYearMonth(int year, int type, int month, int date, int hour);
    }

    @Override
    protected void onCreate() {
        // Binding has to come before initYearMonth, which uses the bound views without null
        // checks.
        ButterKnife.bind(this);
        super.onCreate();
        initYearMonth();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_type;
    }

    private void initYearMonth() {
        tvTitle.setText(title);
        initWheelSet(wheelType);
        wheelType.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                String year = ((String) data);
            }
        });

        tv_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
    }

    /**
     * 年份数据
     */
    private List<String> getYearNum(int yearNum) {
        List<String> year = new ArrayList<>();
        // Always exactly two labels, the given year and the next, e.g. 2023 gives ["2023年",
        // "2024年"].
        year.add(yearNum + "年");
        year.add((yearNum + 1) + "年");
        return year;
    }
    /**
     * 时间数据
     */
    private List<String> getHourNum() {
        List<String> hourNum = new ArrayList<>();

        // The bound is inclusive, so this yields 25 labels, 0时 through 24时.
        for (int i = 0; i <= 24; i++) {
            hourNum.add(i + "时");
        }

        return hourNum;
    }
    /**
     * 分钟数据
     */
    private List<String> getMinutesNum() {
        List<String> minutesNum = new ArrayList<>();

        // Also inclusive: 61 labels, 0分 through 60分.
        for (int i = 0; i <= 60; i++) {
            minutesNum.add(i + "分");
        }

        return minutesNum;
    }
    /**
     * 本月之后的月份
     */
    private List<String> getMonthNum(int monthNum) {
        List<String> month = new ArrayList<>();
        // Starts after the given month, so 3 gives 4月 to 12月 (nine labels), and 12 or more gives
        // an empty list.
        for (int i = monthNum + 1; i <= 12; i++) {
            month.add(i + "月");
        }
        return month;
    }
    
    
    //初始化WheelPicker的颜色字体等
    private void initWheelSet(WheelPicker wheelPicker) {
        wheelPicker.setAtmospheric(true);//设置半透明的空气效果
        wheelPicker.setCurved(true);//设置卷曲效果
        wheelPicker.setItemSpace(DisplayUtils.dp2px(context,28));//设置间隔
        // Colours are resolved from resources through ContextCompat with the popup's own context,
        // while the sizes above use the context stored at construction.
        wheelPicker.setItemTextColor(ContextCompat.getColor(getContext(),R.color.train_text_gray));//设置没选中颜色
        wheelPicker.setSelectedItemTextColor(ContextCompat.getColor(getContext(),R.color.blue));//设置选中颜色
        wheelPicker.setItemTextSize(DisplayUtils.dp2px(context,16));//子项大小
        wheelPicker.setTypeface(Typeface.DEFAULT_BOLD);//设置粗体
    }


}
