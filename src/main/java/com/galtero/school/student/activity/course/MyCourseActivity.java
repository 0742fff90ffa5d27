/*
 * Shows the logged-in user's class course schedule as a single image. onCreate binds the views,
 * then initView sets the title, makes the back row finish the screen and sends one request with
 * the user's class code. A parsed success response that carries data loads the image into iv_img.
 * A parsed response with another code shows a code toast, and a network error shows a result
 * toast. When parsing fails, the stack trace is printed and the screen is left as it was.
 */
package com.galtero.school.student.activity.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.teacher.adapter.SchoolHistoryListAdapter;
import com.galtero.school.teacher.model.MyCourseModel;
import com.galtero.school.teacher.model.SchoolHistoryModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class MyCourseActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.layout_back)
    LinearLayout layout_back;

    private List<SchoolHistoryModel.DataBean> list = new ArrayList<SchoolHistoryModel.DataBean>();

    private SchoolHistoryListAdapter recommendJobListAdapter;

    public int pageNum = 1;


    /**
     * Convenience launcher: callers open this screen through this method and pass no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyCourseActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycourse);
        // Binding has to follow setContentView, because it looks the views up in the inflated
        // layout, and initView uses those bound fields straight away.
        ButterKnife.bind(this);

        initView();

    }

    private void initView() {
        titleTv.setText("我的课程");
        layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request runs once, when the screen is created; nothing here sends it again.
        doRequest();
    }

    private void doRequest() {
        String msg = Constants.NET_REQUEST_TXT;
        // Tagging the request with this activity lets OkGo cancel it by that tag.
        OkGo.<String>get(Api.MY_COURSE)
                .tag(this)
                .params("classCode", Global.netUserData.getClassCode())
                .execute(new LoadingDialogCallback(MyCourseActivity.this, msg) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // model stays null if parsing throws, and the null check below then skips
                        // all UI work with no message to the user.
                        MyCourseModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), MyCourseModel.class);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (model != null) {
                            if (model.getCode() == Api.SUCCESS_CODE) {
                                if (model.getData() != null) {
                                    // Glide ties this image load to the activity's lifecycle. The
                                    // URL is a plain concatenation, so the returned path must fit
                                    // directly after IMAGE_DOMAIN_URL, because no separator is
                                    // added.
                                    Glide.with(MyCourseActivity.this)
                                            .load(Api.IMAGE_DOMAIN_URL + model.getData().getSchedulePath())
                                            .into(iv_img);
                                }

                            } else {
                                JksyApplication.showCodeToast(MyCourseActivity.this, model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Calls super first so LoadingDialogCallback's own error handling runs
                        // before the toast.
                        super.onError(response);
                        JksyApplication.showResultToast(MyCourseActivity.this, response);
                    }
                });
    }


}
