/*
 * Checks the student home's message and profile tabs after signing in as student1. The message tab
 * lists only notices meant for the student and opens one in the detail screen. The profile tab
 * shows the card figures, and its menu starts the account, recharge record and FAQ screens.
 */
package com.galtero.school.student;

import static com.galtero.school.TestSupport.*;
import static org.junit.Assert.*;

import com.galtero.school.R;
import com.galtero.school.student.activity.index.StudentIndexActivity;
import com.galtero.school.teacher.activity.zdj.message.MessageDetailActivity;
import com.galtero.school.teacher.activity.zdj.mine.AccountInfoActivity;
import com.galtero.school.teacher.activity.zdj.mine.FaqActivity;
import com.galtero.school.teacher.activity.zdj.mine.RechargeRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Class notices and one notice (paging a message list: TeacherTabsTest); the profile tab with its card figures and menu. */
@RunWith(RobolectricTestRunner.class)
public class StudentTabsTest {

    @Test
    public void messagesTabListsClassNoticesAndOpensOne() {
        StudentIndexActivity home = signIn("student1", "123456");
        click(byText(home, "消息"));
        // The tab loads its list after the click, so the test waits on the notice title.
        waitFor(() -> texts(home).contains("家长会通知"));
        assertFalse(texts(home).contains("期末工作安排"));      // a notice to teachers only

        click(byText(home, "家长会通知"));
        MessageDetailActivity detail = next(home, MessageDetailActivity.class);
        // The detail fills in the sender's name after its own load, so the wait comes before the
        // title check.
        waitFor(() -> texts(detail).contains("张明"));
        assertTrue(texts(detail).contains("家长会通知"));
    }

    @Test
    public void mineTabShowsProfileCardAndMenu() {
        StudentIndexActivity home = signIn("student1", "123456");
        click(byText(home, "我的"));
        // The card number appears once the profile data has loaded; the snapshot taken after it
        // serves all the figure checks.
        waitFor(() -> texts(home).contains("N0. 200001"));
        String mine = texts(home);
        assertTrue(mine.contains("刘小明"));
        assertTrue(mine.contains("所属班级：一年级1班"));
        assertTrue(mine.contains("15.00"));
        assertTrue(mine.contains("56.50"));

        click(byText(home, "账号信息"));
        AccountInfoActivity account = next(home, AccountInfoActivity.class);
        waitFor(() -> texts(account).contains("刘小明"));

        // Menu items are clicked on the home, and each next call returns the activity that click
        // started.
        click(byText(home, "充值记录"));
        assertTrue(texts(next(home, RechargeRecordActivity.class)).contains("充值记录"));

        click(byText(home, "常见问题"));
        assertTrue(texts(next(home, FaqActivity.class)).contains("常见问题"));
    }
}
