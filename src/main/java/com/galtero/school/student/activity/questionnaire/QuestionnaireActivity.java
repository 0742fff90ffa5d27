/*
 * Lists the current user's questionnaires and opens the detail screen for a tapped entry. onCreate
 * binds the views, registers with EventBus, sets up the list and makes the first fetch.
 * getQuesList asks for the list for Global.netUserData's id and shows either the items or the
 * empty view. A MessageEvent whose message is "1012" runs the same fetch again, so other code can
 * reload the list while this screen is alive. The EventBus registration made in onCreate is undone
 * in onDestroy.
 */
package com.galtero.school.student.activity.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.view.FullyLinearLayoutManager;
import com.galtero.school.student.adapter.QuestionTimeAdapter;
import com.galtero.school.student.model.QuestionnaireModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionnaireActivity extends BaseActivity {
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
    @BindView(R.id.rl_qt)
    RecyclerView rlQt;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private QuestionTimeAdapter qtAdapter;
    /**
     * Replaced by the list from each successful, non-empty response rather than filled in place.
     */
    private List<QuestionnaireModel.DataBean> qtList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionnaire);
        ButterKnife.bind(this);
        // Registered before the first fetch and kept until onDestroy, so reload events can arrive
        // for the whole life of the screen.
        EventBus.getDefault().register(this);
        initView();
        getQuesList();
    }

    private void initView() {
        titleTv.setText("问卷调查列表");
        qtAdapter = new QuestionTimeAdapter(this);
        rlQt.setLayoutManager(new FullyLinearLayoutManager(this));
        rlQt.setAdapter(qtAdapter);
        qtAdapter.setOnItemClickListener(new QuestionTimeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, QuestionnaireModel.DataBean dataBean) {
                if (dataBean != null) {
                    // Null entries are ignored; the detail screen receives only the entry's id.
                    QuestionnaireDetailActivity.startActivity(QuestionnaireActivity.this, dataBean.getId());
                }
            }
        });
    }

    private void getQuesList() {
        OkGo.<String>get(Api.GET_QUSETION_LIST)
                .tag(this)
                .params("userId", Global.netUserData.getId())
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        QuestionnaireModel questionnaireModel = null;
                        try {
                            questionnaireModel = FastJsonUtils.parseObject(response.body(), QuestionnaireModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A body that cannot be parsed is handled like an empty result and shows
                        // the empty view.
                        if (questionnaireModel != null) {
                            if (questionnaireModel.getCode() == Api.SUCCESS_CODE) {
                                qtList.clear();
                                // Null data or a zero-length list shows the empty view; the
                                // adapter is handed only a non-empty list.
                                if (questionnaireModel.getData() != null && questionnaireModel.getData().size() > 0) {
                                    qtList = questionnaireModel.getData();
                                    qtAdapter.setItems(qtList);
                                    loadingLayout.showContent();
                                } else {
                                    loadingLayout.showEmpty();
                                }
                            } else {
                                // An error code shows a toast and leaves the loading layout in
                                // whatever state it had before.
                                JksyApplication.showCodeToast(QuestionnaireActivity.this, questionnaireModel.getCode(), questionnaireModel.getMsg());
                            }
                        } else {
                            loadingLayout.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network errors only show a toast; the list and the layout stay as they
                        // were.
                        JksyApplication.showResultToast(QuestionnaireActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        // The @OnClick binding routes only the back header here, and a click on it closes the
        // screen.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Putting the constant first means an event with a null message is ignored instead of
        // throwing.
        if ("1012".equals(event.getMsg())) {
            getQuesList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, QuestionnaireActivity.class);
        context.startActivity(intent);
    }
}
