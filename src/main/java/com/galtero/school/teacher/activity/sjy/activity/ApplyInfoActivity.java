/*
 * Shows three tabs of MyApplyInfoFragment, for pending items, started requests and items copied to
 * the user, in a ViewPager tied to a SlidingTabLayout. Each fragment is told its tab position 0, 1
 * or 2 before the adapter is built. The adapter takes its titles from tabTitles and its pages from
 * mFragments. Selecting page 0 or 1 calls sendMessage on that page's fragment, and selecting page
 * 2 calls nothing. The adapter never destroys pages, so each fragment stays attached once created.
 */
package com.galtero.school.teacher.activity.sjy.activity;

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
import com.galtero.school.teacher.activity.sjy.fragment.MyApplyInfoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请 我的待办
 */
public class ApplyInfoActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.sliding_layout_tab) SlidingTabLayout slidingLayoutTab;
    /**
     * Starts at 0. It is passed to each fragment's constructor, bolds the initial tab title and
     * picks the first page; onPageSelected then keeps it equal to the shown page.
     */
    private int curTab = 0;

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private SimpleFragmentPagerAdapter mAdapter;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.back_iv)
    ImageView backIv;

    private List<Fragment> mFragments=new ArrayList<>();
    /**
     * getCount returns this array's length while getItem indexes mFragments, so both must hold
     * three entries in the same order.
     */
    private String[] tabTitles={"待办","发起","抄送我的"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTv.setText("我的待办");
        //待办
        MyApplyInfoFragment myLeaveFragment1 = new MyApplyInfoFragment(curTab);
        myLeaveFragment1.setTabPos(0);
        mFragments.add(myLeaveFragment1);

        //发起
        MyApplyInfoFragment myLeaveFragment2 = new MyApplyInfoFragment(curTab);
        myLeaveFragment2.setTabPos(1);
        mFragments.add(myLeaveFragment2);
        //抄送我的
        MyApplyInfoFragment myLeaveFragment3 = new MyApplyInfoFragment(curTab);
        myLeaveFragment3.setTabPos(2);
        mFragments.add(myLeaveFragment3);

        mAdapter=new SimpleFragmentPagerAdapter(getSupportFragmentManager(),mFragments);
        //给ViewPage 赋予适配器
        viewPager.setAdapter(mAdapter);
        //将滑动条和数据适配器和viewpage连接
        slidingLayoutTab.setViewPager(viewPager);
        slidingLayoutTab.setSmoothScrollingEnabled(true);
        // Only the tab shown first gets fake-bold text; switching pages does not move the bold
        // style.
        slidingLayoutTab.getTitleView(curTab).getPaint().setFakeBoldText(true);
        viewPager.setCurrentItem(curTab);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                curTab = position;
                if (mFragments!=null && mFragments.size()>0){
                    // Pages 0 and 1 both call sendMessage on their fragment; page 2 falls through
                    // with no call.
                    if (position!=2){
                        MyApplyInfoFragment expressnoteFragment= (MyApplyInfoFragment) mFragments.get(position);
                        if (position==0){
                            expressnoteFragment.sendMessage();
                        }else if(position==1){
                            expressnoteFragment.sendMessage();
                        }

                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }
    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回
                finish();
                break;

        }
    }

    /**
     * Serves fragments from the shared list, one per tab, and takes the titles from tabTitles.
     */
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public SimpleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * Leaving out the base call means FragmentPagerAdapter never detaches a page, so fragments
         * keep their views when scrolled away and are reused when their tab returns.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 页面不销毁
        }
    }

    /**
     * Starts this screen with no extras; it always opens on the first tab.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ApplyInfoActivity.class);
        context.startActivity(intent);
    }
    /**
     * Gives BaseActivity the colorPrimaryNew resource for the status bar.
     */
    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimaryNew;
    }
}
