/*
 * Lets the user build a list of goods from name, quantity and remark fields, pick an approver, and
 * submit a purchase approval request. onCreate binds the views, registers with EventBus and calls
 * initView, which requests the approval chain to fill up to three approver rows and sets up a
 * horizontal goods list. Goods live in goodsList and are mirrored into model; tapping the
 * right-hand label appends one, and the edit screen's result replaces them all. The chosen
 * approver arrives as a MessageValueEvent, and checkValues gates saveInfo, which posts the request
 * as JSON and closes the screen after success. EventBus registration is undone in onDestroy.
 */
package com.galtero.school.teacher.activity.sjy.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.eventbus.MessageValueEvent;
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
import com.galtero.school.teacher.adapter.GoodsListAdapter;
import com.galtero.school.teacher.model.CsPersonModel;
import com.galtero.school.teacher.model.GoodsModel;
import com.galtero.school.teacher.model.SimpleDataModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PurchaseActivity extends BaseActivity {

    /**
     * Holds the same goods as goodsList and is the object handed to PurchaseEditActivity, so every
     * change to goodsList is also pushed into it.
     */
    private GoodsModel model = new GoodsModel();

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
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_num)
    EditText tvNum;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.linear_one)
    LinearLayout linear_one;
    @BindView(R.id.linear_two)
    LinearLayout linear_two;
    @BindView(R.id.linear_three)
    LinearLayout linear_three;
    @BindView(R.id.linear_cx)
    LinearLayout linear_cx;
    @BindView(R.id.iv_approved)
    ImageView ivApproved;
    @BindView(R.id.tv_approved)
    TextView tvApproved;
    @BindView(R.id.ll_approved_info)
    LinearLayout llApprovedInfo;
    @BindView(R.id.ll_approved)
    LinearLayout llApproved;
    @BindView(R.id.layout_back)
    LinearLayout layout_back;
    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.rl_goods)
    RecyclerView rl_goods;

    @BindView(R.id.btn_forleave)
    TextView btn_forleave;

    /**
     * Raw list of GoodsModel.DataBean entries; it feeds goodsAdapter and is serialized into the
     * attachment field on submit.
     */
    private ArrayList goodsList = new ArrayList();
    private GoodsListAdapter goodsAdapter;

    /**
     * Rounded-corner image options with a 5dp radius, converted to pixels for this device.
     */
    private RequestOptions myOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Order matters: the layout must exist before binding, and initView uses the bound views.
        setContentView(R.layout.activity_purchase);
        ButterKnife.bind(this);
        // Subscribes onEventMainThread to approver picks; paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected int setStatusBarColor(){
        return R.color.white;
    }


    private void initView(){
        tvTitle.setText("采购申请");
        layoutRight.setVisibility(View.VISIBLE);
        rightTv.setText("添加商品");
        rightTv.setTextColor(getResources().getColor(R.color.blue));

        myOptions = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(this,5), CornerTransform.CornerType.ALL));
        RequestOptions options = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(this,5), CornerTransform.CornerType.ALL));

        // Uses processType "3", the same value given to ChooseApprovedActivity and sent by
        // saveInfo.
        getCSPerson("3","4");

        goodsAdapter = new GoodsListAdapter(this);
        rl_goods.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Goods entries scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rl_goods.setLayoutManager(linearLayoutManager);
        rl_goods.setAdapter(goodsAdapter);
    }


    /**
     * 获取审批人
     */
    private void getCSPerson(final String processType,final String approvalLevel) {
        // Tagged with the activity so this request can be matched by tag; the result fills the
        // approver rows.
        OkGo.<String>get(Api.GET_APPROVAL_LIST)
                .tag(this)
                .params("processType", processType)
                .params("approvalLevel", approvalLevel)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CsPersonModel m = null;
                        // A parse failure is only printed; m stays null and the response is
                        // dropped without any toast.
                        try {
                            m = FastJsonUtils.parseObject(response.body(), CsPersonModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (m != null) {
                            if (m.getCode() == Api.SUCCESS_CODE) {
                                // The number of approvers picks how many rows show. For example,
                                // two entries make rows one and two visible and hide row three,
                                // and each row gets its name and a photo URL of IMAGE_DOMAIN_URL
                                // plus the photo path. A size above three matches no case and
                                // leaves the rows as they were.
                                if(m.getData().size() >0){
                                    switch(m.getData().size()){
                                        case 1:
                                            linear_one.setVisibility(View.VISIBLE);
                                            linear_two.setVisibility(View.GONE);
                                            linear_three.setVisibility(View.GONE);

                                            // The headportrait drawable is passed for both of the
                                            // two image arguments.
                                            ImageLoader.getInstance().loadCircleImage(PurchaseActivity.this, Api.IMAGE_DOMAIN_URL
                                                    + m.getData().get(0).getPhoto(), ivOne,R.drawable.headportrait,R.drawable.headportrait);
                                            tvOne.setText(m.getData().get(0).getApproverName());
                                            break;
                                        case 2:
                                            linear_one.setVisibility(View.VISIBLE);
                                            linear_two.setVisibility(View.VISIBLE);
                                            linear_three.setVisibility(View.GONE);

                                            ImageLoader.getInstance().loadCircleImage(PurchaseActivity.this, Api.IMAGE_DOMAIN_URL
                                                    + m.getData().get(0).getPhoto(), ivOne,R.drawable.headportrait,R.drawable.headportrait);
                                            tvOne.setText(m.getData().get(0).getApproverName());

                                            ImageLoader.getInstance().loadCircleImage(PurchaseActivity.this, Api.IMAGE_DOMAIN_URL
                                                    + m.getData().get(1).getPhoto(), ivTwo,R.drawable.headportrait,R.drawable.headportrait);
                                            tvTwo.setText(m.getData().get(1).getApproverName());
                                            break;
                                        case 3:
                                            linear_one.setVisibility(View.VISIBLE);
                                            linear_two.setVisibility(View.VISIBLE);
                                            linear_three.setVisibility(View.VISIBLE);

                                            ImageLoader.getInstance().loadCircleImage(PurchaseActivity.this, Api.IMAGE_DOMAIN_URL
                                                    + m.getData().get(0).getPhoto(), ivOne,R.drawable.headportrait,R.drawable.headportrait);
                                            tvOne.setText(m.getData().get(0).getApproverName());

                                            ImageLoader.getInstance().loadCircleImage(PurchaseActivity.this, Api.IMAGE_DOMAIN_URL
                                                    + m.getData().get(1).getPhoto(), ivTwo,R.drawable.headportrait,R.drawable.headportrait);
                                            tvTwo.setText(m.getData().get(1).getApproverName());

                                            ImageLoader.getInstance().loadCircleImage(PurchaseActivity.this, Api.IMAGE_DOMAIN_URL
                                                    + m.getData().get(2).getPhoto(), ivThree,R.drawable.headportrait,R.drawable.headportrait);
                                            tvThree.setText(m.getData().get(2).getApproverName());
                                            break;
                                    }

                                }
                            } else {
                                // For a non-success code, the server message is shown only when it
                                // is non-empty.
                                if (!TextUtils.isEmpty(m.getMsg())) {
                                    ToastUtil.show(PurchaseActivity.this, m.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or HTTP failures are toasted through the application helper
                        // after the superclass handling.
                        JksyApplication.showResultToast(PurchaseActivity.this, response);
                    }
                });
    }

    @OnClick({2131296718, 2131296900, 2131296645, 2131296744, 2131296429, 2131296708})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.ll_approved:
                // Opens the approver picker; its choice comes back through onEventMainThread, not
                // onActivityResult.
                ChooseApprovedActivity.startActivity(PurchaseActivity.this, 1, "3");
                break;
            case R.id.btn_forleave:
                checkValues();
                break;
            case R.id.ll_detail:
                // The edit screen opens only when goods exist, and request code 0 matches the case
                // in onActivityResult.
                if(goodsList.size() > 0){
                    Intent in = new Intent(PurchaseActivity.this, PurchaseEditActivity.class);
                    in.putExtra("bean", model);
                    startActivityForResult(in, 0);
                }else{
                    ToastUtil.show(PurchaseActivity.this,"请添加商品信息");
                }

                break;
            case R.id.right_tv:
                // Builds an entry from the current text fields. The fields are not cleared
                // afterward, so repeated taps add identical entries, and empty fields add an entry
                // of empty strings.
                GoodsModel.DataBean bean1 = new GoodsModel.DataBean();

                bean1.setSelect(false);
                bean1.setName(tvName.getText().toString());
                bean1.setNum(tvNum.getText().toString());
                bean1.setRemark(tvRemark.getText().toString());
                goodsList.add(bean1);
                // Keeps model in step with goodsList before the adapter is refreshed.
                model.setData(goodsList);

                goodsAdapter.setItems(goodsList);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled; any other result keeps the current list.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // This local model shadows the field. The returned goods replace goodsList
                    // wholesale, and then the field is updated with the same data.
                    GoodsModel model = data.getParcelableExtra("bean");
                    goodsList.clear();
                    goodsList.addAll(model.getData());
                    goodsAdapter.setItems(goodsList);

                    this.model.setData(model.getData());
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageValueEvent event) {
        String type = event.getMsg();
        // Only events whose message is "2005" are handled. They carry the picked approver's photo,
        // display name and ids.
        if("2005".equals(type)){
            ImageLoader.getInstance().loadCircleImage(PurchaseActivity.this, Api.IMAGE_DOMAIN_URL
                    + event.getPhoto(), ivApproved,R.drawable.headportrait,R.drawable.headportrait);
            tvApproved.setText(event.getValue());
            // Stores the ids string that saveInfo sends as approver.
            approver = event.getIds();
            // Reveals the approver row, which is hidden until a pick arrives.
            llApprovedInfo.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Stays null until an approver event arrives.
     */
    private String approver;
    private void checkValues() {
        // Checks the displayed approver name first, then the goods list; the first failing check
        // toasts and stops before saveInfo.
        if (TextUtils.isEmpty(tvApproved.getText().toString())) {
            ToastUtil.show(PurchaseActivity.this, "审批人不能为空");
            return;
        }
        if(goodsList.size() == 0){
            ToastUtil.show(PurchaseActivity.this, "商品信息不能为空");
            return;
        }

        saveInfo();
    }

    /**
     * 新增
     */
    private void saveInfo() {
        Map<String, Object> map = new HashMap<>();
        // The applicant id comes from the logged-in user data in Global.netUserData.
        map.put("applyId", Global.netUserData.getId());
        map.put("approver", approver);
        map.put("processType", "3");
        // The goods list is serialized to a JSON string and nested as a string value inside the
        // outer JSON body.
        map.put("attachment", GsonUtils.toJson(goodsList));
        Log.i("==参数",map.toString());
        OkGo.<String>post(Api.ADD_APPLY_APPROVAL)
                .tag(this)
                .upString(GsonUtils.toJson(map), MediaType.parse("application/json"))
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel m = null;
                        try {
                            m = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (m != null) {
                            if (m.getCode() == Api.SUCCESS_CODE) {
                                ToastUtil.show(PurchaseActivity.this, "添加成功");
                                // Closes the screen 2000 ms later, so the success toast shows
                                // before the activity goes away.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 2000);
                            } else {
                                if (!TextUtils.isEmpty(m.getMsg())) {
                                    ToastUtil.show(PurchaseActivity.this, m.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(PurchaseActivity.this, response);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Launches this screen with no extras; everything it needs is loaded or entered on the screen.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PurchaseActivity.class);
        context.startActivity(intent);
    }
}
