/*
 * Drives the teacher app through opening and acknowledging a lesson-attendance booking. A booking
 * record is seeded into the store, the teacher it names signs in and walks from the 我的 tab to the
 * booking list, then to the detail screen, which must show the class, subject and attend date. A
 * second booking is stored before the acknowledgement, so the list can only show it afterwards if
 * acknowledging reloads it. The status read back from the same JSONObject shows that the app
 * changed the stored record itself.
 */
package com.galtero.school.zdj;

import static com.galtero.school.TestSupport.click;
import static com.galtero.school.TestSupport.next;
import static com.galtero.school.TestSupport.signIn;
import static com.galtero.school.TestSupport.tap;
import static com.galtero.school.TestSupport.waitFor;
import static com.galtero.school.zdj.Zdj.see;
import static com.galtero.school.zdj.Zdj.store;
import static com.galtero.school.zdj.Zdj.tab;
import static com.galtero.school.zdj.Zdj.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.galtero.school.R;
import com.galtero.school.teacher.activity.zdj.mine.AttendClassActivity;
import com.galtero.school.teacher.activity.zdj.mine.AttendClassDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A colleague's booking to attend my lesson is opened and acknowledged. */
@RunWith(RobolectricTestRunner.class)
public class AttendClassTest {

    @Test
    public void bookingIsOpenedAndAcknowledged() {
        // teacherBy t1 is the id of the account signed in below, and createBy t2 is the colleague
        // who booked; status "1" is the value the acknowledgement must change.
        JSONObject l = JSONObject.parseObject("{\"createBy\":\"t2\",\"createName\":\"李华\",\"createPhoto\":\"\","
                + "\"createOffice\":\"教务处\",\"teacherBy\":\"t1\",\"teacherName\":\"张明\",\"attendPhoto\":\"\","
                + "\"attendOffice\":\"教务处\",\"approver\":\"\",\"attendClass\":\"一年级1班\",\"subject\":\"语文\","
                + "\"attendDate\":\"2025-12-18\",\"sections\":\"3\",\"status\":\"1\",\"createDate\":\"2025-12-17 10:00:00\"}");
        // Inserted before sign-in so the list holds the booking when it first loads.
        store().insert("lectures", l);
        Activity home = signIn("teacher1", "123456");
        tab(home, "我的");
        tap(home, "听课预约");
        AttendClassActivity list = next(home, AttendClassActivity.class);
        // The row text is the booking's createName followed by 提交的听课预约.
        tap(list, "李华提交的听课预约");
        AttendClassDetailActivity d = next(list, AttendClassDetailActivity.class);
        see(d, "一年级1班");
        see(d, "语文");
        see(d, "2025-12-18");
        // The copy keeps the class, subject and date; insert evidently put an id on l, so the copy
        // drops it to be stored as a separate record.
        JSONObject later = (JSONObject) l.clone();
        later.remove("id");
        later.put("createBy", "t3");
        later.put("createName", "王强");
        store().insert("lectures", later);
        click(d.findViewById(R.id.tv_know));
        // The detail screen closes itself once the acknowledgement has been handled, so waiting
        // for it keeps the toast and status checks from running early.
        waitFor(d::isFinishing);
        assertTrue(toasted("操作成功"));
        // Checked on l, the object that was inserted, not on a fresh lookup.
        assertEquals("2", l.getString("status"));
        // the acknowledgement refreshes the lists (a booking made meanwhile shows up)
        see(list, "王强提交的听课预约");
    }
}
