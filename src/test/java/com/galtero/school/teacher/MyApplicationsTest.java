/*
 * Signs in as teacher1 and checks the applications the teacher sent, split by status tab, and
 * those copied to the teacher, using the seeded applies rows. The page helper reads one tab's
 * texts by collecting the fragments that have a view. The test waits for the home's sent and
 * copied counters and then opens each list. After the copied request is viewed, it must move from
 * the unread tab to the read tab, and the store must mark it read.
 */
package com.galtero.school.teacher;

import static com.galtero.school.TestSupport.byText;
import static com.galtero.school.TestSupport.click;
import static com.galtero.school.TestSupport.texts;
import static com.galtero.school.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galtero.school.R;
import com.galtero.school.TestSupport;
import com.galtero.school.teacher.activity.sjy.activity.ApplyInfoActivity;
import com.galtero.school.teacher.activity.zdj.wait.GiveMeActivity;
import com.galtero.school.teacher.activity.zdj.wait.MyApplyActivity;
import com.galtero.school.teacher.activity.zdj.wait.WaitApprovalGoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** What I sent, by status, and what was copied to me (seed: ta1 pending, ta2 passed, ta3 copied to teacher1). */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationsTest {

    /** The texts of the tab page (the pager adds its pages' fragments in tab order). */
    static String page(Activity a, int tab) {
        // Only fragments with a created view are kept, so a tab index counts pages with views in
        // the manager's order; an index past that count makes get throw.
        List<Fragment> pages = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.getView() != null) pages.add(f);
        }
        return texts(pages.get(tab).getView());
    }

    @Test
    public void sentByStatusAndCopiedToMe() {
        Activity home = TestSupport.signIn("teacher1", "123456");
        // Both counters must read 1: one pending sent application and one copied to teacher1.
        waitFor(() -> "1".equals(((TextView) home.findViewById(R.id.tv_sq)).getText().toString())
                && "1".equals(((TextView) home.findViewById(R.id.tv_cs)).getText().toString()));

        click(home.findViewById(R.id.ll_apply));
        Activity sent = TestSupport.next(home, MyApplyActivity.class);
        waitFor(() -> page(sent, 0).contains("请假类型：事假"));
        // The trailing newline matches the type text as a whole line of the first page.
        assertTrue(page(sent, 0).contains("请假申请\n"));
        assertFalse(page(sent, 0).contains("后勤报修"));
        click(byText(sent, "已通过"));
        waitFor(() -> page(sent, 1).contains("后勤报修"));
        assertTrue(page(sent, 1).contains("报修名称：教室灯管"));
        assertTrue(page(sent, 1).contains("通过"));

        click(home.findViewById(R.id.ll_give_me));
        Activity copied = TestSupport.next(home, GiveMeActivity.class);
        waitFor(() -> texts(copied).contains("李华提交的物品领用"));
        click(byText(copied, "李华提交的物品领用"));
        Activity detail = TestSupport.next(copied, WaitApprovalGoodsActivity.class);
        waitFor(() -> texts(detail).contains("粉笔"));
        detail.onBackPressed();
        // the copy is read now: it leaves the unread tab and shows under 已读
        waitFor(() -> !page(copied, 0).contains("李华提交的物品领用"));
        click(byText(copied, "已读"));
        waitFor(() -> page(copied, 1).contains("李华提交的物品领用"));
        // The second approverList entry of ta3 now has read set to 1 in the store.
        assertEquals("1", TestSupport.backend().store.find("applies", "id", "ta3").getJSONArray("approverList").getJSONObject(1).getString("read"));

        click(byText(home, "我的待办"));                       // its recruiting lists have no endpoint: empty tabs
        Activity todo = TestSupport.next(home, ApplyInfoActivity.class);
        assertTrue(texts(todo).contains("待办\n发起\n抄送我的"));
    }
}
