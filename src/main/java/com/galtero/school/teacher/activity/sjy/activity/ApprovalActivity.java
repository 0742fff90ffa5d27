/*
 * Shows a leave request handed in through the intent and lets the user approve it with one network
 * call. startActivity packs an ElecLeaveModel.DataBean under the key "bean". onCreate inflates the
 * layout, binds the views with ButterKnife and calls initView, which reads that bean back and
 * configures the list. A tap on btn_forleave whose label differs from a fixed literal sends the
 * PUT in updateLeave, and on a success code the screen shows a toast and closes two seconds later.
 * saveInfo posts a new leave record as JSON, built from the logged-in user in Global.netUserData,
 * and handles the response in the same way.
 */
package com.galtero.school.teacher.activity.sjy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.dialog.UploadingDialog;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.GsonUtils;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.common.utils.Utils;
import com.galtero.school.common.utils.imageloader.CornerTransform;
import com.galtero.school.teacher.adapter.MainNewsListAdapter;
import com.galtero.school.teacher.model.ElecLeaveModel;
import com.galtero.school.teacher.model.NewsModel;
import com.galtero.school.teacher.model.SimpleDataModel;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

public class ApprovalActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.layout_back)
    LinearLayout layout_back;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.et_reason)
    EditText et_reason;
    @BindView(R.id.btn_forleave)
    TextView btn_forleave;
    @BindView(R.id.linear_cx)
    LinearLayout linear_cx;
    @BindView(R.id.tv_titlename)
    TextView tv_titlename;

    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_leavetime)
    TextView tvLeavetime;
    @BindView(R.id.tv_reson)
    TextView tvReson;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_relationship)
    TextView tvRelationship;
    /**
     * Rounded-corner image options with a radius of 5 dp converted to pixels, built in initView.
     */
    private RequestOptions myOptions;

    private int mType = 1;

    /**
     * The leave record from the intent; it is null when the extra is missing, and then updateLeave
     * sends nothing.
     */
    private ElecLeaveModel.DataBean data;
    private BasePopupView basePopupView;
    private static final int REQUEST_CODE_CAMERA = 31;

    private String frontUrl;
    private String backUrl;
    private UploadingDialog uploadingDialog;
    private MainNewsListAdapter studentListAdapter;

    @BindView(R.id.student_recyclerview)
    XRecyclerView student_recyclerview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        tvTitle.setText("待我审批");

        // Reads the same "bean" key that startActivity writes; the cast assumes the extra holds an
        // ElecLeaveModel.DataBean.
        data= (ElecLeaveModel.DataBean) getIntent().getParcelableExtra("bean");
        myOptions = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(this, 5), CornerTransform.CornerType.ALL));
        RequestOptions options = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(this, 5), CornerTransform.CornerType.ALL));

        studentListAdapter = new MainNewsListAdapter(this);
        // The listener body is empty, so tapping a row does nothing.
        studentListAdapter.setOnItemClickListener(new MainNewsListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(int position, NewsModel.DataBean.ListBean bean) {
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        student_recyclerview.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the list moves with its scrolling parent. Pull-to-refresh and
        // load-more are both disabled, so neither gesture starts a load.
        student_recyclerview.setNestedScrollingEnabled(false);
        student_recyclerview.setPullRefreshEnabled(false);
        student_recyclerview.setLoadingMoreEnabled(false);
        student_recyclerview.setAdapter(studentListAdapter);
    }

    /**
     * Approves the loaded leave by sending a PUT whose form parameters are the record id as slId
     * and the literal status "2". Nothing is sent when data is null.
     */
    private void updateLeave() {
        if (data != null) {
            // Tagging the request with the activity lets OkGo find and cancel it by that tag.
            PutRequest<String> request = OkGo.<String>put(Api.UPDATE_LEAVE).tag(this);

            request.params("slId", data.getId());
            request.params("status", "2");
            request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                @Override
                public void onSuccess(Response<String> response) {
                    SimpleDataModel simpleDataModel = null;
                    try {
                        // A body that fails to parse is only logged and leaves simpleDataModel
                        // null, so the user then sees no toast at all.
                        simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (simpleDataModel != null) {
                        // Only Api.SUCCESS_CODE counts as success. Any other code shows the
                        // server's message, or nothing when that message is empty.
                        if (simpleDataModel.getCode() == Api.SUCCESS_CODE) {
                            ToastUtil.show(ApprovalActivity.this, "操作成功");
                            // The 2000 ms delay keeps the success toast visible before finish
                            // closes the screen.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 2000);
                        } else {
                            if (!TextUtils.isEmpty(simpleDataModel.getMsg())) {
                                ToastUtil.show(ApprovalActivity.this, simpleDataModel.getMsg());
                            }
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // Keeps the base callback's error handling, then shows a toast built from the
                    // failed response.
                    super.onError(response);
                    JksyApplication.showResultToast(ApprovalActivity.this, response);
                }
            });
        }
    }


    /**
     * Creates a student leave record. The five values go into a map, are serialized with Gson and
     * sent as one application/json body rather than as form fields. Global.netUserData must be
     * set, because stuId and classCode are read from it.
     */
    private void saveInfo(String startTime, String endTime, String text) {
        Map<String, Object> params = new HashMap<>();
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("stuId", Global.netUserData.getId());
        params.put("classCode", Global.netUserData.getClassCode());
        params.put("leaveCause", text);

        PostRequest<String> request = OkGo.<String>post(Api.ADD_STUDENT_LEAVE_LIST).tag(this);
        // upString sends the JSON text as the raw request body with the given media type.
        request.upString(GsonUtils.toJson(params), MediaType.parse("application/json"));
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel simpleDataModel = null;
                try {
                    simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (simpleDataModel != null) {
                    // Uses the same success and failure handling as updateLeave, with a different
                    // toast before the delayed finish.
                    if (simpleDataModel.getCode() == Api.SUCCESS_CODE) {
                        ToastUtil.show(ApprovalActivity.this, "添加成功");
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 2000);
                    } else {
                        if (!TextUtils.isEmpty(simpleDataModel.getMsg())) {
                            ToastUtil.show(ApprovalActivity.this, simpleDataModel.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                JksyApplication.showResultToast(ApprovalActivity.this, response);
            }
        });
    }

    @OnClick({R.id.layout_back, R.id.tv_name, R.id.tv_type, R.id.right_tv, R.id.btn_forleave})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; the back layout simply closes the screen.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.btn_forleave:
                // The label is compared with a fixed literal, and the approval request goes out
                // only when the two differ, so a button showing that literal does nothing.
                if (!btn_forleave.getText().equals("提交")) {
                    updateLeave();
                }
                break;
            case R.id.tv_leave_end:
                break;

        }
    }

    /**
     * Entry point for callers. The record travels as a Parcelable extra under "bean", the key that
     * initView reads.
     */
    public static void startActivity(Context context,ElecLeaveModel.DataBean data) {
        Intent intent = new Intent(context, ApprovalActivity.class);
        intent.putExtra("bean", data);
        context.startActivity(intent);
    }
    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }
}
