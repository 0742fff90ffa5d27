/*
 * Shows a teacher's to-do screen as two swipeable tabs, each backed by its own MyWaitFragment.
 * Picking a type in the bottom popup on the header's right side sets that type on every fragment
 * and refreshes it. An EventBus message of "1005" refreshes them all without changing the type.
 * Swiping to a tab tells that tab's fragment to send its message. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy, and callers open it through startActivity
 * with the tab to select.
 */
package com.galtero.school.teacher.activity.zdj.wait;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.common.view.pop.BottomSimplePop;
import com.galtero.school.teacher.fragment.MyWaitFragment;
import com.galtero.school.teacher.model.SimplePopModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWaitActivity extends BaseActivity {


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

    private SimpleFragmentPagerAdapter mAdapter;
    private List<MyWaitFragment> mFragments = new ArrayList<>();
    /**
     * Its length fixes both the number of fragments built in initView and the adapter's page
     * count, so the two stay the same size.
     */
    private String[] tabTitles = {"正在待办", "待办完成"};
    //默认选中待办
    private int curTab = 0;
    /**
     * Every fragment gets this type when it is created, and it is replaced by the id of the item
     * picked in the type popup.
     */
    private String mType = "2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wait);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Reads the tab index that startActivity stores under the same key, falling back to -1
        // when the extra is absent.
        curTab = getIntent().getIntExtra("curTab", -1);
        initView();
    }

    private void initView() {
        titleTv.setText("待办事项");
        rightTv.setText("老师");
        rightTv.setTextColor(getResources().getColor(R.color.pouple));
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
        // minimum size first or the arrow would not show.
        Drawable rightDrawable = ContextCompat.getDrawable(this, R.drawable.ic_chevron_below);
        int width = rightDrawable.getMinimumWidth();
        int height = rightDrawable.getMinimumHeight();
        rightDrawable.setBounds(0, 0, width, height);
        rightTv.setCompoundDrawables(null, null, rightDrawable, null);
        layoutRight.setVisibility(View.VISIBLE);
        layoutBack.setVisibility(View.VISIBLE);
        for (int i = 0; i < tabTitles.length; i++) {
            // Each fragment gets the starting tab through its constructor and its own position
            // through setTabPos. For example, with curTab 1 the first fragment gets 1 and 0, and
            // the second gets 1 and 1.
            MyWaitFragment fragment = new MyWaitFragment(curTab);
            fragment.setTabPos(i);
            fragment.setType(mType);
            mFragments.add(fragment);
        }
        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragments, tabTitles);
        viewPager.setAdapter(mAdapter);
        slidingLayoutTab.setViewPager(viewPager);
        slidingLayoutTab.setSmoothScrollingEnabled(true);
        // Only the starting tab's title is bolded, and selecting another page later leaves this
        // styling as it is.
        slidingLayoutTab.getTitleView(curTab).getPaint().setFakeBoldText(true);
        // The start page is selected before the listener below is added, so onPageSelected does
        // not fire for it.
        viewPager.setCurrentItem(curTab);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // From here on curTab follows the visible page. The list index matches the page
                // index because the fragments were added in tab order.
                curTab = i;
                if (mFragments != null && mFragments.size() > 0) {
                    mFragments.get(i).sendMessage();
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        // Both ids reach this one handler through the binding's click listeners, so the switch
        // tells them apart, and any other id does nothing.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                checkType();
                break;
        }
    }

    /**
     * Holds the popup built most recently by checkType, since each click on the right layout
     * builds and shows a new one.
     */
    private BasePopupView basePopupView;

    private void checkType() {
        final BottomSimplePop popupView = new BottomSimplePop(this);
        popupView.setTitle("请选择类型");
        popupView.setType(5);
        popupView.setOnItemClickListener(new BottomSimplePop.OnSignOutClickListener() {
            @Override
            public void onItemClick(View view, SimplePopModel model) {
                switch (view.getId()) {
                    case R.id.tv_label:
                        ToastUtil.show(MyWaitActivity.this, model.label);
                        rightTv.setText(model.label);
                        // The model's id becomes the type for all fragments. Its label replaces
                        // the header text and is also shown as a toast.
                        mType = model.id;
                        //刷新
                        for (MyWaitFragment fragment : mFragments) {
                            if (fragment != null) {
                                // The type is set before the refresh so each fragment reloads with
                                // the value just picked.
                                fragment.setType(mType);
                                fragment.refresh();
                            }
                        }

                        break;
                }
            }
        });

        basePopupView = new XPopup.Builder(this)
                .asCustom(popupView);
        basePopupView.show();
    }

    /**
     * The MAIN thread mode delivers this on the UI thread whatever thread posted the event, so the
     * fragments can be refreshed directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent msg) {
        //刷新
        if ("1005".equals(msg.getMsg())) {
            // Only a "1005" message gets here, and each fragment keeps its current type.
            for (MyWaitFragment fragment : mFragments) {
                if (fragment != null) {
                    fragment.refresh();
                }
            }
        }
    }

    /** Also the pager adapter of MyApplyActivity. */
    static class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<? extends Fragment> fragments; // 每个Fragment对应一个Page
        private String[] tabTitles;

        public SimpleFragmentPagerAdapter (FragmentManager fm, List<? extends Fragment> fragments, String[] tabTitles){
            super(fm);
            this.fragments = fragments;
            this.tabTitles = tabTitles;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the list entry directly, so the fragment list needs at least getCount
            // entries.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the titles, not the fragment list, so the two titles here
            // give two pages.
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * The empty body skips the base class's detach step, so a fragment stays attached after
         * its page leaves the pager's range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onCreate. Without it EventBus keeps a reference to
        // the finished activity.
        EventBus.getDefault().unregister(this);
    }

    public static void startActivity(Context context, int curtab){
        // The extra key must match the one onCreate reads.
        Intent intent = new Intent(context, MyWaitActivity.class);
        intent.putExtra("curTab", curtab);
        context.startActivity(intent);
    }
}
