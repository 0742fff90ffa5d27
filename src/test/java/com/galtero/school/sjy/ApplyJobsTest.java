/*
 * Sends each kind of application from the 发起申请 shortcut as teacher1 and follows it to the chosen
 * approver's 待办事项. Each test opens the shortcut through Sjy.shortcut and fills a form with type()
 * and click(). It picks an approver by name with Sjy.chooseApprover, waits for the 添加成功 toast, and
 * then uses Sjy.waitingList with the approver's account to find the entry by title. The
 * applicant's name 张明 comes from teacher1's login, as the repair form shows, and 李华 and 王强 are the
 * people behind teacher2 and teacher3 in the seeded data. The text helper reads a TextView's
 * current text by view id.
 */
package com.galtero.school.sjy;

import static com.galtero.school.TestSupport.byText;
import static com.galtero.school.TestSupport.click;
import static com.galtero.school.TestSupport.idle;
import static com.galtero.school.TestSupport.lastToast;
import static com.galtero.school.TestSupport.texts;
import static com.galtero.school.TestSupport.type;
import static com.galtero.school.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.galtero.school.R;
import com.galtero.school.TestSupport;
import com.galtero.school.teacher.activity.sjy.activity.ApplyAvtivity;
import com.galtero.school.teacher.activity.sjy.activity.InfoAndLogisticsActivity;
import com.galtero.school.teacher.activity.sjy.activity.ItemRequestActivity;
import com.galtero.school.teacher.activity.sjy.activity.PurchaseActivity;
import com.galtero.school.teacher.activity.sjy.activity.PurchaseEditActivity;
import com.galtero.school.teacher.activity.sjy.activity.leave.LeaveActivity;
import com.galtero.school.teacher.activity.zdj.wait.WaitApprovalLogisticsActivity;
import com.galtero.school.teacher.activity.zdj.wait.WaitApprovalPurchaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/** Applications sent from 发起申请 reach the chosen approver's 待办事项. */
@RunWith(RobolectricTestRunner.class)
public class ApplyJobsTest {

