/*
 * Reuses the tab page of MyApplyActivity with two tabs, its own title and refresh code, and
 * MyGiveFragment pages.
 */
package com.galtero.school.teacher.activity.zdj.wait;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.galtero.school.teacher.fragment.MyGiveFragment;

/**
 * 抄送给我的申请：未读、已读两页（read 为页序号），页面同我的申请
 */
public class GiveMeActivity extends MyApplyActivity {

    /**
     * Set in the constructor, before the parent's onCreate builds the tabs from them.
     */
    public GiveMeActivity() {
        tabTitles = new String[]{"未读", "已读"};
        title = "抄送我的";
        refreshCode = "1008";
    }

    @Override
    protected Fragment newPage(int tabPos) {
        // Each page gets the starting tab and its own index.
        MyGiveFragment fragment = new MyGiveFragment(curTab);
        fragment.setTabPos(tabPos);
        return fragment;
    }

    @Override
    protected void load(Fragment page) {
        ((MyGiveFragment) page).sendMessage();
    }

    @Override
    protected void reload(Fragment page) {
        ((MyGiveFragment) page).refresh();
    }

    /**
     * Opens the page at the tab given as the "curTab" extra.
     */
    public static void startActivity(Context context, int curTab) {
        Intent intent = new Intent(context, GiveMeActivity.class);
        intent.putExtra("curTab", curTab);
        context.startActivity(intent);
    }
}
