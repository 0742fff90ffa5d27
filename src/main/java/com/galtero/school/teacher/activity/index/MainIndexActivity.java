/*
 * Teacher home screen with a five-tab bottom bar, where each tab maps to one fragment that is
 * created on first selection and afterwards only shown or hidden in the content container. A tab
 * click updates the checked flags in tabList, records curTab and calls setChioceItem, which hides
 * all known fragments, sets the status-bar colour for that tab and shows or adds the chosen
 * fragment in one transaction. EventBus events delivered on the main thread ask the class or
 * work-center fragment to refresh, and pressing back asks for confirmation before exiting through
 * the application object.
 */
package com.galtero.school.teacher.activity.index;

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
import com.galtero.school.common.eventbus.MessageEvent;
import com.galtero.school.teacher.adapter.BottomTabGridAdapter;
import com.galtero.school.teacher.fragment.ClassIndexFragment;
import com.galtero.school.teacher.fragment.MailFragment;
import com.galtero.school.teacher.fragment.MainIndexFragment;
import com.galtero.school.teacher.fragment.MessageIndexFragment;
import com.galtero.school.teacher.fragment.WorkerSelfFragment;
import com.galtero.school.teacher.model.BottomTab;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainIndexActivity extends BaseActivity {
    @BindView(R.id.tab_recyclerView)
    RecyclerView tabRecyclerView;
    @BindView(R.id.tab_layout)
    LinearLayout tabLayout;
    @BindView(R.id.content)
    FrameLayout content;

    private FragmentManager fragmentManager;

    private MainIndexFragment mainIndexFragment;
    private MessageIndexFragment messageIndexFragment;
    private ClassIndexFragment classIndexFragment;
    private MailFragment mailFragment;
    private WorkerSelfFragment workerSelfFragment;

    private BottomTabGridAdapter bottomTabGridAdapter;
    /**
     * Shared with the adapter; each click changes its isChecked flags in place and then passes the
     * list back through setItems.
     */
    private List<BottomTab> tabList = new ArrayList<>();
    /**
     * Position of the selected tab in tabList; initTab uses it to pick the tab shown at start-up,
     * 0 being the first.
     */
    private int curTab = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_index);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // On API 21 and above the layout extends under a transparent status bar, on API 19 and 20
        // a translucent bar is requested instead, and older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP/*21*/) {
            //21表示5.0
            Window window = getWindow();

            //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色

            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            //设置状态栏颜色

            window.setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT/*19*/) {
            //19表示4.4

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // initView must run first so that fragments restored by the manager are found before
        // setChioceItem decides whether to add or show each one.
        initView();
        initData();
        initTab();
    }

    private void initView() {
        // Without this lookup a restored fragment would stay untracked, and setChioceItem would
        // add a second instance over it.
        fragmentManager = getSupportFragmentManager();
        // Fragments restored by the manager are reused so they can be hidden and shown.
        for (Fragment f : fragmentManager.getFragments()) {
            if (f instanceof MainIndexFragment) {
                mainIndexFragment = (MainIndexFragment) f;
            } else if (f instanceof ClassIndexFragment) {
                classIndexFragment = (ClassIndexFragment) f;
            } else if (f instanceof MailFragment) {
                mailFragment = (MailFragment) f;
            } else if (f instanceof MessageIndexFragment) {
                messageIndexFragment = (MessageIndexFragment) f;
            } else if (f instanceof WorkerSelfFragment) {
                workerSelfFragment = (WorkerSelfFragment) f;
            }
        }
    }

    private void initData() {
        tabList.add(new BottomTab(0, 1, R.drawable.homepage_selected, R.drawable.homepage_default, "首页", true, 0));
        tabList.add(new BottomTab(1, 2, R.drawable.class_selected, R.drawable.class_default, "班级", false, 0));
        tabList.add(new BottomTab(2, 3, R.drawable.phone_selected, R.drawable.phone_default, "通讯录", false, 0));
        tabList.add(new BottomTab(3, 4, R.drawable.news_selected, R.drawable.news_default, "消息", false, 0));
        tabList.add(new BottomTab(4, 5, R.drawable.mine_selected, R.drawable.mine_default, "我的", false, 0));
        if (tabList != null && tabList.size() > 0) {
            initTab();
        }
    }
    private void initTab() {
        bottomTabGridAdapter = new BottomTabGridAdapter(this);
        // The span count equals the number of tabs, e.g. 5 tabs give 5 equal columns in a single
        // row.
        tabRecyclerView.setLayoutManager(new GridLayoutManager(this,
                tabList.size()));
        tabRecyclerView.setAdapter(bottomTabGridAdapter);
        bottomTabGridAdapter
                .setOnItemClickListener(new BottomTabGridAdapter.OnRecyclerViewItemClickListener() {

                    @Override
                    public void onItemClick(View view, BottomTab tab) {
                        if (tab != null) {
                            // Every flag is cleared, and only tabs whose id matches the clicked
                            // tab are checked again.
                            for (BottomTab t : tabList) {
                                t.isChecked = false;
                                if (t.id == tab.id) {
                                    t.isChecked = true;
                                }
                            }
                            bottomTabGridAdapter.setItems(tabList);
                            // curTab stores the tab's position while setChioceItem receives its
                            // id; the two are separate numberings.
                            curTab = tab.position;
                            setChioceItem(tab.id);
                        }
                    }
                });
        bottomTabGridAdapter.setItems(tabList);
        // Shows the tab at curTab on start-up, which also applies that tab's status-bar colour.
        setChioceItem(tabList.get(curTab).id);
    }

    public void setChioceItem(int id) {
        // Hiding every fragment and then showing one in the same transaction leaves only the
        // chosen fragment visible after the commit.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (id) {
            // Each case follows the same pattern: set the tab's status-bar colour, then add the
            // fragment to R.id.content on first use or show the existing instance.
            case 1:
                // 首页
                ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(false).init();
                if (mainIndexFragment == null) {
                    mainIndexFragment = new MainIndexFragment();
                    transaction.add(R.id.content, mainIndexFragment);
                } else {
                    transaction.show(mainIndexFragment);
                }
                break;
            case 2:
                // 班级
                ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
                if (classIndexFragment == null) {
                    classIndexFragment = new ClassIndexFragment();
                    transaction.add(R.id.content, classIndexFragment);
                } else {
                    transaction.show(classIndexFragment);
                }
                break;
            case 3:
                // 通讯录
                ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
                if (mailFragment == null) {
                    mailFragment = new MailFragment();
                    transaction.add(R.id.content, mailFragment);
                } else {
                    transaction.show(mailFragment);
                }
                break;
            case 4:
                // 消息
                ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
                if (messageIndexFragment == null) {
                    messageIndexFragment = new MessageIndexFragment();
                    transaction.add(R.id.content, messageIndexFragment);
                } else {
                    transaction.show(messageIndexFragment);
                }
                break;
            case 5:
                //工作中心
                ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
                if (workerSelfFragment == null) {
                    workerSelfFragment = new WorkerSelfFragment();
                    transaction.add(R.id.content, workerSelfFragment);
                } else {
                    transaction.show(workerSelfFragment);
                }
                break;
            // An unknown id leaves every fragment hidden, because hideFragments has already run.
            default:
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, at the cost of the change being lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }


    /**
     * 将所有的Fragment都置为隐藏状态
     *
     * @param transaction
     * 用于对Fragment执行操作的事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Only fragments that were created or restored are hidden; a null field means that
        // fragment was never added.
        if (mainIndexFragment != null) {
            transaction.hide(mainIndexFragment);
        }
        if (classIndexFragment != null) {
            transaction.hide(classIndexFragment);
        }
        if (mailFragment != null) {
            transaction.hide(mailFragment);
        }
        if (messageIndexFragment != null) {
            transaction.hide(messageIndexFragment);
        }

        if (workerSelfFragment != null) {
            transaction.hide(workerSelfFragment);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes this screen directly; it always opens the exit confirmation.
        exitDialog();
    }

    private void exitDialog() {
        // The prompt includes the app_name string resource; the negative button only dismisses,
        // and the positive one hands the exit to JksyApplication.
        String msg = "您确定要退出" + getString(R.string.app_name) + "软件吗？";
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(msg)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        JksyApplication.getInstance().exit();
                    }
                }).create().show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // "1007" refreshes the class tab and "1011" the work-center tab, each only if that
        // fragment already exists; the two checks are independent.
        if ("1007".equals(event.getMsg())) {
            if (classIndexFragment != null) {
                classIndexFragment.refresh();
            }
        }
        if ("1011".equals(event.getMsg())) {//工作中心刷新
            if (workerSelfFragment != null) {
                workerSelfFragment.refresh();
            }
        }
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus no longer holds this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MainIndexActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }
}
