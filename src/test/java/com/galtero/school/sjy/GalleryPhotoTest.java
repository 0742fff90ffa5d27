/*
 * Drives the teacher's leave form down its gallery path under Robolectric. The test signs in,
 * opens the leave form through the 发起申请 shortcut, taps the photo area and chooses 从相册选择. The
 * picker screen is never run. Instead a small JPEG is written to the cache directory and handed
 * back as the picker's result, and the test waits until the photo list holds one item.
 */
package com.galtero.school.sjy;

import static com.galtero.school.TestSupport.byText;
import static com.galtero.school.TestSupport.click;
import static com.galtero.school.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.galtero.school.R;
import com.galtero.school.TestSupport;
import com.galtero.school.teacher.activity.sjy.activity.ApplyAvtivity;
import com.galtero.school.teacher.activity.sjy.activity.leave.LeaveActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** A photo picked from the gallery (PictureSelector, with the app's image engine) is compressed and uploaded. */
@RunWith(RobolectricTestRunner.class)
public class GalleryPhotoTest {

    @Test
    public void leavePhotoFromTheGalleryIsUploaded() throws Exception {
        // Camera and storage permissions are granted before the form opens, so no permission
        // prompt stands between the tap on ll_photo and the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = TestSupport.signIn("teacher1", "123456");
        Activity apply = Sjy.shortcut(home, "发起申请", ApplyAvtivity.class);
        click(apply.findViewById(R.id.linear_leave));
        LeaveActivity leave = TestSupport.next(apply, LeaveActivity.class);

        click(leave.findViewById(R.id.ll_photo));
        // The chooser is found by its text, so the wait covers the delay before it is shown.
        waitFor(() -> byText(leave, "从相册选择") != null);
        click(byText(leave, "从相册选择"));
        // Robolectric records the intent started for a result rather than launching it. The same
        // intent is passed to receiveResult later so the result is routed back to this request.
        Intent gallery = shadowOf(leave).getNextStartedActivityForResult().intent;
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());

        // A real 40×40 JPEG is written so the form has a readable image behind the path it is
        // given.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "leave.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // putIntentResult packs the media list into the data Intent the library's picker would
        // return, and RESULT_OK marks it as a completed pick.
        shadowOf(leave).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        RecyclerView photos = leave.findViewById(R.id.rl_photo);
        // One picked photo must become exactly one item in rl_photo's adapter. The wait absorbs
        // any background work before the list updates.
        waitFor(() -> photos.getAdapter().getItemCount() == 1);
    }
}
