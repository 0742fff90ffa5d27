/*
 * Shows a title bar over a SlidingTabLayout and ViewPager, with one fragment per tab title,
 * starting at the tab passed in the Intent. A page loads when it is swiped to. Every page reloads
 * when a MessageEvent carrying refreshCode arrives over EventBus. Subclasses change tabTitles,
 * title and refreshCode, and override newPage, load and reload to reuse the screen with other
 * fragments.
 */
package com.galtero.school.teacher.activity.zdj.wait;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtero.school.R;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.eventbus.MessageEvent;
import com.galtero.school.teacher.fragment.MySendFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我发起的申请：按状态分为审批中、已通过、未通过三页（status 为页序号加 1）
 */
public class MyApplyActivity extends BaseActivity {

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
    @BindView(R.id.sliding_layout_tab)
    SlidingTabLayout slidingLayoutTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Built once in initView, one page per title, in title order.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    protected String[] tabTitles = {"审批中", "已通过", "未通过"};
    protected String title = "我的申请";
    /** 详情页返回时发的刷新码 */
    protected String refreshCode = "1009";
    /**
     * Index of the shown tab, also given to each new page.
     */
    protected int curTab = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 标题栏加标签页
        setContentView(R.layout.activity_my_apply);
        // Views are bound before initView uses them.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // Read before initView, which uses it to build the pages and select the tab.
        curTab = getIntent().getIntExtra("curTab", 0);
        initView();
    }

    private void initView() {
        titleTv.setText(title);
        layoutRight.setVisibility(View.GONE);
        layoutBack.setVisibility(View.VISIBLE);
        for (int i = 0; i < tabTitles.length; i++) {
            mFragments.add(newPage(i));
        }
        viewPager.setAdapter(new MyWaitActivity.SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragments, tabTitles));
        slidingLayoutTab.setViewPager(viewPager);
        slidingLayoutTab.setSmoothScrollingEnabled(true);
        // Only the starting tab's title is made bold here.
        slidingLayoutTab.getTitleView(curTab).getPaint().setFakeBoldText(true);
        // The tab is selected before the listener is added, so this listener does not load the
        // starting page.
        viewPager.setCurrentItem(curTab);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                curTab = i;
                // 第一次切到的页才加载
                load(mFragments.get(i));
            }
        });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /** 第 tabPos 页 */
    protected Fragment newPage(int tabPos) {
        MySendFragment fragment = new MySendFragment(curTab);
        fragment.setTabPos(tabPos);
        return fragment;
    }

    protected void load(Fragment page) {
        ((MySendFragment) page).sendMessage();
    }

    protected void reload(Fragment page) {
        ((MySendFragment) page).refresh();
    }

    /**
     * 详情页返回时发 refreshCode，各页重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent msg) {
        // The constant is compared first, so an event with a null message is just ignored.
        if (refreshCode.equals(msg.getMsg())) {
            // Every page reloads, not just the shown one.
            for (Fragment fragment : mFragments) {
                reload(fragment);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * curTab picks both the shown page and the bold title.
     */
    public static void startActivity(Context context, int curTab) {
        Intent intent = new Intent(context, MyApplyActivity.class);
        intent.putExtra("curTab", curTab);
        context.startActivity(intent);
    }
}
