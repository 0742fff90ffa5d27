package com.galtero.school.student;

import static com.galtero.school.TestSupport.*;
import static org.junit.Assert.*;

import com.alibaba.fastjson.JSONObject;
import com.galtero.school.R;
import com.galtero.school.common.activity.PicturePreviewActivity;
import com.galtero.school.student.activity.index.StudentIndexActivity;
import com.galtero.school.student.activity.work.HomeWorkActivity;
import com.galtero.school.student.activity.work.HomeWorkDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.Backend;

/** J31: today's homework of the class on the calendar, its detail, and its photo in the preview (J25). */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    @Test
    public void todaysHomeworkOpensWithItsPhoto() {
        Backend b = backend();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JSONObject work = new JSONObject();                      // as a teacher publishes it (ZDJ's insertHomeWork)
        work.put("classCode", "C101");
        work.put("subject", "语文");
        work.put("workContent", "背诵《静夜思》");
        work.put("workDate", today + " 08:00");
        work.put("endDate", today + " 18:00");
        work.put("workPhoto", "[{\"path\":\"/upload/class_photo.png\"}]");
        work.put("createName", "张明");
        work.put("createDate", today + " 07:00:00");
        b.store.insert("homework", work);
        try {
            StudentIndexActivity home = signIn("student1", "123456");
            click(home.findViewById(R.id.linear_homework));
            HomeWorkActivity day = next(home, HomeWorkActivity.class);
            waitFor(() -> texts(day).contains("语文"));
            assertTrue(texts(day).contains("张明"));

            click(byText(day, "语文"));
            HomeWorkDetailActivity detail = next(day, HomeWorkDetailActivity.class);
            assertTrue(texts(detail).contains("背诵《静夜思》"));
            assertTrue(texts(detail).contains("张明老师"));

            click(detail.findViewById(R.id.iv_photo));
            PicturePreviewActivity preview = next(detail, PicturePreviewActivity.class);
            assertTrue(texts(preview).contains("1/1"));
        } finally {
            b.store.table("homework").remove(work);
        }
    }
}
