/*
 * Exercises IssueNoticeActivity: its title and content checks, the visibility scope picked in
 * VisbleScopeActivity by class or by department, and how the scope label follows the audience
 * check boxes. compose fills in the form and scope reads the label that the tests compare, which
 * is set when the scope screen returns through right_tv. A published notice is checked from the
 * receiving side by signing in as a student or another teacher and opening 消息. A refused notice
 * must show the 请选择可见范围 toast and leave the screen open.
 */
package com.galtero.school.zdj;

import static com.galtero.school.TestSupport.byText;
import static com.galtero.school.TestSupport.click;
import static com.galtero.school.TestSupport.lastToast;
import static com.galtero.school.TestSupport.next;
import static com.galtero.school.TestSupport.signIn;
import static com.galtero.school.TestSupport.tap;
import static com.galtero.school.TestSupport.texts;
import static com.galtero.school.TestSupport.type;
import static com.galtero.school.TestSupport.waitFor;
import static com.galtero.school.zdj.Zdj.see;
import static com.galtero.school.zdj.Zdj.signInAs;
import static com.galtero.school.zdj.Zdj.tab;
import static com.galtero.school.zdj.Zdj.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.galtero.school.R;
import com.galtero.school.teacher.activity.zdj.message.IssueNoticeActivity;
import com.galtero.school.teacher.activity.zdj.scope.ChooseClassActivity;
import com.galtero.school.teacher.activity.zdj.scope.ChooseDepartmentActivity;
import com.galtero.school.teacher.activity.zdj.scope.VisbleScopeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A teacher publishes a notice and its audience finds it in their message list. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    /** Opens 通知发布 from the home shortcuts and types the title and the text. */
    private static IssueNoticeActivity compose(Activity home, String title) {
        tap(home, "通知发布");
        IssueNoticeActivity n = next(home, IssueNoticeActivity.class);
        type(n.findViewById(R.id.et_in_title), title);
        // Content is always filled in, so tests that need it empty clear it themselves.
        type(n.findViewById(R.id.et_in_content), "请按时参加。");
        return n;
    }

    /**
     * The scope label as shown on the form, e.g. a class name followed by a comma, or a fixed
     * phrase such as 所有教师.
     */
    private static String scope(IssueNoticeActivity n) {
        return ((TextView) n.findViewById(R.id.tv_in_scope)).getText().toString();
    }

    @Test
    public void noticeToAClassShowsInItsStudentsMessages() {
        Activity home = signIn("teacher1", "123456");
        // An empty title makes the first commit fail on the title check, before the content is
        // looked at.
        IssueNoticeActivity n = compose(home, "");
        click(n.findViewById(R.id.tv_in_commit));
        // Validation toasts appear at once, so no waiting is needed.
        assertEquals("请输入标题", lastToast());
        type(n.findViewById(R.id.et_in_title), "一年级1班家长会");
        // Clearing the content makes the second commit reach the content check.
        type(n.findViewById(R.id.et_in_content), "");
        click(n.findViewById(R.id.tv_in_commit));
        assertEquals("请输入内容", lastToast());
        type(n.findViewById(R.id.et_in_content), "请按时参加。");
        click(n.findViewById(R.id.ll_scope));
        VisbleScopeActivity v = next(n, VisbleScopeActivity.class);
        tap(v, "按班级");
        ChooseClassActivity c = next(v, ChooseClassActivity.class);
        see(c, "一年级1班");
        click(c.findViewById(R.id.cb_class));
        click(c.findViewById(R.id.layout_right));
        see(v, "一年级1班");
        click(v.findViewById(R.id.right_tv));
        // Each chosen name is followed by a comma, so one class gives 一年级1班,.
        assertEquals("一年级1班,", scope(n));
        click(n.findViewById(R.id.tv_in_commit));
        waitFor(n::isFinishing);
        assertTrue(toasted("发布成功"));

        // student1 belongs to the chosen class, so the notice must reach that account's messages.
        Activity student = signInAs("student1");
        tab(student, "消息");
        see(student, "一年级1班家长会");
    }

    @Test
    public void noticeToADepartmentShowsOnlyToItsTeachers() {
        Activity home = signIn("teacher1", "123456");
        IssueNoticeActivity n = compose(home, "教务处例会");
        // Switches the audience to teachers before the scope is opened, so department choice
        // applies.
        click(n.findViewById(R.id.ck_teacher));
        click(n.findViewById(R.id.ll_scope));
        VisbleScopeActivity v = next(n, VisbleScopeActivity.class);
        tap(v, "按部门");
        ChooseDepartmentActivity d = next(v, ChooseDepartmentActivity.class);
        see(d, "教务处");
        // checkOf finds the check box in the same row as the department's name; both departments
        // are ticked here.
        click(checkOf(d, "教务处"));
        click(checkOf(d, "后勤处"));
        click(d.findViewById(R.id.right_tv));
        see(v, "后勤处");
        tap(v, "后勤处");            // a tapped tag leaves the scope (it used to stay in the posted ids)
        waitFor(() -> byText(v, "后勤处") == null);
        click(v.findViewById(R.id.right_tv));
        // Only the untouched department remains, giving 教务处,.
        assertEquals("教务处,", scope(n));
        click(n.findViewById(R.id.tv_in_commit));
        waitFor(n::isFinishing);

        // teacher2 is expected to receive it through the chosen department.
        Activity t2 = signInAs("teacher2");
        tab(t2, "消息");
        see(t2, "教务处例会");
        Activity t3 = signInAs("teacher3");
        tab(t3, "消息");
        // A seeded notice shows that teacher3's list did load, so the missing notice is not just
        // an empty list.
        see(t3, "期末工作安排");
        assertFalse(texts(t3).contains("教务处例会"));
    }

    /** The check box in the row that shows the text. */
    private static View checkOf(Activity a, String text) {
        // The climb needs the text to sit inside a row holding cb_check; with no such ancestor it
        // runs past the root and fails.
        View v = byText(a, text);
        while (v.findViewById(R.id.cb_check) == null) v = (View) v.getParent();
        return v.findViewById(R.id.cb_check);
    }

    // Fault: 完成 tapped before any row used to post scopeType -1, so "所有教师" reached nobody.
    @Test
    public void scopeLeftAtAllTeachersReachesEveryTeacher() {
        Activity home = signIn("teacher1", "123456");
        IssueNoticeActivity n = compose(home, "全体教师大会");
        click(n.findViewById(R.id.ck_teacher));
        click(n.findViewById(R.id.ll_scope));
        VisbleScopeActivity v = next(n, VisbleScopeActivity.class);
        // Confirming without tapping any row leaves the default teacher scope, shown as 所有教师.
        click(v.findViewById(R.id.right_tv));
        assertEquals("所有教师", scope(n));
        click(n.findViewById(R.id.tv_in_commit));
        waitFor(n::isFinishing);

        Activity t3 = signInAs("teacher3");
        tab(t3, "消息");
        // teacher3 is outside the department used above, yet must still receive a notice for all
        // teachers.
        see(t3, "全体教师大会");
    }

    // Fault: a chooser left without a choice kept "所有教师" in the ids sent with the department type.
    @Test
    public void aChooserLeftWithoutAChoiceLeavesNoScope() {
        Activity home = signIn("teacher1", "123456");
        IssueNoticeActivity n = compose(home, "没选部门的通知");
        click(n.findViewById(R.id.ck_teacher));
        click(n.findViewById(R.id.ll_scope));
        VisbleScopeActivity v = next(n, VisbleScopeActivity.class);
        tap(v, "按部门");
        // Closing the department chooser without a choice sends nothing back.
        next(v, ChooseDepartmentActivity.class).finish();   // back, nothing chosen
        click(v.findViewById(R.id.right_tv));
        // With nothing chosen the label is empty and the commit is refused.
        assertEquals("", scope(n));
        click(n.findViewById(R.id.tv_in_commit));
        waitFor(() -> "请选择可见范围".equals(lastToast()));
        assertFalse(n.isFinishing());
    }

    // Fault: switching the audience kept the other audience's ids, so "请选择" still published to them.
    @Test
    public void switchingAudienceDropsTheChosenScope() {
        Activity home = signIn("teacher1", "123456");
        IssueNoticeActivity n = compose(home, "换了对象的通知");
        click(n.findViewById(R.id.ll_scope));
        VisbleScopeActivity v = next(n, VisbleScopeActivity.class);
        // With the default student audience, confirming at once gives 所有学生.
        click(v.findViewById(R.id.right_tv));
        assertEquals("所有学生", scope(n));
        // Turning teachers on and students off switches the audience, and the label falls back to
        // 请选择 so the earlier scope is not sent.
        click(n.findViewById(R.id.ck_teacher));
        click(n.findViewById(R.id.ck_student));
        assertEquals("请选择", scope(n));
        click(n.findViewById(R.id.tv_in_commit));
        waitFor(() -> "请选择可见范围".equals(lastToast()));
        assertFalse(n.isFinishing());
    }
}
