/*
 * Shows the logged-in student's account details. onCreate binds the views, sets the title and
 * calls getPersonal, which sends a GET for the record of the student whose id is in
 * Global.netUserData. The JSON body is parsed into StudentAccountModel, and each field is copied
 * into its view, with the placeholder "暂无信息" used when a field is empty. The login-account row is
 * filled from locally saved preferences rather than from the response. Failures end in a toast,
 * and the back layout closes the screen.
 */
package com.galtero.school.teacher.activity.zdj.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.SpUtils;
import com.galtero.school.teacher.model.StudentAccountModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

/**
 * describe:账号信息
 */
public class AccountInfoActivity extends BaseActivity {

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
    @BindView(R.id.tv_ai_user)
    TextView tvAiUser;
    @BindView(R.id.tv_ai_user_class)
    TextView tvAiUserClass;
    @BindView(R.id.tv_ai_user_headmaster)
    TextView tvAiUserHeadmaster;
    @BindView(R.id.tv_ai_user_headmaster_phone)
    TextView tvAiUserHeadmasterPhone;
    @BindView(R.id.tv_ai_user_account)
    TextView tvAiUserAccount;
    @BindView(R.id.tv_ai_user_student_number)
    TextView tvAiUserStudentNumber;
    @BindView(R.id.tv_ai_user_school_number)
    TextView tvAiUserSchoolNumber;
    @BindView(R.id.tv_ai_user_urgent)
    TextView tvAiUserUrgent;
    @BindView(R.id.tv_ai_user_relation)
    TextView tvAiUserRelation;
    /**
     * Unlike the other detail rows this is an EditText, so the contact phone or the placeholder
     * shows as editable text; nothing in this class reads its text back.
     */
    @BindView(R.id.et_ai_user_urgent_phone)
    EditText etAiUserUrgentPhone;

    /**
     * Hook overridden from BaseActivity; it returns a color resource id, not a resolved color
     * value.
     */
    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because the binding searches the
        // window's decor view and throws if a required id is missing.
        setContentView(R.layout.activity_account_info);
        ButterKnife.bind(this);
        // initView runs after binding because it writes to titleTv and then starts the network
        // request.
        initView();
    }

    private void initView() {
        titleTv.setText("账号信息");
        titleTv.setTextColor(getResources().getColor(R.color.black));
        getPersonal();
    }

    /**
     * 获取个人信息
     */
    private void getPersonal() {
        // The request is tagged with this activity so it can be found or cancelled by tag.
        // Global.netUserData must already be set here, since its id is read immediately as the
        // stuId parameter.
        GetRequest<String> getRequest = OkGo.<String>get(Api.GET_STUDENT_PERSONAL)
                .tag(this)
                .params("stuId", Global.netUserData.getId());
        // The callback is built with this activity and Constants.NET_REQUEST_TXT; only the success
        // and error paths are overridden below.
        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                StudentAccountModel studentAccountModel = null;
                // If the body does not parse, the exception is logged and the model stays
                // null. The next check then shows an error toast and drops the response.
                try {
                    studentAccountModel = FastJsonUtils.parseObject(response.body(), StudentAccountModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null == studentAccountModel) {
                    Toast.makeText(AccountInfoActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only a code equal to Api.SUCCESS_CODE fills the views. A success whose data is
                // null leaves every row at its layout default and shows no message.
                if (studentAccountModel.getCode() == Api.SUCCESS_CODE) {
                    if (null!= studentAccountModel.getData()){
                        //姓名
                        if (!TextUtils.isEmpty(studentAccountModel.getData().getName())){
                            tvAiUser.setText(studentAccountModel.getData().getName());
                        }else {
                            tvAiUser.setText("暂无信息");
                        }
                        // 年级
                        if (!TextUtils.isEmpty(studentAccountModel.getData().getClassGrade())){
                            tvAiUserClass.setText(studentAccountModel.getData().getClassGrade());
                        }else {
                            tvAiUserClass.setText("暂无信息");
                        }
                        //班主任电话
                        if (!TextUtils.isEmpty(studentAccountModel.getData().getDirectorPhone())){
                            tvAiUserHeadmasterPhone.setText(studentAccountModel.getData().getDirectorPhone());
                        }else {
                            tvAiUserHeadmasterPhone.setText("暂无信息");
                        }
                        //班主任
                        if (!TextUtils.isEmpty(studentAccountModel.getData().getClassDirector())){
                            tvAiUserHeadmaster.setText(studentAccountModel.getData().getClassDirector());
                        }else {
                            tvAiUserHeadmaster.setText("暂无信息");
                        }
                        //紧急联系人
                        if (!TextUtils.isEmpty(studentAccountModel.getData().getContactName())){
                            tvAiUserUrgent.setText(studentAccountModel.getData().getContactName());
                        }else {
                            tvAiUserUrgent.setText("暂无信息");
                        }
                        // 关系
                        if (!TextUtils.isEmpty(studentAccountModel.getData().getContactRelation())){
                            tvAiUserRelation.setText(studentAccountModel.getData().getContactRelation());
                        }else {
                            tvAiUserRelation.setText("暂无信息");
                        }
                        //紧急联系人电话
                        if (!TextUtils.isEmpty(studentAccountModel.getData().getContactPhone())){
                            etAiUserUrgentPhone.setText(studentAccountModel.getData().getContactPhone());
                        }else {
                            etAiUserUrgentPhone.setText("暂无信息");
                        }
                        //账号
                        if (!TextUtils.isEmpty(studentAccountModel.getData().getAccount())){
                            tvAiUserSchoolNumber.setText(studentAccountModel.getData().getAccount());
                        }else {
                            tvAiUserSchoolNumber.setText("暂无信息");
                        }
                        //本地保存的登录账号
                        if (!TextUtils.isEmpty((String) SpUtils.get(AccountInfoActivity.this,"USER_ACCOUNT",""))){
                            tvAiUserAccount.setText((String) SpUtils.get(AccountInfoActivity.this,"USER_ACCOUNT",""));
                        }else {
                            tvAiUserAccount.setText("暂无信息");
                        }
                        // 学号
                        if (!TextUtils.isEmpty(studentAccountModel.getData().getStuNum())){
                            tvAiUserStudentNumber.setText(studentAccountModel.getData().getStuNum());
                        }else {
                            tvAiUserStudentNumber.setText("暂无信息");
                        }
                    }
                } else {
                    // For any non-success code, the code and the server's message are passed to
                    // JksyApplication.showCodeToast, and the views are left untouched.
                    JksyApplication.showCodeToast(AccountInfoActivity.this, studentAccountModel.getCode(), studentAccountModel.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The base callback's error handling runs first, then a toast built from the
                // failed response is shown.
                super.onError(response);
                JksyApplication.showResultToast(AccountInfoActivity.this, response);
            }
        });
    }

    /**
     * Starts the screen with no extras, because the student id comes from Global rather than from
     * the Intent.
     */
    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, AccountInfoActivity.class));
    }

    /**
     * Both layout_back and right_tv are routed here, but only layout_back does anything; a
     * right_tv click falls through to the default branch and is ignored.
     */
    @OnClick({R.id.layout_back, R.id.right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
                default:
                    break;
        }
    }
}
