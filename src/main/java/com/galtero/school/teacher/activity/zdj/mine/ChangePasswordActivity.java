/*
 * A change-password form for the logged-in user, showing the account name taken from global user
 * data. The modify button runs checkValue, which validates the three fields in order and calls
 * change only when all of them pass. A successful PUT triggers a logout GET. Only when that also
 * succeeds does requestLogout clear the global login state and stored login entries, open the
 * login screen and clear the activity stack. A failure at any step shows a toast and leaves the
 * user on this screen.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.activity.LoginActivity;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.SpUtils;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.teacher.model.SimpleDataModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ChangePasswordActivity extends BaseActivity {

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
    @BindView(R.id.tv_cp_account)
    TextView tvCpAccount;
    @BindView(R.id.et_cp_old_code)
    EditText etCpOldCode;
    @BindView(R.id.et_cp_new_code)
    EditText etCpNewCode;
    @BindView(R.id.et_cp_sure_code)
    EditText etCpSureCode;
    @BindView(R.id.tv_cp_modify)
    TextView tvCpModify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTv.setText("修改密码");
        titleTv.setTextColor(getResources().getColor(R.color.black));
        // Reads the account from Global.netUserData, which must already be set when this screen
        // opens. An empty account leaves the layout's default text.
        if (!TextUtils.isEmpty(Global.netUserData.getAccount())){
            tvCpAccount.setText(Global.netUserData.getAccount());
        }
    }

    /**
     * Checks run in a fixed order. The first failure shows one toast and returns, so the user sees
     * one message at a time. For example, a 5-character new password stops at the new-password
     * length check before the confirmation field is even looked at.
     */
    private void checkValue() {
        if (TextUtils.isEmpty(etCpOldCode.getText().toString())){
            ToastUtil.show(ChangePasswordActivity.this,"请先输入原密码");
            return;
        }
        if (TextUtils.isEmpty(etCpNewCode.getText().toString())){
            ToastUtil.show(ChangePasswordActivity.this,"请先输入新密码");
            return;
        }
        // The length is counted in chars, and only a minimum of 6 is enforced here.
        if (etCpNewCode.getText().toString().length()<6){
            ToastUtil.show(ChangePasswordActivity.this,"密码必须是6-16位字符");
            return;
        }
        if (TextUtils.isEmpty(etCpSureCode.getText().toString())){
            ToastUtil.show(ChangePasswordActivity.this,"请输入确认新密码");
            return;
        }
        if (etCpSureCode.getText().toString().length()<6){
            ToastUtil.show(ChangePasswordActivity.this,"密码必须是6-16位字符");
            return;
        }
        // The comparison is exact and case-sensitive, so "abc123" and "ABC123" count as a
        // mismatch.
        if (!etCpNewCode.getText().toString().equals(etCpSureCode.getText().toString())){
            ToastUtil.show(ChangePasswordActivity.this,"两次密码输入不一致,请重新输入");
            return;
        }
        change();
    }

    /**
     * The account is read back from the displayed text view. The new password comes from the
     * confirmation field, which checkValue has already proved equal to the new-password field.
     * Rank comes from the global user data.
     */
    private void change(){
        OkGo.<String>put(Api.UPDATE_MY_PASSWORD)
                .params("account",tvCpAccount.getText().toString())
                .params("newpassword",etCpSureCode.getText().toString())
                .params("oldpassword",etCpOldCode.getText().toString())
                .params("rank",Global.netUserData.getRank())
                .tag(this)
                .execute(new LoadingDialogCallback(ChangePasswordActivity.this, Constants.NET_REQUEST_TXT){
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel simpleDataModel = null;
                        try {
                            simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (simpleDataModel != null) {
                            if (simpleDataModel.getCode() == Api.SUCCESS_CODE) {
                                // After a successful change the user is always logged out, so they
                                // must sign in again.
                                ToastUtil.show(ChangePasswordActivity.this,"修改成功！");
                                loginOut();
                            } else {
                                JksyApplication.showCodeToast(ChangePasswordActivity.this, simpleDataModel.getCode(), simpleDataModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(ChangePasswordActivity.this, response);
                    }
                });
    }

    private void loginOut() {
        // Tells the server to end the session for the current user id. The local state is cleared
        // only after this call succeeds.
        OkGo.<String>get(Api.LOGIN_OUT)
                .tag(this)
                .params("userId", Global.netUserData.getId())
                .execute(new LoadingDialogCallback(ChangePasswordActivity.this, Constants.NET_REQUEST_TXT){
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel simpleLoginOutModel = null;
                        try {
                            simpleLoginOutModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (simpleLoginOutModel != null) {
                            if (simpleLoginOutModel.getCode() == Api.SUCCESS_CODE) {
                                requestLogout();
                            } else {
                                // If logout fails, the password is already changed but the local
                                // login state is kept. The user stays on this screen with a toast.
                                JksyApplication.showCodeToast(ChangePasswordActivity.this, simpleLoginOutModel.getCode(), simpleLoginOutModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(ChangePasswordActivity.this, response);
                    }
                });
    }

    /**
     * Clears the in-memory login flags and user data, then removes the two persisted login entries
     * from shared preferences.
     */
    private void requestLogout() {
        Global.IS_SET_ALIASNAME = false;
        Global.netUserData = null;
        Global.isLogin = false;
        SpUtils.remove(ChangePasswordActivity.this, "JKSTEACHER_LOGIN_USER_DATA");
        SpUtils.remove(ChangePasswordActivity.this, "JKSTEACHER_IS_AUTO_LOGIN");
        // The login screen is launched first. Then the application's tracked activities are
        // cleared, and this activity is also finished explicitly.
        LoginActivity.startActivity(this);
        JksyApplication.getInstance().clearActivities();
        finish();
    }

    /**
     * The back layout only closes the screen. The modify button goes through validation, never
     * straight to the request.
     */
    @OnClick({R.id.layout_back, R.id.tv_cp_modify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_cp_modify:
                checkValue();
                break;
        }
    }

    /**
     * No extras are needed because the account and rank come from global state.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        context.startActivity(intent);
    }
}
