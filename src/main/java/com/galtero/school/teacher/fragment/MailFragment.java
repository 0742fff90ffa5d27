/*
 * Shows a teacher directory, fetched in one unpaged request filtered by the name typed in the
 * search box. Results are sorted by pinyin and indexed by a letter side bar. The list loads when
 * the view is created, again when the keyboard's search action is pressed, and on refresh; each
 * load sends the box's current text. Successful results replace mSortList and go to the adapter.
 * The side bar jumps the list to the first row of a touched letter, and a row tap opens that
 * teacher's detail screen.
 */
package com.galtero.school.teacher.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.fragment.BaseFragment;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.view.slidebar.CharacterParser;
import com.galtero.school.common.view.slidebar.MailAdapter;
import com.galtero.school.common.view.slidebar.PinyinComparatorMail;
import com.galtero.school.common.view.slidebar.SideBar;
import com.galtero.school.teacher.activity.zdj.mail.MailDetailActivity;
import com.galtero.school.teacher.activity.zdj.mail.SearchDepartmentActivity;
import com.galtero.school.teacher.model.MailModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MailFragment extends BaseFragment {

    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.lv_mail)
    ListView lvMail;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidebar)
    SideBar sidebar;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Created at the end of initView. The side bar and row listeners set earlier read it only when
     * touched, and by then it exists.
     */
    private MailAdapter adapter;
    private CharacterParser characterParser;
    private PinyinComparatorMail pinyinComparatorMail;

    /**
     * The currently shown sorted rows. Each non-empty result replaces this reference instead of
     * refilling the same list.
     */
    private List<MailModel.DataBean> mSortList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View rootView = inflater.inflate(R.layout.fragment_mail, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        getTeacher();
        return rootView;
    }

    private void initView() {
        etSearchName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads. Other editor actions return false so their
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getTeacher();
                    return true;
                }
                return false;
            }
        });
        characterParser = CharacterParser.getInstance();
        pinyinComparatorMail = new PinyinComparatorMail();
        // 设置右侧SideBar触摸监听
        sidebar.setTextView(dialog);
        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // -1 means no row starts with that letter, so the list stays where it is.
                if (position != -1) {
                    lvMail.setSelection(position);
                }
            }
        });

        // 设置item跳转
        lvMail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows are read back from the adapter by position, so the id follows the sorted
                // order on screen.
                MailModel.DataBean mUser = (MailModel.DataBean) adapter.getItem(position);
                MailDetailActivity.startActivity(getActivity(), mUser.getId());
            }
        });

        // 设置适配器
        adapter = new MailAdapter(getActivity(), mSortList);
        adapter.setType(1);
        lvMail.setAdapter(adapter);
        // The empty state stays until a non-empty result switches it to content.
        loadingLayout.showEmpty();
    }

    private void getTeacher() {
        // A single request with no paging: status is fixed and the teacher name is read from the
        // search box at call time.
        OkGo.<String>get(Api.GET_TEACHER_MAIL)
                .tag(this)
                .params("officeId", "")
                .params("status", "1")
                .params("teacherName", etSearchName.getText().toString())
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        // 解析JSON数据
                        MailModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), MailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Unlike the class lists, a parse failure here shows a toast.
                        if (model == null) {
                            Toast.makeText(getActivity(), "数据解析失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (model.getCode() == Api.SUCCESS_CODE) {
                            // An empty result empties the list and shows the empty view.
                            if (model.getData() != null && model.getData().size() > 0) {
                                // The previous list object is emptied before mSortList is pointed
                                // at the response list.
                                mSortList.clear();
                                mSortList = model.getData();
                                // 按照a-z排序
                                Collections.sort(mSortList, pinyinComparatorMail);
                                adapter.updateListView(mSortList);
                                loadingLayout.showContent();
                            } else {
                                // A fresh empty list is used here instead of clear, so the
                                // previous list object is left as it was.
                                mSortList = new ArrayList<>();
                                adapter.updateListView(mSortList);
                                loadingLayout.showEmpty();
                            }

                        } else {
                            // A non-success code keeps the current rows and loading state and only
                            // shows the server's code and message.
                            JksyApplication.showCodeToast(getActivity(), model.getCode(), model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response response) {
                        super.onError(response);
                        // A failed request leaves the list unchanged and only shows a result
                        // toast.
                        JksyApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    @OnClick(R.id.tv_label)
    public void onViewClicked(View view) {
        // Only tv_label is routed to this handler by the binding.
        switch (view.getId()) {
            case R.id.tv_label:
                SearchDepartmentActivity.startActivity(getActivity());
                break;
        }
    }

    /**
     * Reruns the query with whatever text is in the search box now.
     */
    public void refresh() {
        getTeacher();
    }

}
