/*
 * Drives the student home under Robolectric: each test signs in as student1, waits for the
 * asynchronously loaded data to show in the screen's texts, then clicks shortcuts and checks the
 * activity each one starts. The first test follows a news item into the web view and then opens
 * the news list. The second visits school pictures, borrowed books, the timetable and consumption.
 * For borrowed books it checks the seeded rows, inserts ten more into the backend store, reopens
 * the screen and pages through them. Both tests rely on student1's seeded backend data.
 */
package com.galtero.school.student;

import static com.galtero.school.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galtero.school.R;
import com.galtero.school.student.activity.book.BookBorrowActivity;
import com.galtero.school.student.activity.consumption.ConsumptionActivity;
import com.galtero.school.student.activity.course.MyCourseActivity;
import com.galtero.school.student.activity.index.StudentIndexActivity;
import com.galtero.school.student.activity.news.NewsListActivity;
import com.galtero.school.student.activity.school.SchoolHistoryActivity;
import com.galtero.school.student.activity.web.WebViewActivity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The student home — header, news and an article, school pictures, borrowed books, timetable, consumption. */
@RunWith(RobolectricTestRunner.class)
public class StudentHomeTest {

    @Test
    public void homeShowsHeaderAndNewsAndOpensAnArticle() {
        StudentIndexActivity home = signIn("student1", "123456");
        // The home fills from asynchronous loads, so the test waits for the news title before
        // asserting the header texts.
        waitFor(() -> texts(home).contains("校园艺术节圆满落幕"));
        assertTrue(texts(home).contains("刘小明"));
        assertTrue(texts(home).contains("所属班级：一年级1班"));

        click(byText(home, "校园艺术节圆满落幕"));
        WebViewActivity article = next(home, WebViewActivity.class);
        assertTrue(texts(article).contains("资讯详情"));
        WebView web = article.findViewById(R.id.webview);
        // The shadow records the article body passed to loadDataWithBaseURL and returns null until
        // that call happens, so the wait guards the data check below.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("校园艺术节圆满落幕。"));

        // The article stays open; the click goes to the home's news shortcut, and next picks up
        // the activity that click starts.
        click(home.findViewById(R.id.linear_news));
        NewsListActivity news = next(home, NewsListActivity.class);
        waitFor(() -> texts(news).contains("冬季作息时间调整"));
    }

    @Test
    public void schoolPicturesBooksTimetableAndConsumption() {
        StudentIndexActivity home = signIn("student1", "123456");

        click(home.findViewById(R.id.linear_team));
        SchoolHistoryActivity pictures = next(home, SchoolHistoryActivity.class);
        waitFor(() -> ((RecyclerView) pictures.findViewById(R.id.xl_sh)).getAdapter().getItemCount() == 2);
        assertTrue(texts(pictures).contains("校园风采"));

        click(home.findViewById(R.id.linear_tsjy));
        BookBorrowActivity books = next(home, BookBorrowActivity.class);
        // The list and the borrowed counter may fill at different times, so the wait needs both
        // before the counts are read.
        waitFor(() -> texts(books).contains("十万个为什么") && ((TextView) books.findViewById(R.id.tv_hasbrow)).length() > 0);
        assertEquals(2, ((RecyclerView) books.findViewById(R.id.tab_recyclerView)).getAdapter().getItemCount());
        assertFalse(texts(books).contains("安徒生童话"));        // another student's card
        // student1's card shows two borrowed and one returned, and the list has two rows.
        assertEquals("2", ((TextView) books.findViewById(R.id.tv_hasbrow)).getText().toString());
        assertEquals("1", ((TextView) books.findViewById(R.id.tv_returnbook)).getText().toString());

        for (int i = 1; i <= 10; i++) {                        // 12 in all: a full page, then 2
            JSONObject book = new JSONObject();
            // The id card is student1's, so these ten rows join the two seeded ones for 12.
            book.put("idCard", "110101201501010011");
            book.put("bkName", "图书" + i);
            book.put("borDate", "2024-01-" + (10 + i));
            backend().store.insert("bookBorrows", book);
        }
        // Finishing and reopening makes a new screen that loads from the updated store.
        books.finish();
        click(home.findViewById(R.id.linear_tsjy));
        BookBorrowActivity all = next(home, BookBorrowActivity.class);
        XRecyclerView list = all.findViewById(R.id.tab_recyclerView);
        // The first page holds 10 rows; scrolling to position 11 triggers load-more, which adds
        // the last 2 for 12.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.smoothScrollToPosition(11);
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        click(home.findViewById(R.id.linear_course));
        MyCourseActivity course = next(home, MyCourseActivity.class);
        assertTrue(texts(course).contains("我的课程"));

        click(home.findViewById(R.id.linear_consum));
        ConsumptionActivity consumption = next(home, ConsumptionActivity.class);
        // student1 has no consumption rows, so the empty-state text is shown.
        assertTrue(texts(consumption).contains("暂无数据"));
    }
}
