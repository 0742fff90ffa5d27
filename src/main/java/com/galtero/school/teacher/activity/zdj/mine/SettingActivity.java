/*
 * Settings screen that shows the signed-in user's avatar, name and account, and lets them replace
 * the avatar in two stages. A click on the photo row asks for storage and camera permission, then
 * offers a camera shot or a gallery pick. The chosen image is uploaded at once by multipart POST
 * and shown, and its server path is kept in headUrl. Only the confirm button sends a PUT that
 * stores that path as the user's photo, and it is refused until an upload has set headUrl. On
 * success the global user data is updated, an EventBus event is posted and the screen closes.
 */
package com.galtero.school.teacher.activity.zdj.mine;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.activity.TakePictureActivity;
import com.galtero.school.common.dialog.UploadingDialog;
import com.galtero.school.common.eventbus.MessageEvent;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.permission.PermissionTool;
import com.galtero.school.common.permission.RuntimeRationale;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.common.utils.Utils;
import com.galtero.school.common.utils.imageloader.CornerTransform;
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.common.view.pop.BottomTakePicturePop;
import com.galtero.school.teacher.model.CommonPicture;
import com.galtero.school.teacher.model.SimpleDataModel;
import com.galtero.school.teacher.model.UploadImageModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.lzy.okgo.request.base.Request;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {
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
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_account)
    TextView tvUserAccount;
    @BindView(R.id.ll_change_pad)
    LinearLayout llChangePad;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Rounded-corner options (5dp converted to px) used only for the initial placeholder draw in
     * initView.
     */
    private RequestOptions myOptions;
    private BasePopupView basePopupView;
    /**
     * Created lazily when an upload starts, reused while still showing, and dismissed on upload
     * success or error.
     */
    private UploadingDialog uploadingDialog;
    /**
     * Server-relative path returned by the last successful upload; null until then, and sent raw
     * in saveInfo but prefixed with Api.IMAGE_DOMAIN_URL for display.
     */
    private String headUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, since binding looks views up in the content, and
        // initView needs the bound views.
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTv.setText("设置");
        myOptions = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(this, 5f), CornerTransform.CornerType.ALL));
        // The bundled default is drawn first so the view is never blank; a stored photo, if any,
        // replaces it just below.
        Glide.with(this).load(R.drawable.headportrait).apply(myOptions).into(ivPhoto);
        // The stored photo is a relative path, so the domain prefix is added before loading it as
        // a circle image with the default as placeholder and error image.
        if (!TextUtils.isEmpty(Global.netUserData.getPhoto())) {
            ImageLoader.getInstance().loadCircleImage(this,Api.IMAGE_DOMAIN_URL + Global.netUserData.getPhoto(), ivPhoto, R.drawable.headportrait, R.drawable.headportrait);
        }
        if (!TextUtils.isEmpty(Global.netUserData.getUsername())) {
            tvUserName.setText(Global.netUserData.getUsername());
        }
        if (!TextUtils.isEmpty(Global.netUserData.getAccount())) {
            tvUserAccount.setText(Global.netUserData.getAccount());
        }
    }

    @OnClick({R.id.layout_back, R.id.ll_photo, R.id.ll_change_pad, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.ll_photo:
                applyPermission();
                break;
            case R.id.ll_change_pad:
                ChangePasswordActivity.startActivity(this);
                break;
            case R.id.tv_sure:
                // An empty headUrl means no upload has succeeded yet, so there is nothing to save
                // and the user is told to make a change first.
                if (TextUtils.isEmpty(headUrl)) {
                    ToastUtil.show(SettingActivity.this, "请先进行修改操作");
                    return;
                }
                saveInfo();
                break;
        }
    }

    /**
     * Asks for the storage and camera groups in one runtime request; onGranted opens the picture
     * popup, while onDenied shows a toast and, when hasAlwaysDeniedPermission reports a permanent
     * denial, lets PermissionTool show its settings dialog.
     */
    private void applyPermission() {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        takePicture();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        ToastUtil.show(SettingActivity.this, "相册或拍照权限被拒绝，请手动开启！");
                        if (AndPermission.hasAlwaysDeniedPermission(SettingActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(SettingActivity.this, permissions);
                        }
                    }
                })
                .start();
    }

    private void takePicture() {
        // Bottom popup with two items: tv_take starts TakePictureActivity for request code 31, and
        // tv_camera opens the gallery picker, which returns with code 188.
        BottomTakePicturePop takePicturePop = new BottomTakePicturePop(SettingActivity.this);
        takePicturePop.setOnItemClickListener(new BottomTakePicturePop.OnSignOutClickListener() {
            @Override
            public void onItemClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_take:
                        // 拍照
                        Intent intent1 = new Intent(SettingActivity.this, TakePictureActivity.class);
                        startActivityForResult(intent1, 31);
                        break;
                    case R.id.tv_camera:
                        // 选择照片
                        choosePictures();
                        break;
                }
            }
        });
        // The popup is kept in basePopupView after being shown.
        basePopupView = new XPopup.Builder(SettingActivity.this).asCustom(takePicturePop);
        basePopupView.show();
    }

    private void choosePictures() {
        // Opens the image-only gallery with no camera tile and at most one selection, with
        // compression on; the result arrives in onActivityResult under code 188.
        PictureSelector.create(SettingActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageLoader.getInstance())
                .isCamera(false)
                .maxSelectNum(1)
                .selectionMode(2)
                .compress(true)
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled camera or gallery returns nothing and nothing
        // changes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 31:
                    // 相机回调
                    Bundle bl = data.getExtras();
                    String paizhaopath = bl.getString("paizhao_pic_path");
                    LogUtil.e("拍照图片路径：" + paizhaopath);
                    // Camera shots go through Luban compression before upload, whereas gallery
                    // picks come back already compressed by the picker.
                    compressImage(paizhaopath);
                    break;
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        List<CommonPicture> CommonPictures = new ArrayList<>();
                        CommonPictures.clear();
                        CommonPicture CommonPicture;
                        // Later checks overwrite earlier ones, so the path priority is compressed,
                        // then cropped, then original; for example a media item that is both
                        // cropped and compressed ends up with its compress path.
                        for (LocalMedia media : selectList) {
                            CommonPicture = new CommonPicture();
                            CommonPicture.path = media.getPath();
                            if (media.isCut()) {
                                // 是否是裁剪后的图片
                                CommonPicture.path = media.getCutPath();
                            }
                            if (media.isCompressed()) {
                                // 是否是压缩后的图片
                                CommonPicture.path = media.getCompressPath();
                            }
                            CommonPictures.add(CommonPicture);
                        }

                        // Only the first picture is uploaded, and an empty path or missing file is
                        // skipped with no message.
                        if (CommonPictures.size() > 0) {
                            String path = CommonPictures.get(0).path;
                            if (!TextUtils.isEmpty(path)) {
                                File file = new File(path);
                                if (file.exists()) {
                                    upImage(file);
                                }
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 压缩图片
     *
     * @param imgPath
     */
    private void compressImage(String imgPath) {
        //压缩图片     luban使用默认
        File file = new File(imgPath);
        // A missing file is ignored silently; Luban compresses asynchronously and hands the result
        // to onSuccess, which uploads it.
        if (file.exists()) {
            Luban.with(SettingActivity.this).load(file).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    if (file != null && file.exists()) {
                        upImage(file);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtil.show(SettingActivity.this, "图片压缩失败，请重试");
                }
            }).launch();
        }
    }

    /**
     * 上传图片
     */

    private void upImage(File file) {
        // Tagging the request with the activity lets the dialog's cancel listener abort it through
        // OkGo.cancelTag.
        PostRequest<String> request = OkGo.<String>post(Api.POST_UP_IMAGE)//
                .tag(SettingActivity.this);
        // The token goes into the Authorization header only when it is non-empty.
        if (!TextUtils.isEmpty(Global.netUserData.getToken())) {
            request.headers("Authorization", Global.netUserData.getToken());
        }
        if (file.exists()) {
            request.params("file", file);
        }
        request.params("Authorization", Global.netUserData.getToken())
                .params("userId", Global.netUserData.getId())
                .params("fileType", "101")
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // Skips the dialog if the activity is already closing, so nothing is shown
                        // on a finishing window.
                        if (isFinishing()) {
                            return;
                        }
                        // A new dialog is made only when none is currently showing, so a repeat
                        // start does not stack dialogs.
                        if (uploadingDialog == null || !uploadingDialog.isShowing()) {
                            uploadingDialog = UploadingDialog.createDialog(SettingActivity.this);
                            uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    LogUtil.e("onCancel");
                                    // Cancelling the dialog aborts every request tagged with this
                                    // activity, not only this upload.
                                    OkGo.getInstance().cancelTag(SettingActivity.this);
                                }
                            });
                            uploadingDialog.setMessage("正在上传图片：" + 0 + "%");
                            uploadingDialog.setCanceledOnTouchOutside(false);
                            uploadingDialog.setCancelable(true);
                            uploadingDialog.show();
                        }
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        // The fraction runs from 0 to 1 and the cast truncates, so for example
                        // 0.457 becomes 45.
                        int result = (int) (progress.fraction * 100);
                        if (uploadingDialog != null) {
                            uploadingDialog.setMessage(result);
                        }
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (uploadingDialog != null) {
                            uploadingDialog.dismiss();
                        }
                        LogUtil.e(response.body());
                        UploadImageModel uploadImageModel = null;
                        try {
                            // A body that cannot be parsed leaves the model null, so the response
                            // then ends with no message.
                            uploadImageModel = FastJsonUtils.parseObject(response.body(), UploadImageModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (uploadImageModel != null) {
                            if (uploadImageModel.getCode() == Api.SUCCESS_CODE) {
                                // 加载数据
                                if (uploadImageModel.getData() != null && uploadImageModel.getData().size() > 0) {
                                    // Only the first returned entry is used; its path becomes
                                    // headUrl, the value that unlocks saving.
                                    headUrl = uploadImageModel.getData().get(0).getPath();
                                    if (!TextUtils.isEmpty(headUrl)) {
                                        ImageLoader.getInstance().loadCircleImage(SettingActivity.this, Api.IMAGE_DOMAIN_URL + headUrl, ivPhoto, R.drawable.headportrait, R.drawable.headportrait);
                                    } else {
                                        ToastUtil.show(SettingActivity.this, "图片上传失败，路径为空");
                                        ImageLoader.getInstance().loadCircleImage(SettingActivity.this, Api.IMAGE_DOMAIN_URL + Global.netUserData.getPhoto(), ivPhoto, R.drawable.headportrait, R.drawable.headportrait);
                                    }
                                }
                            } else {
                                // A non-success code is reported through showCodeToast with the
                                // server message, and headUrl keeps any earlier value.
                                JksyApplication.showCodeToast(SettingActivity.this, uploadImageModel.getCode(), uploadImageModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a network or HTTP error only the dialog is closed here; headUrl is
                        // left as it was.
                        super.onError(response);
                        if (uploadingDialog != null) {
                            uploadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 保存信息
     */

    private void saveInfo() {
        // PUT of userId, rank and the uploaded path; LoadingDialogCallback is given
        // Constants.NET_REQUEST_TXT as its text, and the request is tagged like the upload.
        OkGo.<String>put(Api.UPDATE_MY_HEAD_PHOTO)//
                .tag(SettingActivity.this)//
                .params("userId", Global.netUserData.getId())
                .params("rank", Global.netUserData.getRank())
                .params("photo", headUrl)
                .execute(new LoadingDialogCallback(SettingActivity.this, Constants.NET_REQUEST_TXT) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel dataModel = null;
                        try {
                            dataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (dataModel != null) {
                            if (dataModel.getCode() == Api.SUCCESS_CODE) {
                                ToastUtil.show(SettingActivity.this, "重置成功！");
                                // The global user data is updated so later reads of the photo see
                                // the new path; MessageEvent "1011" goes to any EventBus
                                // subscribers before this screen closes.
                                Global.netUserData.setPhoto(headUrl);
                                EventBus.getDefault().post(new MessageEvent("1011"));
                                finish();
                            } else {
                                // On a failure code the screen stays open and headUrl is kept, so
                                // the user can press confirm again.
                                JksyApplication.showCodeToast(SettingActivity.this, dataModel.getCode(), dataModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or HTTP errors are reported through showResultToast with the raw
                        // response.
                        JksyApplication.showResultToast(SettingActivity.this, response);
                    }
                });
    }

    /**
     * 跳转本页面
     *
     * @param context
     */
    public static void startActivity(Context context) {
        // Launches this screen with an explicit intent and no extras.
        context.startActivity(new Intent(context, SettingActivity.class));
    }
}
