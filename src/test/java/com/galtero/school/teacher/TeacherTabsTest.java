package com.galtero.school.teacher;

import static com.galtero.school.TestSupport.byText;
import static com.galtero.school.TestSupport.click;
import static com.galtero.school.TestSupport.texts;
import static com.galtero.school.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtero.school.R;
import com.galtero.school.TestSupport;
import com.galtero.school.teacher.activity.zdj.cla.ClassDetailActivity;
import com.galtero.school.teacher.activity.zdj.mail.MailDetailActivity;
import com.galtero.school.teacher.activity.zdj.message.MessageDetailActivity;
import com.galtero.school.teacher.activity.zdj.schedule.MyScheduleActivity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** J6 messages, J8 classes, J9 directory, J10 profile: the tabs of the teacher home. */
@RunWith(RobolectricTestRunner.class)
public class TeacherTabsTest {

    static void tab(Activity home, String name) {
        click(byText(home.findViewById(R.id.tab_recyclerView), name));
    }

    /** The colour of the date of the notice row: unread and read differ. */
    static int dateColor(Activity home) {
        View row = byText(home, "期末工作安排");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return ((TextView) row.findViewById(R.id.tv_message_data)).getCurrentTextColor();
    }

    @Test
    public void messagesListAndOpeningOneMarksItRead() {
        Activity home = TestSupport.signIn("teacher1", "123456");
        tab(home, "消息");
        waitFor(() -> byText(home, "期末工作安排") != null);
        assertEquals(home.getResources().getColor(R.color.text_gray), dateColor(home));
        click(byText(home, "期末工作安排"));
        Activity detail = TestSupport.next(home, MessageDetailActivity.class);
        waitFor(() -> texts(detail).contains("李华") && texts(detail).contains("2025-12-01 08:30:00"));
        waitFor(() -> dateColor(home) == home.getResources().getColor(R.color.train_text_gray));
        assertTrue(TestSupport.backend().store.find("messages", "id", "m1").getJSONArray("readBy").contains("t1"));
    }

    @Test
    public void classesTabListsMyClassAndItsPupils() {
        Activity home = TestSupport.signIn("teacher1", "123456");
        tab(home, "班级");
        waitFor(() -> byText(home, "一年级1班") != null);
        assertTrue(texts(home).contains("班主任：张明"));
        assertTrue(texts(home).contains("班级人数：2"));
        assertFalse(texts(home).contains("一年级2班"));
        click(byText(home, "一年级1班"));
        Activity detail = TestSupport.next(home, ClassDetailActivity.class);
        waitFor(() -> texts(detail).contains("刘小明") && texts(detail).contains("陈小红"));
    }

    @Test
    public void directoryTabSearchesStaffAndOpensAContact() {
        Activity home = TestSupport.signIn("teacher1", "123456");
        tab(home, "通讯录");
        waitFor(() -> byText(home, "李华") != null && byText(home, "王强") != null);
        EditText search = home.findViewById(R.id.et_search_name);
        search.setText("李");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> byText(home, "王强") == null);
        assertTrue(byText(home, "李华") != null);
        // no match: the list empties instead of keeping the last result
        search.setText("赵");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> byText(home, "李华") == null);
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> byText(home, "王强") != null);
        ListView list = home.findViewById(R.id.lv_mail);
        View wang = byText(list, "王强");
        while (wang.getParent() != list) wang = (View) wang.getParent();
        list.performItemClick(wang, list.indexOfChild(wang) + list.getFirstVisiblePosition(), 0);
        Activity detail = TestSupport.next(home, MailDetailActivity.class);
        waitFor(() -> texts(detail).contains("后勤处"));
    }

    @Test
    public void profileTabShowsMyFiguresAndOpensMySchedule() {
        Activity home = TestSupport.signIn("teacher1", "123456");
        tab(home, "我的");
        waitFor(() -> texts(home).contains("N0. 100001"));
        String t = texts(home);
        assertTrue(t.contains("张明"));
        assertTrue(t.contains("登录账号：teacher1"));
        assertTrue(t.contains("12.50"));
        assertTrue(t.contains("230.00"));
        click(byText(home, "我的日程"));
        Activity schedule = TestSupport.next(home, MyScheduleActivity.class);
        assertEquals("我的日程", ((TextView) schedule.findViewById(R.id.title_tv)).getText().toString());
    }

    // ---- faults the lists rest on ----

    @Test
    public void messagesLoadPageAfterPage() {
        Backend b = TestSupport.backend();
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
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.smoothScrollToPosition(11);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        list.smoothScrollToPosition(21);
        waitFor(() -> list.getAdapter().getItemCount() > 20);
    }
}
