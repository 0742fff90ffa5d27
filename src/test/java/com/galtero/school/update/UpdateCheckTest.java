package com.galtero.school.update;

import static com.galtero.school.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** At start the update check offers a newer version from the server and not the one the app already has. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Test
    public void newerVersionIsOfferedSameIsNot() {
        Backend b = backend();
        // the server's latest is the app's own version: the sign-in screen shows no prompt
        launch();
        long answered = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > answered);
        assertFalse(texts(latestDialog()).contains("是否升级"));

        JSONObject v2 = new JSONObject();
        v2.put("source", "5");
        v2.put("version", "2");
        v2.put("appSize", "20");
        v2.put("forceFlag", "0");
        v2.put("address", "/upload/school-2.apk");
        v2.put("remarks", "修复请假时长计算");
        b.store.insert("appVersions", v2);
        Activity login = launch();
        waitFor(() -> texts(latestDialog()).contains("是否升级到2版本？"));
        Dialog prompt = latestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(texts(prompt).contains("修复请假时长计算"));
        assertFalse(login.isFinishing());

        signIn("teacher1", "123456");                           // a signed-in start: the home makes the offer
        Activity home = next(launch(), com.galtero.school.teacher.activity.index.MainIndexActivity.class);
        waitFor(() -> texts(latestDialog()).contains("是否升级到2版本？")
                && ((android.content.ContextWrapper) latestDialog().getContext()).getBaseContext() == home);
    }
}
