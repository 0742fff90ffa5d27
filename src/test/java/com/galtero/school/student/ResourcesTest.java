/*
 * Checks the student's teaching tab against the test backend. It covers resources listed by the
 * category picked in the drawer and split into video and file lists, a file that downloads, a
 * picture that previews, and a video that prepares and plays. The drawer is moved by drawing the
 * window repeatedly in slide, and pickCategory opens it, waits for the category name, taps it and
 * slides again. One test first uploads a file over HTTP as teacher1 and writes its path into a
 * stored resource's fileUrl before opening it.
 */
package com.galtero.school.student;

import static com.galtero.school.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.alibaba.fastjson.JSON;
import com.galtero.school.R;
import com.galtero.school.common.activity.FileDisplayActivity;
import com.galtero.school.common.activity.PicturePreviewActivity;
import com.galtero.school.student.activity.index.StudentIndexActivity;
import com.galtero.school.teacher.activity.zdj.teaching.TeachVideoLookActivity;

import java.nio.charset.StandardCharsets;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Resources by category (videos, files); a file and a picture open; a video plays in PlayerView. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /** Runs the drawer's slide: its animation moves on when the screen is drawn, which Robolectric does not do itself. */
    private static void slide(Activity a) {
        // The bitmap only gives draw a target. Forty rounds of idle and draw give the animation
        // frames to advance through.
        Bitmap screen = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 40; i++) {
            idle();
            a.getWindow().getDecorView().draw(new Canvas(screen));
        }
    }

    /** Puts a file on the server as a teacher's upload does (signed in as teacher1); returns its stored path. */
    private static String upload(String name) {
        try {
            // A separate OkHttpClient logs in apart from the app and takes the token from
            // data.token.
            OkHttpClient http = new OkHttpClient();
            Request login = new Request.Builder().url(backend().url() + "appLogin/Login")
                    .post(new FormBody.Builder().add("account", "teacher1").add("password", "123456").build()).build();
            String token;
            try (Response response = http.newCall(login).execute()) {
                token = JSON.parseObject(response.body().string()).getJSONObject("data").getString("token");
            }
            // The file content is a fixed short text; only the name passed in varies.
            RequestBody file = RequestBody.create(MediaType.parse("application/octet-stream"), "teaching plan".getBytes(StandardCharsets.UTF_8));
            Request request = new Request.Builder().url(backend().url() + "upload/api/uploadFile")
                    .header("Authorization", token)
                    .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", name, file).build()).build();
            try (Response response = http.newCall(request).execute()) {
                // The stored path is read from the first entry of the response's data array.
                return JSON.parseObject(response.body().string()).getJSONArray("data").getJSONObject(0).getString("path");
            }
        } catch (Exception e) {
            // Any network or parse failure fails the test at once.
            throw new AssertionError(e);
        }
    }

    /** Opens the drawer and picks the category once it is listed (the list may still be on its way). */
    private static void pickCategory(Activity home, String name) {
        click(home.findViewById(R.id.ll_classification));
        // The drawer is drawn again on each check, so the category list can appear while its data
        // is still arriving.
        waitFor(() -> {
            slide(home);
            return byText(home, name) != null;
        });
        click(byText(home, name));
        slide(home);
    }

    /** The teaching tab with category 语文 picked from the drawer. */
    private static StudentIndexActivity teachTab() {
        StudentIndexActivity home = signIn("student1", "123456");
        click(byText(home, "教学"));
        // 语文 is picked from the drawer even though it is the first category, so the list follows
        // an explicit pick.
        pickCategory(home, "语文");
        waitFor(() -> texts(home).contains("古诗朗读"));
        return home;
    }

    @Test
    public void videosAndFilesByCategory() {
        // This first sign-in checks that 语文's videos show with no pick at all. teachTab then signs
        // in again and picks 语文 explicitly.
        StudentIndexActivity first = signIn("student1", "123456");
        click(byText(first, "教学"));
        waitFor(() -> texts(first).contains("古诗朗读"));          // the first category, 语文, without a pick
        StudentIndexActivity home = teachTab();
        // 加法练习 belongs to 数学, so its absence shows the list is filtered by category.
        assertFalse(texts(home).contains("加法练习"));            // category 数学
        click(byText(home, "教学文件"));
        waitFor(() -> texts(home).contains("语文教学计划"));
        // 课堂照片 appears in the same file list as the plan.
        assertTrue(texts(home).contains("课堂照片"));

        pickCategory(home, "数学");
        // Switching to 数学 must first remove 语文's file before the video tab is checked.
        waitFor(() -> !texts(home).contains("语文教学计划"));
        click(byText(home, "视频教程"));
        waitFor(() -> texts(home).contains("加法练习"));
        assertFalse(texts(home).contains("古诗朗读"));
    }

    @Test
    public void aFileAndAPictureOpen() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String path = upload("plan.docx");                       // the teacher's file on the server
        // The stored resource with id tr3 gets a fileUrl JSON array naming the uploaded file and
        // its server path.
        backend().store.find("teachResources", "id", "tr3").put("fileUrl", "[{\"name\":\"plan.docx\",\"path\":\"" + path + "\"}]");
        StudentIndexActivity home = teachTab();
        click(byText(home, "教学文件"));
        waitFor(() -> texts(home).contains("语文教学计划"));

        click(byText(home, "语文教学计划"));
        FileDisplayActivity file = next(home, FileDisplayActivity.class);
        assertTrue(texts(file).contains("plan.docx"));
        // 文件大小 is checked only after the download message has appeared.
        waitFor(() -> texts(file).contains("文件已下载"));
        assertTrue(texts(file).contains("文件大小："));

        // home is still the launching activity, so 课堂照片 is tapped there.
        click(byText(home, "课堂照片"));
        PicturePreviewActivity picture = next(home, PicturePreviewActivity.class);
        // The preview counter 1/1 shows a single picture.
        assertTrue(texts(picture).contains("1/1"));
    }

    @Test
    public void aVideoPlaysInThePlayer() {
        String url = backend().url() + "upload/lesson1.mp4";
        // Registering a 65 000 ms duration for this exact URL lets the fake player prepare it. 65
        // s is shown as 01:05, the total waited for below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(65_000, 0));
        StudentIndexActivity home = teachTab();
        click(byText(home, "古诗朗读"));
        TeachVideoLookActivity video = next(home, TeachVideoLookActivity.class);
        assertTrue(texts(video).contains("古诗朗读"));
        waitFor(() -> texts(video).contains("/01:05"));         // prepared: the duration shows
        assertTrue(texts(video).contains("暂停"));               // and it plays
    }
}
