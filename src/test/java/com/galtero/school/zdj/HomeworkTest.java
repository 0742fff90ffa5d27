/*
 * Publishes homework through IssueWorkActivity with a class scope, start and end dates, a text and
 * one camera photo, then checks it from the store and from a student's side. The camera itself is
 * never run: the test takes the intent the screen started for a result and answers it with the
 * path of a small JPEG it writes itself, which the screen adds to its photo list. The stored
 * homework's workPhoto holding an /upload/ path shows the photo was uploaded before saving. The
 * student then signs in, opens the homework calendar, picks the entry by teacher name and sees the
 * text.
 */
package com.galtero.school.zdj;

import static com.galtero.school.TestSupport.click;
import static com.galtero.school.TestSupport.next;
import static com.galtero.school.TestSupport.signIn;
import static com.galtero.school.TestSupport.tap;
import static com.galtero.school.TestSupport.type;
import static com.galtero.school.TestSupport.waitFor;
import static com.galtero.school.zdj.Zdj.see;
import static com.galtero.school.zdj.Zdj.store;
import static com.galtero.school.zdj.Zdj.signInAs;
import static com.galtero.school.zdj.Zdj.toasted;
import static com.galtero.school.zdj.Zdj.tapId;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.galtero.school.R;
import com.galtero.school.student.activity.work.HomeWorkActivity;
import com.galtero.school.student.activity.work.HomeWorkDetailActivity;
import com.galtero.school.teacher.activity.zdj.scope.ScopeClassActivity;
import com.galtero.school.teacher.activity.zdj.work.IssueWorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Homework with a photo, published for a class, shows in that class's homework calendar and its detail. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    @Test
    public void homeworkForTheClassShowsToItsStudents() throws Exception {
        // Granted up front so the permission checks in the photo flow pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = signIn("teacher1", "123456");
        tap(home, "发布作业");
        IssueWorkActivity w = next(home, IssueWorkActivity.class);
        // The class chooser: cb_class ticks the class and layout_right confirms and returns, after
        // which the chosen class shows on the form.
        click(w.findViewById(R.id.ll_iw_class));
        ScopeClassActivity c = next(w, ScopeClassActivity.class);
        see(c, "一年级1班");
        click(c.findViewById(R.id.cb_class));
        click(c.findViewById(R.id.layout_right));
        see(w, "一年级1班");
        type(w.findViewById(R.id.et_iw_matter), "背诵课文第三段");
        // Start and end pickers are each confirmed with tv_ok, keeping the picker's preset value.
        click(w.findViewById(R.id.ll_iw_start));
        tapId(w, R.id.tv_ok);
        click(w.findViewById(R.id.ll_iw_end));
        tapId(w, R.id.tv_ok);
        click(w.findViewById(R.id.ll_photo));
        tap(w, "拍照");
        // The recorded intent is needed so receiveResult routes the answer back to the same
        // request.
        Intent camera = shadowOf(w).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "work.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40x40 bitmap compressed to JPEG gives a real image file for the screen to load and
            // upload.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // paizhao_pic_path is the extra the screen reads the photo path from.
        shadowOf(w).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("paizhao_pic_path", photo.getPath()));
        RecyclerView photos = w.findViewById(R.id.rl_photo);
        // The photo list updates asynchronously; one item means the injected picture was accepted.
        waitFor(() -> photos.getAdapter().getItemCount() == 1);
        click(w.findViewById(R.id.tv_iw_commit));
        waitFor(w::isFinishing);
        assertTrue(toasted("发布成功"));
        // The homework is found by its text; an /upload/ path in workPhoto means the photo was
        // uploaded, not kept as a local file.
        assertTrue(store().find("homework", "workContent", "背诵课文第三段").getString("workPhoto").contains("/upload/"));

        Activity student = signInAs("student1");
        click(student.findViewById(R.id.linear_homework));
        HomeWorkActivity cal = next(student, HomeWorkActivity.class);
        // Calendar entries are tapped by the publishing teacher's name.
        tap(cal, "张明");
        HomeWorkDetailActivity d = next(cal, HomeWorkDetailActivity.class);
        see(d, "背诵课文第三段");
        see(d, "张明老师");
    }
}
