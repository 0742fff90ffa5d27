package com.galtero.school.teacher;

import static com.galtero.school.TestSupport.byText;
import static com.galtero.school.TestSupport.click;
import static com.galtero.school.TestSupport.texts;
import static com.galtero.school.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtero.school.R;
import com.galtero.school.TestSupport;
import com.galtero.school.teacher.activity.zdj.wait.GiveMeActivity;
import com.galtero.school.teacher.activity.zdj.wait.MyApplyActivity;
import com.galtero.school.teacher.activity.zdj.wait.MyWaitActivity;
import com.galtero.school.teacher.activity.zdj.wait.WaitApprovalTeacherActivity;
import com.galtero.school.teacher.activity.zdj.wait.WaitApprovalGoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J20: what I sent, by status, and what was copied to me (seed: ta1 pending, ta2 passed, ta3 copied to teacher1). */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationsTest {

    /** Whether a view with the text is within the screen (pages beside the current one are laid out off it). */
    static boolean onScreen(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v.getGlobalVisibleRect(new Rect());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (onScreen(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void sentByStatusAndCopiedToMe() {
        Activity home = TestSupport.signIn("teacher1", "123456");
        waitFor(() -> "1".equals(((TextView) home.findViewById(R.id.tv_sq)).getText().toString())
                && "1".equals(((TextView) home.findViewById(R.id.tv_cs)).getText().toString()));

        click(home.findViewById(R.id.ll_apply));
        Activity sent = TestSupport.next(home, MyApplyActivity.class);
        waitFor(() -> texts(sent).contains("请假类型：事假"));
        assertTrue(texts(sent).contains("审批中"));
        assertFalse(texts(sent).contains("后勤报修"));
        click(byText(sent, "已通过"));
        waitFor(() -> texts(sent).contains("后勤报修"));
        assertTrue(texts(sent).contains("报修名称：教室灯管"));

        click(home.findViewById(R.id.ll_give_me));
        Activity copied = TestSupport.next(home, GiveMeActivity.class);
        waitFor(() -> texts(copied).contains("李华提交的物品领用"));
        click(byText(copied, "李华提交的物品领用"));
        Activity detail = TestSupport.next(copied, WaitApprovalGoodsActivity.class);
        waitFor(() -> texts(detail).contains("粉笔"));
        detail.onBackPressed();
        // the copy is read now: it leaves the unread tab and shows under 已读
        waitFor(() -> !onScreen(copied.getWindow().getDecorView(), "李华提交的物品领用"));
        click(byText(copied, "已读"));
        waitFor(() -> onScreen(copied.getWindow().getDecorView(), "李华提交的物品领用"));
        assertEquals("1", TestSupport.backend().store.find("applies", "id", "ta3").getJSONArray("approverList").getJSONObject(1).getString("read"));
    }

    // ---- faults the lists rest on ----

    @Test
    public void approvingTheLastWaitingItemEmptiesTheWaitingList() {
        Activity home = TestSupport.signIn("teacher2", "123456");
        click(home.findViewById(R.id.ll_wait));
        Activity wait = TestSupport.next(home, MyWaitActivity.class);
        waitFor(() -> onScreen(wait.getWindow().getDecorView(), "张明提交的请假申请"));
        click(byText(wait, "张明提交的请假申请"));
        Activity detail = TestSupport.next(wait, WaitApprovalTeacherActivity.class);
        waitFor(() -> detail.findViewById(R.id.tv_agree_finish).isShown());
        click(detail.findViewById(R.id.tv_agree_finish));
        waitFor(() -> "2".equals(TestSupport.backend().store.find("applies", "id", "ta1").getString("status")));
        waitFor(() -> !onScreen(wait.getWindow().getDecorView(), "张明提交的请假申请"));
    }
}
