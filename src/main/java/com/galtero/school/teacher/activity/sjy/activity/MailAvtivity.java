/*
 * Shows a contact list in a ListView, sorted and indexed by pinyin initial, with a side letter bar
 * that jumps the list to the first entry for the touched letter. initView wires up the side bar,
 * item clicks and a SortAdapter over mSortList. mSortList starts empty, so the loading layout is
 * switched to its empty state. Tapping an entry opens MailDetailActivity with that entry's id, and
 * tapping the label opens SearchDepartmentActivity.
 */
package com.galtero.school.teacher.activity.sjy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.common.view.slidebar.CharacterParser;
import com.galtero.school.common.view.slidebar.PinyinComparator;
import com.galtero.school.common.view.slidebar.SideBar;
import com.galtero.school.common.view.slidebar.SortAdapter;
import com.galtero.school.teacher.activity.zdj.mail.MailDetailActivity;
import com.galtero.school.teacher.activity.zdj.mail.SearchDepartmentActivity;
import com.galtero.school.teacher.model.ClassDetailModel;

import java.util.ArrayList;
import java.util.List;

public class MailAvtivity extends BaseActivity {

    @BindView(R.id.lv_mail)
    ListView lvMail;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidebar)
    SideBar sidebar;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    private SortAdapter adapter;
    /**
     * Backing data for the adapter; it starts as an empty list.
     */
    private List<ClassDetailModel.DataBean> mSortList = new ArrayList<>();
    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private PinyinComparator pinyinComparator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_mail);
        // Must come after setContentView so that the annotated views exist before initView uses
        // them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        sidebar.setTextView(dialog);
        // The listener reads adapter, which is assigned further down in initView; this works
        // because touch events cannot arrive before onCreate returns.
        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // A result of -1 counts as no match and leaves the list where it is.
                if (position != -1) {
                    lvMail.setSelection(position);
                }

            }
        });

        lvMail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked position is used directly as the adapter index, and the item is cast
                // to ClassDetailModel.DataBean so its id can be passed to the detail screen.
                MailDetailActivity.startActivity(MailAvtivity.this,
                        ((ClassDetailModel.DataBean) adapter.getItem(i)).getId());
            }
        });
        adapter = new SortAdapter(this, mSortList);
        adapter.setType(1);
        lvMail.setAdapter(adapter);
        // The list is still empty at this point, so the empty view is shown.
        loadingLayout.showEmpty();
    }


    @OnClick(R.id.tv_label)
    public void onViewClicked(View view) {
        // tv_label is the only view bound to this handler, so the switch has one case.
        switch (view.getId()) {
            case R.id.tv_label:
                SearchDepartmentActivity.startActivity(this);
                break;
        }
    }

    @Override
    protected int setStatusBarColor() {
        // Returns a colour resource id, not a colour value.
        return R.color.white;
    }
}
