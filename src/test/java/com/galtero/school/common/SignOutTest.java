package com.galtero.school.common;

import static com.galtero.school.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;

import com.galtero.school.R;
import com.galtero.school.common.activity.LoginActivity;
import com.galtero.school.student.activity.index.StudentIndexActivity;
import com.galtero.school.teacher.activity.index.MainIndexActivity;
import com.galtero.school.teacher.activity.zdj.mine.ChangePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** J2: sign-out (teacher and student), password change, and the re-login dialog on an expired login (501). */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    private static LoginActivity signOut(Activity home) {
        click(byText(home, "我的"));
        click(byText(home, "退出登录"));
        click(home.findViewById(R.id.tv_sign_out));
        waitFor(() -> "退出成功".equals(lastToast()));
        return next(home, LoginActivity.class);
    }

    @Test
    public void signOutReturnsToSignInAndForgetsTheLogin() {
        LoginActivity login = signOut(signIn("teacher1", "123456"));
        assertFalse(login.isFinishing());
        assertFalse(launch().isFinishing());    // next start: sign-in again, no saved login

        signOut(signIn("student1", "123456"));
        assertFalse(launch().isFinishing());
    }

    @Test
    public void changedPasswordWorksAtNextSignInAndTheOldOneFails() {
        Backend b = backend();
        try {
            StudentIndexActivity home = signIn("student2", "123456");
            click(byText(home, "我的"));
            click(byText(home, "修改密码"));
            ChangePasswordActivity cp = next(home, ChangePasswordActivity.class);
            type(cp.findViewById(R.id.et_cp_old_code), "123456");
            type(cp.findViewById(R.id.et_cp_new_code), "abc12345");
            type(cp.findViewById(R.id.et_cp_sure_code), "abc12345");
            click(cp.findViewById(R.id.tv_cp_modify));
            LoginActivity login = next(cp, LoginActivity.class);

            type(login.findViewById(R.id.et_account), "student2");
            type(login.findViewById(R.id.et_password), "123456");
            click(login.findViewById(R.id.btn_login));
            waitFor(() -> "账号或密码错误".equals(lastToast()));

            assertTrue(signIn("student2", "abc12345") instanceof StudentIndexActivity);
        } finally {
            b.store.find("users", "account", "student2").put("password", "123456");
        }
    }

    @Test
    public void expiredLoginShowsTheReLoginDialog() {
        MainIndexActivity home = signIn("teacher1", "123456");
        Backend.start().dropToken(null, "t1");          // the server forgets the login
        click(byText(home, "我的"));                     // the tab asks the server for the card figures
        waitFor(() -> latestDialog() != null && latestDialog().isShowing());
        Dialog dialog = latestDialog();
        assertTrue(texts(dialog).contains("您的账号长时间未登录，您已下线！"));

        click(byText(dialog.getWindow().getDecorView(), "重新登录"));
        LoginActivity login = next(home, LoginActivity.class);
        assertFalse(login.isFinishing());
        assertFalse(launch().isFinishing());            // the saved login is not used automatically any more
    }
}
