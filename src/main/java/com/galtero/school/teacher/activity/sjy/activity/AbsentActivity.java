/*
 * Records a student's absence for the teacher's class, or updates an existing leave record passed
 * in through startActivity. The student arrives through an EventBus MessageValueEvent with message
 * "2004", which fills tv_name and stuId; the type comes from a bottom pop into tv_type and the
 * reason from et_reason. Saving through right_tv, or through btn_forleave when it reads "提交",
 * validates those three fields and posts a new record; any other btn_forleave text sends a status
 * update for the record in data. A successful response shows a toast and closes the screen two
 * seconds later. The activity registers with EventBus in onCreate and must unregister in
 * onDestroy.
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
import com.galtero.school.common.eventbus.MessageValueEvent;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.DateUtil;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.GsonUtils;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.common.utils.Utils;
import com.galtero.school.common.utils.imageloader.CornerTransform;
import com.galtero.school.common.view.pop.BottomSimplePop;
import com.galtero.school.teacher.activity.sjy.activity.ma.ChooseStudentActivity;
import com.galtero.school.teacher.adapter.MainNewsListAdapter;
import com.galtero.school.teacher.model.ElecLeaveModel;
import com.galtero.school.teacher.model.NewsModel;
import com.galtero.school.teacher.model.SimpleDataModel;
import com.galtero.school.teacher.model.SimplePopModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 缺勤登记
 */

public class AbsentActivity extends BaseActivity {
    private RequestOptions myOptions;
    private int mType = 1;
    private static final int REQUEST_CODE_CAMERA = 31;
    @BindView(R.id.linear_cx)
    LinearLayout linear_cx;

    private UploadingDialog uploadingDialog;
    private BasePopupView basePopupView;

    /**
     * Leave record read from the "bean" extra; it is null when the screen was started without one,
     * and then updateLeave sends nothing.
     */
    private ElecLeaveModel.DataBean data;

