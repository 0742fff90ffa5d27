/*
 * Loads teacher introductions once, when the screen is created, from Api.TEACHER_INFO for the
 * class code held in Global.netUserData, and lists them in rlTi. Tapping a row passes that
 * teacher's photo path and intro text to TeacherIntroduceDetailActivity. The back layout is
 * handled through @OnClick rather than a listener set in code.
 */
package com.galtero.school.student.activity.move;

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
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.view.FullyLinearLayoutManager;
import com.galtero.school.student.adapter.TeacherIntroduceAdapter;
import com.galtero.school.student.model.TeacherIntroduceModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class TeacherIntroduceActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.layout_back)
    LinearLayout layout_back;
    @BindView(R.id.rl_ti)
    RecyclerView rlTi;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private TeacherIntroduceAdapter tiAdapter;
    /**
     * Holds the teacher list from the latest successful response. Each success replaces it instead
     * of appending to it.
     */
    private List<TeacherIntroduceModel.DataBean> tiList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_introduce);
        ButterKnife.bind(this);
        initView();
        // Runs after initView, so tiAdapter already exists when the callback calls setItems.
        getTeacherInfo();
    }

    private void initView() {
        titleTv.setText("教师简介");
        tiAdapter = new TeacherIntroduceAdapter(this);
        rlTi.setLayoutManager(new FullyLinearLayoutManager(this));
        rlTi.setAdapter(tiAdapter);
        tiAdapter.setOnItemClickListener(new TeacherIntroduceAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, TeacherIntroduceModel.DataBean item) {
                // Only the photo path and intro text reach the detail screen. Nothing else about
                // the teacher is passed on.
                if (item != null) {
                    TeacherIntroduceDetailActivity.startActivity(TeacherIntroduceActivity.this,
                            item.getPhoto(), item.getIntro());
                }
            }
        });
    }

    private void getTeacherInfo() {
        OkGo.<String>get(Api.TEACHER_INFO)
                .tag(this)
                .params("classCode", Global.netUserData.getClassCode())
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TeacherIntroduceModel teacherIntroduceModel = null;
                        try {
                            teacherIntroduceModel = FastJsonUtils.parseObject(response.body(), TeacherIntroduceModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (teacherIntroduceModel != null) {
                            if (teacherIntroduceModel.getCode() == Api.SUCCESS_CODE) {
                                // Emptied first, so a success with no data leaves no old teachers
                                // in tiList and shows the empty view instead.
                                tiList.clear();
                                if (teacherIntroduceModel.getData() != null
                                        && teacherIntroduceModel.getData().size() > 0) {
                                    // tiList becomes the response's own list, which the adapter
                                    // then receives.
                                    tiList = teacherIntroduceModel.getData();
                                    tiAdapter.setItems(tiList);
                                    loadingLayout.showContent();
                                } else {
                                    loadingLayout.showEmpty();
                                }

                            } else {
                                // An error code keeps the current rows and shows the server's code
                                // and message.
                                JksyApplication.showCodeToast(TeacherIntroduceActivity.this,
                                        teacherIntroduceModel.getCode(), teacherIntroduceModel.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failure only shows a toast, and loadingLayout keeps whatever state it
                        // had.
                        super.onError(response);
                        JksyApplication.showResultToast(TeacherIntroduceActivity.this, response);
                    }
                });
    }


    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        // The only id bound to this method is layout_back, which closes the screen.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * Opens the screen with no extras, since the data is fetched using the class code in
     * Global.netUserData.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, TeacherIntroduceActivity.class);
        context.startActivity(intent);
    }

    /**
     * Overrides BaseActivity's hook with the white colour resource.
     */
    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }
}
