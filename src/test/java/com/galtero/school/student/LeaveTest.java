/*
 * Exercises the student leave slip against the test backend. A slip is asked through
 * AskForLeaveActivity, checked in the backend's store, listed in ElecLeaveListActivity and then
 * withdrawn. Times are set either by confirming a picker unchanged, which gives today 0:00, or by
 * tapping the lowest row of a wheel to move it. The other two tests check the form's refusals: a
 * submit with no start, an end minutes before the start, and an end today after a start in next
 * year.
 */
package com.galtero.school.student;

import static com.galtero.school.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galtero.school.R;
import com.galtero.school.student.activity.index.StudentIndexActivity;
import com.galtero.school.student.activity.leave.AskForLeaveActivity;
import com.galtero.school.student.activity.leave.ElecLeaveListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import backend.Backend;

/** A parent asks leave for the student; it reaches the head teacher, lists as pending and can be withdrawn. */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {

    /**
     * Confirms the picker unchanged, so the field gets today at 0:00. Called for both fields, it
     * gives equal start and end.
     */
    private static void pick(Activity a, int field) {
        click(a.findViewById(field));
        click(a.findViewById(R.id.tv_ok));          // the picker opens on today, 0:00
    }

    /** Taps the lowest row of a wheel, which turns the wheel down to it (the last item when it has fewer). */
    private static void tapLowest(View wheel) {
        // A down and an up at the same point, one pixel above the bottom, is a tap rather than a
        // drag, so the wheel turns to the tapped row. The idle call lets it settle.
        long t = SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() - 1;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static ElecLeaveListActivity openList(StudentIndexActivity home) {
        click(home.findViewById(R.id.linear_eslip));
        ElecLeaveListActivity list = next(home, ElecLeaveListActivity.class);
        // The list loads in the background, and idling lets that work run before the caller reads
        // the screen.
        idle();
        return list;
    }

    @Test
    public void askedLeaveReachesHeadTeacherAndCanBeWithdrawn() {
        // The backend handle lets the test read the stored slip directly, alongside what the
        // screens show.
        Backend b = backend();
        StudentIndexActivity home = signIn("student1", "123456");
        ElecLeaveListActivity list = openList(home);
        click(byText(list, "请假"));                               // the word on btn_forleave
        AskForLeaveActivity ask = next(list, AskForLeaveActivity.class);
        // The form fills in the class's head teacher itself. The wait makes sure it has done so
        // before the fields are set and the form is submitted.
        waitFor(() -> texts(ask).contains("张明"));               // the head teacher of the class
        pick(ask, R.id.tv_leave_start);
        pick(ask, R.id.tv_leave_end);
        type(ask.findViewById(R.id.et_reason), "家中有事请假一天");
        click(byText(ask, "提交"));
        // Success means the 添加成功 toast followed by the form closing itself.
        waitFor(() -> "添加成功".equals(lastToast()));
        waitFor(ask::isFinishing);

        // Searching by the typed reason isolates this slip. Exactly one must exist, addressed to
        // approver t1 with status 1.
        List<JSONObject> mine = b.store.where("studentLeaves", "leaveCause", "家中有事请假一天");
        assertEquals(1, mine.size());
        assertEquals("t1", mine.get(0).getString("approverId"));
        assertEquals("1", mine.get(0).getString("status"));

        // The list is opened again so it loads afresh with the new slip.
        ElecLeaveListActivity again = openList(home);
        waitFor(() -> texts(again).contains("刘小明的请假条"));
        // The listed start time must match the stored startTime string exactly.
        assertTrue(texts(again).contains("开始时间：" + mine.get(0).getString("startTime")));
        assertFalse(texts(again).contains("2025-05-06 08:00"));  // student2's slip of the same class

        click(byText(again, "刘小明的请假条"));
        AskForLeaveActivity view = next(again, AskForLeaveActivity.class);
        assertTrue(texts(view).contains("家中有事请假一天"));
        click(byText(view, "撤销请假"));
        waitFor(() -> "操作成功".equals(lastToast()));
        // The withdrawal must leave the slip's stored status at 4, read from the object where()
        // returned earlier.
        assertEquals("4", mine.get(0).getString("status"));
    }

    @Test
    public void anEmptyFormOrAnEndMinutesBeforeTheStartIsRefused() {
        StudentIndexActivity home = signIn("student2", "123456");
        ElecLeaveListActivity list = openList(home);
        click(list.findViewById(R.id.btn_forleave));
        AskForLeaveActivity ask = next(list, AskForLeaveActivity.class);
        click(byText(ask, "提交"));
        // With nothing filled in, the first check made is for the start time.
        assertEquals("请选择开始时间", lastToast());
        click(ask.findViewById(R.id.tv_leave_start));
        // Only the minutes wheel moves, so the start is today, a few minutes after 0:00.
        tapLowest(ask.findViewById(R.id.wheel_minutes));          // today, a few minutes past 0:00
        click(ask.findViewById(R.id.tv_ok));
        pick(ask, R.id.tv_leave_end);                              // today 0:00
        // An end of today 0:00 falls those minutes before the start, so it is refused and the
        // field stays empty.
        assertEquals("结束时间不能小于开始时间", lastToast());
        assertEquals("", ((TextView) ask.findViewById(R.id.tv_leave_end)).getText().toString());
    }

    @Test
    public void pickingNextYearGivesTheMonthAndDayTheWheelsShowAndAnEarlierEndIsRefused() {
        StudentIndexActivity home = signIn("student1", "123456");
        ElecLeaveListActivity list = openList(home);
        click(list.findViewById(R.id.btn_forleave));
        AskForLeaveActivity ask = next(list, AskForLeaveActivity.class);
        click(ask.findViewById(R.id.tv_leave_start));
        tapLowest(ask.findViewById(R.id.wheel_year));            // next year: its month list starts at 1月
        click(ask.findViewById(R.id.tv_ok));
        // The expected start is January 1 of next year at 00:00, with the year built from
        // Calendar.
        int next = Calendar.getInstance().get(Calendar.YEAR) + 1;
        assertEquals(next + "-01-01 00:00", ((TextView) ask.findViewById(R.id.tv_leave_start)).getText().toString());
        pick(ask, R.id.tv_leave_end);                              // today, before the start
        assertEquals("结束时间不能小于开始时间", lastToast());
        assertEquals("", ((TextView) ask.findViewById(R.id.tv_leave_end)).getText().toString());
    }
}
