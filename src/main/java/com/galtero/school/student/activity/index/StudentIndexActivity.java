/*
 * Hosts the student home screen: a bottom tab bar in a RecyclerView switches between four
 * fragments placed in the content frame. Each tab in tabList carries an id, which setChioceItem
 * maps to a fragment through cases 1 to 4, and a position, which is stored in curTab. A switch
 * hides every fragment created so far, then adds the chosen one on its first use or shows it on
 * later uses, so hidden fragments keep their state. After the activity is recreated, initView
 * picks up fragments the manager still holds, so they are reused and not added twice. Pressing
 * back asks for confirmation before the app exits.
 */
package com.galtero.school.student.activity.index;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.dialog.AuthenDialog;
import com.galtero.school.student.fragment.StudentIndexFragment;
import com.galtero.school.student.fragment.StudentMessageFragment;
import com.galtero.school.student.fragment.StudentMineFragment;
import com.galtero.school.student.fragment.StudentTeachFragment;
import com.galtero.school.teacher.adapter.BottomTabGridAdapter;
import com.galtero.school.teacher.model.BottomTab;

import java.util.ArrayList;
import java.util.List;

public class StudentIndexActivity extends BaseActivity {

    @BindView(R.id.tab_recyclerView)
    RecyclerView tabRecyclerView;
    /**
     * Tab entries in display order. curTab indexes into this list, and tab clicks update the
     * isChecked flags here.
     */
    private List<BottomTab> tabList = new ArrayList<>();
    /**
     * 底部菜单适配器
     */
    private BottomTabGridAdapter bottomTabGridAdapter;
    /**
     * Index into tabList of the selected tab. It starts at 0 (home) and is not saved in instance
     * state, so after recreation the first tab is selected again.
     */
    private int curTab = 0;
    /**
     * 碎片管理
     **/
    private FragmentManager fragmentManager;

    @BindView(R.id.tab_layout)
    LinearLayout tabLayout;
    @BindView(R.id.content)
    FrameLayout content;

    /**
     * Each fragment field stays null until its tab is first chosen or initView restores it;
     * hideFragments and setChioceItem treat null as "not added yet".
     */
    private StudentIndexFragment studentIndexFragment;
    private StudentTeachFragment studentTeachFragment;
    private StudentMessageFragment studentMessageFragment;
    private StudentMineFragment studentMineFragment;

