/*
 * Lists the teachers of one department in pinyin order, with a name search box and an A–Z side
 * bar. startActivity puts the department label and id into the intent, and onCreate reads them,
 * binds the views, wires the listeners and calls getTeacher. The keyboard's search action calls
 * getTeacher again. Each request sends the department id and the current search text. A successful
 * reply replaces the list shown by MailAdapter and switches the loading layout between content and
 * empty; tapping a row opens MailDetailActivity for that teacher's id.
 */
package com.galtero.school.teacher.activity.zdj.mail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.view.slidebar.CharacterParser;
import com.galtero.school.common.view.slidebar.MailAdapter;
import com.galtero.school.common.view.slidebar.PinyinComparatorMail;
import com.galtero.school.common.view.slidebar.SideBar;
import com.galtero.school.teacher.model.MailModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchTeacherActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.lv_mail)
    ListView lvMail;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidebar)
    SideBar sidebar;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    private MailAdapter adapter;

    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    /**
     * Passed to the adapter at creation; each non-empty reply points this field at the reply's
     * list instead.
     */
    private List<MailModel.DataBean> mSortList = new ArrayList<>();
    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private PinyinComparatorMail pinyinComparatorMail;
    private String department;
    private String departmentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_teacher);
        // Both extras are read before initView, which puts the department into the header; they
        // are null if the screen is launched without them.
        department = getIntent().getStringExtra("department");
        departmentId = getIntent().getStringExtra("departmentId");
        ButterKnife.bind(this);
        initView();
        // The first load runs with an empty search text.
        getTeacher();
    }

    private void initView() {
        titleTv.setText("选择");
        // The department name follows a fixed prefix; the empty name passed from the department
        // screen's label leaves only the prefix.
        tvDepartment.setText("示范中学 >" + department);

        etSearchName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a query; other actions return false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getTeacher();
                    return true;
                }
                return false;
            }
        });
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();

        pinyinComparatorMail = new PinyinComparatorMail();

        sidebar.setTextView(dialog);

        //设置右侧触摸监听
        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // The adapter gives -1 when no entry starts with the touched letter, and the list
                // then stays where it is. The adapter field is assigned later in initView, but
                // this listener only fires on touch.
                if (position != -1) {
                    lvMail.setSelection(position);
                }

            }
        });

        lvMail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's item is cast to MailModel.DataBean, and its id is passed to the detail
                // screen.
                MailDetailActivity.startActivity(SearchTeacherActivity.this, ((MailModel.DataBean) adapter.getItem(position)).getId());
            }
        });
        adapter = new MailAdapter(this, mSortList);
        adapter.setType(1);
        lvMail.setAdapter(adapter);
        // The empty view stays up until the first reply arrives.
        loadingLayout.showEmpty();
    }

    private void getTeacher() {
        // Sends the department id, status "1" and whatever is in the search box, which is empty on
        // the first call.
        OkGo.<String>get(Api.GET_TEACHER_MAIL)
                .tag(this)
                .params("officeId", departmentId)
                .params("status", "1")
                .params("teacherName",etSearchName.getText().toString())
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MailModel result = null;
                        try {
                            result = FastJsonUtils.parseObject(response.body(), MailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (result != null) {
                            if (result.getCode() == Api.SUCCESS_CODE) {
                                // An empty result clears the list and shows the empty view, so
                                // a search with no matches no longer shows the last results.
                                if (result.getData() != null && result.getData().size() > 0) {
                                    // The old list is emptied before the field moves to the
                                    // reply's list. That list is then sorted in place with the
                                    // pinyin comparator and handed to the adapter.
                                    mSortList.clear();
                                    mSortList = result.getData();
                                    // 根据a-z进行排序源数据
                                    Collections.sort(mSortList, pinyinComparatorMail);
                                    adapter.updateListView(mSortList);
                                    loadingLayout.showContent();
                                } else {
                                    mSortList.clear();
                                    adapter.updateListView(mSortList);
                                    loadingLayout.showEmpty();
                                }
                             } else {
                                // A failure code shows a toast and leaves the list and the loading
                                // state unchanged.
                                JksyApplication.showCodeToast(SearchTeacherActivity.this, result.getCode(), result.getMsg());
                            }
                        } else {
                            // A body that can't be parsed produces a short toast.
                            Toast.makeText(SearchTeacherActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(SearchTeacherActivity.this, response);
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * The extra keys must match the ones onCreate reads.
     */
    public static void startActivity(Context context, String department, String departmentId) {
        Intent intent = new Intent(context, SearchTeacherActivity.class);
        intent.putExtra("department", department);
        intent.putExtra("departmentId", departmentId);
        context.startActivity(intent);
    }
}
