/*
 * Shows a two-page teaching-resources screen (video tutorials and teaching files) with a left
 * drawer that lists resource categories loaded from the server. getEduType fetches the categories
 * for the user's class code and picks a current one: the category whose file name was last saved,
 * or else the first. The current category's gradeType and teachingFileId are sent to the pages as
 * TeachResourceEvent posts, with code "1" for the video page and "2" for the files page. These
 * posts happen when the categories arrive, when a drawer item is clicked and when the selected
 * page changes. curTab, gradeType and teachingFileId are the shared state that ties those three
 * paths together.
 */
package com.galtero.school.student.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.eventbus.TeachResourceEvent;
import com.galtero.school.common.fragment.BaseFragment;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.utils.SpUtils;
import com.galtero.school.common.view.FullyLinearLayoutManager;
import com.galtero.school.student.adapter.TeachResourceTypeAdapter;
import com.galtero.school.student.model.TecahResourceType;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudentTeachFragment extends BaseFragment {

    @BindView(R.id.sliding_layout_tab)
    SlidingTabLayout slidingLayoutTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_classification)
    LinearLayout llClassification;
    @BindView(R.id.rl_menu)
    RecyclerView rlMenu;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    /**
     * Kept across view recreation; initView fills it only when empty, so later onCreateView calls
     * reuse the same two page fragments.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * getCount reads this array's length, so it must stay the same size as mFragments; both hold
     * two entries.
     */
    private String[] tabTitles = new String[]{"视频教程", "教学文件"};
    private SimpleFragmentPagerAdapter mAdapter;
    private TeachResourceTypeAdapter trtAdapter;
    /**
     * Index of the selected page; the page listener updates it and the drawer click reads it to
     * choose the event code.
     */
    private int curTab = 0;
    private List<TecahResourceType.DataBean> trtList = new ArrayList<>();
    /**
     * Current category filters sent in every event; null until the categories load or a drawer
     * item is clicked.
     */
    private String gradeType;
    private String teachingFileId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_student_tech, container, false);
        ButterKnife.bind(this, view);
        // The request is asynchronous; its success callback uses trtAdapter, which initView
        // creates next.
        getEduType();
        initView();
        return view;
    }

    private void initView() {
        // Guard so a recreated view does not add a second pair of pages.
        if (mFragments.isEmpty()) {
            // Both pages get curTab as their serial and their own tab position, so only the page
            // whose position equals the serial reacts on first creation.
            VideoTutorialFragment videoTutorialFragment = new VideoTutorialFragment(curTab);
            videoTutorialFragment.setTabPos(0);
            mFragments.add(videoTutorialFragment);
            TeachingFilesFragment teachingFilesFragment = new TeachingFilesFragment(curTab);
            teachingFilesFragment.setTabPos(1);
            mFragments.add(teachingFilesFragment);
        }
        // Uses the activity's fragment manager rather than this fragment's child manager.
        mAdapter = new SimpleFragmentPagerAdapter(getActivity().getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mAdapter);
        slidingLayoutTab.setViewPager(viewPager);
        slidingLayoutTab.setSmoothScrollingEnabled(true);
        // Bolds the starting tab's title once, at setup only.
        slidingLayoutTab.getTitleView(curTab).getPaint().setFakeBoldText(true);//设置选中粗体
        viewPager.setCurrentItem(curTab);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //页面滚动监听
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored first so a later drawer click posts the code for the page now shown.
                curTab = position;
                if (mFragments != null && mFragments.size() > 0) {
                    // The casts rely on initView's order: index 0 is the video page and index 1 is
                    // the files page.
                    if (position == 0) {
                        VideoTutorialFragment vtFragment = (VideoTutorialFragment) mFragments.get(position);
                        vtFragment.sendMessage();
                        // gradeType and teachingFileId may still be null here if the categories
                        // have not loaded yet.
                        EventBus.getDefault().post(new TeachResourceEvent("1", gradeType, teachingFileId));
                    } else if (position == 1) {
                        TeachingFilesFragment tfFragment = (TeachingFilesFragment) mFragments.get(position);
                        tfFragment.sendMessage();
                        EventBus.getDefault().post(new TeachResourceEvent("2", gradeType, teachingFileId));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Drawer menu listing the categories that getEduType fills.
        trtAdapter = new TeachResourceTypeAdapter(getActivity());
        rlMenu.setAdapter(trtAdapter);
        FullyLinearLayoutManager mLayoutManager = new FullyLinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlMenu.setLayoutManager(mLayoutManager);

        trtAdapter.setOnItemClickListener(new TeachResourceTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View adapterView, TecahResourceType.DataBean model) {
                if (model != null) {
                    // Saves the file name, not the id, so getEduType can reselect this category by
                    // name after it reloads the list.
                    SpUtils.put(getActivity(), "lastClick", model.getFileName());
                    teachingFileId = model.getId();
                    gradeType = model.getGradeType();
                    // Tab 0 gets code "1"; any other tab gets "2", which TeachingFilesFragment
                    // listens for.
                    if (curTab == 0) {
                        EventBus.getDefault().post(new TeachResourceEvent("1", gradeType, teachingFileId));
                    } else {
                        EventBus.getDefault().post(new TeachResourceEvent("2", gradeType, teachingFileId));
                    }
                    drawerLayout.closeDrawer(Gravity.LEFT);
                    // Reloads the categories; its success path reads back the name saved above and
                    // posts the sticky "1" event for that same category.
                    getEduType();
                }
            }
        });

    }

    private void getEduType() {
        // Categories are requested per class, using the class code of the logged-in user data.
        GetRequest request = OkGo.get(Api.GET_EDU_TYPE)
                .tag(this)
                .params("classCode", Global.netUserData.getClassCode());
        request.execute(new LoadingDialogCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                TecahResourceType TecahResourceType = null;
                try {
                    // A parse failure is only printed; the result stays null and the callback does
                    // nothing else.
                    TecahResourceType = FastJsonUtils.parseObject(response.body(), TecahResourceType.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (TecahResourceType != null) {
                    if (TecahResourceType.getCode() == Api.SUCCESS_CODE) {
                        // An empty or missing list leaves the previous list and selection
                        // unchanged.
                        if (TecahResourceType.getData() != null && TecahResourceType.getData().size() > 0) {
                            trtList.clear();
                            trtList.addAll(TecahResourceType.getData());
                            trtAdapter.setItems(trtList);
                            String lastClick = (String) SpUtils.get(getActivity(), "lastClick", "");
                            if (!TextUtils.isEmpty(lastClick)) {
                                // Starts at 0, so a saved name that is no longer listed falls back
                                // to the first category; with names [A, B, C], "B" gives 1 and "Z"
                                // gives 0.
                                int s = 0;
                                for (int i = 0; i < trtList.size(); i++) {
                                    if (lastClick.equals(trtList.get(i).getFileName())) {
                                        s = i;
                                        break;
                                    }
                                }
                                gradeType = trtList.get(s).getGradeType();
                                teachingFileId = trtList.get(s).getId();
                            } else {
                                gradeType = trtList.get(0).getGradeType();
                                teachingFileId=trtList.get(0).getId();
                            }
                            // Posted with code "1", so only listeners for the video tab act on
                            // this selection. Sticky: the video page may register only after the
                            // categories have arrived.
                            EventBus.getDefault().postSticky(new TeachResourceEvent("1", gradeType, teachingFileId));
                        }
                    } else {
                        // A reply that parses but has a non-success code shows that code and its
                        // message.
                        JksyApplication.showCodeToast(getActivity(), TecahResourceType.getCode(), TecahResourceType.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                JksyApplication.showResultToast(getActivity(), response);
            }
        });
    }

    /**
     * Opens or closes the left drawer depending on whether it is open now.
     */
    private void toggleDrawer() {
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    @OnClick(R.id.ll_classification)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_classification:
                toggleDrawer();
                break;
            default:
                break;
        }
    }

    /**
     * Serves the fragments from mFragments by position, with titles from tabTitles.
     */
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public SimpleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            // Keeps the list reference passed in, which is the outer fragment's mFragments.
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Does not call super, so the adapter never detaches a page's fragment once it has been
         * created.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public int getCount() {
            // The page count comes from the titles, not from the fragment list.
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
