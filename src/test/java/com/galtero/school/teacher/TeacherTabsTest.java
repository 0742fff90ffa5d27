/*
 * Covers the teacher home's message and profile tabs. tab clicks a label inside the tab bar.
 * dateColor finds the seeded notice's row by climbing from its title to the RecyclerView's child
 * and reads the colour of the row's date. One test opens the notice and checks the colour change
 * and readBy in the store. Another checks the profile figures and the schedule screen. The last
 * inserts 25 messages and checks load-more paging, and that opening a notice reloads the first
 * page.
 */
package com.galtero.school.teacher;

import static com.galtero.school.TestSupport.byText;
import static com.galtero.school.TestSupport.click;
import static com.galtero.school.TestSupport.texts;
import static com.galtero.school.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtero.school.R;
import com.galtero.school.TestSupport;
import com.galtero.school.teacher.activity.zdj.message.MessageDetailActivity;
import com.galtero.school.teacher.activity.zdj.schedule.MyScheduleActivity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Messages, page after page, and the profile: tabs of the teacher home (the 班级 tab is in ClassTest, 通讯录 in DirectoryTest). */
@RunWith(RobolectricTestRunner.class)
public class TeacherTabsTest {

    static void tab(Activity home, String name) {
        // Searching only inside the tab bar keeps a matching label elsewhere on the home from
        // being clicked.
        click(byText(home.findViewById(R.id.tab_recyclerView), name));
    }

    /** The colour of the date of the notice row: unread and read differ. */
    static int dateColor(Activity home) {
        // The loop climbs parents until the next one is the RecyclerView, which leaves row as the
        // list item.
        View row = byText(home, "期末工作安排");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return ((TextView) row.findViewById(R.id.tv_message_data)).getCurrentTextColor();
    }

    @Test
    public void messagesListAndOpeningOneMarksItRead() {
        Activity home = TestSupport.signIn("teacher1", "123456");
        tab(home, "消息");
        waitFor(() -> byText(home, "期末工作安排") != null);
        // While the notice is unread, its date shows in text_gray.
        assertEquals(home.getResources().getColor(R.color.text_gray), dateColor(home));
        click(byText(home, "期末工作安排"));
        Activity detail = TestSupport.next(home, MessageDetailActivity.class);
        waitFor(() -> texts(detail).contains("李华") && texts(detail).contains("2025-12-01 08:30:00"));
        // Back on the list, the row reloads with its date in train_text_gray once the notice is
        // read.
        waitFor(() -> dateColor(home) == home.getResources().getColor(R.color.train_text_gray));
        // t1 is teacher1's id in the store.
        assertTrue(TestSupport.backend().store.find("messages", "id", "m1").getJSONArray("readBy").contains("t1"));
    }

    @Test
    public void profileTabShowsMyFiguresAndOpensMySchedule() {
        Activity home = TestSupport.signIn("teacher1", "123456");
        tab(home, "我的");
        // The profile has loaded once its card number shows.
        waitFor(() -> texts(home).contains("N0. 100001"));
        String t = texts(home);
        assertTrue(t.contains("张明"));
        assertTrue(t.contains("登录账号：teacher1"));
        assertTrue(t.contains("12.50"));
        assertTrue(t.contains("230.00"));
        click(byText(home, "我的日程"));
        Activity schedule = TestSupport.next(home, MyScheduleActivity.class);
        // The schedule screen's title bar carries its name.
        assertEquals("我的日程", ((TextView) schedule.findViewById(R.id.title_tv)).getText().toString());
    }

    // ---- faults the lists rest on ----

    @Test
    public void messagesLoadPageAfterPage() {
        Backend b = TestSupport.backend();
        // 25 announcements from t2, unread by anyone, dated 2025-10-01 to 2025-10-25.
        for (int i = 1; i <= 25; i++) {
            JSONObject m = new JSONObject();
            m.put("kind", "announce");
            m.put("title", "通知" + i);
            m.put("createBy", "t2");
            m.put("createDate", String.format("2025-10-%02d 08:00:00", i));
            m.put("visibleType", 0);
            m.put("visibleIds", new JSONArray());
            m.put("readBy", new JSONArray());
            b.store.insert("messages", m);
        }
        Activity home = TestSupport.signIn("teacher1", "123456");
        tab(home, "消息");
        XRecyclerView list = home.findViewById(R.id.xl_message);
        // The first page holds 10, and each scroll near the end loads the next 10.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.smoothScrollToPosition(11);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        list.smoothScrollToPosition(21);                        // comes only once the second load-more has completed
        waitFor(() -> list.getAdapter().getItemCount() > 20);   // the last, short page: no more
        // Scrolling back to the top lays out the 通知25 row so byText can find it.
        list.scrollToPosition(0);
        waitFor(() -> byText(home, "通知25") != null);
        click(byText(home, "通知25"));                           // read: the list reloads its first page
        TestSupport.next(home, MessageDetailActivity.class);
        // Dropping back to 10 shows that the earlier pages were discarded; the next scroll must
        // fetch page two again.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.smoothScrollToPosition(11);                        // and pages again
        waitFor(() -> list.getAdapter().getItemCount() == 20);
    }
}
