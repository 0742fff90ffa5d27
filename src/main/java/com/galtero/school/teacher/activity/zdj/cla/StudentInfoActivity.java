/*
 * Shows one student's details to a teacher and lets the teacher reset that student's password or
 * delete the student. The student id arrives as the "stuId" intent extra, which startActivity
 * sets, and every request sends it back. onCreate binds the views, initView draws a placeholder
 * photo, and then getStuInfo fetches the record; a successful reply fills the views through
 * setData. Clicks go through onViewClicked to resetPwd or delStudent, and each of these sends one
 * request whose reply is parsed into a code and a message. A successful delete posts an EventBus
 * event and closes the screen.
 */
package com.galtero.school.teacher.activity.zdj.cla;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.eventbus.MessageEvent;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.common.utils.Utils;
import com.galtero.school.common.utils.imageloader.CornerTransform;
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.teacher.model.SimpleDataModel;
import com.galtero.school.teacher.model.StudentInfoModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 * Description:   学生信息
 * </pre>
 */
public class StudentInfoActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_stu_name)
    TextView tvStuName;
    @BindView(R.id.tv_stu_sex)
    TextView tvStuSex;
    @BindView(R.id.tv_stu_account)
    TextView tvStuAccount;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_reset)
    TextView tvReset;

    /**
     * Read once in onCreate and reused as the "stuId" parameter of all three requests.
     */
    private String stuId;

    /**
     * Rounded-corner options built in initView; only the placeholder load uses them, since setData
     * loads the real photo through ImageLoader instead.
     */
    private RequestOptions myOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_info);
        // Binding must happen before initView, which writes to titleTv and ivPhoto; those fields
        // stay null until ButterKnife fills them.
        ButterKnife.bind(this);

        stuId = getIntent().getStringExtra("stuId");

        initView();
        // The placeholder from initView stays visible until the reply arrives, and it remains if
        // the reply carries no photo.
        getStuInfo();
    }

    private void initView() {

        titleTv.setText("学生信息");
        // The corner radius is 5dp converted to this device's pixels and applied to all four
        // corners; optionalTransform skips the transform for resource types that cannot take it.
        myOptions = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(this, 5),
                CornerTransform.CornerType.ALL));
        Glide.with(this).load(R.drawable.headportrait).apply(myOptions).into(ivPhoto);
    }

    private void getStuInfo() {
        OkGo.<String>get(Api.GET_CLASS_STU_Detail).tag(this)
                .params("stuId", stuId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A parse failure is only logged: dataBean stays null and the reply is
                        // dropped without any toast.
                        StudentInfoModel dataBean = null;
                        try {
                            dataBean = FastJsonUtils.parseObject(response.body(), StudentInfoModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (dataBean != null) {
                            // A non-success code shows the server's message through showCodeToast;
                            // a success with null data changes nothing on screen.
                            if (dataBean.getCode() == Api.SUCCESS_CODE) {
                                if (dataBean.getData() != null) {
                                    setData(dataBean.getData());
                                }
                            } else {
                                JksyApplication.showCodeToast(StudentInfoActivity.this, dataBean.getCode(), dataBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(StudentInfoActivity.this, response);
                    }
                });
    }

    /**
     * Each field is written only when it is non-empty, so a blank value keeps the layout's
     * existing text. The photo path is appended to Api.IMAGE_DOMAIN_URL, so a path "a.jpg" becomes
     * IMAGE_DOMAIN_URL + "a.jpg", and headportrait serves as both the placeholder and the error
     * image.
     */
    private void setData(StudentInfoModel.DataBean data) {
        if (!TextUtils.isEmpty(data.getPhoto()))
            ImageLoader.getInstance().loadCircleImage(this, Api.IMAGE_DOMAIN_URL + data.getPhoto(), ivPhoto, R.drawable.headportrait, R.drawable.headportrait);
        if (!TextUtils.isEmpty(data.getStuName())) {
            tvStuName.setText(data.getStuName());
        }
        if (!TextUtils.isEmpty(data.getSex())) {
            // The sex code "1" shows 男 and "0" shows 女; any other non-empty value leaves the text
            // view unchanged.
            if ("1".equals(data.getSex())) {
                tvStuSex.setText("男");
            } else if ("0".equals(data.getSex())) {
                tvStuSex.setText("女");
            }
        }
        if (!TextUtils.isEmpty(data.getAccount())) {
            tvStuAccount.setText(data.getAccount());
        }
    }

    /**
     * Sends a PUT that carries only stuId; on success it shows a toast and the screen stays open.
     */
    private void resetPwd() {
        OkGo.<String>put(Api.RESET_STU_PWD).tag(this)
                .params("stuId", stuId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Same parse rule as in getStuInfo: an unparsable reply produces no
                        // message at all.
                        SimpleDataModel dataBean = null;
                        try {
                            dataBean = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (dataBean != null) {
                            if (dataBean.getCode() == Api.SUCCESS_CODE) {
                                ToastUtil.show(StudentInfoActivity.this, "重置成功！");
                            } else {
                                JksyApplication.showCodeToast(StudentInfoActivity.this, dataBean.getCode(), dataBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(StudentInfoActivity.this, response);
                    }
                });
    }

    /**
     * Sends a DELETE with stuId and the id from Global.netUserData; Global.netUserData must be
     * non-null here, or getId() throws a NullPointerException before the request is built.
     */
    private void delStudent() {
        OkGo.<String>delete(Api.DEL_STUDENT).tag(this)
                .params("stuId", stuId)
                .params("userId", Global.netUserData.getId())
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel dataBean = null;
                        try {
                            dataBean = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (dataBean != null) {
                            if (dataBean.getCode() == Api.SUCCESS_CODE) {
                                ToastUtil.show(StudentInfoActivity.this, "删除成功！");
                                // The event carrying "1007" is posted before finish() so that
                                // subscribers elsewhere learn of the deletion; a failure code
                                // leaves the screen open.
                                EventBus.getDefault().post(new MessageEvent("1007"));
                                finish();
                            } else {
                                JksyApplication.showCodeToast(StudentInfoActivity.this, dataBean.getCode(), dataBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(StudentInfoActivity.this, response);
                    }
                });
    }

    /**
     * One handler serves three views; switch cases exist only for these ids, so any other view
     * does nothing here.
     */
    @OnClick({R.id.layout_back, R.id.tv_del, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_del:
                delStudent();
                break;
            case R.id.tv_reset:
                resetPwd();
                break;
        }
    }

    /**
     * The shown way to open this screen with the "stuId" extra that onCreate reads.
     */
    public static void startActivity(Context context, String stuId) {
        Intent intent = new Intent(context, StudentInfoActivity.class);
        intent.putExtra("stuId", stuId);
        context.startActivity(intent);
    }
}
