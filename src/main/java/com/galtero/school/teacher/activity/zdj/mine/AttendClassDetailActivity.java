/*
 * Shows one class-observation appointment, fetched from the server by the id passed in the launch
 * intent, and lets the user acknowledge it. onCreate reads the id and an mType flag, sets the
 * title and starts a GET request. A successful reply goes to setData, which uses mType to pick
 * which party's name, photo and department to show, then fills the shared class, subject, date and
 * section fields. Tapping tv_know sends a PUT with the same id. On success it posts a MessageEvent
 * "1006", then closes the screen. Callers open the screen through startActivity, which puts both
 * extras.
 */
package com.galtero.school.teacher.activity.zdj.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.eventbus.MessageEvent;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.teacher.model.AttendClassDetailModel;
import com.galtero.school.teacher.model.SimpleDataModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class AttendClassDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_acd_name)
    TextView tvAcdName;
    @BindView(R.id.iv_acd_photo)
    ImageView ivAcdPhoto;
    @BindView(R.id.tv_acd_department)
    TextView tvAcdDepartment;
    @BindView(R.id.tv_acd_class)
    TextView tvAcdClass;
    @BindView(R.id.tv_acd_subject)
    TextView tvAcdSubject;
    @BindView(R.id.tv_acd_date)
    TextView tvAcdDate;
    @BindView(R.id.tv_acd_node)
    TextView tvAcdNode;
    @BindView(R.id.tv_know)
    TextView tvKnow;

    /**
     * Appointment key, sent as the "alId" parameter by both the detail GET and the acknowledgement
     * PUT. It is null if the caller left the extra out.
     */
    private String id;
    /**
     * Only 0 and 1 are handled in setData. The default of -1, used when the extra is absent, runs
     * neither branch, so the name, photo, department and tvKnow visibility stay as the layout
     * declares them.
     */
    private int mType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attend_class_detail);
        // Binding must follow setContentView, because the binding looks up each view in the
        // inflated layout and fails on any required view it cannot find.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        mType = getIntent().getIntExtra("mType",-1);
        // The extras are read first because getData sends id, and setData later relies on mType.
        initView();
        getData();
    }

    private void initView() {
        titleTv.setText("听课预约");
    }

    private void getData(){
        // The request is tagged with this activity, so it can be cancelled through OkGo by that
        // tag.
        OkGo.<String>get(Api.GET_ATTEND_CLASS_DETAIL)
                .tag(this)
                .params("alId",id)
                .execute(new LoadingDialogCallback(AttendClassDetailActivity.this, Constants.NET_REQUEST_TXT){

                    @Override
                    public void onSuccess(Response<String> response) {
                        // A parse failure is only printed. The model stays null, so nothing is
                        // shown and no toast appears.
                        AttendClassDetailModel attendClassDetail = null;
                        try {
                            attendClassDetail = FastJsonUtils.parseObject(response.body(), AttendClassDetailModel.class);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (attendClassDetail != null){
                            // Views are filled only when the code equals SUCCESS_CODE and data is
                            // present. A success code with null data leaves the screen unchanged
                            // without a message.
                            if (attendClassDetail.getCode() == Api.SUCCESS_CODE){
                                if (attendClassDetail.getData() != null){
                                    setData(attendClassDetail.getData());
                                }
                            }else {
                                // Any other code is passed, together with the server message, to
                                // the application-wide code toast.
                                JksyApplication.showCodeToast(AttendClassDetailActivity.this, attendClassDetail.getCode(), attendClassDetail.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base callback's own error handling runs before the result toast is
                        // shown.
                        super.onError(response);
                        JksyApplication.showResultToast(AttendClassDetailActivity.this, response);
                    }
                });
    }

    /**
     * Each text field is set only when its value is non-empty, so a null or empty value keeps the
     * layout's default text. For example, with mType 1 and an empty teacher name, tvAcdName is not
     * touched, but tvKnow is still hidden.
     */
    private void setData(AttendClassDetailModel.DataBean dataBean){
        // 0: appointment submitted by someone else, 1: appointment to attend another teacher's class
        if (mType==0){
            if (!TextUtils.isEmpty(dataBean.getCreateName())){
                tvAcdName.setText(dataBean.getCreateName()+"提交的听课预约");
            }
            if (!TextUtils.isEmpty(dataBean.getCreatePhoto())){
                // The photo URL is IMAGE_DOMAIN_URL followed by the relative path from the server.
                // The same head-portrait drawable serves as both the placeholder and the error
                // image.
                ImageLoader.getInstance().loadCircleImage(AttendClassDetailActivity.this,
                        Api.IMAGE_DOMAIN_URL+dataBean.getCreatePhoto(),ivAcdPhoto,R.drawable.headportrait,R.drawable.headportrait);
            }
            if (!TextUtils.isEmpty(dataBean.getCreateOffice())){
                tvAcdDepartment.setText(dataBean.getCreateOffice());
            }
            // tvKnow is made visible only for mType 0, so the acknowledgement request can be
            // started only from that view.
            tvKnow.setVisibility(View.VISIBLE);
        }else if (mType==1){
            if (!TextUtils.isEmpty(dataBean.getTeacherName())){
                tvAcdName.setText("被听课老师："+dataBean.getTeacherName());
            }
            if (!TextUtils.isEmpty(dataBean.getAttendPhoto())){
                ImageLoader.getInstance().loadCircleImage(AttendClassDetailActivity.this,
                        Api.IMAGE_DOMAIN_URL+dataBean.getAttendPhoto(),ivAcdPhoto,R.drawable.headportrait,R.drawable.headportrait);
            }
            if (!TextUtils.isEmpty(dataBean.getAttendOffice())){
                tvAcdDepartment.setText(dataBean.getAttendOffice());
            }
            tvKnow.setVisibility(View.GONE);
        }
        // These four fields are filled the same way for both mType values.
        if (!TextUtils.isEmpty(dataBean.getAttendClass())){
            tvAcdClass.setText(dataBean.getAttendClass());
        }
        if (!TextUtils.isEmpty(dataBean.getSubject())){
            tvAcdSubject.setText(dataBean.getSubject());
        }
        if (!TextUtils.isEmpty(dataBean.getAttendDate())){
            tvAcdDate.setText(dataBean.getAttendDate());
        }
        if (!TextUtils.isEmpty(dataBean.getSections())){
            tvAcdNode.setText(dataBean.getSections());
        }
    }

    /**
     * Acknowledges the appointment with a PUT using the same alId. The success path shows a toast,
     * then posts the event, then finishes. A failure code shows the server message and keeps the
     * screen open.
     */
    private void know(){
        OkGo.<String>put(Api.PUT_ATTEND_CLASS_KNOW)
                .tag(this)
                .params("alId",id)
                .execute(new LoadingDialogCallback(AttendClassDetailActivity.this,Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel simpleDataModel = null;
                        try {
                            simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (simpleDataModel != null) {
                            if (simpleDataModel.getCode() == Api.SUCCESS_CODE) {
                                ToastUtil.show(AttendClassDetailActivity.this,"操作成功");
                                // The event goes to the default EventBus before finish, so any
                                // subscribers registered elsewhere are told before this screen
                                // closes.
                                EventBus.getDefault().post(new MessageEvent("1006"));
                                finish();
                            } else {
                                JksyApplication.showCodeToast(AttendClassDetailActivity.this, simpleDataModel.getCode(), simpleDataModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(AttendClassDetailActivity.this, response);
                    }
                });
    }

    /**
     * Both ids share one handler. The back layout only closes the screen, and tv_know starts the
     * acknowledgement request.
     */
    @OnClick({R.id.layout_back, R.id.tv_know})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_know:
                know();
                break;
        }
    }

    /**
     * Callers must pass mType 0 or 1 to get a filled header. The id is needed by both requests.
     */
    public static void startActivity(Context context, String id,int mType){
        Intent intent = new Intent(context,AttendClassDetailActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("mType",mType);
        context.startActivity(intent);
    }
}
