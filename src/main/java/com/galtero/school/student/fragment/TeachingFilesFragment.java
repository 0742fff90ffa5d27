/*
 * Shows a paged list of teaching files filtered by category, grade type and a search name.
 * Pull-to-refresh reloads page 1 and scrolling to the end requests the next page, 10 items per
 * page. The category filters arrive as TeachResourceEvent posts carrying code "2", and each one
 * triggers a reload. The search name comes back from SearchActivity. Tapping a file asks for
 * storage permission if needed, then opens images in a picture preview and other types in a file
 * viewer. EventBus registration is made in onCreateView and undone in onDestroyView, and pageNum
 * is the paging state shared by the load paths.
 */
package com.galtero.school.student.fragment;

import android.Manifest;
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.FileDisplayActivity;
import com.galtero.school.common.activity.PicturePreviewActivity;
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
import com.galtero.school.common.view.FullyLinearLayoutManager;
import com.galtero.school.student.adapter.TeachingFilesAdapter;
import com.galtero.school.student.model.TeachingFilesModel;
import com.galtero.school.teacher.activity.zdj.teaching.SearchActivity;
import com.galtero.school.teacher.model.FileData;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class TeachingFilesFragment extends BaseFragment {


    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_search_name)
    TextView tvSearchName;
    @BindView(R.id.xl_tf)
    XRecyclerView xlTf;
    /**
     * Only the handler sets or reads this flag.
     */
    private boolean IS_LOADED = false;
    /**
     * Being static, this value is shared by every instance, so the latest call to the serial
     * constructor decides it for all.
     */
    private static int mSerial = 0;
    private int mTabPos = 0;
    /**
     * Ensures the first-load message is sent at most once per instance, even if the view is
     * recreated.
     */
    private boolean isFirst = true;
    private List<TeachingFilesModel.DataBean> tfList = new ArrayList<>();
    private TeachingFilesAdapter tfAdapter;
    private String fileName;
    private String teachingFileId;
    private String gradeType;
    /**
     * One-based page index; load-more raises it before requesting and a failed load-more lowers it
     * again.
     */
    public int pageNum = 1;

    public TeachingFilesFragment() {
    }

    public TeachingFilesFragment(int serial) {
        mSerial = serial;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_teaching_files, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // Fires only when this page's tab position equals the serial; as tab 1 with serial 0 it
        // does not fire.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        initView();
        return view;
    }

    /**
     * Besides flipping IS_LOADED, this handler also schedules the delayed refresh-complete call.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
            }
        }
    };

    /**
     * Posts an empty message whose only effect is setting IS_LOADED.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int pos) {
        mTabPos = pos;
    }

    private void initView() {
        tvSearchName.setHint("请输入文件名称");
        tfAdapter = new TeachingFilesAdapter(getActivity());
        FullyLinearLayoutManager mLayoutManager = new FullyLinearLayoutManager(getActivity());
        xlTf.setLayoutManager(mLayoutManager);
        xlTf.setAdapter(tfAdapter);
        OtherUtils.setXRecyclerViewAttr(xlTf);
        xlTf.setItemAnimator(new DefaultItemAnimator());
        xlTf.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A successful refresh never calls refreshComplete, so this delayed call ends the
                // refresh indicator after 2 seconds whatever the outcome.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        xlTf.refreshComplete();
                    }
                }, 2000);
                refresh();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request; onError rolls it back, so a failed page is requested
                // again next time.
                pageNum++;
                getEduFile(pageNum, false, true);
            }
        });

        tfAdapter.setOnItemClickListener(new TeachingFilesAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View adapterView, TeachingFilesModel.DataBean model) {
                if (model != null) {
                    if (!TextUtils.isEmpty(model.getFileUrl())) {
                        // fileUrl holds a JSON array of file entries; only the first entry's path
                        // is used.
                        List<FileData> list = FastJsonUtils.parseArray(model.getFileUrl(), FileData.class);
                        if (list.size() > 0) {
                            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            // Without storage permission the tap only requests it (request code
                            // 10086); the file opens on a later tap once granted.
                            if (!EasyPermissions.hasPermissions(getActivity(), perms)) {
                                EasyPermissions.requestPermissions(getActivity(), "需要访问手机存储权限！", 10086, perms);
                            } else {
                                if (!TextUtils.isEmpty(list.get(0).getPath())) {
                                    String type = model.getFileType();
                                    // File types are matched in lower case only; anything else
                                    // goes to FileDisplayActivity.
                                    if ("jpg".equals(type) || "jpeg".equals(type) || "png".equals(type)) {
                                        // Replaces the shared preview list with this single image
                                        // URL, then opens the preview at index 0.
                                        Global.BigPictureShow = new ArrayList<>();
                                        Global.BigPictureShow.clear();
                                        String url = Api.IMAGE_DOMAIN_URL + list.get(0).getPath();
                                        Global.BigPictureShow.add(url);
                                        LogUtil.e("tag", url);
                                        if (Global.BigPictureShow.size() > 0) {
                                            PicturePreviewActivity.startActivity(getActivity(), 0);
                                        }
                                    } else {
                                        FileDisplayActivity.show(getActivity(), Api.IMAGE_DOMAIN_URL + list.get(0).getPath());
                                    }
                                }
                            }
                        }
                    }


                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view starts the list's pull-to-refresh.
                xlTf.refresh();
            }
        });
        // The list starts empty until a "2" event, a search result or a refresh loads data.
        loadingLayout.showEmpty();
    }

    /**
     * isRefresh chooses between replacing the list and appending to it; pageSize 10 must match the
     * size check in onSuccess.
     */
    private void getEduFile(int mPageNum, boolean isRefresh, boolean isShowLoadingDialog) {
        GetRequest request = OkGo.get(Api.GET_EDU_RESOURSE)
                .tag(this)
                .params("userId", Global.netUserData.getId())
                .params("resourceType", "2")
                .params("pageNum", mPageNum)
                .params("pageSize", 10)
                .params("fileName", tvSearchName.getText().toString())
                .params("teachingFileId", teachingFileId)
                .params("gradeType", gradeType);
        request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // Called on every success; refresh completion is left to the delayed call in
                // onRefresh.
                xlTf.loadMoreComplete();
                TeachingFilesModel TeachingFilesModel = null;
                try {
                    TeachingFilesModel = FastJsonUtils.parseObject(response.body(), TeachingFilesModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (TeachingFilesModel != null) {
                    if (TeachingFilesModel.getCode() == Api.SUCCESS_CODE) {
                        if (TeachingFilesModel.getData() != null) {
                            int size = TeachingFilesModel.getData().size();
                            // Only a refresh clears the list, resets the no-more state and
                            // switches between the empty view and the content; appended pages
                            // never change the loading layout.
                            if (isRefresh) {
                                tfList.clear();
                                xlTf.setNoMore(false);
                                if (size == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                            }
                            tfList.addAll(TeachingFilesModel.getData());
                            // A short page means the last one: 7 items sets no-more. A full page
                            // of 10 allows another load; if that load returns 0 items, no-more is
                            // set then.
                            if (size != 10) {
                                xlTf.setNoMore(true);
                            }
                            tfAdapter.setItems(tfList);
                        }
                    } else {
                        // A non-success code shows its code and message, and the current list is
                        // kept.
                        JksyApplication.showCodeToast(getActivity(), TeachingFilesModel.getCode(), TeachingFilesModel.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Example: a load-more for page 3 that fails sets pageNum back to 2, so the next
                // load-more asks for page 3 again.
                if (isRefresh) {
                    xlTf.refreshComplete();
                } else {
                    xlTf.loadMoreComplete();
                    pageNum--;
                }
                JksyApplication.showResultToast(getActivity(), response);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TeachResourceEvent event) {
        // Only events for the files page (code "2") are handled; all others are ignored.
        if (event == null || !"2".equals(event.getMsg()))
            return;
        gradeType = event.getGradeType();
        teachingFileId = event.getTeachingFileId();
        refresh();
    }

    /**
     * Resets paging to the first page and replaces the list.
     */
    private void refresh() {
        pageNum = 1;
        getEduFile(pageNum, true, true);
    }


    @OnClick(R.id.ll_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                Intent intent = new Intent();
                // The search screen is opened with type 2 and request code 1002, which
                // onActivityResult checks.
                intent.putExtra("type", 2);
                intent.setClass(getActivity(), SearchActivity.class);
                startActivityForResult(intent, 1002);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; cancelled searches leave the filter unchanged.
        if (resultCode == -1) {
            if (requestCode == 1002) {
                fileName = data.getStringExtra("fileName");
                // An empty name clears the search filter and shows a hint toast, but the list is
                // still reloaded without the filter.
                if (TextUtils.isEmpty(fileName)) {
                    tvSearchName.setText("");
                    tvSearchName.setHint("请输入文件名称");
                    ToastUtil.show(getActivity(), "请输入文件名称");
                } else {
                    tvSearchName.setText(fileName);
                }
                LogUtil.e("dasdasdasd", tvSearchName.getText().toString());
                refresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so each created view registers exactly
        // once.
        EventBus.getDefault().unregister(this);
    }
}
