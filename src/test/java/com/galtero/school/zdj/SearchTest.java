/*
 * Signs in as a student and opens the teaching tab's course search, which must already offer 古诗 in
 * its history. Picking that entry returns the name to the home, which then lists only the matching
 * videos. A reopened search screen then clears the history with its delete icon.
 */
package com.galtero.school.zdj;

import static com.galtero.school.TestSupport.click;
import static com.galtero.school.TestSupport.next;
import static com.galtero.school.TestSupport.signIn;
import static com.galtero.school.TestSupport.tap;
import static com.galtero.school.TestSupport.texts;
import static com.galtero.school.TestSupport.waitFor;
import static com.galtero.school.zdj.Zdj.see;
import static com.galtero.school.zdj.Zdj.tab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.galtero.school.R;
import com.galtero.school.teacher.activity.zdj.teaching.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The course search keeps a history that can be deleted and picked from; the pick filters the videos. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void searchHistoryIsPickedAndDeleted() {
        Activity home = signIn("student1", "123456");
        tab(home, "教学");
        SearchActivity s = open(home);
        see(s, "古诗");
        assertEquals(-1, texts(s).indexOf("数学练习"));   // a file search, not a course search
        tap(s, "古诗");
        waitFor(s::isFinishing);
        assertEquals("古诗", shadowOf(s).getResultIntent().getStringExtra("fileName"));
        // Robolectric does not deliver activity results by itself, so the search screen's result
        // intent is handed to the home here to run its result handling.
        shadowOf(home).receiveResult(s.getIntent(), Activity.RESULT_OK, shadowOf(s).getResultIntent());
        assertEquals("古诗", ((TextView) home.findViewById(R.id.tv_search_name)).getText().toString());
        waitFor(() -> texts(home).contains("古诗朗读"));         // the videos are filtered by the name
        assertEquals(-1, texts(home).indexOf("加法练习"));

        SearchActivity again = open(home);
        see(again, "古诗");
        click(again.findViewById(R.id.iv_search_del));
        // The wait ends only once 古诗 is no longer among the texts on the search screen.
        waitFor(() -> !texts(again).contains("古诗"));
    }

    /**
     * Tapping ll_search on the home must start SearchActivity; each call returns a freshly started
     * search screen.
     */
    private static SearchActivity open(Activity home) {
        click(home.findViewById(R.id.ll_search));
        return next(home, SearchActivity.class);
    }
}