    /**
     * Casts without checking, so an id that is not a TextView fails with ClassCastException.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void leaveWithDurationReachesApprover() {
        Activity home = TestSupport.signIn("teacher1", "123456");
        Activity apply = Sjy.shortcut(home, "发起申请", ApplyAvtivity.class);
        click(apply.findViewById(R.id.linear_leave));
        LeaveActivity leave = TestSupport.next(apply, LeaveActivity.class);

        // The click is inside the waited condition, so the type row is clicked again on each retry
        // until a shown dialog contains a NumberPicker.
        waitFor(() -> {
            click(leave.findViewById(R.id.ll_type));
            return org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                    && Sjy.find(d.getWindow().getDecorView(), android.widget.NumberPicker.class) != null);
        });
        // Option 1 of the picker is 病假, as the next assertion pins down.
        Sjy.pickOption(1);
        assertEquals("病假", text(leave, R.id.tv_type));

        // The start picker is confirmed without spinning, so its default of today morning is used.
        click(leave.findViewById(R.id.tv_leave_start));        // today, 上午
        click(leave.findViewById(R.id.tv_ok));
        click(leave.findViewById(R.id.tv_leave_end));
        Sjy.spin(leave.findViewById(R.id.wheel_day), 2);       // two days later, 下午
        Sjy.spin(leave.findViewById(R.id.wheel_hour), 1);
        click(leave.findViewById(R.id.tv_ok));
        String start = text(leave, R.id.tv_leave_start), end = text(leave, R.id.tv_leave_end);
        assertTrue(start, start.endsWith("上午"));
        assertTrue(end, end.endsWith("下午"));
        // The first ten characters are the yyyy-MM-dd date, so a start on day 5 and an end on day
        // 7 give a gap of 2 and the expected "3天". ChronoUnit also counts across a month end.
        long gap = ChronoUnit.DAYS.between(LocalDate.parse(start.substring(0, 10)), LocalDate.parse(end.substring(0, 10)));
        // The shown duration counts both end days, hence gap + 1.
        assertEquals((gap + 1) + "天", text(leave, R.id.tv_leave_day));

        type(leave.findViewById(R.id.et_reason), "家中有事");
        Sjy.chooseApprover(leave, "李华");
        click(leave.findViewById(R.id.btn_forleave));
        waitFor(() -> "添加成功".equals(lastToast()));

        Activity wait = Sjy.waitingList("teacher2", "张明提交的请假申请");
        // The waiting entry shows the type and the same inclusive day count on consecutive lines.
        assertTrue(texts(wait).contains("请假类型：病假\n请假时长：" + (gap + 1) + "天"));
        assertTrue(texts(wait).contains("审批中"));
    }

    @Test
    public void repairRequestReachesApprover() {
        Activity home = TestSupport.signIn("teacher1", "123456");
        Activity apply = Sjy.shortcut(home, "发起申请", ApplyAvtivity.class);
        click(apply.findViewById(R.id.linear_logistic));
        Activity form = TestSupport.next(apply, InfoAndLogisticsActivity.class);
        assertEquals("张明", text(form, R.id.tv_personname));
        type(form.findViewById(R.id.et_name), "教室灯管");
        type(form.findViewById(R.id.et_location), "302教室");
        type(form.findViewById(R.id.et_reason), "灯不亮");
        click(form.findViewById(R.id.btn_forleave));
        // A missing approver is refused at once with a toast, before anything is sent, so no wait
        // is needed.
        assertEquals("审批人不能为空", lastToast());
        Sjy.chooseApprover(form, "李华");
        click(form.findViewById(R.id.btn_forleave));
        waitFor(() -> "添加成功".equals(lastToast()));

        Activity wait = Sjy.waitingList("teacher2", "张明提交的后勤报修");
        assertTrue(texts(wait).contains("报修名称：教室灯管\n报修地点：302教室\n问题描述：灯不亮"));
        click(byText(wait, "张明提交的后勤报修"));
        Activity detail = TestSupport.next(wait, WaitApprovalLogisticsActivity.class);
        // The detail screen loads the applicant's data after it opens, so the phone number is
        // awaited.
        waitFor(() -> texts(detail).contains("13800000001"));         // the applicant's phone
    }

    @Test
    public void itemRequestAndPurchaseReachApprovers() {
        Activity home = TestSupport.signIn("teacher1", "123456");
        Activity apply = Sjy.shortcut(home, "发起申请", ApplyAvtivity.class);
        click(apply.findViewById(R.id.linear_goods));
        Activity goods = TestSupport.next(apply, ItemRequestActivity.class);
        type(goods.findViewById(R.id.et_name), "粉笔");
        type(goods.findViewById(R.id.et_num), "10");
        type(goods.findViewById(R.id.et_reason), "上课用");
        Sjy.chooseApprover(goods, "李华");
        click(goods.findViewById(R.id.btn_forleave));
        waitFor(() -> "添加成功".equals(lastToast()));

        // The goods form was submitted earlier, and the test goes back to the same apply screen
        // for the purchase form.
        click(apply.findViewById(R.id.linear_purchase));
        Activity buy = TestSupport.next(apply, PurchaseActivity.class);
        // Each row fills name, count and remark, and right_tv adds the row to the purchase list.
        for (String[] line : new String[][]{{"A4纸", "5", "包"}, {"墨盒", "2", "黑色"}}) {
            type(buy.findViewById(R.id.tv_name), line[0]);
            type(buy.findViewById(R.id.tv_num), line[1]);
            type(buy.findViewById(R.id.tv_remark), line[2]);
            click(buy.findViewById(R.id.right_tv));                // 添加商品
        }
        click(buy.findViewById(R.id.ll_detail));                   // 采购明细: one line deleted, one edited
        Activity edit = TestSupport.next(buy, PurchaseEditActivity.class);
        // In the edit screen a row is selected by its text before delete or edit acts on it: A4纸
        // is removed and 墨盒 is renamed to 硒鼓.
        click(byText(edit, "A4纸"));
        click(edit.findViewById(R.id.linear_delete));
        click(byText(edit, "墨盒"));
        click(edit.findViewById(R.id.linear_edit));
        type(edit.findViewById(R.id.et_name), "硒鼓");
        click(edit.findViewById(R.id.tv_ok));
        click(edit.findViewById(R.id.layout_right));
        // Robolectric does not hand the edit screen's result back by itself, so its result Intent
        // is fed to buy as the reply to the start Intent, and idle() lets buy handle it.
        shadowOf(buy).receiveResult(edit.getIntent(), Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        idle();
        Sjy.chooseApprover(buy, "王强");
        click(buy.findViewById(R.id.btn_forleave));
        waitFor(() -> "添加成功".equals(lastToast()));

        // The goods request went to 李华 (teacher2) and the purchase to 王强 (teacher3), so each is
        // looked up in its own account.
        Sjy.waitingList("teacher2", "张明提交的物品领用");
        Activity wait = Sjy.waitingList("teacher3", "张明提交的采购申请");
        // the approver's detail reads the goods lines from the attachment
        click(byText(wait, "张明提交的采购申请"));
        Activity detail = TestSupport.next(wait, WaitApprovalPurchaseActivity.class);
        waitFor(() -> texts(detail).contains("硒鼓"));
        // The deleted row must not reach the approver, so the purchase carried the edited list
        // rather than the rows as first typed.
        assertFalse(texts(detail).contains("A4纸"));
    }
}
