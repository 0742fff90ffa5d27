/*
 * Shows a two-column, paged list of video tutorials fetched from the education-resource endpoint
 * with resource type 1 and ten items per page. Every reload goes through refresh, which restarts
 * at page 1. Pull-to-refresh, a sticky TeachResourceEvent carrying grade and textbook filters, and
 * a search term returned from SearchActivity all call it. Load-more moves pageNum forward before
 * it sends the request, and the error callback moves it back. Views and the event-bus subscription
 * are set up in onCreateView and released in onDestroyView, so callbacks that can arrive later
 * check xlVt for null first.
 */
package com.galtero.school.student.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.eventbus.TeachResourceEvent;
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
import com.galtero.school.common.view.FullyGridLayoutManager;
import com.galtero.school.student.adapter.VideoTutorialAdapter;
import com.galtero.school.student.model.VideoTutorialModel;
import com.galtero.school.teacher.activity.zdj.teaching.SearchActivity;
import com.galtero.school.teacher.activity.zdj.teaching.TeachVideoLookActivity;
import com.galtero.school.teacher.model.FileData;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学生端-视频教程
 */
@SuppressLint("ValidFragment")
public class VideoTutorialFragment extends BaseFragment {
    @BindView(R.id.tv_search_name)TextView tvSearchName;
    @BindView(R.id.ll_search)LinearLayout llSearch;
    @BindView(R.id.xl_vt)XRecyclerView xlVt;
    @BindView(R.id.loading_layout)LoadingLayout loadingLayout;
    /**
     * gradeType and teachingFileId change only in onEvent. The request reads the search term from
     * tvSearchName, not from fileName.
     */
    private String gradeType, teachingFileId, fileName;
    private VideoTutorialAdapter vtAdapter;
    /**
     * The handler sets this to true on the first message it receives, and it stays true from then
     * on.
     */
    private boolean IS_LOADED = false;
    private Unbinder unbinder;

    /**
     * Static, so every instance shares it, and it holds the serial passed to the most recent call
     * of the int constructor.
     */
    private static int mSerial;
    private int mTabPos = 0;
    /**
     * Keeps the tab check in onCreateView to one successful pass per instance, even when the view
     * is created again.
     */
    private boolean isFirst = true;

    private List<VideoTutorialModel.DataBean> vtList = new ArrayList<>();
    /**
     * One-based page index. It is sent as pageNum, and load-more increments it.
     */
    public int pageNum = 1;

    public VideoTutorialFragment(){}

    /**fragment的懒加载实现（结合viewpager）*/
  
    @SuppressLint("HandlerLeak")
    public VideoTutorialFragment(int serial){
        mSerial = serial;
    }

