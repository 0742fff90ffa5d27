/*
 * Covers the teacher's 我的 tab: a new profile photo taken in settings, adding and removing a role,
 * the FAQ list, recharge records, the duty plan and a password change. mine() signs in and opens
 * the tab, so each test starts from the same screen. The camera is replaced by an injected result,
 * and asynchronous screens are polled with waitFor until the expected toast, text or item count
 * appears. Each change is also checked where it lands: the stored user record, Global.netUserData,
 * the refreshed list, or a later sign-in.
 */
package com.galtero.school.zdj;

import static com.galtero.school.TestSupport.byText;
import static com.galtero.school.TestSupport.click;
import static com.galtero.school.TestSupport.lastToast;
import static com.galtero.school.TestSupport.launch;
import static com.galtero.school.TestSupport.next;
import static com.galtero.school.TestSupport.signIn;
import static com.galtero.school.TestSupport.tap;
import static com.galtero.school.TestSupport.texts;
import static com.galtero.school.TestSupport.type;
import static com.galtero.school.TestSupport.waitFor;
import static com.galtero.school.zdj.Zdj.see;
import static com.galtero.school.zdj.Zdj.store;
import static com.galtero.school.zdj.Zdj.tab;
import static com.galtero.school.zdj.Zdj.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.alibaba.fastjson.JSONObject;
import com.galtero.school.R;
import com.galtero.school.common.activity.TakePictureActivity;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.activity.LoginActivity;
import com.galtero.school.teacher.activity.index.MainIndexActivity;
import com.galtero.school.teacher.activity.zdj.mine.ChangePasswordActivity;
import com.galtero.school.teacher.activity.zdj.mine.DutyPlanActivity;
import com.galtero.school.teacher.activity.zdj.mine.EditRoleActivity;
import com.galtero.school.teacher.activity.zdj.mine.FaqActivity;
import com.galtero.school.teacher.activity.zdj.mine.FaqDetailActivity;
import com.galtero.school.teacher.activity.zdj.mine.MyRoleActivity;
import com.galtero.school.teacher.activity.zdj.mine.RechargeRecordActivity;
import com.galtero.school.teacher.activity.zdj.mine.SettingActivity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/** The teacher's profile menu — photo, roles, FAQ, recharge records, duty plan. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Signs in as the seeded teacher and opens the 我的 tab, returning the home activity that hosts
     * it.
     */
    private static Activity mine() {
        Activity home = signIn("teacher1", "123456");
        tab(home, "我的");
        return home;
    }

    @Test
    public void newPhotoIsUploadedAndKept() throws Exception {
        // Granted up front so permission checks in the photo flow pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = mine();
        click(home.findViewById(R.id.iv_setting));
        SettingActivity s = next(home, SettingActivity.class);
        see(s, "teacher1");
        click(s.findViewById(R.id.ll_photo));
        tap(s, "拍照");
        Intent camera = shadowOf(s).getNextStartedActivityForResult().intent;
        // The 拍照 option must start TakePictureActivity for a result; that intent is answered
        // below.
        assertEquals(TakePictureActivity.class.getName(), camera.getComponent().getClassName());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // paizhao_pic_path is the extra the settings screen reads the photo path from.
        shadowOf(s).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("paizhao_pic_path", photo.getPath()));
        // 确定 answers "请先进行修改操作" until the upload has come back
        waitFor(() -> {
            // Clearing toasts before each click makes lastToast reflect only that click; the loop
            // keeps clicking until the answer is no longer the not-yet-changed toast.
            ShadowToast.reset();
            click(s.findViewById(R.id.tv_sure));
            return !"请先进行修改操作".equals(lastToast());
        });
        waitFor(s::isFinishing);
        // The saved photo must be an uploaded path in the stored record for t1 and must also match
        // the signed-in user data, so later screens show the new photo.
        String path = store().find("users", "id", "t1").getString("photo");
        assertTrue(path, path.startsWith("/upload/"));
        assertEquals(path, Global.netUserData.getPhoto());
    }

    @Test
    public void rolesAreAddedAndRemoved() {
        Activity home = mine();
        tap(home, "我的角色");
        MyRoleActivity my = next(home, MyRoleActivity.class);
        // The seeded teacher starts with 班主任 and without 审批人.
        see(my, "班主任");
        assertFalse(texts(my).contains("审批人"));
        click(my.findViewById(R.id.layout_right));
        EditRoleActivity edit = next(my, EditRoleActivity.class);
        // 教师 cannot be removed: the tap gives the 一级角色不可删除 toast at once and changes nothing.
        tap(edit, "教师");
        assertEquals("一级角色不可删除", lastToast());
        // tag_index_other holds roles not yet held; tapping one moves it into tag_index once the
        // request returns.
        waitFor(() -> byText(edit.findViewById(R.id.tag_index_other), "审批人") != null);
        click(byText(edit.findViewById(R.id.tag_index_other), "审批人"));
        waitFor(() -> byText(edit.findViewById(R.id.tag_index), "审批人") != null);
        // Going back must show the added role in MyRoleActivity.
        click(edit.findViewById(R.id.layout_back));
        see(my, "审批人");

        click(my.findViewById(R.id.layout_right));
        EditRoleActivity again = next(my, EditRoleActivity.class);
        waitFor(() -> byText(again.findViewById(R.id.tag_index), "审批人") != null);
        // Tapping a held role in tag_index removes it, confirmed by the 删除成功 toast and the tag
        // leaving the view.
        click(byText(again.findViewById(R.id.tag_index), "审批人"));
        waitFor(() -> "删除成功".equals(lastToast()));
        waitFor(() -> byText(again.findViewById(R.id.tag_index), "审批人") == null);
        // layout_right closes the editor, and the role list must drop the removed role.
        click(again.findViewById(R.id.layout_right));
        waitFor(() -> !texts(my).contains("审批人"));
    }

    @Test
    public void faqRechargeAndDutyPlan() {
        Activity home = mine();
        tap(home, "帮助反馈");
        FaqActivity faq = next(home, FaqActivity.class);
        see(faq, "如何修改密码？");
        // Only teacher questions are listed, so a parent's question must be absent.
        assertFalse(texts(faq).contains("如何给孩子请假？"));   // a parent's question
        tap(faq, "如何修改密码？");
        FaqDetailActivity answer = next(faq, FaqDetailActivity.class);
        see(answer, "如何修改密码？");

        tap(home, "充值记录");
        RechargeRecordActivity rr = next(home, RechargeRecordActivity.class);
        // The header is built from the current year, e.g. in year Y the text contains 月Y年, so the
        // expected string is computed at run time.
        see(rr, "月" + Calendar.getInstance().get(Calendar.YEAR) + "年");

        tap(home, "值日安排");
        DutyPlanActivity duty = next(home, DutyPlanActivity.class);
        XRecyclerView list = duty.findViewById(R.id.xl_dp);
        // The adapter is set only after the first load, so it is null-checked; one duty week is
        // seeded.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // A banners record of type "2" is what the duty plan lists, so this adds a second week.
        JSONObject week2 = new JSONObject();
        week2.put("type", "2");
        week2.put("photo", "/upload/duty2.png");
        store().insert("banners", week2);
        list.refresh();                                     // pull to refresh: the new week, once
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void changedPasswordWorksAtTheNextSignIn() {
        Activity home = mine();
        click(home.findViewById(R.id.iv_setting));
        SettingActivity s = next(home, SettingActivity.class);
        tap(s, "修改密码");
        ChangePasswordActivity cp = next(s, ChangePasswordActivity.class);
        see(cp, "teacher1");
        // A wrong old password must be refused with 原密码错误 before the right one is tried.
        type(cp.findViewById(R.id.et_cp_old_code), "654321");
        type(cp.findViewById(R.id.et_cp_new_code), "abc12345");
        type(cp.findViewById(R.id.et_cp_sure_code), "abc12345");
        click(cp.findViewById(R.id.tv_cp_modify));
        waitFor(() -> "原密码错误".equals(lastToast()));
        type(cp.findViewById(R.id.et_cp_old_code), "123456");
        // Clears earlier started activities so the next check sees only what this click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(cp.findViewById(R.id.tv_cp_modify));
        waitFor(() -> shadowOf(cp).peekNextStartedActivity() != null);
        // A successful change sends the user to LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(cp).getNextStartedActivity().getComponent().getClassName());
        assertTrue(toasted("修改成功！"));

        // A fresh login screen: the old password must now fail and the new one must reach
        // MainIndexActivity.
        Activity login = launch();
        type(login.findViewById(R.id.et_account), "teacher1");
        type(login.findViewById(R.id.et_password), "123456");
        click(login.findViewById(R.id.btn_login));
        waitFor(() -> "账号或密码错误".equals(lastToast()));
        assertTrue(signIn("teacher1", "abc12345") instanceof MainIndexActivity);
    }
}
