package com.galtero.school.zdj;

import static com.galtero.school.TestSupport.byText;
import static com.galtero.school.TestSupport.click;
import static com.galtero.school.TestSupport.texts;
import static com.galtero.school.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.galtero.school.R;
import com.galtero.school.TestSupport;
import com.galtero.school.common.utils.SpUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** Small steps the ZDJ tests share: tapping a bottom tab, a view by id once it is on screen. */
final class Zdj {

    private Zdj() {
    }

    /** Another user signs in on this device (the saved login of the one before is not restored). */
    static <T extends Activity> T signInAs(String account) {
        SpUtils.remove(RuntimeEnvironment.getApplication(), "JKSTEACHER_IS_AUTO_LOGIN");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();   // e.g. a permission prompt
        return TestSupport.signIn(account, "123456");
    }

    /** Taps the home's bottom tab with that label. */
    static void tab(Activity home, String label) {
        waitFor(() -> byText(home.findViewById(R.id.tab_recyclerView), label) != null);
        click(byText(home.findViewById(R.id.tab_recyclerView), label));
    }

    /** The backend's tables (the first call in a test puts them back to the seed). */
    static Store store() {
        return TestSupport.backend().store;
    }

    /** Waits until a view with that id is on screen (the newest when popups left hidden ones behind), then taps it. */
    static void tapId(Activity a, int id) {
        click(view(a, id));
    }

    /** Waits until a view with that id is on screen (popups included) and returns it (the newest). */
    static View view(Activity a, int id) {
        waitFor(() -> shown(a.getWindow().getDecorView(), id) != null);
        return shown(a.getWindow().getDecorView(), id);
    }

    private static View shown(View v, int id) {
        if (!v.isShown()) return null;
        View found = v.getId() == id ? v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = shown(((ViewGroup) v).getChildAt(i), id);
                if (f != null) found = f;
            }
        }
        return found;
    }

    /** Whether that toast was shown (later toasts, e.g. of a refreshed list, may follow it). */
    static boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }

    /** Waits until the text shows anywhere on the screen. */
    static void see(Activity a, String text) {
        waitFor(() -> texts(a).contains(text));
    }
}
