/*
 * Lets the user pick approvers for a process type. On creation it reads mType and processType from
 * the launching intent, requests the approver list from the server and shows it in a RecyclerView.
 * Picks leave the screen by posting a MessageValueEvent with code 2005 on the default EventBus and
 * then finishing. With mType 1 a single tap returns that approver at once; in any other mode taps
 * toggle checked flags in caList, and the header's right button sends all checked approvers.
 * caList is shared by the adapter, the item click listener and the completion handler, and the
 * listener uses the position it receives as an index into caList.
 */
package com.galtero.school.teacher.activity.sjy.activity;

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
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.view.FullyLinearLayoutManager;
import com.galtero.school.teacher.adapter.ChooseApprovedAdapter;
import com.galtero.school.teacher.model.ApprovedModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择审批人
 */
public class ChooseApprovedActivity extends BaseActivity {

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
    @BindView(R.id.rl_approved)
    RecyclerView rlApproved;

    private ChooseApprovedAdapter caAdapter;
    /**
     * Holds every loaded approver with its checked state; getApproved fills it and hands it to the
     * adapter as its items.
     */
    protected List<ApprovedModel.DataBean> caList = new ArrayList<>();
    private int mType;//1：点选一人后直接返回，其他：可多选，点完成返回
    private String processType;//流程类别

    /**
     * Item clicks arrive with the row position; only clicks on ll_approved are handled.
     */
    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View view, int position) {
            switch (view.getId()) {
                case R.id.ll_approved:
                    if (mType == 1) {
                        String name = caList.get(position).getApproverName();
                        String approved1 = caList.get(position).getApprover();
                        String headPhoto = caList.get(position).getPhoto();
                        // The event carries name, id and photo in that order, the same order the
                        // multi-select path uses for its joined strings.
                        EventBus.getDefault().post(new MessageValueEvent("2005", name, approved1, headPhoto));
                        LogUtil.e("tag", name);
                        // No result intent is set; the event is the only way the choice leaves
                        // this screen.
                        finish();
                    } else {
                        // In multi-select mode a tap only toggles the row; nothing is sent until
                        // the right button is pressed.
                        select(position);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_approved);
        ButterKnife.bind(this);

        // Defaults to -1 when the extra is absent, so a caller that omits it gets multi-select
        // mode.
        mType = getIntent().getIntExtra("mType", -1);
        // Null if the extra is absent; it is sent unchanged as the processType request parameter.
        processType = getIntent().getStringExtra("processType");
        // initView must run before getApproved, because the response handler calls
        // caAdapter.setItems and caAdapter is created in initView.
        initView();
        getApproved();
    }

    private void initView() {
        titleTv.setText("选择审批人");
        if (mType == 1) {
            // In single-pick mode the completion button is hidden but still takes its space, since
            // INVISIBLE is used rather than GONE.
            layoutRight.setVisibility(View.INVISIBLE);
        } else {
            rightTv.setText("完成");
            rightTv.setTextColor(getResources().getColor(R.color.purple_search));
            layoutRight.setVisibility(View.VISIBLE);
        }
        caAdapter = new ChooseApprovedAdapter(this, clickListener);
        // The adapter is given the same mode value the activity uses.
        caAdapter.setType(mType);
        rlApproved.setItemAnimator(new DefaultItemAnimator());
        rlApproved.setLayoutManager(new FullyLinearLayoutManager(ChooseApprovedActivity.this));
        rlApproved.setAdapter(caAdapter);
    }

    /**
     * Flips the checked flag of one row; for example, tapping row 2 twice leaves it unchecked.
     */
    protected void select(int position) {
        if (caList.get(position).isChecked()) {
            caList.get(position).setChecked(false);
        } else {
            caList.get(position).setChecked(true);
        }
        // Rebinds every row, not only the one that changed.
        caAdapter.notifyDataSetChanged();
    }

    /**
     * 获得可审批人员列表
     */
    private void getApproved() {
        // Approvers of approvalLevel() (here the first level) for the given process type are requested.
        GetRequest<String> request = OkGo.<String>get(Api.GET_APPROVAL_LIST)
                .tag(this)
                .params("processType", processType)
                .params("approvalLevel", approvalLevel());
        request.execute(new LoadingDialogCallback(ChooseApprovedActivity.this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                ApprovedModel approvedModel = null;
                // A parse failure is caught and leaves the model null, so a malformed body shows
                // no rows and no toast.
                try {
                    approvedModel = FastJsonUtils.parseObject(response.body(), ApprovedModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (approvedModel != null) {
                    // Only the success code adds rows; a null or empty data list leaves caList and
                    // the adapter as they were.
                    if (approvedModel.getCode() == Api.SUCCESS_CODE) {
                        if (approvedModel.getData() != null && approvedModel.getData().size() > 0) {
                            // Rows are appended to whatever caList already holds, and the same
                            // list object is passed to the adapter.
                            caList.addAll(approvedModel.getData());
                            caAdapter.setItems(caList);
                        }
                    } else {
                        // Any other code is reported through the application's code toast along
                        // with the server message.
                        JksyApplication.showCodeToast(ChooseApprovedActivity.this, approvedModel.getCode(), approvedModel.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The superclass handler runs before the error toast is shown.
                super.onError(response);
                JksyApplication.showResultToast(ChooseApprovedActivity.this, response);
            }
        });
    }

    /** The level whose approvers are listed. */
    protected String approvalLevel() {
        // Returned as a string because it is sent as a request parameter; a subclass overriding it
        // changes which level is requested.
        return "1";
    }

    /**
     * Entry point for callers: type becomes mType, where 1 means a single pick, and processType is
     * forwarded to the approver request.
     */
    public static void startActivity(Context context, int type, String processType) {
        Intent intent = new Intent(context, ChooseApprovedActivity.class);
        intent.putExtra("mType", type);
        intent.putExtra("processType", processType);
        context.startActivity(intent);
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                // Builds three parallel lists of the checked rows, each entry followed by a comma.
                // For example, checked approvers A with id 7 and B with id 9 give names "A,B," and
                // ids "7,9,". With nothing checked, all three strings are empty, but the event is
                // still posted.
                String names = "";
                String ids = "";
                String photoIds = "";
                for (int i = 0; i < caList.size(); i++) {
                    if (caList.get(i).isChecked()) {
                        names += caList.get(i).getApproverName() + ",";
                        ids += caList.get(i).getApprover() + ",";
                        photoIds += caList.get(i).getPhoto() + ",";
                    }
                }
                // Uses the same 2005 code as the single-pick path, so one receiver handles both
                // modes.
                EventBus.getDefault().post(new MessageValueEvent("2005", names, ids, photoIds));
                finish();
                break;
        }
    }
}
