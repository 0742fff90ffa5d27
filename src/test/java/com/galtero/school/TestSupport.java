package com.galtero.school;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.galtero.school.common.activity.LoginActivity;
import com.galtero.school.common.utils.ActivityCollector;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.SpUtils;
import com.lzy.okgo.OkGo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;
import okhttp3.OkHttpClient;

/** Shared test helper: the backend stand-in, signing in as a user does, waiting, reading and tapping the screen. */
public final class TestSupport {

    private TestSupport() {
    }

    private static OkHttpClient testClient;

    /**
     * The backend stand-in (started once). In a new test (each test's Application makes its own HTTP client; the calls
     * of the earlier test have ended, see CallsSettle) it first runs what they left on the main looper, ignoring its
     * failures, then puts the server's data back to its seed and forgets that
     * test's static login state, toasts, dialogs and started activities.
     */
    public static Backend backend() {
        Backend b = Backend.start();
        if (!Api.DOMAIN_URL.equals(b.url())) {
            throw new IllegalStateException("Api was loaded before the backend started: " + Api.DOMAIN_URL);
        }
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        if (client != testClient) {
            if (testClient != null) {
                try {
                    shadowOf(Looper.getMainLooper()).idle();
                } catch (Throwable earlierTest) {
                    // a callback of the earlier test reaching into its finished screens
                }
            }
            testClient = client;
            b.store.reseed();
            forgetLogin();
            ActivityCollector.activityList.clear();
            ShadowToast.reset();
            ShadowDialog.reset();
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                // drop
            }
        }
        return b;
    }

    private static void forgetLogin() {
        Global.isLogin = false;
        Global.netUserData = null;
        Global.BigPictureShow.clear();
    }

    /** Starts the app at its launcher, the sign-in screen (or the home, when a saved login is restored). */
    public static Activity launch() {
        backend();
        forgetLogin();      // a new start: only what the app saved is known
        Activity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        return a;
    }

    /**
     * Signs in through LoginActivity with the account and returns the home activity the app opened. The sign-in
     * screen is a fresh one: a login saved earlier in the same test is not restored.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T signIn(String account, String password) {
        SpUtils.remove(RuntimeEnvironment.getApplication(), "JKSTEACHER_IS_AUTO_LOGIN");
        Activity login = launch();
        type(login.findViewById(R.id.et_account), account);
        type(login.findViewById(R.id.et_password), password);
        click(login.findViewById(R.id.btn_login));
        Intent intent = nextIntent(login);
        try {
            return (T) next(login, (Class<T>) Class.forName(intent.getComponent().getClassName()));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Builds (create/start/resume) the activity the app just started, with its intent; fails if it is another one. */
    public static <T extends Activity> T next(Activity from, Class<T> c) {
        Intent intent = nextIntent(from);
        shadowOf(from).getNextStartedActivity();
        if (!c.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + c.getName() + " but the app started " + intent.getComponent().getClassName());
        }
        T a = Robolectric.buildActivity(c, intent).setup().get();
        idle();
        return a;
    }

    /** Waits for the next screen of the app to be started (system intents, e.g. permission requests, are skipped). */
    private static Intent nextIntent(Activity from) {
        waitFor(() -> {
            Intent i;
            while ((i = shadowOf(from).peekNextStartedActivity()) != null && i.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
            }
            return i != null;
        });
        return shadowOf(from).peekNextStartedActivity();
    }

    /** Builds an activity from an Intent (for screens nothing in the app starts). */
    public static <T extends Activity> T start(Class<T> c, Intent intent) {
        T a = Robolectric.buildActivity(c, intent).setup().get();
        idle();
        return a;
    }

    /** Idles the main looper (advancing its clock a little) with short sleeps until the condition holds, up to ~10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            sleep(20);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what is due on the main looper, letting its clock move on by 20 ms. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The texts of the visible TextViews (and Buttons, EditTexts) under the view, one per line. */
    public static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static String texts(Dialog dialog) {
        return dialog == null ? "" : texts(dialog.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                sb.append(t).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    /** The shown view under root whose text is exactly text (null if none). */
    public static View byText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View byText(Activity activity, String text) {
        return byText(activity.getWindow().getDecorView(), text);
    }

    /** Taps the view (which must be on screen), or the nearest clickable parent of a text, then idles. */
    public static void click(View view) {
        if (view == null || !view.isShown()) {
            throw new AssertionError("not on screen: " + view);
        }
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (!target.isClickable()) {
            target = view;
        }
        target.performClick();
        idle();
    }

    /** Waits until the text is on screen, then taps it: a row of a list (or of a popup's list) through its list, else as click does. */
    public static void tap(Activity a, String text) {
        waitFor(() -> byText(a, text) != null);
        View v = byText(a, text);
        for (View row = v; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof AbsListView) {
                AbsListView list = (AbsListView) row.getParent();
                int pos = list.getPositionForView(row);
                list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
                idle();
                return;
            }
        }
        click(v);
    }

    /** Types the text into the field, replacing what was there. */
    public static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /** The text of the latest toast (null if none). */
    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The latest dialog shown (null if none). */
    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
