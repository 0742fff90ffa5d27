/*
 * Covers the shortcut menu, venue booking and subject booking, all under a 1200dp screen height
 * set by the Config qualifier. swapShortcut uses 更多功能's edit mode to take one shortcut off the
 * home and put another on; the venue test relies on it to bring 场馆预约 onto the home screen. drag
 * and cell replay a long press and drag as raw touch events on the menu grid, and the result is
 * checked in the backend store's userShortcuts record for t1. After a new sign-in the test checks
 * the order on the home screen. Bookings are then followed to the approver's list or to the 听课预约
 * lists under 我的.
 */
package com.galtero.school.sjy;

import static com.galtero.school.TestSupport.byText;
import static com.galtero.school.TestSupport.click;
import static com.galtero.school.TestSupport.lastToast;
import static com.galtero.school.TestSupport.latestDialog;
import static com.galtero.school.TestSupport.texts;
import static com.galtero.school.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtero.school.R;
import com.galtero.school.TestSupport;
import com.galtero.school.teacher.activity.sjy.activity.MoreMenuActivity;
import com.galtero.school.teacher.activity.sjy.activity.SubjectBookActivity;
import com.galtero.school.teacher.activity.sjy.activity.vb.AddVenueBookActivity;
import com.galtero.school.teacher.activity.sjy.activity.vb.VenueBookActivity;
import com.galtero.school.teacher.activity.zdj.mine.AttendClassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Shortcut menu, venue booking, subject booking. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class BookingJobsTest {

    /** In 更多功能 (edit mode): removes one shortcut from 当前展示 and adds another from 其他功能. */
    static MoreMenuActivity swapShortcut(Activity home, String remove, String add) {
        // Waiting for the item to add also waits for the menu's lists to load before edit mode is
        // turned on.
        MoreMenuActivity more = Sjy.shortcut(home, "更多", MoreMenuActivity.class);
        waitFor(() -> byText(more, add) != null);
        click(more.findViewById(R.id.layout_right));                       // 编辑
        // The text view sits inside the cell, and its parent holds the iv_action badge that takes
        // the shortcut off 当前展示.
        android.view.View cell = byText(more, remove);
        click(((android.view.View) cell.getParent()).findViewById(R.id.iv_action));
        // In edit mode a tap on an item of 其他功能 adds it to the shown shortcuts.
        click(byText(more, add));
        return more;
    }

    @Test
    public void shortcutsAddedAndRemovedShowOnHome() {
        Activity home = TestSupport.signIn("teacher1", "123456");
        MoreMenuActivity more = swapShortcut(home, "发布作业", "场馆预约");
        // The right button reads 完成 while edit mode is still on after the swap.
        assertEquals("完成", ((TextView) more.findViewById(R.id.right_tv)).getText().toString());
        // The stored list for t1 drops sc5 and gains sc8 at the end, which is the removed and the
        // added shortcut.
        waitFor(() -> "sc1,sc2,sc3,sc4,sc6,sc7,sc8".equals(TestSupport.backend().store.find("userShortcuts", "userId", "t1").getString("shortIds")));
        drag(more, "场馆预约", "我的待办");                                   // long press, then drag forward
        // Dropping 场馆预约 just before 我的待办 moves sc8 from the end to second place, ahead of sc2.
        waitFor(() -> "sc1,sc8,sc2,sc3,sc4,sc6,sc7".equals(TestSupport.backend().store.find("userShortcuts", "userId", "t1").getString("shortIds")));
        more.finish();

        // A fresh sign-in builds a new home, which shows the stored order.
        Activity again = TestSupport.signIn("teacher1", "123456");
        waitFor(() -> byText(again, "场馆预约") != null);
        String t = texts(again);
        // The home's texts must list the shortcuts in the stored order.
        assertTrue(t, t.indexOf("发起申请") < t.indexOf("场馆预约") && t.indexOf("场馆预约") < t.indexOf("我的待办"));
        assertTrue(!t.contains("发布作业"));
    }

    /** Long-presses the shortcut cell of 当前展示 and drags it onto another one, as a finger does. */
    private static void drag(Activity more, String from, String to) {
        RecyclerView grid = more.findViewById(R.id.recycler);
        View a = cell(grid, from), b = cell(grid, to);
        // Child bounds are in the grid's coordinates, which are the coordinates the grid's own
        // touch events use, so x and y are the centre of the source cell.
        float x = a.getLeft() + a.getWidth() / 2f, y = a.getTop() + a.getHeight() / 2f;
        // Every event of the gesture shares this down time, as one finger's gesture does.
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding the finger for 800 ms is longer than the platform's long-press timeout, so the
        // drag starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));                 // the long press
        float tx = b.getLeft() + b.getWidth() / 2f - 10, ty = b.getTop() + b.getHeight() / 2f;   // just past its left edge
        // Ten evenly spaced moves go from the source centre to the target; at i = 10 the point is
        // exactly (tx, ty). idle() after each move lets the grid react before the next.
        for (int i = 1; i <= 10; i++) {
            grid.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x + (tx - x) * i / 10, y + (ty - y) * i / 10, 0));
            TestSupport.idle();
        }
        // Lifting the finger at the target drops the cell there.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, tx, ty, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));                 // the drop animation
    }

    /**
     * Walks up from the text view to the grid's direct child, whose bounds are the cell's.
     */
    private static View cell(RecyclerView grid, String text) {
        View v = byText(grid, text);
        while (v.getParent() != grid) v = (View) v.getParent();
        return v;
    }

    @Test
    public void venueBookingShowsOnTheDayAndReachesApprover() {
        Activity home = TestSupport.signIn("teacher1", "123456");
        // The menu is finished, and the new sign-in gives a home that shows 场馆预约.
        swapShortcut(home, "发布作业", "场馆预约").finish();
        Activity home2 = TestSupport.signIn("teacher1", "123456");
        VenueBookActivity venues = Sjy.shortcut(home2, "场馆预约", VenueBookActivity.class);
        // The first venue, 体育馆, is awaited because the add screen takes the venue shown in the
        // list.
        waitFor(() -> "体育馆".equals(((TextView) venues.findViewById(R.id.tv_where)).getText().toString()));
        click(venues.findViewById(R.id.iv_add));
        AddVenueBookActivity add = TestSupport.next(venues, AddVenueBookActivity.class);
        assertEquals("体育馆", ((TextView) add.findViewById(R.id.tv_vb_name)).getText().toString());
        click(add.findViewById(R.id.tv_vb_start));
        // The end hour wheel is spun three rows and the start only one, so the end lies after the
        // start.
        Sjy.spin(add.findViewById(R.id.wheel_hour), 1);
        click(add.findViewById(R.id.tv_ok));
        click(add.findViewById(R.id.tv_vb_end));
        Sjy.spin(add.findViewById(R.id.wheel_hour), 3);
        click(add.findViewById(R.id.tv_ok));
        Sjy.chooseApprover(add, "李华");
        // toastOf clicks commit and returns the toast; on failure the message carries the screen's
        // texts.
        assertEquals(texts(add), "添加成功", Sjy.toastOf(add.findViewById(R.id.tv_vb_commit)));
        // the list of today's bookings reloads ("1004")
        waitFor(() -> texts(venues).contains("张明"));

        Activity wait = Sjy.waitingList("teacher2", "张明提交的场馆预约");
        assertTrue(texts(wait).contains("场馆名称：体育馆"));
    }

    @Test
    public void subjectBookingReachesApproverAndObservedTeacher() {
        Activity home = TestSupport.signIn("teacher1", "123456");
        SubjectBookActivity book = Sjy.shortcut(home, "听课预约", SubjectBookActivity.class);
        click(book.findViewById(R.id.btn_ok));
        assertEquals("请选择教师", lastToast());
        // The wait is for the loading dialog to close, not for the toast.
        waitFor(() -> latestDialog() != null && !latestDialog().isShowing());   // the teacher list has come
        click(book.findViewById(R.id.tv_teacher));
        TestSupport.tap(book, "王强");
        // 王强 has a single class, so choosing him fills tv_class with it.
        waitFor(() -> "一年级2班".equals(((TextView) book.findViewById(R.id.tv_class)).getText().toString()));
        click(book.findViewById(R.id.tv_teacher));
        TestSupport.tap(book, "李华");                                   // two classes: the class is to be picked again
        // Switching from a one-class teacher to 李华 clears the class filled earlier.
        assertEquals("", ((TextView) book.findViewById(R.id.tv_class)).getText().toString());
        click(book.findViewById(R.id.tv_teacher));
        TestSupport.tap(book, "王强");
        waitFor(() -> "一年级2班".equals(((TextView) book.findViewById(R.id.tv_class)).getText().toString()));
        click(book.findViewById(R.id.tv_subject));
        TestSupport.tap(book, "语文");
        click(book.findViewById(R.id.tv_time));
        // The date picker is confirmed at its default.
        click(book.findViewById(R.id.tv_ok));
        click(book.findViewById(R.id.tv_num));
        TestSupport.tap(book, "第3节");
        Sjy.chooseApprover(book, "李华");
        click(book.findViewById(R.id.btn_ok));
        waitFor(() -> "添加成功".equals(lastToast()));

        // The booking must appear both for the approver and for the teacher being observed.
        for (String account : new String[]{"teacher2", "teacher3"}) {   // the approver, the observed teacher
            Activity home3 = TestSupport.signIn(account, "123456");
            click(byText(home3, "我的"));
            // The 我的 tab fills its entries after loading, so 听课预约 is awaited before the click.
            waitFor(() -> byText(home3, "听课预约") != null);
            click(byText(home3, "听课预约"));
            Activity bookings = TestSupport.next(home3, AttendClassActivity.class);
            waitFor(() -> texts(bookings).contains("张明提交的听课预约"));
            assertTrue(texts(bookings).contains("听课班级：一年级2班"));
        }
    }
}
