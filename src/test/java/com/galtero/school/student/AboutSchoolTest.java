/*
 * Walks the student's about-school screens, reached from the home's linear_hdtd into WordActivity.
 * Each section is opened from that same WordActivity. The sections are the teacher list and one
 * teacher's detail, the school information list with an item opened in WebViewActivity, and the
 * club list with one post opened in WebViewActivity. Each list is waited on by its text before it
 * is tapped.
 */
package com.galtero.school.student;

import static com.galtero.school.TestSupport.*;
import static org.junit.Assert.*;

import com.galtero.school.R;
import com.galtero.school.student.activity.index.StudentIndexActivity;
import com.galtero.school.student.activity.move.ClubLifeActivity;
import com.galtero.school.student.activity.move.SchoolInfoActivity;
import com.galtero.school.student.activity.move.TeacherIntroduceActivity;
import com.galtero.school.student.activity.move.TeacherIntroduceDetailActivity;
import com.galtero.school.student.activity.move.WordActivity;
import com.galtero.school.student.activity.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Teacher introductions, school information and club life, each item opening its page. */
@RunWith(RobolectricTestRunner.class)
public class AboutSchoolTest {

    @Test
    public void teachersSchoolInfoAndClubLife() {
        StudentIndexActivity home = signIn("student1", "123456");
        click(home.findViewById(R.id.linear_hdtd));
        WordActivity word = next(home, WordActivity.class);

        click(word.findViewById(R.id.linear_jsjs));
        TeacherIntroduceActivity teachers = next(word, TeacherIntroduceActivity.class);
        // The teacher list fills after the screen opens, so the wait comes before any assertion on
        // it.
        waitFor(() -> texts(teachers).contains("张明"));
        assertTrue(texts(teachers).contains("数学"));
        click(byText(teachers, "张明"));
        TeacherIntroduceDetailActivity teacher = next(teachers, TeacherIntroduceDetailActivity.class);
        assertTrue(texts(teacher).contains("擅长古诗文教学"));

        // word is still the activity that launched the sections, so the next one is opened from it
        // directly.
        click(word.findViewById(R.id.linear_xxjj));
        SchoolInfoActivity info = next(word, SchoolInfoActivity.class);
        waitFor(() -> texts(info).contains("办学理念"));
        click(byText(info, "办学理念"));
        assertTrue(texts(next(info, WebViewActivity.class)).contains("学校简介"));

        click(word.findViewById(R.id.linear_stsh));
        ClubLifeActivity club = next(word, ClubLifeActivity.class);
        waitFor(() -> texts(club).contains("书法社团招新"));
        // A post other than the one waited for is tapped, which needs the list to hold more than
        // that first text.
        click(byText(club, "足球社团友谊赛"));
        WebViewActivity page = next(club, WebViewActivity.class);
        // The web page must show both the section heading and the title of the tapped post.
        assertTrue(texts(page).contains("社团生活"));
        assertTrue(texts(page).contains("足球社团友谊赛"));
    }
}
