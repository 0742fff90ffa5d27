/*
 * Exercises the teacher home's clock-in, shortcuts, news and lifecycle under Robolectric. Helpers
 * switch location providers on or off, grant the location permissions and, after idling the main
 * looper, feed simulated fixes through the shadow LocationManager. Tests then read the tip and
 * clock texts and the store's attendRecords. Other tests build a MainIndexActivity directly. They
 * count clock-ticker threads and location listeners before and after destroy, check that news
 * paging goes on after a stop and restart, and check that location starts once a first-run
 * permission request is granted.
 */
package com.galtero.school.teacher;

import static com.galtero.school.TestSupport.byText;
import static com.galtero.school.TestSupport.click;
import static com.galtero.school.TestSupport.texts;
import static com.galtero.school.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galtero.school.R;
import com.galtero.school.TestSupport;
import com.galtero.school.student.activity.web.WebViewActivity;
import com.galtero.school.teacher.activity.index.MainIndexActivity;
import com.galtero.school.teacher.activity.sjy.activity.ApplyAvtivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;

import backend.Backend;

/** The teacher home — clock-in by area, shortcuts, news. */
@RunWith(RobolectricTestRunner.class)
public class TeacherHomeTest {

    /**
     * Gives every media source a 500 ms duration with no preparation delay, so the shadow
     * MediaPlayer can prepare the clock-in sounds.
     */
    @Before
    public void setUp() {
        // the clock-in sounds play through MediaPlayer
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    static void grantLocation() {
        // Most tests grant these before sign-in; the first-run test grants them only after the
        // home has asked.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Sets which providers report enabled, so a test can switch the network provider off and leave
     * only GPS.
     */
    static void providers(boolean network, boolean gps) {
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, network);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
    }

    static void moveTo(Activity home, double lat, double lng) {
        moveTo(home, LocationManager.NETWORK_PROVIDER, lat, lng);
    }

    static void moveTo(Activity home, String provider, double lat, double lng) {
        // updates are asked for at most every 3 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Location l = new Location(provider);
        // Stamping the fix with the current elapsed realtime and wall time keeps it current
        // against the clock the looper has just advanced.
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        // The fix reaches the listeners registered on the activity's LocationManager.
        shadowOf(home.getSystemService(LocationManager.class)).simulateLocation(l);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void clockInInsideTheAreaIsRecordedAndOutsideRefused() {
        providers(true, true);
        grantLocation();
        Backend b = TestSupport.backend();
        Activity home = TestSupport.signIn("teacher1", "123456");
        // tv_time fills once the home's clock ticks, so the home is running before rows are
        // counted.
        waitFor(() -> !text(home, R.id.tv_time).isEmpty());
        // Counting first lets the refused and the accepted clock-in be checked as changes from
        // this number.
        int before = b.store.where("attendRecords", "userId", "t1").size();
        click(home.findViewById(R.id.iv_clock));

        // 31.0, 121.0 lies outside every attendance area, so the tip reports not being in the
        // area.
        moveTo(home, 31.0, 121.0);
        waitFor(() -> "未在考勤区域内".equals(text(home, R.id.tv_tip)));
        click(home.findViewById(R.id.view_clock));
        // The refused clock-in shows a toast and adds no row.
        assertEquals("未在考勤区域内或未设置考勤班组", TestSupport.lastToast());
        assertEquals(before, b.store.where("attendRecords", "userId", "t1").size());

        // 30.001, 120.0 falls inside the area named 学校正门, the same area the GPS test reaches at
        // 30.0, 120.0.
        moveTo(home, 30.001, 120.0);
        waitFor(() -> text(home, R.id.tv_tip).equals("已进入考勤范围:学校正门"));
        click(home.findViewById(R.id.view_clock));
        // late or early: the remark popup asks why
        if (home.findViewById(R.id.et_remark) != null && home.findViewById(R.id.et_remark).isShown()) {
            TestSupport.type(home.findViewById(R.id.et_remark), "路上堵车");
            click(byText(home, "确定"));
        }
        waitFor(() -> b.store.where("attendRecords", "userId", "t1").size() == before + 1);
        List<com.alibaba.fastjson.JSONObject> rows = b.store.where("attendRecords", "userId", "t1");
        // clockTime is split on its space to keep the time part, which the home shows after 打卡时间:.
        String time = rows.get(rows.size() - 1).getString("clockTime").split(" ")[1];
        assertEquals("学校正门", rows.get(rows.size() - 1).getString("attendArea"));
        waitFor(() -> texts(home).contains("打卡时间:" + time));
        // The success popup is the most recent dialog.
        assertTrue(TestSupport.texts(TestSupport.latestDialog()).contains("打卡成功"));
    }

    @Test
    public void shortcutOpensItsScreenAndNewsOpensTheArticle() {
        Activity home = TestSupport.signIn("teacher1", "123456");
        // Both shortcut labels appear only after the shortcuts have loaded.
        waitFor(() -> byText(home, "发起申请") != null && byText(home, "更多") != null);
        click(byText(home, "发起申请"));
        Activity apply = TestSupport.next(home, ApplyAvtivity.class);
        assertTrue(texts(apply).contains("发起申请"));

        waitFor(() -> byText(home, "校园艺术节圆满落幕") != null);
        click(byText(home, "校园艺术节圆满落幕"));
        // peek reads the started intent without removing it, so next can still take it below.
        Intent news = shadowOf(home).peekNextStartedActivity();
        assertEquals("资讯详情", news.getStringExtra("typeTitle"));
        Activity article = TestSupport.next(home, WebViewActivity.class);
        waitFor(() -> texts(article).contains("校园艺术节圆满落幕"));
    }

    // ---- faults the clock-in rests on ----

    @Test
    public void homeOpensWithTheNetworkProviderOffAndUsesGps() {
        // With the network provider off and GPS on, the home has to listen on GPS to see the fix
        // at 30.0, 120.0.
        providers(false, true);
        grantLocation();
        Activity home = TestSupport.signIn("teacher1", "123456");
        moveTo(home, LocationManager.GPS_PROVIDER, 30.0, 120.0);
        waitFor(() -> text(home, R.id.tv_tip).equals("已进入考勤范围:学校正门"));
    }

    /**
     * Counts the live threads whose class name ends with the home fragment's TimeThread, that is,
     * the clock tickers.
     */
    private static long tickers() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getClass().getName().endsWith("MainIndexFragment$TimeThread")).count();
    }

