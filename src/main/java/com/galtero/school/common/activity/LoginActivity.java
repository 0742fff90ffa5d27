/*
 * Signs a user in with account and password, or skips the form when SpUtils holds a saved user and
 * the auto-login flag is on. A successful POST saves the user JSON, the auto-login flag and the
 * account, and fills Global.netUserData and Global.isLogin. goHome then sets the token header,
 * opens the student or teacher home screen and finishes. On the auto-login path this screen closes
 * at once, so it sets BaseActivity.checkVersion for the home screen to run the version check.
 */
package com.galtero.school.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.AppVersionUtils;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.SpUtils;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.student.activity.index.StudentIndexActivity;
import com.galtero.school.teacher.activity.index.MainIndexActivity;
import com.galtero.school.teacher.model.LoginModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 登录（启动页）：已保存登录且开启自动登录时直接进入首页（由首页检查新版本）；
 * 登录成功后保存用户信息，学生/家长(rank "2")进入学生首页，教师进入教师首页
 */
public class LoginActivity extends BaseActivity {

    private EditText etAccount;
    private EditText etPassword;

    /**
     * Plain start with no intent flags; the caller decides which other screens to close.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 自动登录：sp里有用户信息且自动登录开关为开（退出登录和下线会关掉）
        String userJson = (String) SpUtils.get(this, "JKSTEACHER_LOGIN_USER_DATA", "");
        // The stored value is cast to Boolean, so this key must only ever hold a Boolean.
        boolean autoLogin = (Boolean) SpUtils.get(this, "JKSTEACHER_IS_AUTO_LOGIN", false);
        if (!TextUtils.isEmpty(userJson) && autoLogin) {
            // Success is judged only by Global.isLogin and Global.netUserData afterwards, so a
            // saved user that fails to load falls through to the form.
            JksyApplication.getInstance().reloadGlobalData();
            if (Global.isLogin && Global.netUserData != null) {
                // Set before goHome, so the home screen's BaseActivity.onCreate sees it and clears
                // it.
                BaseActivity.checkVersion = true;
                goHome(Global.netUserData);
                // Returning skips setContentView; this screen never shows a layout and is already
                // finishing.
                return;
            }
        }
        setContentView(R.layout.activity_login);
        // 启动时检查新版本（已是最新时不提示）
        AppVersionUtils.requestVersion(this, false);
        etAccount = findViewById(R.id.et_account);
        etPassword = findViewById(R.id.et_password);
        Button btnLogin = findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    private void login() {
        // The account is trimmed, but the password is sent exactly as typed, so spaces count as
        // part of it.
        final String account = etAccount.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtil.show(this, "请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show(this, "请输入密码");
            return;
        }
        OkGo.<String>post(Api.GET_LOGIN)
                .tag(this)
                .params("account", account)
                .params("password", password)
                .execute(new LoadingDialogCallback(this, "正在登录...") {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LoginModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), LoginModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            // A success code with no data also goes to showCodeToast with the
                            // server's code and message.
                            if (model.getCode() == Api.SUCCESS_CODE && model.getData() != null) {
                                LoginModel.DataBean user = model.getData();
                                // Saved under the same key onCreate reads, which is what lets the
                                // next start skip the form.
                                SpUtils.put(LoginActivity.this, "JKSTEACHER_LOGIN_USER_DATA", FastJsonUtils.toJSONString(user));
                                SpUtils.put(LoginActivity.this, "JKSTEACHER_IS_AUTO_LOGIN", true);
                                // 账号信息页显示本地保存的登录账号
                                SpUtils.put(LoginActivity.this, "USER_ACCOUNT", account);
                                // Global is filled here directly, so goHome works without
                                // reloadGlobalData.
                                Global.netUserData = user;
                                Global.isLogin = true;
                                goHome(user);
                            } else {
                                JksyApplication.showCodeToast(LoginActivity.this, model.getCode(), model.getMsg());
                            }
                        } else {
                            // A body that cannot be parsed gets a fixed retry message.
                            ToastUtil.show(LoginActivity.this, "登录失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(LoginActivity.this, response);
                    }
                });
    }

    /**
     * 带上token进入首页：rank "2" 为学生/家长，其余为教师
     */
    private void goHome(LoginModel.DataBean user) {
        // With an empty token no header call is made.
        if (!TextUtils.isEmpty(user.getToken())) {
            JksyApplication.setHeader(user.getToken());
        }
        // "2".equals is null-safe, so a null rank goes to the teacher home.
        if ("2".equals(user.getRank())) {
            StudentIndexActivity.startActivity(this);
        } else {
            MainIndexActivity.startActivity(this);
        }
        // Finishing keeps the back button on the home screen from returning to the login form.
        finish();
    }
}
