/*
 * Shows a two-tab pager, "听课预约" and "我的申请", with one AttendClassFragment per tab. onCreate
 * registers with EventBus and builds one fragment per title; an inner adapter serves the
 * fragments, and SlidingTabLayout is attached to the ViewPager. Selecting a page calls that page's
 * fragment's sendMessage. A MessageEvent whose text is "1006" makes every fragment refresh.
 * Registration in onCreate is paired with unregistration in onDestroy.
 */
package com.galtero.school.teacher.activity.zdj.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtero.school.R;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.eventbus.MessageEvent;
import com.galtero.school.teacher.fragment.AttendClassFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe:听课预约
 */
public class AttendClassActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    // Fragment
    private List<AttendClassFragment> mFragments = new ArrayList<>();
    /**
     * The length of this array sets both how many fragments initView creates and what getCount
     * reports, so the two stay the same size.
     */
    private String[] tabTitles=new String[]{"听课预约","我的申请"};
    private SimpleFragmentPagerAdapter mAdapter;
    /**
     * Starts at 0, which is passed to every fragment's constructor and picks the initially bold
     * and selected tab; after that it only tracks the selected page.
     */
    private int curTab=0;

    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.sliding_layout_tab)
    SlidingTabLayout slidingLayoutTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attend_class);
        ButterKnife.bind(this);
        // Registers after binding, so event handlers can touch bound views. EventBus throws if the
        // same object is registered twice, so this must stay paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        titleTv.setText("听课预约");
        for (int i = 0; i < tabTitles.length; i++) {
            // Both fragments receive curTab while it is still 0, and setTabPos then gives each its
            // index. With two titles this yields (0, position 0) and (0, position 1).
            AttendClassFragment fragment=new AttendClassFragment(curTab);
            fragment.setTabPos(i);
            mFragments.add(fragment);
        }
        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(),mFragments);
        viewPager.setAdapter(mAdapter);
        slidingLayoutTab.setViewPager(viewPager);
        slidingLayoutTab.setSmoothScrollingEnabled(true);
        // The title view is fetched after setViewPager has built the tabs. Only this initial tab's
        // text is made bold, and nothing here moves the bold style when another tab is selected.
        TextView textView = slidingLayoutTab.getTitleView(curTab);
        textView.getPaint().setFakeBoldText(true);
        // 切换到第一个Tab
        viewPager.setCurrentItem(curTab);
        // The listener is added after setCurrentItem, so the initial selection does not trigger
        // sendMessage.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                curTab = position;
                // position indexes mFragments directly, which works because the list was filled in
                // tab order.
                if (null != mFragments && mFragments.size() > 0) {
                    mFragments.get(position).sendMessage();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, AttendClassActivity.class));
    }

    /**
     * This is an inner class, not a static one, so it reads tabTitles from the activity for both
     * its count and its page titles. The fragment list must hold at least as many entries as there
     * are titles, or getItem throws.
     */
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<AttendClassFragment> fragments;

        public SimpleFragmentPagerAdapter(FragmentManager fm, List<AttendClassFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        /**
         * The body is empty and does not call the superclass, so pages moving out of the offscreen
         * range keep their fragment attached instead of being detached.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    /**
     * EventBus的消息接收方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Calling equals on the literal keeps a null message from throwing; every other message is
        // ignored.
        String msg = event.getMsg();
        if ("1006".equals(msg)) {
            // Refreshes every fragment, not only the visible one.
            for (AttendClassFragment fragment : mFragments) {
                if (fragment != null) {
                    fragment.refresh();
                }
            }
        }
    }

    /**
     * Only layout_back is bound to this method, and it closes the screen.
     */
    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }


}