    @Test
    public void leavingTheHomeStopsItsClockTickerAndLocationUpdates() {
        providers(true, true);
        grantLocation();
        TestSupport.signIn("teacher1", "123456");
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // The baselines are taken after sign-in, whose home is still running, so only the extra
        // home built below is measured.
        int listeners = shadowOf(lm).getLocationUpdateListeners().size();
        long running = tickers();
        ActivityController<MainIndexActivity> home = Robolectric.buildActivity(MainIndexActivity.class).setup();
        // setup runs the activity through create, start and resume; the new home adds one ticker
        // thread and one location listener.
        waitFor(() -> tickers() == running + 1);
        assertEquals(listeners + 1, shadowOf(lm).getLocationUpdateListeners().size());
        // Destroying the home must end its thread and remove its listener, which brings both
        // counts back to the baselines.
        home.pause().stop().destroy();
        waitFor(() -> tickers() == running);
        assertEquals(listeners, shadowOf(lm).getLocationUpdateListeners().size());
    }

    @Test
    public void newsPagedBeforeLeavingTheHomeGoesOnFromTheNextPage() {
        Backend b = TestSupport.backend();
        for (int i = 1; i <= 13; i++) {                     // 25 in all
            JSONObject n = new JSONObject();
            n.put("mmId", "a0356244f1db71045199fdb759e410a6");
            n.put("title", "旧闻" + i);
            // Dates run from 2024-01-01 to 2024-01-13, zero-padded by %02d.
            n.put("createDate", String.format("2024-01-%02d 09:00:00", i));
            b.store.insert("microContents", n);
        }
        TestSupport.signIn("teacher1", "123456");
        // A second home with its own controller, so the test can stop and restart it.
        ActivityController<MainIndexActivity> home = Robolectric.buildActivity(MainIndexActivity.class).setup();
        RecyclerView news = home.get().findViewById(R.id.news_recyclerview);
        // Pages hold 10 items: 10 at first, 20 after one pull-up, then the last 5 make 25.
        waitFor(() -> news.getAdapter().getItemCount() == 10);
        pullUp(home.get().findViewById(R.id.refreshLayout));
        waitFor(() -> news.getAdapter().getItemCount() == 20);
        // After the restart, the next pull-up must fetch the third page and not reload the first.
        home.pause().stop().restart().start().resume();     // away and back
        pullUp(home.get().findViewById(R.id.refreshLayout));
        waitFor(() -> news.getAdapter().getItemCount() == 25);
    }

    private static void pullUp(View layout) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));   // an earlier load-more has finished
        long t = SystemClock.uptimeMillis();
        // A down at y 400, a move to y 100 and an up, 50 ms apart, make a 300-pixel upward drag
        // that the refresh layout treats as load-more.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void locationStartsOnceThePermissionIsGrantedAtFirstRun() {
        providers(true, true);
        Activity home = TestSupport.signIn("teacher1", "123456");
        // No permission was granted, so the home asked for it; the recorded request supplies the
        // code and permissions to answer with.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        grantLocation();
        // Two grant results, one for each of the two permissions granted just above.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        moveTo(home, 30.0, 120.0);
        waitFor(() -> text(home, R.id.tv_tip).equals("已进入考勤范围:学校正门"));
    }
}
