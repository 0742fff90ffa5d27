/*
 * Shows one contact's details (photo, name, office, phone and roles as tags) and lets the user
 * dial that phone number. The id arrives as the "teacherId" extra set by startActivity. onCreate
 * binds the views. initView sets the title, a placeholder photo and an empty tag adapter over
 * indexNameList. getTeacherInfo fetches the record, and setData fills the views and appends the
 * comma-separated role names to the list behind the adapter. Tapping the call icon reads the
 * number back from tvMailPhone, requests the phone permission, and opens the dialer with that
 * number once the permission is granted.
 */
package com.galtero.school.teacher.activity.zdj.mail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.permission.PermissionTool;
import com.galtero.school.common.permission.RuntimeRationale;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.common.utils.Utils;
import com.galtero.school.common.utils.imageloader.CornerTransform;
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.teacher.model.MailDetailModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * Description:   联系人详情
 * </pre>
 */
public class MailDetailActivity extends BaseActivity {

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
    @BindView(R.id.iv_mail_photo)
    ImageView ivMailPhoto;
    @BindView(R.id.tv_mail_name)
    TextView tvMailName;
    @BindView(R.id.tv_mail_department)
    TextView tvMailDepartment;
    @BindView(R.id.tv_mail_phone)
    TextView tvMailPhone;
    @BindView(R.id.iv_mail_call)
    ImageView ivMailCall;
    @BindView(R.id.tag_index)
    TagFlowLayout tagIndex;

    /**
     * Read once in onCreate and sent as the only parameter of getTeacherInfo.
     */
    private String teacherId;

    private RequestOptions myOptions;

    /**
     * Starts empty, so the copy loop in initView adds nothing; setData later replaces it with the
     * split role names.
     */
    private String[] indexNameArr = {};
    private TagAdapter<String> tagAdapter;
    /**
     * This same list instance is handed to the TagAdapter, so it is changed in place and the
     * adapter is told through notifyDataChanged; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<String> indexNameList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_detail);
        ButterKnife.bind(this);

        teacherId = getIntent().getStringExtra("teacherId");

        initView();
        getTeacherInfo();
    }

    private void initView() {
        titleTv.setText("联系人详情");
        myOptions = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(this, 5),
                CornerTransform.CornerType.ALL));
        Glide.with(this).load(R.drawable.headportrait).apply(myOptions).into(ivMailPhoto);


        indexNameList = new ArrayList<>();
        for (int i = 0; i < indexNameArr.length; i++) {
            indexNameList.add(indexNameArr[i]);
        }
        tagAdapter = new TagAdapter<String>(indexNameList) {
            @Override
            public View getView(FlowLayout parent, int position, String indexName) {
                // The root of item_mail_grid_view must be a TextView, or this cast throws;
                // attachToRoot is false so that the flow layout adds the view itself.
                TextView tv = (TextView) LayoutInflater.from(MailDetailActivity.this).inflate(R.layout.item_mail_grid_view,
                        tagIndex, false);
                tv.setText(indexName);
                return tv;
            }
        };
        tagIndex.setAdapter(tagAdapter);

        //tagFlowLayout点击事件
        tagIndex.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                LogUtil.e("tag", position + "--");
                ToastUtil.show(MailDetailActivity.this, indexNameList.get(position));
                return true;
            }
        });
    }

    private void getTeacherInfo() {
        OkGo.<String>get(Api.GET_TEACHER_INFO).tag(this)
                .params("teacherId", teacherId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // An unparsable reply is only logged, so nothing appears on screen.
                        MailDetailModel dataBean = null;
                        try {
                            dataBean = FastJsonUtils.parseObject(response.body(), MailDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (dataBean != null) {
                            // A non-success code shows the server's message; a success without
                            // data leaves the placeholders in place.
                            if (dataBean.getCode() == Api.SUCCESS_CODE) {
                                if (dataBean.getData() != null) {
                                    setData(dataBean.getData());
                                }
                            } else {
                                JksyApplication.showCodeToast(MailDetailActivity.this, dataBean.getCode(), dataBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(MailDetailActivity.this, response);
                    }
                });
    }

    /**
     * Each text field is set only when it is non-empty; the photo path is appended to
     * Api.IMAGE_DOMAIN_URL, and headportrait serves as both the placeholder and the error image.
     */
    private void setData(MailDetailModel.DataBean data) {
        if (!TextUtils.isEmpty(data.getPhoto()))
            ImageLoader.getInstance().loadCircleImage(this, Api.IMAGE_DOMAIN_URL + data.getPhoto(), ivMailPhoto, R.drawable.headportrait, R.drawable.headportrait);
        if (!TextUtils.isEmpty(data.getTeacherName())) {
            tvMailName.setText(data.getTeacherName());
        }
        if (!TextUtils.isEmpty(data.getOfficeName())) {
            tvMailDepartment.setText(data.getOfficeName());
        }
        if (!TextUtils.isEmpty(data.getPhone())) {
            tvMailPhone.setText(data.getPhone());
        }
        if (!TextUtils.isEmpty(data.getRoleName())) {
            // For example, "a,b" becomes two tags; split drops trailing empty strings, so "a,b,"
            // also gives two tags, while "a,,b" gives an empty middle tag.
            indexNameArr = data.getRoleName().split(",");
            // The names are appended rather than swapped in, so each run of setData adds one entry
            // per part to the list.
            for (int i = 0; i < indexNameArr.length; i++) {
                indexNameList.add(indexNameArr[i]);
            }
            tagAdapter.notifyDataChanged();
        }
    }

    /**
     * phoneNum is captured by the grant callback; ACTION_DIAL opens the dialer with "tel:" plus
     * the number filled in and leaves placing the call to the user.
     */
    private void getPhoneCallPermission(String phoneNum) {
        AndPermission.with(this).runtime().permission("android.permission.CALL_PHONE").rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phoneNum);
                        intent.setData(data);
                        startActivity(intent);
                    }
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                ToastUtil.show(MailDetailActivity.this, "拨打电话权限被拒绝，请手动开启！");
                // When the user chose never to be asked again, showSettingDialog offers a way to
                // grant the permission in system settings; otherwise only the toast appears.
                if (AndPermission.hasAlwaysDeniedPermission(MailDetailActivity.this, permissions)) {
                    PermissionTool.showSettingDialog(MailDetailActivity.this, permissions);
                }
            }
        }).start();
    }

    @OnClick({R.id.layout_back, R.id.iv_mail_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.iv_mail_call:
                // The number comes from the view, so it is whatever setData wrote, or the layout's
                // own text if the reply had no phone; empty text stops here with a toast before
                // any permission request.
                if (TextUtils.isEmpty(tvMailPhone.getText().toString())) {
                    ToastUtil.show(this, "暂无手机号，无法联系");
                    return;
                }
                getPhoneCallPermission(tvMailPhone.getText().toString());
                break;
        }
    }

    /**
     * The shown way to open this screen with the "teacherId" extra that onCreate reads.
     */
    public static void startActivity(Context context, String teacherId) {
        Intent intent = new Intent(context, MailDetailActivity.class);
        intent.putExtra("teacherId", teacherId);
        context.startActivity(intent);
    }
}
