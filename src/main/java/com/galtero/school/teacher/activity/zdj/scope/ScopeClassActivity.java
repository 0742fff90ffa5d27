/*
 * Shows the classes available to the current user as a single-choice list and reports the chosen
 * class over EventBus. onCreate binds the views, sets up scAdapter with clickListener, and
 * requests the class list for Global.netUserData's id. The reply is appended to scList and handed
 * to the adapter. A checkbox tap runs select(), which checks only the tapped row and records its
 * display name and code. The Done area posts those two values before closing.
 */
package com.galtero.school.teacher.activity.zdj.scope;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.eventbus.MessageValueEvent;
import com.galtero.school.common.listener.MyClickListener;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.view.FullyLinearLayoutManager;
import com.galtero.school.teacher.adapter.ScopeClassAdapter;
import com.galtero.school.teacher.model.ScopeClassModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScopeClassActivity extends BaseActivity {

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
    @BindView(R.id.rl_class)
    RecyclerView rlClass;
    private ScopeClassAdapter scAdapter;
    private List<ScopeClassModel.DataBean> scList = new ArrayList<>();
    /**
     * Set only by select(). They stay null until a row is chosen, and the Done handler posts them
     * as they are.
     */
    private String className;
    private String classCode;

    /**
     * Only the checkbox id is handled. Position indexes scList, so the rows on screen must come
     * from the same list.
     */
    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View view, int position) {
            switch (view.getId()) {
                case R.id.cb_class://班级多选框
                    select(position);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scope_class);
        ButterKnife.bind(this);
        initView();
        getScopeData();
    }

    private void initView() {
        titleTv.setText("选择班级");
        rightTv.setText("完成");
        rightTv.setTextColor(getResources().getColor(R.color.purple_search));

        scAdapter = new ScopeClassAdapter(this, clickListener);
        rlClass.setItemAnimator(new DefaultItemAnimator());
        rlClass.setLayoutManager(new FullyLinearLayoutManager(this));
        rlClass.setAdapter(scAdapter);
    }

    private void select(int position) {
        // Single choice: in one pass the tapped row is checked and every other row is unchecked,
        // so at most one row is checked afterwards. A position outside scList leaves all rows
        // unchecked and className and classCode unchanged.
        for (int i = 0; i < scList.size(); i++) {
            if (position == i) {
                scList.get(i).setChecked(true);
                // The display name joins the grade, the number and a fixed suffix. The code is
                // kept separately as the value sent on.
                className = scList.get(i).getGrade() + scList.get(i).getNum() + "班";
                classCode = scList.get(i).getCode();
                LogUtil.e("tag", className);
                LogUtil.e("tag", classCode);
            }else {
                scList.get(i).setChecked(false);
            }
        }
        scAdapter.notifyDataSetChanged();
    }

    private void getScopeData() {
        // Global.netUserData must be set before this runs, or getId() throws before the request is
        // built.
        OkGo.<String>get(Api.GET_SCOPE_GRADE_CLASS).tag(this)
                .params("userId", Global.netUserData.getId())
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ScopeClassModel scm = null;
                        try {
                            scm = FastJsonUtils.parseObject(response.body(), ScopeClassModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (scm != null) {
                            if (scm.getCode() == Api.SUCCESS_CODE) {
                                if (scm.getData() != null && scm.getData().size() > 0) {
                                    // Appends rather than replaces; this runs once from onCreate,
                                    // so scList starts empty. An unparsable body is dropped
                                    // without a toast, and an empty data list leaves the list
                                    // empty.
                                    scList.addAll(scm.getData());
                                    scAdapter.setItems(scList);
                                }
                            } else {
                                JksyApplication.showCodeToast(ScopeClassActivity.this, scm.getCode(), scm.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(ScopeClassActivity.this, response);
                    }
                });
    }

    /**
     * Done is wired to the layout_right container, not to right_tv as in the role picker.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                LogUtil.e("tag1111", className);
                LogUtil.e("tag111", classCode);
                // Posted even when no class was chosen, in which case both values are null.
                EventBus.getDefault().post(new MessageValueEvent("2003",className,classCode));
                finish();
                break;
        }
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ScopeClassActivity.class);
        context.startActivity(intent);
    }
}
