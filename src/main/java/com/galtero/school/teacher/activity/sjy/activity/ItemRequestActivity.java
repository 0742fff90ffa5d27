/*
 * Screen for requesting an item. The user enters a name, a quantity and a reason, picks an
 * approver on another screen, and submits the request to the server. onCreate binds the views,
 * registers on the EventBus, shows the current user's name, fetches the approval list for process
 * type and level "4" and shows up to three of its people, and loads the leave_type dictionary. The
 * chosen approver comes back as an EventBus message tagged "2005", which fills the approver row
 * and stores the approver's id. checkValues requires all three inputs and the approver's name
 * before saveInfo posts a JSON body, and the screen closes two seconds after a successful save.
 */
package com.galtero.school.teacher.activity.sjy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.dialog.UploadingDialog;
import com.galtero.school.common.eventbus.MessageValueEvent;
import com.galtero.school.common.listener.DictInfoListener;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.GsonUtils;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.common.utils.Utils;
import com.galtero.school.common.utils.imageloader.CornerTransform;
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.teacher.adapter.GridViewAdapter;
import com.galtero.school.teacher.model.CsPersonModel;
import com.galtero.school.teacher.model.DictInfo;
import com.galtero.school.teacher.model.SimpleDataModel;
import com.galtero.school.teacher.model.UploadImageModel;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemRequestActivity extends BaseActivity {

    private UploadingDialog uploadingDialog;
    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.et_reason)
    EditText et_reason;

    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.btn_forleave)
    TextView btn_forleave;
    @BindView(R.id.layout_back)
    LinearLayout layout_back;


    private GridViewAdapter gvAdapter;
    private String laVal;
    private String frontUrl;
    private String backUrl;
    private RequestOptions myOptions;
    private int mType = 1;
    /**
     * Filled by setDictList with the leave_type entries. laList receives each entry's label in the
     * same order.
     */
    private List<DictInfo> laDictList = new ArrayList<>();
    private List<String> laList = new ArrayList<>();
    private Date startDate;
    private Date endDate;
    private BasePopupView basePopupView;
    private List<String> mSelectList = new ArrayList<>();
    /**
     * When it has entries, saveInfo serializes it to JSON into the attachment field. Otherwise
     * that field becomes an empty string.
     */
    private List<UploadImageModel.DataBean> mPhotoList = new ArrayList<>();
    private List<File> mCheckedFileList = new ArrayList<>();
    private List<UploadImageModel.DataBean> photoUrlList = new ArrayList<>();
    private String attachment;

    @BindView(R.id.linear_cx)
    LinearLayout linear_cx;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.iv_approved)
    ImageView ivApproved;
    @BindView(R.id.tv_approved)
    TextView tvApproved;
    @BindView(R.id.ll_approved_info)
    LinearLayout llApprovedInfo;
    @BindView(R.id.linear_one)
    LinearLayout linear_one;
    @BindView(R.id.linear_two)
    LinearLayout linear_two;
    @BindView(R.id.linear_three)
    LinearLayout linear_three;

    /**
     * Tapping this row opens the approver picker. Its answer arrives in onEventMainThread, not as
     * an activity result.
     */
    @BindView(R.id.ll_approved)
    LinearLayout llApproved;
    @BindView(R.id.tv_personname)
    TextView tv_personname;//领取人

    /**
     * Id of the chosen approver, set from the "2005" event and sent by saveInfo. checkValues tests
     * the approver's displayed name, not this field.
     */
    private String approver;

    @Override
    protected int setStatusBarColor() {
        // Returns a color resource id, not a packed color value.
        return R.color.white;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the layout must exist before ButterKnife.bind, and binding must
        // finish before initView writes to the bound views.
        setContentView(R.layout.activity_itemrequest);
        ButterKnife.bind(this);

        // Registered for the whole life of the activity, so the picker's result reaches
        // onEventMainThread. onDestroy undoes it.
        EventBus.getDefault().register(this);

        initView();
        initData();
    }


    private void initView() {

        tvTitle.setText("领取物品");

        // Shows the signed-in user as the person receiving the item. Global.netUserData must be
        // non-null at this point.
        tv_personname.setText(Global.netUserData.getUsername());

        // Rounded-corner image options, with 5dp converted to pixels for this screen's density.
        myOptions = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(this, 5f), CornerTransform.CornerType.ALL));
        new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(this, 5f), CornerTransform.CornerType.ALL));

        // Process type and approval level are both "4", the same process type that saveInfo
        // submits.
        getCSPerson("4", "4");


    }

    private void initData() {
        // The listener is given the dictionary type along with the data, so setDictList can check
        // which dictionary arrived.
        requestDictList("leave_type", new DictInfoListener() {
            @Override
            public void onGetDictInfoList(String type, List<DictInfo> data) {
                setDictList(type, data);
            }
        });
    }

    private void setDictList(String type, List<DictInfo> data) {
        // Any type other than leave_type is ignored. laDictList is cleared and refilled, while
        // each label is appended to laList.
        if ("leave_type".equals(type)) {
            laDictList.clear();
            laDictList.addAll(data);

            for (DictInfo info : data) {
                laList.add(info.label);
            }
        }
    }

    //获取抄送人
    private void getCSPerson(String processType, String approvalLevel) {
        // The request is tagged with the activity, so OkGo can cancel requests by that tag.
        OkGo.<String>get(Api.GET_APPROVAL_LIST)
                .tag(this)
                .params("processType", processType)
                .params("approvalLevel", approvalLevel)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A parse failure is printed and leaves dataModel null, and the response
                        // is then ignored without any message.
                        CsPersonModel dataModel = null;
                        try {
                            dataModel = FastJsonUtils.parseObject(response.body(), CsPersonModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (dataModel != null) {
                            if (dataModel.getCode() == Api.SUCCESS_CODE) {//成功

                                // Only sizes 1 to 3 have a case. For example, with size 2, rows
                                // one and two show entries 0 and 1 and row three is hidden. An
                                // empty list, or more than three entries, matches no case and
                                // leaves the rows as they were.
                                if (dataModel.getData().size() > 0) {

                                    switch (dataModel.getData().size()) {
                                        case 1:
                                            linear_one.setVisibility(View.VISIBLE);
                                            linear_two.setVisibility(View.GONE);
                                            linear_three.setVisibility(View.GONE);
                                            // Each photo path is appended to Api.IMAGE_DOMAIN_URL
                                            // to build the address the image loader fetches.
                                            ImageLoader.getInstance().loadCircleImage(ItemRequestActivity.this,
                                                    Api.IMAGE_DOMAIN_URL + dataModel.getData().get(0).getPhoto(), ivOne,
                                                    R.drawable.headportrait, R.drawable.headportrait);
                                            tvOne.setText(dataModel.getData().get(0).getApproverName());
                                            break;
                                        case 2:
                                            linear_one.setVisibility(View.VISIBLE);
                                            linear_two.setVisibility(View.VISIBLE);
                                            linear_three.setVisibility(View.GONE);
                                            ImageLoader.getInstance().loadCircleImage(ItemRequestActivity.this,
                                                    Api.IMAGE_DOMAIN_URL + dataModel.getData().get(0).getPhoto(), ivOne,
                                                    R.drawable.headportrait, R.drawable.headportrait);
                                            tvOne.setText(dataModel.getData().get(0).getApproverName());

                                            ImageLoader.getInstance().loadCircleImage(ItemRequestActivity.this,
                                                    Api.IMAGE_DOMAIN_URL + dataModel.getData().get(1).getPhoto(), ivTwo,
                                                    R.drawable.headportrait, R.drawable.headportrait);
                                            tvTwo.setText(dataModel.getData().get(1).getApproverName());
                                            break;
                                        case 3:
                                            linear_one.setVisibility(View.VISIBLE);
                                            linear_two.setVisibility(View.VISIBLE);
                                            linear_three.setVisibility(View.VISIBLE);
                                            ImageLoader.getInstance().loadCircleImage(ItemRequestActivity.this,
                                                    Api.IMAGE_DOMAIN_URL + dataModel.getData().get(0).getPhoto(), ivOne,
                                                    R.drawable.headportrait, R.drawable.headportrait);
                                            tvOne.setText(dataModel.getData().get(0).getApproverName());

                                            ImageLoader.getInstance().loadCircleImage(ItemRequestActivity.this,
                                                    Api.IMAGE_DOMAIN_URL + dataModel.getData().get(1).getPhoto(), ivTwo,
                                                    R.drawable.headportrait, R.drawable.headportrait);
                                            tvTwo.setText(dataModel.getData().get(1).getApproverName());

                                            ImageLoader.getInstance().loadCircleImage(ItemRequestActivity.this,
                                                    Api.IMAGE_DOMAIN_URL + dataModel.getData().get(2).getPhoto(), ivThree,
                                                    R.drawable.headportrait, R.drawable.headportrait);
                                            tvThree.setText(dataModel.getData().get(2).getApproverName());
                                            break;
                                    }


                                }
                            } else {
                                // On a failure code, a toast appears only when the server sent a
                                // non-empty message.
                                if (!TextUtils.isEmpty(dataModel.getMsg())) {
                                    ToastUtil.show(ItemRequestActivity.this, dataModel.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The superclass handling runs first, then a toast built from the failed
                        // response.
                        JksyApplication.showResultToast(ItemRequestActivity.this, response);
                    }
                });
    }


    @OnClick({R.id.ll_approved, R.id.layout_back, R.id.btn_forleave})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.layout_back: {
                finish();
            }
            break;

            case R.id.ll_approved: {
                // Opens the approver picker with 1 and "4". The chosen person comes back through
                // the "2005" EventBus message.
                ChooseApprovedActivity.startActivity(ItemRequestActivity.this, 1, "4");
            }
            break;
            case R.id.btn_forleave: {
                checkValues();
            }
            break;
        }
    }


    /**
     * 校验输入数据
     */
    private void checkValues() {
        // Checks run in this order and stop at the first empty field, showing one toast. Text made
        // only of spaces passes, because TextUtils.isEmpty only tests for null or zero length.
        if (TextUtils.isEmpty(et_name.getText().toString())) {
            ToastUtil.show(this, "请输入名称");
            return;
        }
        if (TextUtils.isEmpty(et_num.getText().toString())) {
            ToastUtil.show(this, "请输入数量");
            return;
        }
        if (TextUtils.isEmpty(et_reason.getText().toString())) {
            ToastUtil.show(this, "请输入原由");
            return;
        }
        // Checks the approver's displayed name, which is set only by the "2005" event, unless the
        // layout gives it text of its own.
        if (TextUtils.isEmpty(tvApproved.getText().toString())) {
            ToastUtil.show(this, "审批人不能为空");
            return;
        }

        // Name, quantity and reason arrive in saveInfo as leaveCause, leaveDuration and
        // attachment, in that order.
        saveInfo(et_name.getText().toString(), et_num.getText().toString(), et_reason.getText().toString());
    }

    /**
     * 请求保存信息
     */
    private void saveInfo(String leaveCause, String leaveDuration, String attachment) {

        // Sets the attachment field to the JSON of mPhotoList when the list has entries, and to an
        // empty string otherwise.
        if (mPhotoList != null && mPhotoList.size() > 0) {
            this.attachment = FastJsonUtils.toJSONString(mPhotoList);
        } else {
            this.attachment = "";
        }

        Map<String, Object> params = new HashMap<>();

        // applyId is the current user's id. approver is whatever id the last "2005" event stored.
        params.put("applyId", Global.netUserData.getId());
        params.put("approver", approver);//审批人id
        params.put("leaveCause", leaveCause);//物品名称
        params.put("leaveDuration", leaveDuration);//数量
        params.put("attachment", attachment);//原由
        params.put("processType", "4");//申请类型

        // Gson serializes the map, and the result is sent as a string body with content type
        // application/json.
        OkGo.<String>post(Api.ADD_APPLY_APPROVAL)
                .tag(this)
                .upString(GsonUtils.toJson(params), MediaType.parse("application/json"))
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel dataModel = null;
                        try {
                            dataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (dataModel != null) {
                            if (dataModel.getCode() == Api.SUCCESS_CODE) {//成功
                                ToastUtil.show(ItemRequestActivity.this,"添加成功");
                                // On success the screen closes after 2 * 1000 ms, so the success
                                // toast stays visible for a moment. On a failure code the form
                                // stays open for another try.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 2 * 1000);
                            } else {
                                if (!TextUtils.isEmpty(dataModel.getMsg())) {
                                    ToastUtil.show(ItemRequestActivity.this, dataModel.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(ItemRequestActivity.this, response);
                    }
                });
    }

    /**
     * Runs on the main thread because it updates views. Messages whose msg is not "2005" are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageValueEvent event) {
        if ("2005".equals(event.getMsg())) {//审批人选择

            ImageLoader.getInstance().loadCircleImage(this,
                    Api.IMAGE_DOMAIN_URL + event.getPhoto(), ivApproved,
                    R.drawable.headportrait,
                    R.drawable.headportrait);
            tvApproved.setText(event.getValue());
            // A later "2005" event replaces the earlier photo, name and id, so only the last
            // choice is submitted.
            approver = event.getIds();
            // Shows the approver details once a choice exists.
            llApprovedInfo.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate, so the bus drops its reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 启动当前Activity
     */
    public static void startActivity(Context context) {
        // Starts the screen with no extras. Everything it shows comes from the network, the
        // current user and input.
        Intent intent = new Intent(context, ItemRequestActivity.class);
        context.startActivity(intent);
    }
}
