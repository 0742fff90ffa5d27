/*
 * Shows the logged-in user's messages as a paged list fetched from the server, ten per page.
 * initView wires the XRecyclerView's pull-to-refresh and load-more callbacks to refresh() and
 * getMessage(). getMessage's callback merges each page into messageList and hands the whole list
 * to the adapter. pageNum is shared by these paths: refresh() resets it to 1, load-more raises it
 * before the request, and a failed load-more lowers it again. The EventBus registration made in
 * onCreateView is undone in onDestroyView, which also drops any pending Handler callbacks.
 */
package com.galtero.school.student.fragment;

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

public class StudentMessageFragment extends BaseFragment {

    private MessageAdapter messageAdapter;
    @BindView(R.id.xl_message)
    XRecyclerView xlMessage;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Holds every page loaded since the last refresh; the adapter is only ever given this whole
     * list, never just the newest page.
     */
    private List<MessageModel.DataBean.ListBean> messageList = new ArrayList<>();
    /**
     * Number of the last requested page, starting at 1; refresh(), onLoadMore and onError all read
     * or change it.
     */
    public int pageNum = 1;

    /**
     * Used only to post the delayed refreshComplete; handleMessage adds nothing to the base
     * behaviour.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_student_message, container, false);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView so the two calls stay balanced when
        // the view is recreated; EventBus refuses a second registration of the same subscriber.
        EventBus.getDefault().register(this);
        initView();
        // Loads page 1 at once; the empty state shown by initView stays until that first response
        // arrives.
        refresh();
        return view;
    }

    private void initView() {
        messageAdapter = new MessageAdapter(getActivity());
        xlMessage.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlMessage.setAdapter(messageAdapter);
        OtherUtils.setXRecyclerViewAttr(xlMessage);
        xlMessage.setItemAnimator(new DefaultItemAnimator());
        xlMessage.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Ends the pull indicator after 2000 ms whatever the request does; a successful
                // refresh never calls refreshComplete itself, and onError calls it sooner on
                // failure.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        xlMessage.refreshComplete();
                    }
                }, 2000);
                refresh();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request so that it names the page being fetched; onError
                // lowers it again, so if page 3 fails the next load-more asks for page 3 again.
                pageNum++;
                getMessage(pageNum, false, true);
            }
        });

        messageAdapter.setOnItemClickListener(new MessageAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, MessageModel.DataBean.ListBean model) {
                if (model != null) {
                    MessageDetailActivity.startActivity(getActivity(), 1, model.getId(), model.getStatus());
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying from the empty state starts the list's own pull refresh, so the
                // indicator shows and the same onRefresh path above runs.
                xlMessage.refresh();
            }
        });
        // The list starts in the empty state; a non-empty first page switches it to content.
        loadingLayout.showEmpty();
    }

    private void getMessage(int pageNo, final boolean isRefresh, boolean isShowDialog) {
        // pageSize is fixed at 10, and onSuccess compares the returned count with that same 10 to
        // detect the last page; Global.netUserData must be set for the user id.
        GetRequest<String> getRequest = OkGo.<String>get(Api.GET_MESSAGE_LIST).tag(this)
                .params("userId", Global.netUserData.getId())
                .params("pageNum", pageNo)
                .params("pageSize", 10);
        getRequest.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // Called on every success, refresh included, to reset the load-more footer.
                xlMessage.loadMoreComplete();
                MessageModel messageModel = null;
                // A body that fails to parse leaves messageModel null, so the response is dropped
                // without a toast.
                try {
                    messageModel = FastJsonUtils.parseObject(response.body(), MessageModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null != messageModel) {
                    if (messageModel.getCode() == Api.SUCCESS_CODE) {
                        // Missing data changes nothing. An empty page clears the list on refresh
                        // and shows the empty state.
                        if (null != messageModel.getData()) {
                            int size = messageModel.getData().getList().size();
                            if (isRefresh) {
                                messageList.clear();
                                if (size == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                            }
                            messageList.addAll(messageModel.getData().getList());
                            // A short page marks the end: with 7 items the footer switches to no
                            // more, while a full page of 10 keeps loading on until a later page
                            // comes back short or empty.
                            if (size != 10) {
                                xlMessage.setNoMore(true);
                            }
                            // Passes the accumulated list, so pages 1 to n show together.
                            messageAdapter.setItems(messageList);
                        }

                    } else {
                        JksyApplication.showCodeToast(getActivity(), messageModel.getCode(), messageModel.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed refresh keeps pageNum at 1 and the old items; a failed load-more undoes
                // the increment made in onLoadMore.
                if (isRefresh) {
                    xlMessage.refreshComplete();
                } else {
                    pageNum--;
                    xlMessage.loadMoreComplete();
                }
                JksyApplication.showResultToast(getActivity(), response);
            }
        });
    }

    private void refresh() {
        pageNum = 1;
        // Clears the "no more" mark of a short page, as the pull's refreshComplete does.
        xlMessage.setNoMore(false);
        getMessage(pageNum, true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only events whose message is the string 1001 reload the list, and the reload starts from
        // page 1 again; delivery is on the main thread, so views can be touched directly.
        if ("1001".equals(messageEvent.getMsg())) {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending refreshComplete post so that it cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }
}
