/*
 * Answers questionnaires in QuestionnaireDetailActivity, opened from QuestionnaireActivity through
 * WordActivity's linear_wjdc. Options are chosen by tapping their text, pages are turned with 下一题,
 * and layout_right submits. The tests check the page counter, the refusals for an unanswered page
 * or an incomplete questionnaire, and submission from the last or only page. They also check that
 * the detail screen still answers after it is recreated.
 */
package com.galtero.school.student;

import static com.galtero.school.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.galtero.school.R;
import com.galtero.school.student.activity.index.StudentIndexActivity;
import com.galtero.school.student.activity.move.WordActivity;
import com.galtero.school.student.activity.questionnaire.QuestionnaireActivity;
import com.galtero.school.student.activity.questionnaire.QuestionnaireDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A questionnaire answered page by page and submitted shows as done; its rules and errors. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    /**
     * Returns the list only once 校园安全问卷 shows, so callers can tap a title straight away.
     */
    private static QuestionnaireActivity list(String account) {
        StudentIndexActivity home = signIn(account, "123456");
        click(home.findViewById(R.id.linear_hdtd));
        WordActivity word = next(home, WordActivity.class);
        click(word.findViewById(R.id.linear_wjdc));
        QuestionnaireActivity list = next(word, QuestionnaireActivity.class);
        waitFor(() -> texts(list).contains("校园安全问卷"));
        return list;
    }

    /**
     * Waits for the first question, so callers can answer at once.
     */
    private static QuestionnaireDetailActivity open(QuestionnaireActivity list, String title, String firstQuestion) {
        click(byText(list, title));
        QuestionnaireDetailActivity detail = next(list, QuestionnaireDetailActivity.class);
        waitFor(() -> texts(detail).contains(firstQuestion));
        return detail;
    }

    @Test
    public void answeredQuestionByQuestionThenShownAsDone() {
        QuestionnaireActivity list = list("student1");
        QuestionnaireDetailActivity q = open(list, "校园安全问卷", "上学路上是否遵守交通规则？");
        // The counter shows page and total, here the first of two questions.
        assertTrue(texts(q).contains("1/2"));
        click(byText(q, "下一题"));
        // Turning the page with no option chosen shows a dialog, not a toast. It is dismissed so
        // later taps reach the screen.
        assertTrue(latestDialog() != null && texts(latestDialog()).contains("请先进行选项选择！"));
        latestDialog().dismiss();

        tap(q, "总是遵守");
        click(byText(q, "下一题"));
        waitFor(() -> texts(q).contains("2/2"));
        // Tapping a multiple-choice option twice selects it and then clears it, leaving page two
        // unanswered.
        tap(q, "防火");                                    // multiple choice: chosen, then removed
        tap(q, "防火");
        click(q.findViewById(R.id.layout_right));
        // Submitting with an unanswered page is refused with this toast.
        assertEquals("请先完成调查问卷", lastToast());

        tap(q, "防溺水");
        tap(q, "防触电");
        click(q.findViewById(R.id.layout_right));
        waitFor(() -> "提交成功".equals(lastToast()));
        // The list, still alive under the detail screen, must refresh to show the questionnaire as
        // taken.
        waitFor(() -> texts(list).contains("已参与"));
    }

    @Test
    public void aQuestionStaysAnswerableAfterTheScreenIsRecreated() {
        QuestionnaireActivity list = list("student1");
        click(byText(list, "校园安全问卷"));
        // The detail screen is built by hand from the intent the list started, so the controller
        // can recreate it later.
        ActivityController<QuestionnaireDetailActivity> c = Robolectric.buildActivity(QuestionnaireDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        waitFor(() -> texts(c.get()).contains("上学路上是否遵守交通规则？"));
        // After recreation c.get() returns the new instance, and only that instance is used from
        // here on.
        c.recreate();                                       // e.g. turned to landscape
        QuestionnaireDetailActivity q = c.get();
        waitFor(() -> texts(q).contains("上学路上是否遵守交通规则？"));
        tap(q, "总是遵守");
        click(byText(q, "下一题"));
        waitFor(() -> texts(q).contains("2/2"));
    }

    @Test
    public void aOneQuestionQuestionnaireIsSubmittedFromItsOnlyPage() {
        QuestionnaireActivity list = list("student2");
        QuestionnaireDetailActivity q = open(list, "食堂满意度调查", "你对食堂饭菜满意吗？");
        tap(q, "满意");
        // With one question, the only page is also the last, and submitting from it needs no page
        // turn.
        click(q.findViewById(R.id.layout_right));
        waitFor(() -> "提交成功".equals(lastToast()));
    }
}