    @BindView(R.id.layout_back)
    LinearLayout layout_back;
    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.student_recyclerview)
    XRecyclerView student_recyclerview;
    private MainNewsListAdapter studentListAdapter;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.btn_forleave)
    TextView btn_forleave;

    @BindView(R.id.et_reason)
    EditText et_reason;

    private String frontUrl;
    private String backUrl;
    /**
     * Set only by onEventMainThread, together with tv_name, and sent as stuId by saveInfo.
     */
    private String stuId;//选中学生的id


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_absent);
        ButterKnife.bind(this);
        // "2004" events from the student picker fill in the student while this screen exists.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("缺勤登记");
        right_tv.setText("保存");
        data = getIntent().getParcelableExtra("bean");
        myOptions = new RequestOptions()
                .optionalTransform(new CornerTransform(Utils.dip2px(this, 5), CornerTransform.CornerType.ALL));
        new RequestOptions()
                .optionalTransform(new CornerTransform(Utils.dip2px(this, 5), CornerTransform.CornerType.ALL));

        studentListAdapter = new MainNewsListAdapter(this);
        studentListAdapter.setOnItemClickListener(new MainNewsListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(int position, NewsModel.DataBean.ListBean item) {

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        student_recyclerview.setLayoutManager(layoutManager);
        // The list does not take part in nested scrolling, and XRecyclerView's pull-to-refresh and
        // load-more are switched off, so no refresh or paging callbacks fire.
        student_recyclerview.setNestedScrollingEnabled(false);
        student_recyclerview.setPullRefreshEnabled(false);
        student_recyclerview.setLoadingMoreEnabled(false);
        //设置adapter
        student_recyclerview.setAdapter(studentListAdapter);
    }


    /**
     * Sends a PUT to Api.UPDATE_LEAVE with slId set to the record's id and status "4". The body is
     * parsed into SimpleDataModel. A code equal to Api.SUCCESS_CODE shows a toast and schedules
     * finish. Any other code shows the server's message, but only when it is non-empty. A body
     * that fails to parse leaves dataModel null, so nothing is shown. Transport failures go to
     * onError, which shows JksyApplication's result toast after the base callback has run.
     */
    private void updateLeave() {
        if (data != null) {
            PutRequest request = OkGo.put(Api.UPDATE_LEAVE);
            request.tag(this)
                    .params("slId", data.getId())
                    .params("status", "4")
                    .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            SimpleDataModel dataModel = null;
                            try {
                                dataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (dataModel != null) {
                                if (dataModel.getCode() == Api.SUCCESS_CODE) {
                                    ToastUtil.show(AbsentActivity.this, "操作成功");
                                    // finish is posted 2000 ms later on handler, so the success
                                    // toast appears while the screen is still open and the
                                    // activity closes two seconds after the response.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            finish();
                                        }
                                    }, 2000);
                                } else if (!TextUtils.isEmpty(dataModel.getMsg())) {
                                    ToastUtil.show(AbsentActivity.this, dataModel.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            JksyApplication.showResultToast(AbsentActivity.this, response);
                        }
                    });
        }
    }

    /**
     * Checks the student name, type and reason in that order and stops at the first empty one with
     * its own toast, so only one message appears per tap. saveInfo runs only when all three have
     * text. Example: student and type chosen but reason blank gives the "请输入原由" toast and no
     * request.
     */
    private void checkValues() {
        if (TextUtils.isEmpty(tv_name.getText().toString())) {
            ToastUtil.show(this, "请选择学生");
            return;
        }
        if (TextUtils.isEmpty(tv_type.getText().toString())) {
            ToastUtil.show(this, "请选择类型");
            return;
        }
        if (TextUtils.isEmpty(et_reason.getText().toString())) {
            ToastUtil.show(this, "请输入原由");
            return;
        }
        saveInfo(tv_type.getText().toString(), et_reason.getText().toString());
    }

    /**
     * Posts the values as a JSON body: the picked student as stuId, today as startTime and
     * endTime, the type and reason as leaveCause. classCode is the teacher's class, read from
     * Global.netUserData, which must be non-null here.
     */
    private void saveInfo(String type, String reason) {
        Map<String, Object> params = new HashMap<>();
        params.put("startTime", DateUtil.getDate());
        params.put("endTime", DateUtil.getDate());
        params.put("stuId", stuId);
        params.put("classCode", Global.netUserData.getClassCode());
        // The type and reason are joined with a full-width comma, e.g. type "A" and reason "B"
        // become "A，B", so both travel in one field.
        params.put("leaveCause", type + "，" + reason);

        PostRequest request = OkGo.post(Api.ADD_STUDENT_LEAVE_LIST);
        request.tag(this);
        // The map is serialized with Gson and sent as a raw application/json body, unlike
        // updateLeave, which sends form parameters.
        request.upString(GsonUtils.toJson(params), MediaType.parse("application/json"))
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel dataModel = null;
                        try {
                            // A parse exception is only printed; dataModel stays null and no toast
                            // is shown for that response.
                            dataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (dataModel != null) {
                            if (dataModel.getCode() == Api.SUCCESS_CODE) {
                                ToastUtil.show(AbsentActivity.this, "添加成功");
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 2000);
                            } else if (!TextUtils.isEmpty(dataModel.getMsg())) {
                                ToastUtil.show(AbsentActivity.this, dataModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(AbsentActivity.this, response);
                    }
                });
    }


    /**
     * Every bound click lands here and is matched by view id; each case closes the screen, opens a
     * picker, or starts a save or an update.
     */
    @OnClick({R.id.layout_back, R.id.tv_name, R.id.tv_type, R.id.right_tv, R.id.btn_forleave})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_name:
                // Opens the student picker for the teacher's class code from Global.netUserData,
                // which must be non-null. No activity result is read; the pick is applied only
                // when a "2004" MessageValueEvent reaches onEventMainThread.
                ChooseStudentActivity.startActivity(this, Global.netUserData.getClassCode());
                break;
            case R.id.tv_type:
                checkType();
                break;
            case R.id.right_tv:
                checkValues();
                break;
            case R.id.tv_leave_end:
                if (data != null) {

                }
                break;
            case R.id.btn_forleave:
                // The button's label picks the path. Exactly "提交" validates and posts a new record
                // through checkValues; any other label calls updateLeave, which sends nothing
                // unless data is non-null.
                if (btn_forleave.getText().equals("提交")) {
                    checkValues();
                } else {
                    updateLeave();
                }
                break;
        }
    }

    /**
     * Shows a BottomSimplePop of type 4 with the absence-type title through XPopup. Only a click
     * on a view with id tv_label copies that item's label into tv_type, which checkValues requires
     * and saveInfo puts into leaveCause. Each call builds a new pop and replaces basePopupView.
     */
    private void checkType() {
        BottomSimplePop simplePop = new BottomSimplePop(this);
        simplePop.setTitle("请选择缺勤类型");
        simplePop.setType(4);
        simplePop.setOnItemClickListener(new BottomSimplePop.OnSignOutClickListener() {
            @Override
            public void onItemClick(View view, SimplePopModel simplePopModel) {
                if (view.getId() == R.id.tv_label) {
                    tv_type.setText(simplePopModel.label);
                }
            }
        });
        basePopupView = new XPopup.Builder(this)
                .asCustom(simplePop);
        basePopupView.show();
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the views can be set directly. Events with
     * any other message are ignored, and a later "2004" event overwrites both the shown name and
     * stuId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageValueEvent event) {
        if ("2004".equals(event.getMsg())) {
            tv_name.setText(event.getValue());
            stuId = event.getIds();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register call in onCreate; without it EventBus would
        // keep delivering to, and holding, the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Puts bean under the "bean" key that initView reads back with getParcelableExtra; passing
     * null opens the screen with no record to update.
     */
    public static void startActivity(Context context, ElecLeaveModel.DataBean bean) {
        Intent intent = new Intent(context, AbsentActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }


    /**
     * Gives BaseActivity the white color resource for the status bar.
     */
    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }
}
