/*
 * Drives the teacher app under Robolectric through adding a one-off personal schedule entry that
 * starts today. It then checks that the entry shows on the calendar screen it was added from, and
 * again on the home after a second sign-in as the same teacher.
 */
package com.galtero.school.zdj;

import static com.galtero.school.TestSupport.click;
import static com.galtero.school.TestSupport.next;
import static com.galtero.school.TestSupport.signIn;
import static com.galtero.school.TestSupport.tap;
import static com.galtero.school.TestSupport.type;
import static com.galtero.school.TestSupport.waitFor;
import static com.galtero.school.zdj.Zdj.see;
import static com.galtero.school.zdj.Zdj.signInAs;
import static com.galtero.school.zdj.Zdj.tab;
import static com.galtero.school.zdj.Zdj.toasted;
import static com.galtero.school.zdj.Zdj.tapId;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtero.school.R;
import com.galtero.school.teacher.activity.zdj.schedule.AddScheduleActivity;
import com.galtero.school.teacher.activity.zdj.schedule.MyScheduleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A schedule added for today shows on today's calendar page and on the home. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @Test
    public void scheduleAddedForTodayShowsOnTheCalendarAndTheHome() {
        Activity home = signIn("teacher1", "123456");
        tab(home, "我的");
        tap(home, "我的日程");
        MyScheduleActivity cal = next(home, MyScheduleActivity.class);
        // next() expects this click on the calendar's right-hand header area to have started
        // AddScheduleActivity, and fails the test otherwise.
        click(cal.findViewById(R.id.layout_right));
        AddScheduleActivity add = next(cal, AddScheduleActivity.class);
        click(add.findViewById(R.id.ll_schedule_type));
        tap(add, "个人事项");
        // Each picker is confirmed with its default value through tapId, which taps the newest
        // shown tv_ok because earlier popups can leave hidden copies behind.
        click(add.findViewById(R.id.ll_schedule_start));
        tapId(add, R.id.tv_ok);          // today 00:00
        click(add.findViewById(R.id.ll_schedule_end));
        tapId(add, R.id.tv_ok);
        click(add.findViewById(R.id.ll_schedule_repeat));
        tap(add, "不重复");
        type(add.findViewById(R.id.et_schedule_matter), "准备公开课");
        click(add.findViewById(R.id.tv_schedule_commit));
        // Blocking until the add screen finishes means the commit has completed before the toast
        // and the calendar are checked.
        waitFor(add::isFinishing);
        assertTrue(toasted("添加成功"));
        // cal is the calendar activity still open beneath the add screen, so it must show the new
        // matter without being reopened.
        see(cal, "准备公开课");

        // signInAs drops the auto-login flag and any pending started activities, so this sign-in
        // yields a new home, and the matter must show there too.
        Activity again = signInAs("teacher1");
        see(again, "准备公开课");
    }
}
