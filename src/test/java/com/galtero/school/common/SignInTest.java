/*
 * Drives the sign-in screen under Robolectric: the app is launched, teacher and student accounts
 * sign in to their own home screens, empty fields and a wrong password are refused with toasts,
 * and a login saved by one sign-in makes the next launch skip straight to the home screen. Every
 * test begins with the launch() or signIn() helper. The screen is then read through its visible
 * texts and the last toast.
 */
package com.galtero.school.common;

import static com.galtero.school.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.galtero.school.R;
import com.galtero.school.common.activity.LoginActivity;
import com.galtero.school.student.activity.index.StudentIndexActivity;
import com.galtero.school.teacher.activity.index.MainIndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts on the sign-in screen; each kind of account reaches its home; bad input is refused; the login is restored. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void teacherAndStudentReachTheirHomes() {
        // launch() returns whatever activity the app opens first, so the type check below is the
        // real test that sign-in comes first.
        Activity login = launch();
        assertTrue(login instanceof LoginActivity);
        assertTrue(texts(login).contains("登录"));

        // The same generic signIn is assigned to both home types, so it returns the activity the
        // account lands on.
        MainIndexActivity teacher = signIn("teacher1", "123456");
        assertTrue(texts(teacher).contains("通讯录"));

        StudentIndexActivity student = signIn("student1", "123456");
        // The student's name is waited for rather than asserted, because it shows up only after
        // the home screen has loaded it.
        waitFor(() -> texts(student).contains("刘小明"));
        assertTrue(texts(student).contains("所属班级：一年级1班"));
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() {
        Activity login = launch();
        click(login.findViewById(R.id.btn_login));
        // With both fields empty only the account toast shows, so the account is checked before
        // the password.
        assertEquals("请输入账号", lastToast());

        type(login.findViewById(R.id.et_account), "teacher1");
        click(login.findViewById(R.id.btn_login));
        // Both empty-field toasts are asserted directly, so they are raised on the click without
        // any wait.
        assertEquals("请输入密码", lastToast());

        type(login.findViewById(R.id.et_password), "654321");
        click(login.findViewById(R.id.btn_login));
        // A wrong password is reported only after a round trip to the backend, hence waitFor
        // instead of a direct assertEquals.
        waitFor(() -> "账号或密码错误".equals(lastToast()));
        // A refused login starts no activity and leaves the sign-in screen open.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void savedLoginIsRestoredAtNextStart() {
        signIn("teacher1", "123456");
        Activity again = launch();          // a new start: static state forgotten, the saved login read back
        // With a saved login the first activity finishes itself and hands over to the teacher
        // home.
        assertTrue(again.isFinishing());
        MainIndexActivity home = next(again, MainIndexActivity.class);
        assertTrue(texts(home).contains("我的"));
    }
}
