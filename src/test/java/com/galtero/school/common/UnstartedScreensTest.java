/*
 * Opens screens that no other screen starts, by building their Intents directly after a teacher1
 * sign-in, and checks what each one shows or starts. Two of them share a label that leads to
 * department search. The leave detail is opened through its static starter with a seeded id. The
 * file preview gets a fileUrl extra and closes from its back button. The questionnaire screen is
 * checked only for its title.
 */
package com.galtero.school.common;

import static com.galtero.school.TestSupport.click;
import static com.galtero.school.TestSupport.next;
import static com.galtero.school.TestSupport.signIn;
import static com.galtero.school.TestSupport.start;
import static com.galtero.school.TestSupport.texts;
import static com.galtero.school.TestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.galtero.school.R;
import com.galtero.school.student.activity.move.QuestionnaireActivity;
import com.galtero.school.teacher.activity.sjy.activity.AuditingAvtivity;
import com.galtero.school.teacher.activity.sjy.activity.MailAvtivity;
import com.galtero.school.teacher.activity.sjy.activity.leave.LeaveDetailActivity;
import com.galtero.school.teacher.activity.sjy.activity.leave.LeaveEditActivity;
import com.galtero.school.teacher.activity.zdj.mail.SearchDepartmentActivity;
import com.galtero.school.teacher.activity.zdj.teaching.TeachFileLookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens nothing in the app starts open by their Intent and do what their code does. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {

    @Test
    public void screensNothingStartsOpenByTheirIntent() {
        // Signing in first means the screens open with teacher1's login in place, and the home
        // activity is needed as the caller for LeaveDetailActivity.
        Activity home = signIn("teacher1", "123456");
        // Both screens expose tv_label, and clicking it must start SearchDepartmentActivity;
        // next() fails if a different activity was started.
        for (Class<? extends Activity> c : new Class[]{MailAvtivity.class, AuditingAvtivity.class}) {
            Activity a = start(c, new Intent(RuntimeEnvironment.getApplication(), c));
            click(a.findViewById(R.id.tv_label));
            next(a, SearchDepartmentActivity.class);
        }
        // LeaveEditActivity has no assertion, so the test only needs it to start and lay out
        // without throwing.
        start(LeaveEditActivity.class, new Intent(RuntimeEnvironment.getApplication(), LeaveEditActivity.class));
        LeaveDetailActivity.startActivity(home, "ta1");                     // teacher1's sent leave
        Activity leave = next(home, LeaveDetailActivity.class);
        // The leave's reason comes from the backend, so it is awaited before the approver line is
        // checked.
        waitFor(() -> texts(leave).contains("家中有事"));
        // texts() joins separate views with a newline, so this matches the approver's name and the
        // status shown one after the other.
        assertTrue(texts(leave).contains("李华老师\n审批中"));

        Activity look = start(TeachFileLookActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeachFileLookActivity.class).putExtra("fileUrl", "a.pdf"));
        assertTrue(texts(look).contains("文件预览"));
        // The back layout finishes the preview itself instead of starting anything.
        click(look.findViewById(R.id.layout_back));
        assertTrue(look.isFinishing());

        Activity books = start(QuestionnaireActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionnaireActivity.class));
        assertTrue(texts(books).contains("图书借阅"));
    }
}