    private AuthenDialog authenDialog;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, StudentIndexActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_index);
        ButterKnife.bind(this);

        // On API 21 and above, the layout extends under a transparent status bar that the app
        // draws. On 19 and 20 only the translucent flag is set, and below 19 nothing changes.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            //取消状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //添加Flag把状态栏设为可绘制模式
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Order matters: initView sets fragmentManager, which setChioceItem needs, and initData
        // fills tabList before initTab sizes the grid from it and reads tabList.get(curTab).
        initView();
        initData();
        initTab();
    }

    private void initView() {
        // 得到fragment的管理器
        fragmentManager = getSupportFragmentManager();
        // 恢复重建前已添加的Fragment
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof StudentIndexFragment) {
                studentIndexFragment = (StudentIndexFragment) fragment;
            } else if (fragment instanceof StudentTeachFragment) {
                studentTeachFragment = (StudentTeachFragment) fragment;
            } else if (fragment instanceof StudentMessageFragment) {
                studentMessageFragment = (StudentMessageFragment) fragment;
            } else if (fragment instanceof StudentMineFragment) {
                studentMineFragment = (StudentMineFragment) fragment;
            }
        }
    }

    private void initData() {
        // Home is listed first, so the starting curTab value of 0 selects it.
        tabList.add(new BottomTab(0, 1, R.drawable.homepage_selected, R.drawable.homepage_default, "首页", true, 0));
        tabList.add(new BottomTab(1, 2, R.drawable.teaching_selected, R.drawable.teaching_default, "教学", false, 0));
        tabList.add(new BottomTab(2, 3, R.drawable.news_selected, R.drawable.news_default, "消息", false, 0));
        tabList.add(new BottomTab(3, 4, R.drawable.mine_selected, R.drawable.mine_default, "我的", false, 0));
        if (tabList != null && tabList.size() > 0) {
            initTab();
        }
    }


    private void initTab() {
        bottomTabGridAdapter = new BottomTabGridAdapter(this);
        // The span count equals the number of tabs, so all four tabs sit side by side in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, tabList.size());
        tabRecyclerView.setLayoutManager(gridLayoutManager);
        tabRecyclerView.setAdapter(bottomTabGridAdapter);
        // Clicks with a null tab are ignored. Otherwise every tab is unchecked, only the tab whose
        // id matches is checked, the adapter gets the list again so the icons redraw, and the
        // fragment switches.
        bottomTabGridAdapter.setOnItemClickListener(new BottomTabGridAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, BottomTab bottomTab) {
                if (bottomTab != null) {
                    for (BottomTab topTab : tabList) {
                        topTab.isChecked = false;
                        if (topTab.id == bottomTab.id) {
                            topTab.isChecked = true;
                        }
                    }
                    bottomTabGridAdapter.setItems(tabList);
                    curTab = bottomTab.position;
                    // Example: tapping the messages tab selects its entry in tabList, and its id
                    // then picks the case that shows StudentMessageFragment.
                    setChioceItem(bottomTab.id);
                }
            }
        });

        bottomTabGridAdapter.setItems(tabList);
        // Shows the first screen through the id of the entry at curTab, which is home's entry when
        // curTab is 0.
        setChioceItem(tabList.get(curTab).id);
    }


    /**
     * Hides every fragment created so far, then handles the chosen id. Each of the four cases sets
     * a white status bar with dark text. An id outside 1 to 4 hits the default case, which leaves
     * every fragment hidden and shows nothing.
     */
    public void setChioceItem(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 隐藏所有Fragment
        hideFragments(transaction);
        switch (index) {
            case 1:
                ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
                if (studentIndexFragment == null) {
                    studentIndexFragment = new StudentIndexFragment();
                    // On first use the fragment is added to the content frame; later calls only
                    // show it, so it is never created twice while the field holds it.
                    transaction.add(R.id.content, studentIndexFragment);
                } else {
                    transaction.show(studentIndexFragment);
                }
                break;
            case 2:
                ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
                if (studentTeachFragment == null) {
                    studentTeachFragment = new StudentTeachFragment();
                    transaction.add(R.id.content, studentTeachFragment);
                } else {
                    transaction.show(studentTeachFragment);
                }
                break;
            case 3:
                ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
                if (studentMessageFragment == null) {
                    studentMessageFragment = new StudentMessageFragment();
                    transaction.add(R.id.content, studentMessageFragment);
                } else {
                    transaction.show(studentMessageFragment);
                }
                break;
            case 4:
                ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
                if (studentMineFragment == null) {
                    studentMineFragment = new StudentMineFragment();
                    transaction.add(R.id.content, studentMineFragment);
                } else {
                    transaction.show(studentMineFragment);
                }
                break;
            default:
                break;
        }
        // Allowing state loss lets a switch commit even after the activity has saved its state,
        // but the change is not kept in that saved state.
        transaction.commitAllowingStateLoss();
    }


    /**
     * 隐藏所有已创建的Fragment。
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (studentIndexFragment != null) {
            transaction.hide(studentIndexFragment);
        }

        if (studentTeachFragment != null) {
            transaction.hide(studentTeachFragment);
        }

        if (studentMessageFragment != null) {
            transaction.hide(studentMessageFragment);
        }

        if (studentMineFragment != null) {
            transaction.hide(studentMineFragment);
        }

    }


    @Override
    public void onBackPressed() {
        exitDialog();
    }


    private void exitDialog() {
        // The prompt includes the app name, which is read from string resources.
        String message = "您确定要退出" + getString(R.string.app_name) + "软件吗？";
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(message)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming calls the application-wide exit; cancelling only dismisses
                        // the dialog.
                        JksyApplication.getInstance().exit();
                    }
                })
                .create()
                .show();
    }
}
