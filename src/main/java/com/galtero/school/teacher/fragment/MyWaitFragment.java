/*
 * Shows one tab of pending approvals as a paged pull-to-refresh list, using the student list and
 * adapter when the type is "1" and the teacher list and adapter when it is "2". The tab position
 * set by setTabPos picks the status sent to the server (position plus one). Compared with the
 * serial given to the constructor, it also decides whether the first view creation starts loading.
 * That first load goes through a message to the handler, which marks the fragment loaded and calls
 * refresh. refresh resets to page 1, rebuilds the chosen list and requests it, and load-more then
 * appends the following pages of ten rows to the list the adapter shows.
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
import com.galtero.school.teacher.activity.zdj.wait.WaitApprovalStudentActivity;
import com.galtero.school.teacher.activity.zdj.wait.WaitApprovalTeacherActivity;
import com.galtero.school.teacher.activity.zdj.wait.WaitApprovalVenueBookActivity;
import com.galtero.school.teacher.adapter.MyWaitStudentAdapter;
import com.galtero.school.teacher.adapter.MyWaitTeacherAdapter;
import com.galtero.school.teacher.model.MyWaitModel;
import com.galtero.school.teacher.model.MyWaitStudentModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class MyWaitFragment extends BaseFragment {

    @BindView(R.id.xl_wait_student)
    XRecyclerView xlWaitStudent;
    @BindView(R.id.loading_layout_student)
    LoadingLayout loadingLayoutStudent;
    @BindView(R.id.xl_wait_teacher)
    XRecyclerView xlWaitTeacher;
    @BindView(R.id.loading_layout_teacher)
    LoadingLayout loadingLayoutTeacher;
    /**
     * Set by the handler just before the first refresh; it blocks a second first-load and makes
     * any later view creation reload through refresh.
     */
    private boolean IS_LOADED = false;

    /**
     * Picks the list in refresh: "1" for the student list, "2" for the teacher list; any other
     * value, or null, leaves refresh doing nothing but resetting pageNum.
     */
    private String mType;
    /**
     * Compared with mTabPos in onCreateView; the no-argument constructor leaves it 0, so such an
     * instance starts loading on first view only when its tab position is also 0.
     */
    private int mSerial = 0;
    /**
     * Zero-based tab index; the request status is this plus one, and it is also passed on to some
     * detail screens.
     */
    private int mTabPos = 0;
    private int status;
    private boolean isFirst = true;
    /**
     * Rows gathered across pages for the teacher list; cleared only by a refresh response that
     * succeeds, and appended to by every page that has rows.
     */
    private List<MyWaitModel.DataBean.ListBean> mwtList = new ArrayList<>();
    private List<MyWaitStudentModel.DataBean.ListBean> mwsList = new ArrayList<>();
    private MyWaitStudentAdapter mwsAdapter;
    private MyWaitTeacherAdapter mwtAdapter;
    /**
     * Page last requested; refresh sets it to 1, load-more raises it before the request, and a
     * failed load-more lowers it again.
     */
    public int pageNum = 1;

    public MyWaitFragment(){}

    public MyWaitFragment(int serial) {
        this.mSerial = serial;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_my_wait, container, false);
        ButterKnife.bind(this, view);
        // The first-load gate fires at most once per instance, since isFirst is only cleared here.
        // Example: serial 2 with setTabPos(2) called before the view is created sends the load
        // message; with tab 1 nothing loads here, and the public sendMessage is then the other way
        // to start.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            // The message is handled on a later pass of the handler's looper, after this method
            // has returned the view.
            sendMessage();
        } else if (IS_LOADED) {
            refresh();
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Built with the no-argument Handler constructor, so it uses the looper of the thread that
     * creates the fragment. Only plain messages reach handleMessage; the Runnables posted with
     * postDelayed below run on their own and never trigger a load.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            // Messages after the first are ignored, so sendMessage can be called more than once
            // without a second load.
            if (IS_LOADED == false) {
                // 加载数据
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos+1));
                refresh();
            }
        }

        ;
    };


    public void sendMessage() {
        // 向handler发送消息,更新UI
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int pos) {
        this.mTabPos = pos;
    }

    public void setType(String type) {
        this.mType = type;
    }

    /**
     * Shows only the teacher list and its loading layout, and builds a fresh adapter and listeners
     * each time refresh calls it; the rows live in mwtList, which outlasts the adapter.
     */
    private void initTeaView() {
        xlWaitStudent.setVisibility(View.GONE);
        loadingLayoutStudent.setVisibility(View.GONE);

        xlWaitTeacher.setVisibility(View.VISIBLE);
        loadingLayoutTeacher.setVisibility(View.VISIBLE);

        mwtAdapter = new MyWaitTeacherAdapter(getActivity());

        xlWaitTeacher.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlWaitTeacher.setAdapter(mwtAdapter);
        OtherUtils.setXRecyclerViewAttr(xlWaitTeacher);

        xlWaitTeacher.setItemAnimator(new DefaultItemAnimator()); // 设置Item默认动画,加也行,不加也行

        xlWaitTeacher.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The refresh indicator is cleared on a two-second timer, regardless of when the
                // response arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        xlWaitTeacher.refreshComplete();
                    }
                }, 2000);
                refresh();
            }

            @Override
            public void onLoadMore() {
                // A failed request steps the counter back, so the next load-more asks for the
                // same page again.
                pageNum++;
                getTeacherWaitList(pageNum, false, true);
                // This timer calls refreshComplete; the load-more footer itself is closed in
                // onSuccess and onError.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        xlWaitTeacher.refreshComplete();
                    }
                }, 3000);
            }
        });
        mwtAdapter.setOnItemClickListener(new MyWaitTeacherAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, MyWaitModel.DataBean.ListBean bean) {
                // A null row or an empty processType does nothing. Each code from "1" to "6" opens
                // its own detail screen with the row id and 1, the purchase screen also gets the
                // tab position, and any other code is ignored.
                if(bean != null && !TextUtils.isEmpty(bean.getProcessType())){
                    switch (bean.getProcessType()){
                        case "1":
                            WaitApprovalTeacherActivity.startActivity(getActivity(), bean.getId(), 1);
                            break;
                        case "2":
                            WaitApprovalVenueBookActivity.startActivity(getActivity(), bean.getId(), 1);
                            break;
                        case "3":
                            WaitApprovalPurchaseActivity.startActivity(getActivity(), bean.getId(), 1,mTabPos);
                            break;
                        case "4":
                            WaitApprovalGoodsActivity.startActivity(getActivity(), bean.getId(), 1);
                            break;
                        case "5":
                            WaitApprovalLogisticsActivity.startActivity(getActivity(), bean.getId(), 1);
                            break;
                        case "6":
                            WaitApprovalInfoActivity.startActivity(getActivity(), bean.getId(), 1);
                            break;
                    }
                }
            }
        });

        // Tapping the empty state asks the list to refresh itself, as a pull-down would.
        loadingLayoutTeacher.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlWaitTeacher.refresh();
            }
        });

        // The empty state stays shown until a refresh response with rows switches it to content.
        loadingLayoutTeacher.showEmpty();
    }

    // 老师看老师待审批列表接口
    private void getTeacherWaitList(final int pageNumber, final boolean isRefresh, boolean isShowDia){
        // Status comes from the tab, e.g. tab position 2 sends "3". userId is read from
        // Global.netUserData, so a signed-in user must be present before any load.
        status = mTabPos+1;
        // tag(this) marks the request with this fragment, so OkGo can cancel it by that tag.
        OkGo.<String>get(Api.GET_MY_WAIT_LIST)
                .tag(this)
                .params("userId", Global.netUserData.getId())
                .params("status", ""+status)
                .params("pageNum", pageNumber)
                .params("pageSize", 10)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The footer is closed on every success and before parsing, so it also
                        // ends when the body cannot be parsed or the code is not success.
                        xlWaitTeacher.loadMoreComplete();
                        MyWaitModel myWaitModel = null;
                        // A body that fails to parse leaves the model null, and the response is
                        // then dropped without a toast.
                        try {
                            myWaitModel = FastJsonUtils.parseObject(response.body(), MyWaitModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (myWaitModel != null) {
                            // Only the success code touches the list; any other code shows the
                            // server's message and leaves the rows as they were.
                            if(myWaitModel.getCode() == Api.SUCCESS_CODE){
                                if (myWaitModel.getData() != null
                                        && myWaitModel.getData().getList() != null
                                        && myWaitModel.getData().getList().size()>0) {
                                    int num = myWaitModel.getData().getList().size();
                                    // A refresh replaces the gathered rows instead of appending to
                                    // them, since pageNum is back at 1.
                                    if(isRefresh){
                                        mwtList.clear();
                                        if(num == 0){
                                            loadingLayoutTeacher.showEmpty();
                                        }else{
                                            loadingLayoutTeacher.showContent();
                                        }
                                    }
                                    mwtList.addAll(myWaitModel.getData().getList());
                                    // Page size is 10, so a short page means the last page, e.g. 7
                                    // rows stops load-more. After a full final page of exactly 10,
                                    // the next empty page stops it.
                                    if(num!=10){
                                        xlWaitTeacher.setNoMore(true);
                                    }
                                    // The whole gathered list goes to the adapter after each page,
                                    // e.g. after two full pages it holds 20 rows.
                                    mwtAdapter.setItems(mwtList);
                                } else {
                                    // An empty or missing list shows a toast. On refresh it also
                                    // clears the rows and shows the empty state; on load-more it
                                    // stops further loading.
                                    if(isRefresh){
                                        mwtList.clear();
                                        mwtAdapter.setItems(mwtList);
                                        loadingLayoutTeacher.showEmpty();
                                    }else{
                                        xlWaitTeacher.setNoMore(true);
                                    }
                                    ToastUtil.show(getActivity(), "暂无数据");
                                }
                            }else{
                                JksyApplication.showCodeToast(getActivity(), myWaitModel.getCode(), myWaitModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On failure the rows and adapter stay untouched: a refresh closes only
                        // its indicator, while a load-more closes its footer and takes the counter
                        // step-back noted in onLoadMore.
                        if(isRefresh){
                            xlWaitTeacher.refreshComplete();
                        }else{
                            pageNum--;
                            xlWaitTeacher.loadMoreComplete();
                        }
                        JksyApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Student counterpart of initTeaView: it hides the teacher views, builds a new student
     * adapter, and wires the same refresh, load-more and empty-tap behaviour.
     */
    private void initStuView() {
        xlWaitStudent.setVisibility(View.VISIBLE);
        loadingLayoutStudent.setVisibility(View.VISIBLE);

        xlWaitTeacher.setVisibility(View.GONE);
        loadingLayoutTeacher.setVisibility(View.GONE);
        mwsAdapter = new MyWaitStudentAdapter(getActivity());

        xlWaitStudent.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlWaitStudent.setAdapter(mwsAdapter);
        OtherUtils.setXRecyclerViewAttr(xlWaitStudent);

        xlWaitStudent.setItemAnimator(new DefaultItemAnimator()); // 设置Item默认动画,加也行,不加也行

        xlWaitStudent.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        xlWaitStudent.refreshComplete();
                    }
                }, 2000);
                refresh();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request and lowered by onError on failure, e.g. 1 → 2 → back
                // to 1, so the next attempt asks for page 2 again.
                pageNum++;
                getStudentWaitList(pageNum, false, true);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        xlWaitStudent.refreshComplete();
                    }
                }, 3000);
            }
        });
        mwsAdapter.setOnItemClickListener(new MyWaitStudentAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, MyWaitStudentModel.DataBean.ListBean bean) {
                // Every non-null row opens the same student detail screen, with the tab position
                // passed as a string, e.g. "0" for the first tab.
                if(bean != null){
                    WaitApprovalStudentActivity.startActivity(getActivity(), bean.getId(), ""+mTabPos);
                }
            }
        });

        loadingLayoutStudent.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlWaitStudent.refresh();
            }
        });

        loadingLayoutStudent.showEmpty();
    }

    private void getStudentWaitList(final int pageNumber, final boolean isRefresh, boolean isShowDia){
        // Same status rule and query shape as the teacher list, sent to the student list endpoint.
        status = mTabPos+1;
        OkGo.<String>get(Api.GET_TEACHER_LOOK_STUDENT_LEAVE_LIST)
                .tag(this)
                .params("userId", Global.netUserData.getId())
                .params("status", ""+status)
                .params("pageNum", pageNumber)
                .params("pageSize", 10)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Closed on every success, even when the body is unreadable or the code is
                        // not success.
                        xlWaitStudent.loadMoreComplete();
                        MyWaitStudentModel myWaitModel = null;
                        try {
                            myWaitModel = FastJsonUtils.parseObject(response.body(), MyWaitStudentModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (myWaitModel != null) {
                            // Any other code shows the server's message, and the student rows stay
                            // as they were.
                            if(myWaitModel.getCode() == Api.SUCCESS_CODE){
                                if (myWaitModel.getData() != null
                                        && myWaitModel.getData().getList() != null
                                        && myWaitModel.getData().getList().size()>0) {
                                    int num = myWaitModel.getData().getList().size();
                                    if(isRefresh){
                                        mwsList.clear();
                                        if(num == 0){
                                            loadingLayoutStudent.showEmpty();
                                        }else{
                                            loadingLayoutStudent.showContent();
                                        }
                                    }
                                    mwsList.addAll(myWaitModel.getData().getList());
                                    if(num!=10){
                                        xlWaitStudent.setNoMore(true);
                                    }
                                    mwsAdapter.setItems(mwsList);
                                } else {
                                    if(isRefresh){
                                        mwsList.clear();
                                        mwsAdapter.setItems(mwsList);
                                        loadingLayoutStudent.showEmpty();
                                    }else{
                                        xlWaitStudent.setNoMore(true);
                                    }
                                    ToastUtil.show(getActivity(), "暂无数据");
                                }
                            }else{
                                JksyApplication.showCodeToast(getActivity(), myWaitModel.getCode(), myWaitModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Mirrors the teacher error path: a refresh closes its indicator, while a
                        // load-more closes its footer and steps pageNum back so the same page is
                        // asked for next.
                        if(isRefresh){
                            xlWaitStudent.refreshComplete();
                        }else{
                            pageNum--;
                            xlWaitStudent.loadMoreComplete();
                        }
                        JksyApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Every reload starts from page 1 and rebuilds the chosen list's views before requesting, so
     * rows appended by earlier load-mores are dropped when the refresh response arrives.
     */
    public void refresh(){
        pageNum = 1;
        if("1".equals(mType)){
            initStuView();
            getStudentWaitList(pageNum,true,true);
        }else if("2".equals(mType)){
            initTeaView();
            getTeacherWaitList(pageNum,true,true);
        }
    }


}
