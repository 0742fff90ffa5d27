package com.galtero.school.common;

import static com.galtero.school.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;

import com.galtero.school.R;
import com.galtero.school.common.activity.LoginActivity;
import com.galtero.school.teacher.activity.index.MainIndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/**
 * Sign-out (teacher and student) and the re-login dialog on an expired login (501). The password change is tried
 * by zdj.ProfileTest.changedPasswordWorksAtTheNextSignIn.
 */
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
    public void expiredLoginShowsTheReLoginDialog() {
        MainIndexActivity home = signIn("teacher1", "123456");
        Backend.start().dropToken(null, "t1");          // the server forgets the login
        click(byText(home, "我的"));                     // the tab asks the server for the card figures
        String offline = "您的账号长时间未登录，您已下线！";
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && texts(d).contains(offline)));
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && texts(d).contains(offline)).findFirst().get();

        click(byText(dialog.getWindow().getDecorView(), "重新登录"));
        LoginActivity login = next(home, LoginActivity.class);
        assertFalse(login.isFinishing());
        assertFalse(launch().isFinishing());            // the saved login is not used automatically any more
    }
}
