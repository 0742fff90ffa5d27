/*
 * Head-teacher jobs for teacher1: approving a seeded leave slip, recording a pupil's absence, a
 * morning check with one absent pupil, and the attendance screen with its calendar marks. The
 * approval and absence tests open their screens straight from the test and check the result
 * through the 学生请假 filter of the waiting list. The morning check runs from the list through the
 * add form and the absence form, and checks the counts the list reloads. The attendance test
 * writes clock-in records straight into the backend store before signing in, so the screen reads
 * them when it opens.
 */
package com.galtero.school.sjy;

import static com.galtero.school.TestSupport.byText;
import static com.galtero.school.TestSupport.click;
import static com.galtero.school.TestSupport.lastToast;
import static com.galtero.school.TestSupport.texts;
import static com.galtero.school.TestSupport.type;
import static com.galtero.school.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galtero.school.R;
import com.galtero.school.TestSupport;
import com.galtero.school.teacher.activity.sjy.activity.AbsentActivity;
import com.galtero.school.teacher.activity.sjy.activity.ApprovalActivity;
import com.galtero.school.teacher.activity.sjy.activity.AttendanceActivity;
import com.galtero.school.teacher.activity.sjy.activity.ma.AddAbsenceActivity;
import com.galtero.school.teacher.activity.sjy.activity.ma.AddMorningAspectActivity;
import com.galtero.school.teacher.activity.sjy.activity.ma.ChooseStudentActivity;
import com.galtero.school.teacher.activity.sjy.activity.ma.MorningAspectActivity;
import com.galtero.school.teacher.model.ElecLeaveModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import backend.Store;

