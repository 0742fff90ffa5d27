/*
 * Shows the signed-in teacher's messages as a paged list that loads ten at a time. onCreateView
 * inflates and binds the layout, registers for EventBus events, wires the list, and loads page 1
 * through refresh. refresh and pull-to-refresh reset pageNum and replace the list. Load-more
 * increments pageNum and appends, and it steps pageNum back if the request fails. A MessageEvent
 * with the text "1001" also triggers refresh, and tapping a row opens the message detail screen.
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
import com.galtero.school.common.eventbus.MessageEvent;
import com.galtero.school.common.fragment.BaseFragment;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.utils.OtherUtils;
import com.galtero.school.common.view.FullyLinearLayoutManager;
import com.galtero.school.teacher.activity.zdj.message.MessageDetailActivity;
import com.galtero.school.teacher.adapter.MessageAdapter;
import com.galtero.school.teacher.model.MessageModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageIndexFragment extends BaseFragment {
    @BindView(R.id.xl_message)
    XRecyclerView xlMessage;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private MessageAdapter messageAdapter;

    /**
     * Holds every page loaded since the last refresh. The adapter is handed this same list after
     * each load.
     */
    private List<MessageModel.DataBean.ListBean> messageList = new ArrayList<>();
    /**
     * The 1-based page last requested, shared by refresh, load-more and the error rollback in
     * getMessage.
     */
    public int pageNum = 1;//刷新页码

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 初始化基本控件
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_message_index, container, false);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events reach this fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
        initView();
        // Loads the first page before the view is returned, so the list starts filling as soon as
        // the fragment is shown.
        refresh();
        return view;

    }

    private void initView() {
        messageAdapter = new MessageAdapter(getActivity());
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(getActivity());
        xlMessage.setLayoutManager(manager);
        xlMessage.setAdapter(messageAdapter);
        OtherUtils.setXRecyclerViewAttr(xlMessage);
        xlMessage.setItemAnimator(new DefaultItemAnimator());
        xlMessage.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The pull header is closed by this 2000 ms timer, not by the request's result,
                // because the success path never calls refreshComplete. A slow reply can therefore
                // arrive after the header has already closed.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        xlMessage.refreshComplete();
                    }
                }, 2000);  //refresh data here
                refresh();
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request. For example, after page 1 the next
                // load asks for page 2, and if that fails onError drops the number back to 1 so
                // the next pull retries page 2.
                pageNum++;
                getMessage(pageNum, false, true);
            }
        });

        messageAdapter.setOnItemClickListener(new MessageAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, MessageModel.DataBean.ListBean item) {
                // Rows with no item are ignored, so no detail screen opens without an id.
                if (item != null) {
                    MessageDetailActivity.startActivity(getActivity(), 2, item.getId(), item.getStatus());
                }
            }
        });

        // Tapping the empty state calls the list's own refresh, which runs through the onRefresh
        // handler above and reloads page 1.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlMessage.refresh();
            }
        });
        // The empty state stays up until a refresh returns at least one message and getMessage
        // switches to content.
        loadingLayout.showEmpty();
    }

    /**
     * With nesRefresh true the returned page replaces messageList; with false it is appended.
     * Either way the adapter is then given the whole list.
     */
    private void getMessage(int pageNum, final boolean nesRefresh, boolean showLoading) {
        // The tag ties the request to this fragment so OkGo can cancel it by tag.
        GetRequest<String> request = OkGo.<String>get(Api.GET_TEACHER_MESSAGE_LIST)
                .tag(this)
                .params("userId", Global.netUserData.getId())
                .params("pageNum", pageNum)
                .params("pageSize", 10);
        request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // Called on every success, including refreshes, so the load-more footer is always
                // released.
                xlMessage.loadMoreComplete();
                MessageModel result = null;
                // A body that fails to parse leaves result null, and the list and page are then
                // left as they were.
                try {
                    result = FastJsonUtils.parseObject(response.body(), MessageModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (result != null) {
                    if (result.getCode() == Api.SUCCESS_CODE) {
                        // Missing data changes nothing. An empty page clears the list on refresh
                        // and shows the empty state.
                        if (result.getData() != null) {
                            // req is the size of the returned page and drives both the empty state
                            // and the end-of-list check.
                            int req = result.getData().getList().size();
                            if (nesRefresh) {
                                messageList.clear();
                                if(req==0){
                                    loadingLayout.showEmpty();
                                }else{
                                    loadingLayout.showContent();
                                }
                            }
                            messageList.addAll(result.getData().getList());
                            // Any page shorter than pageSize marks the end. For example, a page of
                            // 7 sets no-more and stops load-more. A final page of exactly 10
                            // leaves load-more on, and the following empty page then sets no-more.
                            if (req != 10) {
                                xlMessage.setNoMore(true);
                            }
                            messageAdapter.setItems(messageList);
                        }
                    } else {
                        // A non-success code only shows a toast; the list and pageNum stay as they
                        // were.
                        JksyApplication.showCodeToast(getActivity(), result.getCode(), result.getMsg());
                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // After a failed refresh pageNum is still 1, so only the header needs closing.
                if (nesRefresh) {
                    xlMessage.refreshComplete();
                } else {
                    xlMessage.loadMoreComplete();
                    // Qualified with the class name because the pageNum parameter shadows the
                    // field. A bare pageNum-- would change only the local copy.
                    MessageIndexFragment.this.pageNum--;
                }
                JksyApplication.showResultToast(getActivity(), response);
            }


        });
    }

    private void refresh() {
        // Reset so the next load-more asks for page 2.
        pageNum = 1;
        // Clears the "no more" mark of a short page, as the pull's refreshComplete does.
        xlMessage.setNoMore(false);
        getMessage(1, true, true);
    }

    /**
     * Handler used only to post delayed tasks; it handles no messages.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {

        }
    };

    /**
     * Delivered on the main thread, so refresh can update views. Events with any other text are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if ("1001".equals(event.getMsg())) {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so events after the view is gone do not
        // reach refresh.
        EventBus.getDefault().unregister(this);
    }
}
