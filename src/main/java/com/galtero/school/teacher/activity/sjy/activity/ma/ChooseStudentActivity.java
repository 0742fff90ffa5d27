/*
 * Shows the students of one class, lets the teacher filter them by name, and returns the tapped
 * student through the event bus. The class code comes in as the "classCode" intent extra, which
 * the static startActivity helper sets. onCreate reads it before the first load, and getStu sends
 * it with the search box text on every request. Each successful reply refills csList, the one list
 * handed to ChooseStudentAdapter, and tapping a row posts the result and finishes the screen.
 */
package com.galtero.school.teacher.activity.sjy.activity.ma;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.view.FullyLinearLayoutManager;
import com.galtero.school.teacher.adapter.ChooseStudentAdapter;
import com.galtero.school.teacher.model.ClassDetailModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择学生
 */
public class ChooseStudentActivity extends BaseActivity {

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
    @BindView(R.id.rl_student)
    RecyclerView rlStudent;
    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    /**
     * Created in initView, which also attaches the item click listener. It is given csList after
     * every successful load.
     */
    private ChooseStudentAdapter csAdapter;
    /**
     * Reused for every load: it is cleared and refilled in place, so setItems is always passed
     * this same list object.
     */
    private List<ClassDetailModel.DataBean> csList=new ArrayList<>();
    /**
     * Null if the screen was started without the "classCode" extra. It is sent unchanged with each
     * request.
     */
    private String classCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_student);
        ButterKnife.bind(this);
        // Read before initView and getStu because getStu sends it with the very first request.
        classCode=getIntent().getStringExtra("classCode");
        initView();
        // The first load runs before the user has typed, so it sends whatever the search box holds
        // at creation.
        getStu();
    }

    private void initView(){
        titleTv.setText("选择学生");

        etSearchName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads the list. Returning true consumes that
                // action, and any other action returns false so it keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getStu();
                    return true;
                }
                return false;
            }
        });

        csAdapter = new ChooseStudentAdapter(this);
        rlStudent.setItemAnimator(new DefaultItemAnimator());
        rlStudent.setLayoutManager(new FullyLinearLayoutManager(this));
        rlStudent.setAdapter(csAdapter);
        csAdapter.setOnItemClickListener(new ChooseStudentAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ClassDetailModel.DataBean chooseOrderModel) {
                // A tap posts the student's name, id and photo under code "2004" and closes the
                // screen, so the result reaches only event-bus subscribers. A null item is ignored
                // and the screen stays open.
                if (chooseOrderModel != null) {
                    EventBus.getDefault().post(new MessageValueEvent("2004",chooseOrderModel.getStuName(),chooseOrderModel.getId(),chooseOrderModel.getPhoto()));
                    finish();
                }
            }
        });
    }

    private void getStu() {

        // Tagged with this activity so OkGo can address the request by tag. stuName is the box's
        // text at the moment of the call, not when the reply arrives.
        GetRequest getRequest = OkGo.get(Api.GET_CLASS_STU_LIST)
                .tag(this)
                .params("classCode", classCode)
                .params("stuName", etSearchName.getText().toString());
        getRequest.execute(new LoadingDialogCallback(ChooseStudentActivity.this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // Stays null if the body fails to parse. In that case no toast appears and the
                // list keeps its old rows.
                ClassDetailModel mModel = null;
                try {
                    mModel = FastJsonUtils.parseObject(response.body(), ClassDetailModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (mModel != null) {
                    if (mModel.getCode() == Api.SUCCESS_CODE) {
                        // each search replaces the previous result
                        csList.clear();
                        // A null or empty data array leaves csList empty, so the adapter is handed
                        // an empty list and shows no rows.
                        if (mModel.getData() != null && mModel.getData().size() > 0) {
                            csList.addAll(mModel.getData());
                        }
                        csAdapter.setItems(csList);
                    } else {
                        JksyApplication.showCodeToast(ChooseStudentActivity.this, mModel.getCode(), mModel.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The base callback's own error handling runs first, then a toast built from the
                // failed response.
                super.onError(response);
                JksyApplication.showResultToast(ChooseStudentActivity.this, response);
            }
        });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        // Only the back layout is routed to this handler, so there is a single case.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }
    /**
     * Entry point for other screens. The class code passed here filters every request the new
     * screen makes.
     */
    public static void startActivity(Context context,String classCode) {
        Intent intent = new Intent(context, ChooseStudentActivity.class);
        intent.putExtra("classCode",classCode);
        context.startActivity(intent);
    }
}
