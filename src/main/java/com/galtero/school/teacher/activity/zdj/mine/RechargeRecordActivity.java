/*
 * Lists recharge records under a month and year heading that starts at the current date and can be
 * changed with a bottom date picker. onCreate binds the views, sets up the recycler list, its
 * pull-to-refresh and the loading layout, then fills the list through initData. initData always
 * supplies five new empty RechargeRecord objects, and a refresh calls it again. The chosen month
 * only changes the heading text; nothing else reads it.
 */
package com.galtero.school.teacher.activity.zdj.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.common.utils.OtherUtils;
import com.galtero.school.common.view.FullyLinearLayoutManager;
import com.galtero.school.common.view.date.BottomDatePickerPop;
import com.galtero.school.teacher.adapter.RechargeRecordAdapter;
import com.galtero.school.teacher.model.RechargeRecord;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RechargeRecordActivity extends BaseActivity {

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
    @BindView(R.id.tv_rr_month)
    TextView tvRrMonth;
    @BindView(R.id.tv_rr_year)
    TextView tvRrYear;
    @BindView(R.id.iv_rr_calendar)
    ImageView ivRrCalendar;
    @BindView(R.id.xl_rr)
    XRecyclerView xlRr;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Created in initView, so initData must run after initView.
     */
    private RechargeRecordAdapter rrAdapter;
    /**
     * Passed whole to the adapter by setItems after each refill.
     */
    private List<RechargeRecord> rrList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_record);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        titleTv.setText("充值记录");
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar months count from zero, so January reads 0 and the heading shows 1.
        int month = cal.get(Calendar.MONTH) + 1;
        tvRrMonth.setText(month + "");
        // The month number and the year share two text views, with the month character leading the
        // year text; month 3 of year Y reads "3" then "月Y年".
        tvRrYear.setText("月" + year + "年");
        titleTv.setTextColor(getResources().getColor(R.color.black));
        rrAdapter = new RechargeRecordAdapter(this);
        xlRr.setLayoutManager(new FullyLinearLayoutManager(this));
        xlRr.setAdapter(rrAdapter);
        OtherUtils.setXRecyclerViewAttr(xlRr);
        xlRr.setItemAnimator(new DefaultItemAnimator());
        xlRr.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The spinner stops after a fixed two seconds, not when initData finishes;
                // initData runs synchronously right after this is posted.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        xlRr.refreshComplete();
                    }
                }, 2000L);
                initData();
            }

            @Override
            public void onLoadMore() {
            }
        });
        rrAdapter.setOnItemClickListener(new RechargeRecordAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, RechargeRecord productWhite) {

            }
        });
        // Tapping the empty view starts the list's refresh, the same path as a pull-down, so it
        // ends in initData.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlRr.refresh();
            }
        });
        // initData runs right after initView in onCreate and calls showContent, so this empty
        // state is replaced on first load.
        loadingLayout.showEmpty();
    }

    private void initData() {
        // Each call refills rrList with five blank records before handing it to the adapter.
        rrList.clear();
        for (int i = 0; i < 5; i++) {
            rrList.add(new RechargeRecord());
        }
        // The adapter gets the same rrList instance on every call, refilled with five records.
        rrAdapter.setItems(rrList);
        loadingLayout.showContent();
    }

    private BasePopupView basePopupView;

    private void chooseDate() {
        // Any number of picker popups can be built; each call makes a new one and replaces
        // basePopupView.
        BottomDatePickerPop bottomDatePickerPop = new BottomDatePickerPop(this, "");
        bottomDatePickerPop.setListener(new BottomDatePickerPop.onSelectYearMonth() {
            @Override
            public void selectYearMonth(int year, int month) {
                // Applies the picked year and month in the same split format as initView, so the
                // heading looks the same either way.
                tvRrMonth.setText(month + "");
                tvRrYear.setText("月" + year + "年");
            }
        });
        basePopupView = new XPopup.Builder(this)
                .asCustom(bottomDatePickerPop);
        basePopupView.show();
    }

    @OnClick({R.id.layout_back, R.id.iv_rr_calendar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.iv_rr_calendar:
                chooseDate();
                break;
        }
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, RechargeRecordActivity.class));
    }

    @Override
    protected int setStatusBarColor() {
        // Gives BaseActivity white as the status bar colour for this screen.
        return R.color.white;
    }
}
