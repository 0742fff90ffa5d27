/*
 * Displays a class header taken from intent extras and a pinyin-sorted, letter-indexed list of the
 * class's students fetched from the server, optionally filtered by the name in the search box.
 * onCreate reads the extras, wires the views in initView, and then calls getClassStu. The same
 * request runs again on the keyboard search action, when the search text is cleared, and when the
 * EventBus message "1007" arrives. Registering on EventBus in onCreate is paired with
 * unregistering in onDestroy. Tapping a student opens StudentInfoActivity with that student's id.
 */
package com.galtero.school.teacher.activity.zdj.cla;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.eventbus.MessageEvent;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.view.slidebar.CharacterParser;
import com.galtero.school.common.view.slidebar.PinyinComparator;
import com.galtero.school.common.view.slidebar.SideBar;
import com.galtero.school.common.view.slidebar.SortAdapter;
import com.galtero.school.teacher.model.ClassDetailModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_cd_name)
    TextView tvCdName;
    @BindView(R.id.tv_cd_code)
    TextView tvCdCode;
    @BindView(R.id.tv_cd_counts)
    TextView tvCdCounts;
    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.lv_cd)
    ListView lvCd;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidebar)
    SideBar sidebar;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    /**
     * Backing list for the adapter; getClassStu replaces this reference with the server's list on
     * each non-empty successful response.
     */
    private List<ClassDetailModel.DataBean> mSortList = new ArrayList<>();

    private SortAdapter adapter;
    private PinyinComparator pinyinComparator;
    private String classId;
    private String className;
    private String classCode;
    private String classNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Any of these extras is null if the starting Intent lacks it; classCode is sent as the
        // classCode parameter of every student query.
        classId = getIntent().getStringExtra("classId");
        className = getIntent().getStringExtra("className");
        classCode = getIntent().getStringExtra("classCode");
        classNum = getIntent().getStringExtra("classNum");
        // initView must run before getClassStu, because the request's callback updates the adapter
        // and loadingLayout, and the adapter is only created in initView.
        initView();
        getClassStu();
    }

    private void initView() {
        titleTv.setText("选择");
        tvCdName.setText(className);
        tvCdCode.setText("班级编号: " + classCode);
        // Shows the count from the extra until the first successful response overwrites it with
        // the size of the returned list.
        tvCdCounts.setText("班级人数: " + classNum);
        etSearchName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action sends a query; returning true consumes it, while
                // every other action is passed on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //获取班级学生
                    getClassStu();
                    return true;
                }
                return false;
            }
        });

        etSearchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Sends a request only when the box becomes empty, which restores the unfiltered
                // list; typing itself sends nothing.
                if (TextUtils.isEmpty(editable.toString())) {
                    //获取班级学生
                    getClassStu();
                }
            }
        });

        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        sidebar.setTextView(dialog);
        //设置右侧触摸监听
        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // -1 means no student falls under the touched letter, so the list keeps its
                // position.
                if (position != -1) {
                    lvCd.setSelection(position);
                }
            }
        });
        lvCd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转到学生详情页面
                StudentInfoActivity.startActivity(ClassDetailActivity.this, ((ClassDetailModel.DataBean) adapter.getItem(position)).getId());
            }
        });
        // The adapter starts with the still-empty mSortList; later data reaches it through
        // updateListView.
        adapter = new SortAdapter(this, mSortList);
        //班级成员
        adapter.setType(2);
        lvCd.setAdapter(adapter);
        // The empty state stays until a response with students arrives.
        loadingLayout.showEmpty();
    }

    /**
     * 获取班级学生列表
     */
    private void getClassStu() {
        // The search box text is sent as stuName, so an empty box asks for the whole class;
        // tag(this) labels the request with this activity.
        OkGo.<String>get(Api.GET_CLASS_STU_LIST).tag(this)
                .params("classCode", classCode)
                .params("stuName", etSearchName.getText().toString())
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ClassDetailModel model = null;
                        try {
                            // A body that fails to parse leaves model null, and then the list, the
                            // count and the loading layout stay as they were.
                            model = FastJsonUtils.parseObject(response.body(), ClassDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.getCode() == Api.SUCCESS_CODE) {
                                // Clears whatever list mSortList currently holds. With empty data
                                // the headcount is set to zero and the loading layout shows the
                                // empty state.
                                mSortList.clear();
                                // With data, e.g. three students, the count reads 3, the list is
                                // sorted in place by pinyinComparator and passed to the adapter;
                                // when a name is searched, the count is the size of the filtered
                                // result.
                                if (model.getData() != null && model.getData().size() > 0) {
                                    mSortList = model.getData();
                                    tvCdCounts.setText("班级人数: " + mSortList.size());
                                    //根据a-z进行排序源数据
                                    Collections.sort(mSortList, pinyinComparator);
                                    loadingLayout.showContent();
                                    adapter.updateListView(mSortList);
                                } else {
                                    tvCdCounts.setText("班级人数: " + mSortList.size());
                                    loadingLayout.showEmpty();
                                }
                                // Runs after either branch, so the adapter redraws after the list
                                // has changed.
                                adapter.notifyDataSetChanged();
                            } else {
                                // A parsed response with a non-success code leaves the list and
                                // count untouched and shows a toast built from the code and
                                // message.
                                JksyApplication.showCodeToast(ClassDetailActivity.this, model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network or HTTP failures keep the current list and report the response
                        // in a toast.
                        super.onError(response);
                        JksyApplication.showResultToast(ClassDetailActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.ll_search})
    public void onViewClicked(View view) {
        // Back closes the activity; any other bound id takes the default branch and does nothing.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only the message "1007" triggers a reload, and other bus messages are ignored here;
        // delivery on the main thread lets the reload's callback touch views.
        if ("1007".equals(event.getMsg())) {
            getClassStu();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus no longer holds or calls this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 启动当前Activity
     */
    public static void startActivity(Context context, String className, String classCode, String classNum) {
        // className, classCode and classNum are read back in onCreate under these same keys.
        Intent intent = new Intent(context, ClassDetailActivity.class);
        intent.putExtra("className", className);
        intent.putExtra("classCode", classCode);
        intent.putExtra("classNum", classNum);
        context.startActivity(intent);
    }
}
