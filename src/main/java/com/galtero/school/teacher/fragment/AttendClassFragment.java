/*
 * Shows one tab's paged list of attend-class records for the signed-in user, fetched 10 rows per
 * page with a status filter derived from the tab position. The hosting code sets the selected tab
 * with setTabPos. When the view is created for the tab whose serial matches, a message to the
 * handler starts the first refresh, and IS_LOADED keeps that message path to a single load.
 * Pull-to-refresh and empty-state taps reload page 1, and scrolling to the end asks for the next
 * page. getAcList merges each response into acList and hands the whole list to the adapter.
 */
package com.galtero.school.teacher.fragment;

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
import com.galtero.school.teacher.activity.zdj.mine.AttendClassDetailActivity;
import com.galtero.school.teacher.adapter.AttendClassAdapter;
import com.galtero.school.teacher.model.AttendClassModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class AttendClassFragment extends BaseFragment {
    private AttendClassAdapter acAdapter;
    /**
     * Server status filter, set in getAcList to the tab position plus one, so tab 0 queries status
     * 1.
     */
    private int status;

    /**
     * Guards the handler so the message-driven first load happens once per fragment instance;
     * later loads call refresh directly.
     */
    private boolean IS_LOADED = false;
    /**
     * Compared with mTabPos in onCreateView; only the fragment whose serial equals the selected
     * tab loads when its view is created.
     */
    private int mSerial = 0;// 第几个选项卡
    private int mTabPos = 0;// 被选中的位置
    /**
     * Limits the view-creation load to the first onCreateView, so a rebuilt view does not trigger
     * it again.
     */
    private boolean isFirst = true;

    /**
     * 1-based page number: refresh resets it to 1, onLoadMore advances it, and a failed load-more
     * steps it back.
     */
    public int pageNum = 1;
    @BindView(R.id.xl_ac)
    XRecyclerView xlAc;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Rows accumulated across pages; a successful refresh clears it so page 1 replaces earlier
     * content.
     */
    private List<AttendClassModel.DataBean.ListBean> acList = new ArrayList<>();

    /**
     * Any message triggers the first refresh if none has happened yet. The same handler also
     * carries the delayed refreshComplete posts from onRefresh.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                refresh();
            }
        }
    };

    public AttendClassFragment() {
    }

    /**
     * The serial is the tab index this instance stands for.
     */
    public AttendClassFragment(int serial) {
        mSerial = serial;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View rootView = inflater.inflate(R.layout.fragment_attend_class, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        // Example: with mSerial 2 and setTabPos(2) called before the view exists, the first view
        // creation loads at once. Other tabs wait for a later sendMessage.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Queues an empty message so the load runs after the current work on the handler's thread, not
     * inside the caller.
     */
    public void sendMessage() {
        Message msg = handler.obtainMessage();
        msg.sendToTarget();
    }

    public void setTabPos(int mTabPos) {
        this.mTabPos = mTabPos;
    }

    private void initView() {
        acAdapter = new AttendClassAdapter(getActivity());
        // The adapter type follows the tab position at view creation, so setTabPos must come
        // before the view is built for the rows to match the tab.
        acAdapter.setType(mTabPos);
        xlAc.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlAc.setAdapter(acAdapter);
        OtherUtils.setXRecyclerViewAttr(xlAc);
        xlAc.setItemAnimator(new DefaultItemAnimator());
        xlAc.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The header closes after a fixed 2 seconds whether or not the request has
                // finished, because onSuccess only ends load-more.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        xlAc.refreshComplete();
                    }
                }, 2000);
                refresh();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request and is stepped back on error.
                pageNum++;
                getAcList(pageNum, false, true);
            }
        });

        acAdapter.setOnItemClickListener(new AttendClassAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, AttendClassModel.DataBean.ListBean data) {
                // A row tap opens the detail screen with the record id and the current tab
                // position.
                if (data != null) {
                    AttendClassDetailActivity.startActivity(getActivity(), data.getId(),
                            mTabPos);
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view starts the list's own refresh, which comes back through
                // onRefresh.
                xlAc.refresh();
            }
        });
        // The empty state stays until a successful page switches it to content.
        loadingLayout.showEmpty();
    }

    private void getAcList(int page, final boolean isRefresh, boolean showDialog) {
        // Recomputed on every request, so a tab change through setTabPos applies to the next load.
        status = mTabPos + 1;
        OkGo.<String>get(Api.GET_ATTEND_CLASS_LIST)
                .tag(this)
                .params("userId", Global.netUserData.getId())
                .params("status", status + "")
                .params("pageNum", page)
                .params("pageSize", 10)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        xlAc.loadMoreComplete();
                        // 解析JSON数据
                        AttendClassModel model = null;
                        try {
                            // Parse errors are only printed. A null model ends the callback with
                            // no toast and no change to the list.
                            model = FastJsonUtils.parseObject(response.body(), AttendClassModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) {
                            return;
                        }
                        if (model.getCode() == Api.SUCCESS_CODE) {
                            // A missing or empty page shows a toast. On refresh it also clears the
                            // list and shows the empty state; on load-more it stops paging.
                            if (model.getData() != null && model.getData().getList().size() > 0) {
                                int len = model.getData().getList().size();
                                if (isRefresh) {
                                    acList.clear();
                                    if (len == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                }
                                acList.addAll(model.getData().getList());
                                // A short page means there is nothing further. For example, 7 rows
                                // on page 3 stop load-more, while exactly 10 rows keep paging on.
                                if (len != 10) {
                                    xlAc.setNoMore(true);
                                }
                                acAdapter.setItems(acList);
                            } else {
                                if (isRefresh) {
                                    acList.clear();
                                    acAdapter.setItems(acList);
                                    loadingLayout.showEmpty();
                                } else {
                                    xlAc.setNoMore(true);
                                }
                                ToastUtil.show(getActivity(), "暂无数据");
                            }
                        } else {

                            // A non-success code keeps the current list and only shows the
                            // server's code and message.
                            JksyApplication.showCodeToast(getActivity(), model.getCode(), model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response response) {
                        super.onError(response);
                        // A failed refresh closes the header. A failed load-more closes the footer
                        // and returns pageNum to the last loaded page, so the next scroll asks for
                        // the same page again.
                        if (isRefresh) {
                            xlAc.refreshComplete();
                        } else {
                            xlAc.loadMoreComplete();
                            pageNum--;
                        }
                        JksyApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    public void refresh() {
        pageNum = 1;
        getAcList(pageNum, true, true);
    }

}
