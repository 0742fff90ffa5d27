/*
 * Checks rules behind the teacher forms through their date wheels and the messages they show. Each
 * leave and schedule test opens a form, sets times with Sjy.spin on the wheel_* pickers and tv_ok,
 * then reads the result back from the form's TextViews or the last toast. The leave duration test
 * picks dates in next year. The shortcut test enters edit mode in 更多 and adds one more item.
 */
package com.galtero.school.sjy;

import static com.galtero.school.TestSupport.byText;
import static com.galtero.school.TestSupport.click;
import static com.galtero.school.TestSupport.lastToast;
import static com.galtero.school.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.galtero.school.R;
import com.galtero.school.TestSupport;
import com.galtero.school.teacher.activity.sjy.activity.ApplyAvtivity;
import com.galtero.school.teacher.activity.sjy.activity.MoreMenuActivity;
import com.galtero.school.teacher.activity.sjy.activity.leave.LeaveActivity;
import com.galtero.school.teacher.activity.zdj.schedule.AddScheduleActivity;
import com.galtero.school.teacher.activity.zdj.schedule.MyScheduleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** Rules the jobs rest on: the leave duration and order of its half-days, the schedule's time order, the shortcut limit. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Signs in as teacher1 and opens the leave form through 发起申请 and linear_leave. Every leave
     * test starts here.
     */
    static LeaveActivity leaveForm() {
        Activity home = TestSupport.signIn("teacher1", "123456");
        Activity apply = Sjy.shortcut(home, "发起申请", ApplyAvtivity.class);
        click(apply.findViewById(R.id.linear_leave));
        return TestSupport.next(apply, LeaveActivity.class);
    }

    /** In the open date pop: next year, the month and day rows from the first, the half-day row; then 确定. */
    static void pickNextYear(Activity a, int monthRow, int dayRow, int halfRow) {
        // The year wheel is turned one row to reach next year. The month and day counts only land
        // on the named date if those wheels start at their first row, so row 30 on the day wheel
        // is day 31.
        Sjy.spin(a.findViewById(R.id.wheel_year), 1);
        Sjy.spin(a.findViewById(R.id.wheel_month), monthRow);
        Sjy.spin(a.findViewById(R.id.wheel_day), dayRow);
        Sjy.spin(a.findViewById(R.id.wheel_hour), halfRow);
        click(a.findViewById(R.id.tv_ok));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void leaveDurationCountsHalfDaysAcrossAMonthEnd() {
        LeaveActivity leave = leaveForm();
        // The expected year is the current year plus one, matching the one-row turn of wheel_year.
        int y = LocalDate.now().getYear() + 1;
        click(leave.findViewById(R.id.tv_leave_start));
        pickNextYear(leave, 0, 30, 0);                                  // Jan 31 上午
        click(leave.findViewById(R.id.tv_leave_end));
        pickNextYear(leave, 1, 0, 1);                                   // Feb 1 下午
        assertEquals(y + "-01-31 上午", text(leave, R.id.tv_leave_start));
        assertEquals(y + "-02-01 下午", text(leave, R.id.tv_leave_end));
        // Jan 31 上午 through Feb 1 下午 covers four half-days: both halves of Jan 31 and both halves
        // of Feb 1. Four halves show as 2天, so the count carries across the month end.
        assertEquals("2天", text(leave, R.id.tv_leave_day));

        click(leave.findViewById(R.id.tv_leave_end));
        pickNextYear(leave, 1, 1, 0);                                   // Feb 2 上午
        // Moving the end to Feb 2 上午 adds one half-day, giving 4 + 1 = 5 halves, shown as 2.5天.
        assertEquals("2.5天", text(leave, R.id.tv_leave_day));
    }

    @Test
    public void leaveEndingBeforeItStartsIsRefused() {
        LeaveActivity leave = leaveForm();
        click(leave.findViewById(R.id.tv_leave_start));
        // The start picker opens on today, so only the half-day wheel is turned, one row to 下午.
        Sjy.spin(leave.findViewById(R.id.wheel_hour), 1);              // today 下午
        click(leave.findViewById(R.id.tv_ok));
        click(leave.findViewById(R.id.tv_leave_end));
        // Confirming the end picker untouched gives today 上午, half a day before the start.
        click(leave.findViewById(R.id.tv_ok));                          // today 上午
        assertEquals("结束时间不能小于开始时间", lastToast());
        // The refused end is cleared from the field rather than kept.
        assertEquals("", text(leave, R.id.tv_leave_end));
    }

    @Test
    public void scheduleEndingBeforeItStartsIsRefused() {
        Activity home = TestSupport.signIn("teacher1", "123456");
        click(byText(home, "我的"));
        waitFor(() -> byText(home, "我的日程") != null);
        click(byText(home, "我的日程"));
        Activity cal = TestSupport.next(home, MyScheduleActivity.class);
        click(cal.findViewById(R.id.layout_right));
        AddScheduleActivity add = TestSupport.next(cal, AddScheduleActivity.class);
        click(add.findViewById(R.id.ll_schedule_start));
        // One row on the hour wheel from its 00 start gives 01:00.
        Sjy.spin(add.findViewById(R.id.wheel_hour), 1);               // today 01:00
        click(add.findViewById(R.id.tv_ok));
        click(add.findViewById(R.id.ll_schedule_end));
        click(add.findViewById(R.id.tv_ok));                          // today 00:00
        assertEquals("结束时间不能小于开始时间", lastToast());
        assertEquals("", text(add, R.id.tv_schedule_end));
        click(add.findViewById(R.id.ll_schedule_start));
        // If the refused 00:00 end had been kept, a new start of 02:00 would fall after it and be
        // refused as well. The accepted start shows the end was dropped.
        Sjy.spin(add.findViewById(R.id.wheel_hour), 2);               // the refused end is not kept to compare with
        click(add.findViewById(R.id.tv_ok));
        assertTrue(text(add, R.id.tv_schedule_start).endsWith(" 02:00"));
    }

    @Test
    public void homeShowsAtMostSevenShortcuts() {
        Activity home = TestSupport.signIn("teacher1", "123456");
        MoreMenuActivity more = Sjy.shortcut(home, "更多", MoreMenuActivity.class);
        waitFor(() -> byText(more, "场馆预约") != null);
        // Outside edit mode a tap on an item does nothing, so no toast is expected yet.
        click(byText(more, "场馆预约"));                                // not editing: nothing happens
        // layout_right switches the menu into edit mode, where a tap adds the item.
        click(more.findViewById(R.id.layout_right));
        click(byText(more, "场馆预约"));
        // This toast is expected on the very first addition, so teacher1's home must already be
        // full.
        assertEquals("最多只可添加7个条目", lastToast());
    }
}