/** Head-teacher approval of a leave slip and absence, morning check, attendance calendar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ClassJobsTest {

    @Test
    public void headTeacherApprovesLeaveSlip() {
        TestSupport.signIn("teacher1", "123456");
        // Only the id is set; the approval screen works on the seeded slip sl1 through that id.
        ElecLeaveModel.DataBean slip = new ElecLeaveModel.DataBean();
        slip.setId("sl1");                                             // 陈小红's pending slip (seed)
        ApprovalActivity approval = TestSupport.start(ApprovalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApprovalActivity.class).putExtra("bean", slip));
        click(byText(approval, "同意"));
        waitFor(() -> "操作成功".equals(lastToast()));

        // The waiting list is opened for teacher1, the one who approved.
        Activity wait = Sjy.waitingList("teacher1", "正在待办");
        // The filters are switched to 学生请假 and 待办完成, so the handled slip shows with 通过.
        click(wait.findViewById(R.id.layout_right));
        click(byText(wait, "学生请假"));
        click(byText(wait, "待办完成"));
        waitFor(() -> texts(wait).contains("陈小红") && texts(wait).contains("通过"));
    }

    @Test
    public void absenceIsRecordedAndListedForTheHeadTeacher() {
        Activity home = TestSupport.signIn("teacher1", "123456");
        AbsentActivity.startActivity(home, null);                      // nothing in the app starts it
        AbsentActivity absent = TestSupport.next(home, AbsentActivity.class);
        click(absent.findViewById(R.id.tv_name));
        ChooseStudentActivity pupils = TestSupport.next(absent, ChooseStudentActivity.class);
        waitFor(() -> byText(pupils, "刘小明") != null);
        click(byText(pupils, "刘小明"));
        // The pupil chosen in ChooseStudentActivity comes back to tv_name after that screen
        // closes, so it is awaited.
        waitFor(() -> "刘小明".equals(((TextView) absent.findViewById(R.id.tv_name)).getText().toString()));
        click(absent.findViewById(R.id.tv_type));
        click(byText(absent, "旷课"));
        type(absent.findViewById(R.id.et_reason), "未到校");
        click(absent.findViewById(R.id.btn_forleave));                 // 提交
        waitFor(() -> "添加成功".equals(lastToast()));

        Activity wait = Sjy.waitingList("teacher1", "正在待办");
        click(wait.findViewById(R.id.layout_right));
        click(byText(wait, "学生请假"));
        waitFor(() -> texts(wait).contains("刘小明提交的请假申请"));
        // The listed reason is the absence type and the typed text, joined by "，".
        assertTrue(texts(wait).contains("请假事由：旷课，未到校"));
    }

    @Test
    public void morningCheckWithAbsentPupilIsSavedAndListed() {
        Activity home = TestSupport.signIn("teacher1", "123456");
        MorningAspectActivity list = Sjy.shortcut(home, "晨午检", MorningAspectActivity.class);
        click(list.findViewById(R.id.iv_add));
        AddMorningAspectActivity add = TestSupport.next(list, AddMorningAspectActivity.class);
        // The class and the count below are filled after loading, so the class name is awaited
        // first.
        waitFor(() -> "一年级1班".equals(((TextView) add.findViewById(R.id.tv_ama_class)).getText().toString()));
        assertEquals("2", ((TextView) add.findViewById(R.id.tv_ama_yd)).getText().toString());
        click(add.findViewById(R.id.tv_ama_date));
        // The date picker is confirmed at its default.
        click(add.findViewById(R.id.tv_ok));
        click(add.findViewById(R.id.tv_ama_type));
        click(byText(add, "晨检"));

        click(add.findViewById(R.id.tv_ama_qqdj));
        AddAbsenceActivity absence = TestSupport.next(add, AddAbsenceActivity.class);
        click(absence.findViewById(R.id.ll_aa_student));
        ChooseStudentActivity pupils = TestSupport.next(absence, ChooseStudentActivity.class);
        waitFor(() -> byText(pupils, "陈小红") != null);
        click(byText(pupils, "陈小红"));
        waitFor(() -> "陈小红".equals(((TextView) absence.findViewById(R.id.tv_aa_student_name)).getText().toString()));
        click(absence.findViewById(R.id.ll_aa_type));
        click(byText(absence, "病假"));
        type(absence.findViewById(R.id.et_aa_info), "发烧");
        // right_tv saves the absence entry, and tv_ama_commit on the absence screen returns it, so
        // the pupil then appears on the add form.
        click(absence.findViewById(R.id.right_tv));                    // 保存
        click(absence.findViewById(R.id.tv_ama_commit));
        waitFor(() -> texts(add).contains("陈小红"));

        // One pupil on leave and one count of 1 are typed by hand; together with the loaded 2 they
        // are what the list shows after the reload.
        type(add.findViewById(R.id.et_ama_qj), "1");
        type(add.findViewById(R.id.et_ama_sd), "1");
        click(add.findViewById(R.id.tv_ama_commit));
        waitFor(() -> "添加成功".equals(lastToast()));
        // the overview reloads ("1003") with the counts and the absent pupil
        waitFor(() -> texts(list).contains("陈小红"));
        // The list shows the loaded count 2 and both typed counts of 1.
        assertEquals("2", ((TextView) list.findViewById(R.id.tv_ma_yd)).getText().toString());
        assertEquals("1", ((TextView) list.findViewById(R.id.tv_ma_sd)).getText().toString());
        assertEquals("1", ((TextView) list.findViewById(R.id.tv_ma_qj)).getText().toString());

        click(list.findViewById(R.id.iv_add));                           // an earlier day is offered and taken
        AddMorningAspectActivity again = TestSupport.next(list, AddMorningAspectActivity.class);
        click(again.findViewById(R.id.tv_ama_date));
        // The month wheel is moved one row back.
        Sjy.spin(again.findViewById(R.id.wheel_month), -1);              // a month back (January stays)
        click(again.findViewById(R.id.tv_ok));
        LocalDate now = LocalDate.now();
        // The expected date goes back one month, so a March date becomes the same day of February;
        // in January minusMonths(0) keeps the date, as the picker does.
        assertEquals(now.minusMonths(now.getMonthValue() > 1 ? 1 : 0).toString(),
                ((TextView) again.findViewById(R.id.tv_ama_date)).getText().toString());
    }

    @Test
    public void attendanceMonthMarksAndDayRecords() {
        Store s = TestSupport.backend().store;
        String today = LocalDate.now().toString();
        // amOrPm "1" is the morning clock-in at 07:55 and "2" the evening one at 17:10, both with
        // status "1" and the same area.
        for (String[] r : new String[][]{{"1", today + " 07:55:00"}, {"2", today + " 17:10:00"}}) {
            JSONObject rec = new JSONObject();                        // clock-ins as the home's clock button records them
            rec.put("userId", "t1");
            rec.put("amOrPm", r[0]);
            rec.put("clockTime", r[1]);
            rec.put("status", "1");
            rec.put("remark", "");
            rec.put("attendArea", "学校正门");
            s.insert("attendRecords", rec);
        }
        // Sign-in comes after the inserts, so the attendance screen reads both records when it
        // opens.
        Activity home = TestSupport.signIn("teacher1", "123456");
        AttendanceActivity att = Sjy.shortcut(home, "我的考勤", AttendanceActivity.class);
        waitFor(() -> "07:55:00".equals(((TextView) att.findViewById(R.id.tv_start_time)).getText().toString()));
        assertEquals("17:10:00", ((TextView) att.findViewById(R.id.tv_end_time)).getText().toString());
        // Status "1" is shown as 正常.
        assertEquals("正常", ((TextView) att.findViewById(R.id.tv_start_status)).getText().toString());
        assertEquals("学校正门", ((TextView) att.findViewById(R.id.tv_start_address)).getText().toString());

        // the month's marks are there when the screen opens
        View calendar = att.findViewById(R.id.calendarView);
        // Today's cell in the calendar is found by its day number as text.
        String day = String.valueOf(LocalDate.now().getDayOfMonth());
        int blue = att.getResources().getColor(R.color.blue);
        // A marked day has a GradientDrawable background in the app's blue; getColor() returns a
        // ColorStateList, so its default colour is compared.
        waitFor(() -> byText(calendar, day).getBackground() instanceof GradientDrawable
                && ((GradientDrawable) byText(calendar, day).getBackground()).getColor().getDefaultColor() == blue);
    }
}
