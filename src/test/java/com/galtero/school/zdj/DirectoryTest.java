package com.galtero.school.zdj;

import static com.galtero.school.TestSupport.byText;
import static com.galtero.school.TestSupport.click;
import static com.galtero.school.TestSupport.next;
import static com.galtero.school.TestSupport.signIn;
import static com.galtero.school.TestSupport.tap;
import static com.galtero.school.TestSupport.texts;
import static com.galtero.school.TestSupport.type;
import static com.galtero.school.TestSupport.waitFor;
import static com.galtero.school.zdj.Zdj.see;
import static com.galtero.school.zdj.Zdj.tab;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galtero.school.R;
import com.galtero.school.teacher.activity.zdj.mail.MailDetailActivity;
import com.galtero.school.teacher.activity.zdj.mail.SearchDepartmentActivity;
import com.galtero.school.teacher.activity.zdj.mail.SearchTeacherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The staff list of the 通讯录 tab and its search, the department tree, a department's staff and a contact's details. */
@RunWith(RobolectricTestRunner.class)
public class DirectoryTest {

    @Test
    public void departmentStaffAndContactDetails() {
        Activity home = signIn("teacher1", "123456");
        tab(home, "通讯录");
        waitFor(() -> byText(home, "李华") != null && byText(home, "王强") != null);
        see(home, "W");              // the letter headers of the names
        search(home, "李");          // the tab's own search, over all the staff
        waitFor(() -> byText(home, "王强") == null);
        assertNotNull(byText(home, "李华"));
        search(home, "赵");          // no match: the list empties instead of keeping the last result
        waitFor(() -> byText(home, "李华") == null);
        search(home, "");
        waitFor(() -> byText(home, "王强") != null);

        click(home.findViewById(R.id.tv_label));
        SearchDepartmentActivity tree = next(home, SearchDepartmentActivity.class);
        tap(tree, "后勤处");
        SearchTeacherActivity staff = next(tree, SearchTeacherActivity.class);
        see(staff, "示范中学 >后勤处");
        see(staff, "王强");
        search(staff, "李");         // no match: the list empties (it used to keep the last result)
        waitFor(() -> !texts(staff).contains("王强"));
        search(staff, "王");
        tap(staff, "王强");
        MailDetailActivity m = next(staff, MailDetailActivity.class);
        see(m, "13800000003");
        see(m, "后勤处");
        see(m, "后勤");
        see(m, "教师");
    }

    private static void search(Activity a, String name) {
        type(a.findViewById(R.id.et_search_name), name);
        ((EditText) a.findViewById(R.id.et_search_name)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
