/*
 * Lists the classes in the signed-in user's scope, fetched 10 per page, with pull-to-refresh,
 * load-more and an empty state that reloads on tap. Page 1 loads as soon as the view is created,
 * and an EventBus message can ask for another reload while the view exists. getClassData merges
 * each response into classList and hands the whole list to the adapter. pageNum is shared between
 * the scroll callbacks and the request callbacks to track paging.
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
import com.galtero.school.teacher.activity.zdj.cla.ClassDetailActivity;
import com.galtero.school.teacher.adapter.ClassAdapter;
import com.galtero.school.teacher.model.ClassModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassIndexFragment extends BaseFragment {
    @BindView(R.id.xl_class)
    XRecyclerView xlClass;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Rows accumulated across pages; a successful refresh clears it first.
     */
    private List<ClassModel.DataBean> classList = new ArrayList<>();

    private ClassAdapter classAdapter;
    /**
     * 1-based page number: reset by refresh, advanced by onLoadMore, and stepped back when a
     * load-more fails.
     */
    public int pageNum = 1;

    /**
     * Handles no messages; it is only used to post the delayed refreshComplete from onRefresh.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View rootView = inflater.inflate(R.layout.fragment_class_index, container, false);
        ButterKnife.bind(this, rootView);
        // Paired with unregister in onDestroyView, so refresh events reach this fragment only
        // while its views exist. Any refresh reads the bound views when its response arrives.
        EventBus.getDefault().register(this);
        initView();
        // Loads on every view creation, with no wait for tab selection.
        refresh();
        return rootView;
    }

    private void initView() {
        classAdapter = new ClassAdapter(getActivity());
        xlClass.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlClass.setAdapter(classAdapter);
        OtherUtils.setXRecyclerViewAttr(xlClass);
        xlClass.setItemAnimator(new DefaultItemAnimator());
        xlClass.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The header closes after a fixed 2 seconds, because onSuccess only ends
                // load-more.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        xlClass.refreshComplete();
                    }
                }, 2000);
                refresh();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request and is stepped back on error.
                pageNum++;
                getClassData(pageNum, false, true);
            }
        });

        classAdapter.setOnItemClickListener(new ClassAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ClassModel.DataBean data) {
                // The detail screen gets a title built from grade, number and the class suffix,
                // along with the class code and class count.
                if (data != null) {
                    ClassDetailActivity.startActivity(getActivity(),
                            data.getGrade() + data.getNum() + "班",
                            data.getCode(), data.getClassCount());
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the list's own refresh, which reaches onRefresh.
                xlClass.refresh();
            }
        });
        // The empty state stays until a successful page switches it to content.
        loadingLayout.showEmpty();
    }

    private void getClassData(int page, final boolean isRefresh, boolean showDialog) {
        OkGo.<String>get(Api.GET_SCOPE_GRADE_CLASS)
                .tag(this)
                .params("userId", Global.netUserData.getId())
                .params("pageNum", page)
                .params("pageSize", 10)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        xlClass.loadMoreComplete();
                        // 解析JSON数据
                        ClassModel model = null;
                        try {
                            // Parse errors are only printed. A null model ends the callback
                            // quietly.
                            model = FastJsonUtils.parseObject(response.body(), ClassModel.class);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) {
                            return;
                        }
                        if (model.getCode() == Api.SUCCESS_CODE) {
                            // A missing page leaves the list and the loading state unchanged, with
                            // no toast. An empty page clears the list on refresh and shows the
                            // empty state.
                            if (model.getData() != null) {
                                int len = model.getData().size();
                                if (isRefresh) {
                                    classList.clear();
                                    if (len == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                }
                                classList.addAll(model.getData());
                                // A short page stops load-more. For example, 4 rows on refresh are
                                // shown and paging is turned off, while a full 10 allows another
                                // page.
                                if (len != 10) {
                                    xlClass.setNoMore(true);
                                }
                                classAdapter.setItems(classList);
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
                        // and undoes the page advance, so the next scroll asks for the same page.
                        if (isRefresh) {
                            xlClass.refreshComplete();
                        } else {
                            xlClass.loadMoreComplete();
                            pageNum--;
                        }
                        JksyApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    public void refresh() {
        pageNum = 1;
        getClassData(pageNum, true, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view stops refresh events from reaching a fragment without views,
        // and lets the next onCreateView register again.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到刷新消息时刷新班级列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only this message value triggers a reload; other events on the bus are ignored here.
        // ThreadMode.MAIN delivers the event on the main thread, so refresh can touch views.
        if ("1007".equals(event.getMsg())) {
            refresh();
        }
    }

}
