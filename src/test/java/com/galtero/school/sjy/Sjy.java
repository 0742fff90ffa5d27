package com.galtero.school.sjy;

import static com.galtero.school.TestSupport.byText;
import static com.galtero.school.TestSupport.click;
import static com.galtero.school.TestSupport.texts;
import static com.galtero.school.TestSupport.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.aigestudio.wheelpicker.WheelPicker;
import com.galtero.school.R;
import com.galtero.school.TestSupport;
import com.galtero.school.teacher.activity.zdj.wait.MyWaitActivity;

/** Steps the SJY tests share: opening a home shortcut, turning wheels, picking options and approvers. */
final class Sjy {

    private Sjy() {
    }

    /** Taps the home shortcut with that name and returns the screen it opens. */
    static <T extends Activity> T shortcut(Activity home, String name, Class<T> c) {
        waitFor(() -> byText(home, name) != null);
        click(byText(home, name));
        return TestSupport.next(home, c);
    }

    /** Turns the wheel by that many rows (a drag) and lets it come to rest. */
    static void spin(WheelPicker wheel, int rows) {
        float h = wheel.getHeight() / 7f;
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - rows * h, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - rows * h, 0));
    }

    /** In the option picker that is open, turns to the option and taps 确定. */
    static void pickOption(int index) {
        View root = null;
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && find(d.getWindow().getDecorView(), NumberPicker.class) != null) root = d.getWindow().getDecorView();
        }
        find(root, NumberPicker.class).setValue(index);
        click(byText(root, "确定"));
    }

    /** Chooses the approver with that name through ChooseApprovedActivity, opened by the form's ll_approved. */
    static void chooseApprover(Activity form, String name) {
        click(form.findViewById(R.id.ll_approved));
        Activity choose = TestSupport.next(form, com.galtero.school.teacher.activity.sjy.activity.ChooseApprovedActivity.class);
        waitFor(() -> byText(choose, name) != null);
        click(byText(choose, name));
        waitFor(() -> name.equals(((android.widget.TextView) form.findViewById(R.id.tv_approved)).getText().toString()));
    }

    /** Signs in as the account and opens 待办事项 from the home; returns the list once the text shows. */
    static Activity waitingList(String account, String text) {
        Activity home = TestSupport.signIn(account, "123456");
        waitFor(() -> home.findViewById(R.id.ll_wait) != null && home.findViewById(R.id.ll_wait).isShown());
        click(home.findViewById(R.id.ll_wait));
        Activity wait = TestSupport.next(home, MyWaitActivity.class);
        waitFor(() -> texts(wait).contains(text));
        return wait;
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V find(View root, Class<V> c) {
        if (c.isInstance(root) && root.isShown()) return (V) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = find(((ViewGroup) root).getChildAt(i), c);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the view and returns the text of the next toast the app shows. */
    static String toastOf(View view) {
        int before = org.robolectric.shadows.ShadowToast.shownToastCount();
        click(view);
        waitFor(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > before);
        return TestSupport.lastToast();
    }
}
