/*
 * Checks the 班级 tab for a head teacher: it lists only that teacher's class with its head teacher
 * and size. The class screen groups pupils under letter headers and filters them by name through
 * the keyboard's search action. A pupil's detail screen can reset the password or remove the
 * pupil. Each test signs in as the seeded teacher and reaches ClassDetailActivity from the home
 * screen, and any store changes are made before sign-in so the screens read them on load. The
 * 1200dp-high qualifier gives the lists room, since a RecyclerView lays out only the rows that
 * fit.
 */
package com.galtero.school.zdj;

import static com.galtero.school.TestSupport.click;
import static com.galtero.school.TestSupport.lastToast;
import static com.galtero.school.TestSupport.next;
import static com.galtero.school.TestSupport.signIn;
import static com.galtero.school.TestSupport.tap;
import static com.galtero.school.TestSupport.texts;
import static com.galtero.school.TestSupport.type;
import static com.galtero.school.TestSupport.waitFor;
import static com.galtero.school.zdj.Zdj.see;
import static com.galtero.school.zdj.Zdj.store;
import static com.galtero.school.zdj.Zdj.signInAs;
import static com.galtero.school.zdj.Zdj.tab;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.galtero.school.R;
import com.galtero.school.teacher.activity.zdj.cla.ClassDetailActivity;
import com.galtero.school.teacher.activity.zdj.cla.StudentInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A head teacher's class in the 班级 tab, its students by name, one student's details, password reset and removal. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ClassTest {

    /**
     * Shared path to the class screen; home must be the signed-in teacher's home.
     */
    private static ClassDetailActivity openClass(Activity home) {
        tab(home, "班级");
        tap(home, "一年级1班");
        return next(home, ClassDetailActivity.class);
    }

    @Test
    public void searchAStudentAndResetThePassword() {
        // Changes student2's stored password first, so the sign-in at the end passes only if the
        // reset really rewrote it.
        store().find("users", "account", "student2").put("password", "654321");
        Activity home = signIn("teacher1", "123456");
        tab(home, "班级");
        see(home, "班主任：张明");            // only my class, with its head teacher and size
        // The seeded class has two pupils; another class must not appear for this teacher.
        assertTrue(texts(home).contains("班级人数：2"));
        assertFalse(texts(home).contains("一年级2班"));
        tap(home, "一年级1班");
        ClassDetailActivity d = next(home, ClassDetailActivity.class);
        see(d, "刘小明");
        see(d, "陈小红");
        see(d, "C");                          // the letter headers of the pupils' names
        see(d, "L");
        // Typing alone does not filter; the IME search action on the next line starts it.
        type(d.findViewById(R.id.et_search_name), "小红");
        ((EditText) d.findViewById(R.id.et_search_name)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Filtering finishes asynchronously, so the test waits until the other pupil's row is
        // gone.
        waitFor(() -> !texts(d).contains("刘小明"));
        tap(d, "陈小红");
        StudentInfoActivity s = next(d, StudentInfoActivity.class);
        see(s, "student2");
        see(s, "女");
        click(s.findViewById(R.id.tv_reset));
        waitFor(() -> "重置成功！".equals(lastToast()));

        signInAs("student2");   // the reset password "123456" opens the student home
    }

    @Test
    public void removedStudentLeavesTheClass() {
        // A third pupil with classCode C101, the class opened below, so removing it leaves the
        // seeded pupils untouched.
        JSONObject kid = new JSONObject();
        kid.put("id", "s9");
        kid.put("account", "student9");
        kid.put("password", "123456");
        kid.put("username", "赵小九");
        kid.put("stuName", "赵小九");
        kid.put("namePY", "Zhaoxiaojiu");
        kid.put("rank", "2");
        kid.put("sex", "1");
        kid.put("classCode", "C101");
        // Stored before sign-in so the class list includes the new pupil when it loads.
        store().insert("users", kid);
        Activity home = signIn("teacher1", "123456");
        ClassDetailActivity d = openClass(home);
        tap(d, "赵小九");
        StudentInfoActivity s = next(d, StudentInfoActivity.class);
        see(s, "student9");
        click(s.findViewById(R.id.tv_del));
        // Removal closes the detail screen, then the toast and the refreshed class list are
        // awaited in turn.
        waitFor(s::isFinishing);
        waitFor(() -> "删除成功！".equals(lastToast()));
        waitFor(() -> !texts(d).contains("赵小九"));
        // The record must be gone from the store, not just hidden from the list.
        assertNull(store().find("users", "id", "s9"));
    }
}
