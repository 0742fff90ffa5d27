/*
 * Shows a pull-to-refresh, load-more list through MyInvitationAdapter inside a tab, and starts its
 * first load only when this fragment's serial matches the current tab position. onCreateView binds
 * the views, may post a message to the handler, and then builds the list in initView. The handler
 * makes the first getData call only once per instance, guarded by IS_LOADED. After that, refresh
 * resets pageNum to 1 and load-more advances it, and both feed getData directly.
 */
package com.galtero.school.teacher.activity.sjy.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.fragment.BaseFragment;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.utils.OtherUtils;
import com.galtero.school.common.view.FullyLinearLayoutManager;
import com.galtero.school.teacher.activity.sjy.adapter.MyInvitationAdapter;
import com.galtero.school.teacher.activity.sjy.adapter.model.InvitationModel;

import java.util.ArrayList;
import java.util.List;

public class MyApplyInfoFragment extends BaseFragment {

    @BindView(R.id.xl_apply_list)
    XRecyclerView xlApplyList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private MyInvitationAdapter myInvitationAdapter;
    /**
     * Tab currently selected, set through setTabPos and compared with mSerial in onCreateView; it
     * must be set before the view is created to affect the first load.
     */
    private int mTabPos = 0;
    /**
     * Set by the handler before its getData call, so any later message posted through sendMessage
     * does nothing.
     */
    private boolean IS_LOADED = false;
    /**
     * Position this fragment occupies, given to the constructor; it defaults to 0, so a fragment
     * built with the no-argument constructor loads on creation when mTabPos is also 0.
     */
    private int mSerial = 0;
    private boolean isFirst = true;
    /**
     * Page asked for by the next getData call: 1 after a refresh, and incremented before each
     * load-more, e.g. from 1 to 2 on the first scroll to the end.
     */
    public int pageNum = 1;
    private List<InvitationModel.DataBean.NetRecruitListBean> list = new ArrayList<>();

    public MyApplyInfoFragment() {
    }

    public MyApplyInfoFragment(int serial) {
        this.mSerial = serial;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_apply_info, container, false);
        ButterKnife.bind(this, view);
        // isFirst stops a recreated view from posting again; the posted message is handled only
        // after this method returns, so initView has set up the list and adapter before getData
        // runs.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        initView();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int tabPos) {
        this.mTabPos = tabPos;
    }

    /**
     * Built without a Looper argument, so it handles messages on the thread that constructed the
     * fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                getData(pageNum, true, true);
            }
        }
    };

    /**
     * 初始化视图
     */
    private void initView() {
        myInvitationAdapter = new MyInvitationAdapter(getActivity());
        xlApplyList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlApplyList.setAdapter(myInvitationAdapter);
        OtherUtils.setXRecyclerViewAttr(xlApplyList);
        xlApplyList.setItemAnimator(new DefaultItemAnimator());
        //设置上拉、下拉监听
        xlApplyList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                getData(pageNum, false, true);
            }
        });
        //item的点击监听
        myInvitationAdapter.setOnItemClickListener(new MyInvitationAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, InvitationModel.DataBean.NetRecruitListBean dataBean) {
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlApplyList.refresh();
            }
        });

        // The list starts in the empty state; tapping the empty view asks the list to refresh.
        loadingLayout.showEmpty();
    }

    public void refreshData() {
        pageNum = 1;
        getData(pageNum, true, true);
    }

    private void getData(final int page, boolean isRefresh, boolean showDialog) {
    }
}
