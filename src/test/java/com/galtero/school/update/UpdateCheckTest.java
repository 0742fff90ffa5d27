package com.galtero.school.update;

import static com.galtero.school.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;

import com.alibaba.fastjson.JSONObject;
import com.galtero.school.common.utils.AppVersionUtils;
import com.galtero.school.common.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** J3: the update check offers a newer version from the server and not the one the app already has. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Test
    public void newerVersionIsOfferedSameIsNot() {
        Backend b = backend();
        Activity home = signIn("teacher1", "123456");
        assertEquals(1, Utils.getVersionCode(home));

        // the server's latest is the app's own version
        AppVersionUtils.requestVersion(home, true);
        waitFor(() -> "当前已是最新版本".equals(lastToast()));
        assertFalse(texts(latestDialog()).contains("是否升级"));

        JSONObject v2 = new JSONObject();
        v2.put("source", "5");
        v2.put("version", "2");
        v2.put("appSize", "20");
        v2.put("forceFlag", "0");
        v2.put("address", "/upload/school-2.apk");
        v2.put("remarks", "修复请假时长计算");
        b.store.insert("appVersions", v2);
        try {
            AppVersionUtils.requestVersion(home, true);
            waitFor(() -> texts(latestDialog()).contains("是否升级到2版本？"));
            Dialog prompt = latestDialog();
            assertTrue(prompt.isShowing());
            assertTrue(texts(prompt).contains("修复请假时长计算"));
        } finally {
            b.store.table("appVersions").remove(v2);
        }
    }
}
