package com.galtero.school.teacher.activity.zdj.wait;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.galtero.school.teacher.fragment.MyGiveFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 抄送给我的申请：未读、已读两页（read 为页序号）
 */
public class GiveMeActivity extends BaseActivity {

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

    private List<MyGiveFragment> mFragments = new ArrayList<>();
    private String[] tabTitles = {"未读", "已读"};
    private int curTab = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 标题栏加标签页
        setContentView(R.layout.activity_my_apply);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        curTab = getIntent().getIntExtra("curTab", 0);
        initView();
    }

    private void initView() {
        titleTv.setText("抄送我的");
        layoutRight.setVisibility(View.GONE);
        layoutBack.setVisibility(View.VISIBLE);
        for (int i = 0; i < tabTitles.length; i++) {
            MyGiveFragment fragment = new MyGiveFragment(curTab);
            fragment.setTabPos(i);
            mFragments.add(fragment);
        }
        viewPager.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager()));
        slidingLayoutTab.setViewPager(viewPager);
        slidingLayoutTab.setSmoothScrollingEnabled(true);
        slidingLayoutTab.getTitleView(curTab).getPaint().setFakeBoldText(true);
        viewPager.setCurrentItem(curTab);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                curTab = i;
                // 第一次切到的页才加载
                mFragments.get(i).sendMessage();
            }
        });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * 详情页返回时发 "1008"，各页重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent msg) {
        if ("1008".equals(msg.getMsg())) {
            for (MyGiveFragment fragment : mFragments) {
                fragment.refresh();
            }
        }
    }

    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

        public SimpleFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 页面不销毁
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static void startActivity(Context context, int curTab) {
        Intent intent = new Intent(context, GiveMeActivity.class);
        intent.putExtra("curTab", curTab);
        context.startActivity(intent);
    }
}