    /**
     * A no-argument Handler is bound to the looper of the thread that builds the fragment. It also
     * carries the delayed refreshComplete posted in onRefresh.
     */
    private Handler handler = new Handler(){
        public void handleMessage(android.os.Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED){
                IS_LOADED = true;
            }
        };
    };

    //发送消息
    public void sendMessage(){
        // The message is queued, not handled at once, so IS_LOADED changes only after onCreateView
        // has returned.
        Message msg = handler.obtainMessage();
        msg.sendToTarget();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_video_tutorial, container, false);
        // Binding must come before register, because a sticky event is delivered during register
        // and its refresh reads xlVt and tvSearchName.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        if (isFirst) {
            // For example, with serial 0 and the default tab position 0, the first view creation
            // sends the message and clears isFirst.
            if (mTabPos == mSerial) {
                isFirst = false;
                sendMessage();
            }
        }

        initView();
        return view;
    }

    /**
     * This affects the load check only if it is called before onCreateView runs.
     */
    public void setTabPos(int tabPos){
        mTabPos = tabPos;
    }
  
    private void initView(){
        tvSearchName.setHint("请输入课程名称");
        vtAdapter = new VideoTutorialAdapter(getActivity());

        // FullyGridLayoutManager with a span count of 2, so the tutorials appear two per row.
        xlVt.setLayoutManager(new FullyGridLayoutManager(getActivity(),2));
        xlVt.setAdapter(vtAdapter);
        OtherUtils.setXRecyclerViewAttr(xlVt);
        xlVt.setItemAnimator(new DefaultItemAnimator());
        xlVt.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // refreshComplete runs two seconds later whatever the request returns. The null
                // check covers a view that unbind has already cleared.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (xlVt != null) {
                            xlVt.refreshComplete();
                        }
                    }
                },2000);
                refresh();//刷新
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; onError rolls it back.
                pageNum++;
                // isRefresh is false, so the new page is appended. For example, page 1 becomes 2
                // and a failed request puts it back to 1.
                getEduVideo(pageNum,false,true);
            }
        });

        vtAdapter.setOnItemClickListener(new VideoTutorialAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, VideoTutorialModel.DataBean item) {
                // fileUrl holds a JSON array of FileData. Only the first entry is played, at
                // IMAGE_DOMAIN_URL followed by its path, and only when that path is non-empty.
                if (item!=null && !TextUtils.isEmpty(item.getFileUrl())){
                    List<FileData> list = FastJsonUtils.parseArray(item.getFileUrl(),FileData.class);
                    if (list.size()>0 && !TextUtils.isEmpty(list.get(0).getPath())){
                        TeachVideoLookActivity.startActivity(getActivity(),
                                list.get(0).getName(),Api.IMAGE_DOMAIN_URL+list.get(0).getPath());
                    }
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //空页面点击重新加载
                xlVt.refresh();
            }
        });
        // The list starts in the empty state until a refresh returns items.
        loadingLayout.showEmpty();
    }

    /**
     * 获取视频教程列表
     * @param pageNum 页数
     */
    private void getEduVideo(final int pageNum, final boolean isRefresh, final boolean isShowDialog){
        // The search term comes from the label's current text, so an empty label sends an empty
        // name. pageSize 10 is the same number the end-of-list check in onSuccess compares
        // against.
        OkGo.<String>get(Api.GET_EDU_RESOURSE)
                .tag(this)
                .params("userId", Global.netUserData.getId())//用户ID
                .params("resourceType", "1")//资源类别 1:视频教程
                .params("fileName", tvSearchName.getText().toString())//资源名称
                .params("teachingFileId",teachingFileId)//教材版本
                .params("gradeType",gradeType)//年级类型
                .params("pageNum",pageNum)//页数
                .params("pageSize",10)//每页显示数
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The view has been destroyed since the request started, so there is
                        // nothing to update.
                        if (xlVt == null) {
                            return;
                        }
                        // This runs for refreshes as well. Their spinner is stopped by the delayed
                        // runnable in onRefresh.
                        xlVt.loadMoreComplete();
                        VideoTutorialModel userModel = null;
                        try {
                            // A body that fails to parse leaves userModel null, and the response
                            // is then ignored without a message.
                            userModel = FastJsonUtils.parseObject(response.body(),VideoTutorialModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (userModel != null) {
                            //加载数据
                            if (userModel.getCode() == Api.SUCCESS_CODE) {
                                if (userModel.getData()!=null && userModel.getData().size()>0){
                                    int dataLength = userModel.getData().size();
                                    // A refresh replaces the old items instead of appending to
                                    // them.
                                    if (isRefresh){
                                        vtList.clear();

                                        if(dataLength==0){
                                            loadingLayout.showEmpty();
                                        }else{
                                            loadingLayout.showContent();
                                        }
                                    }
                                    vtList.addAll(userModel.getData());
                                    // A page shorter than the page size is taken as the last one.
                                    // For example, 7 items stops load-more. A full last page of 10
                                    // triggers one more load, which comes back empty and sets
                                    // no-more in the else branch.
                                    if (dataLength != 10){
                                        xlVt.setNoMore(true);
                                    }

                                    //加载适配器
                                    vtAdapter.setItems(vtList);
                                }else {
                                    // An empty first page clears the list and shows the empty
                                    // state. An empty later page only marks the end, and pageNum
                                    // stays where it is.
                                    if (isRefresh){
                                        vtList.clear();
                                        vtAdapter.setItems(vtList);
                                        loadingLayout.showEmpty();
                                    } else {
                                        xlVt.setNoMore(true);
                                    }
                                }
                            } else {
                                // A non-success code shows a toast and leaves the list and pageNum
                                // unchanged.
                                JksyApplication.showCodeToast(getActivity(), userModel.getCode(), userModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The rollback runs before the view check, so the counter stays right even
                        // if the view is gone. For example, a load-more that fails at page 3
                        // leaves pageNum at 2.
                        if (!isRefresh){
                            VideoTutorialFragment.this.pageNum--;
                        }
                        if (xlVt == null){
                            return;
                        }
                        if (isRefresh){
                            xlVt.refreshComplete();
                        }else {
                            xlVt.loadMoreComplete();
                        }
                        JksyApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Sticky delivery hands over an event posted before register. Only messages whose msg is "1"
     * are acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(TeachResourceEvent message) {
        if (message != null && "1".equals(message.getMsg())) {
            this.gradeType = message.getGradeType();
            this.teachingFileId = message.getTeachingFileId();
            refresh();
        }
    }

    /**
     * Resetting the no-more flag lets load-more work again after an earlier page reached the end.
     */
    private void refresh(){
        pageNum = 1;
        xlVt.setNoMore(false);
        getEduVideo(pageNum,true,true);
    }

    @OnClick(R.id.ll_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                Intent it=new Intent();
                it.putExtra("type",1);//搜索课程
                it.setClass(getActivity(), SearchActivity.class);
                // Request code 1001 is the case that onActivityResult handles.
                startActivityForResult(it, 1001);
                break;
        }
    }

  
    /** --------------/ / /跳转返回保持数据/ / /-------------*/
  
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and the current list and search term stay as they are.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    //搜索数据返回
                    fileName = data.getStringExtra("fileName");
                    // An empty search clears the label and shows a toast, but the refresh below
                    // still runs, so the list reloads without a name filter.
                    if (TextUtils.isEmpty(fileName)){
                        tvSearchName.setText("");
                        tvSearchName.setHint("请输入课程名称");
                        ToastUtil.show(getActivity(),"请输入课程名称" );
                    }else{
                        tvSearchName.setText(fileName);
                    }

                    LogUtil.e("dasdasdasd",tvSearchName.getText().toString());
                    // This must come after the label is updated, because getEduVideo reads the
                    // search term from tvSearchName.
                    refresh();
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This matches the register in onCreateView, so each created view registers once. unbind
        // then nulls the bound views.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
