/*
 * Shows a paged list of approval items with pull-to-refresh. Items come from
 * Api.GET_MY_GIVE_ME_LIST for the logged-in user, filtered by the tab position sent as "read".
 * onCreateView binds the views and wires the list listeners. Only when this fragment's serial
 * equals the tab position does it, once, post a message whose handler runs the first refresh.
 * refresh resets pageNum to 1 and calls getGiveList, which replaces mwList on refresh or appends
 * to it on load-more, then hands the whole list to the adapter. Tapping a row opens a detail
 * screen chosen by its process type.
 */
package com.galtero.school.teacher.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.fragment.BaseFragment;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.utils.OtherUtils;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.common.view.FullyLinearLayoutManager;
import com.galtero.school.teacher.activity.zdj.wait.WaitApprovalGoodsActivity;
import com.galtero.school.teacher.activity.zdj.wait.WaitApprovalInfoActivity;
import com.galtero.school.teacher.activity.zdj.wait.WaitApprovalLogisticsActivity;
import com.galtero.school.teacher.activity.zdj.wait.WaitApprovalPurchaseActivity;
import com.galtero.school.teacher.activity.zdj.wait.WaitApprovalTeacherActivity;
import com.galtero.school.teacher.activity.zdj.wait.WaitApprovalVenueBookActivity;
import com.galtero.school.teacher.adapter.MyGiveAdapter;
import com.galtero.school.teacher.model.MyWaitModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class MyGiveFragment extends BaseFragment {
    // 界面
    @BindView(R.id.xl_give)
    XRecyclerView xlGive;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    // 适配器
    private MyGiveAdapter mgAdapter;

    // 标记数据是否加载
    private boolean IS_LOADED = false;

    // 标记那个界面
    private int mSerial = 0;

    // 标记tab的位置
    private int mTabPos = 0;

    /**
     * Cleared after the first automatic load, so a later onCreateView on the same instance does
     * not queue another initial load.
     */
    private boolean isFirst = true;

    // 页 数
    public int pageNum = 1;

    // 存储Give数据
    private List<MyWaitModel.DataBean.ListBean> mwList = new ArrayList<>();

    /**
     * mSerial stays 0, so this instance auto-loads on creation only when the tab position is also
     * 0.
     */
    public MyGiveFragment() {
    }

    /**
     * mTabPos defaults to 0; unless setTabPos runs before onCreateView, the serial is compared
     * against 0.
     */
    public MyGiveFragment(int mSerial) {
        this.mSerial = mSerial;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_my_give, container, false);
        ButterKnife.bind(this, view);

        // 初始化view
        initView();

        // Other fragments do not load here; they load only when sendMessage is called or the user
        // pulls to refresh.
        if (isFirst && mTabPos == mSerial) {

            isFirst = false;

            // Going through the handler instead of calling refresh directly puts this path behind
            // the same IS_LOADED guard as external sendMessage calls.
            sendMessage();
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Posts an empty message; the handler turns only the first one into a refresh, so calling this
     * on every tab switch fetches at most once.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    /**
     * Serves both the one-time initial load and the delayed task that ends the pull-to-refresh
     * indicator.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            // IS_LOADED is never reset in this class, so every later message is ignored;
            // pull-to-refresh calls refresh directly and is not affected.
            if (!IS_LOADED) {
                IS_LOADED = true;

                LogUtil.e("tag", "我是page" + (mTabPos + 1));

                refresh();
            }
        }
    };


    /**
     * Changes the "read" value of later requests and the position passed to the purchase detail
     * screen; it does not reload by itself.
     */
    public void setTabPos(int mTabPos) {
        this.mTabPos = mTabPos;
    }

    /**
     * 初始化界面
     */
    private void initView() {

        mgAdapter = new MyGiveAdapter(getActivity());

        xlGive.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlGive.setAdapter(mgAdapter);
        OtherUtils.setXRecyclerViewAttr(xlGive);
        xlGive.setItemAnimator(new DefaultItemAnimator());
        xlGive.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                // 得设置一个延迟 刷新才会结束 而不是一直转
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        xlGive.refreshComplete();
                    }
                }, 2000);

                // On success only loadMoreComplete is called, so the refresh indicator is stopped
                // by the 2-second task above, or earlier by onError.
                refresh();
            }

            @Override
            public void onLoadMore() {

                // The page number is advanced before the request is sent. A failed load-more
                // steps it back.
                pageNum++;

                // Example: with pages 1 and 2 shown, pageNum becomes 3 and isRefresh false, so the
                // returned rows are appended.
                getGiveList(pageNum, false, true);
            }
        });

        mgAdapter.setOnItemClickListener(new MyGiveAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, MyWaitModel.DataBean.ListBean data) {
                // Rows without a process type are ignored; a type other than "1" to "6" matches no
                // case and nothing opens.
                if (data == null || TextUtils.isEmpty(data.getProcessType())) return;

                // 按流程类型打开对应的详情页
                switch (data.getProcessType()) {
                    // Each screen gets the item id and the constant 3; only the type "3" screen
                    // also gets the tab position.
                    case "1":
                        WaitApprovalTeacherActivity.startActivity(getActivity(),
                                data.getId(), 3);
                        break;
                    case "2":
                        WaitApprovalVenueBookActivity.startActivity(getActivity(),
                                data.getId(), 3);
                        break;
                    case "3":
                        WaitApprovalPurchaseActivity.startActivity(getActivity(),
                                data.getId(), 3, mTabPos);
                        break;
                    case "4":
                        WaitApprovalGoodsActivity.startActivity(getActivity(),
                                data.getId(), 3);
                        break;
                    case "5":
                        WaitApprovalLogisticsActivity.startActivity(getActivity(),
                                data.getId(), 3);
                        break;
                    case "6":
                        WaitApprovalInfoActivity.startActivity(getActivity(),
                                data.getId(), 3);
                        break;
                }
            }
        });

        // Tapping the empty placeholder starts the list's own refresh, which runs onRefresh above
        // and so refresh().
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlGive.refresh();
            }
        });

        // The placeholder shows from the start and is replaced by content only when a refresh
        // returns at least one row.
        loadingLayout.showEmpty();

    }

    /**
     * 获取列表
     */
    private void getGiveList(int pageNum, final boolean isRefresh, boolean is_show) {
        // Tagged with this fragment; page size is fixed at 10, which the short-page check below
        // relies on.
        GetRequest<String> request = OkGo.<String>get(Api.GET_MY_GIVE_ME_LIST)
                .tag(this)
                .params("userId", Global.netUserData.getId())
                .params("read", mTabPos+"")
                .params("pageNum", pageNum)
                .params("pageSize", 10);
        request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // Runs before parsing, so the load-more indicator clears even when the body cannot
                // be parsed.
                xlGive.loadMoreComplete();
                MyWaitModel mwModel = null;

                try {
                    // A body that fails to parse is only logged; the null check below then drops
                    // the response, leaving the list as it was.
                    mwModel = FastJsonUtils.parseObject(response.body(), MyWaitModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (mwModel == null) return;

                if (mwModel.getCode() == Api.SUCCESS_CODE) { // 成功
                    // For a non-empty page, a refresh discards the old rows first; a load-more
                    // keeps them and appends.
                    if (mwModel.getData() != null && mwModel.getData().getList() != null && mwModel.getData().getList().size() > 0) {
                        int p_size = mwModel.getData().getList().size();

                        if (isRefresh) {
                            mwList.clear();

                            if (p_size == 0) { // 下拉刷新，返回数据为空
                                loadingLayout.showEmpty();
                            } else { // 有数据
                                loadingLayout.showContent();
                            }
                        }

                        mwList.addAll(mwModel.getData().getList());

                        // Example: a page of 7 rows disables load-more; a page of exactly 10 keeps
                        // it on, so a total that is a multiple of 10 needs one more empty request
                        // to stop.
                        if (p_size != 10) { // 已经加载完所有数据 可以禁用加载更多了
                            xlGive.setNoMore(true);
                        }

                        // The adapter is given the whole accumulated list each time, not just the
                        // new page.
                        mgAdapter.setItems(mwList);
                    } else if (isRefresh) {
                        // 清空列表
                        mwList.clear();
                        // An empty refresh clears the shown rows, shows the placeholder and a
                        // toast; an empty later page only disables load-more.
                        mgAdapter.setItems(mwList);
                        loadingLayout.showEmpty();

                        ToastUtil.show(getActivity(), "暂无数据");
                    } else {
                        xlGive.setNoMore(true);
                    }
                } else {
                    // A non-success code shows the server's code and message; rows and pageNum are
                    // left unchanged.
                    JksyApplication.showCodeToast(getActivity(), mwModel.getCode(), mwModel.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                if (isRefresh) {
                    // pageNum needs no rollback here because refresh() already set it to 1.
                    xlGive.refreshComplete();

                } else {
                    xlGive.loadMoreComplete();
                    // Example: a failed request for page 3 returns pageNum to 2, so the next
                    // scroll asks for page 3 again.
                    MyGiveFragment.this.pageNum--;
                }

                JksyApplication.showResultToast(getActivity(), response);
            }
        });
    }

    /**
     * 刷新界面数据
     */
    public void refresh() {
        // Old rows stay visible until the response arrives; they are replaced in onSuccess, not
        // here.
        pageNum = 1;

        getGiveList(pageNum, true, true);
    }
}
