/*
 * Lets a teacher compose and publish a notice with a title, content counted against a
 * 500-character limit, one optional picture, an audience and a visible scope. A picture is taken
 * from the gallery picker or the camera screen after a storage and camera permission request.
 * Camera and crop results are compressed with Luban first, then the file is uploaded, and the
 * server path it returns is kept in noticePhoto. The scope screen sends its choice back through an
 * EventBus event, which fills ids and scopeType. On submit the title and content are checked, and
 * the fields are posted as JSON to the student or teacher endpoint chosen by checkType; the screen
 * closes on success.
 */
package com.galtero.school.teacher.activity.zdj.message;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.activity.TakePictureActivity;
import com.galtero.school.common.dialog.UploadingDialog;
import com.galtero.school.common.eventbus.MessageValueEvent;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.permission.PermissionTool;
import com.galtero.school.common.permission.RuntimeRationale;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.GsonUtils;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.common.view.pop.BottomTakePicturePop;
import com.galtero.school.teacher.activity.zdj.scope.VisbleScopeActivity;
import com.galtero.school.teacher.model.CommonPicture;
import com.galtero.school.teacher.model.SimpleDataModel;
import com.galtero.school.teacher.model.UploadImageModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.yalantis.ucrop.UCrop;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Draft state lives in fields shared by the click handler, the upload callbacks and the event
 * subscriber.
 */
public class IssueNoticeActivity extends BaseActivity {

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
    @BindView(R.id.et_in_title)
    EditText etInTitle;
    @BindView(R.id.tv_input)
    TextView tvInput;
    @BindView(R.id.et_in_content)
    EditText etInContent;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.ck_student)
    CheckBox ckStudent;
    @BindView(R.id.ck_teacher)
    CheckBox ckTeacher;
    @BindView(R.id.tv_in_scope)
    TextView tvInScope;
    @BindView(R.id.ll_scope)
    LinearLayout llScope;
    @BindView(R.id.tv_in_commit)
    TextView tvInCommit;
    /**
     * Created in the upload's onStart and dismissed in its onSuccess or onError; a new one is made
     * only when none is currently showing.
     */
    private UploadingDialog uploadingDialog;
    /**
     * Server path of the uploaded picture, relative to Api.IMAGE_DOMAIN_URL; it stays null until
     * an upload succeeds and is put into the request map as null when no picture was added.
     */
    private String noticePhoto;
    /**
     * Content length above which the counter stops updating and a warning toast appears instead.
     */
    private int maxLength = 500;
    /**
     * Audience: 1 for the student checkbox, 2 for the teacher one. It selects both the request
     * keys in checkValue and the endpoint in publicNotice, and starting at 1 makes an untouched
     * form target students.
     */
    private int checkType = 1;
    /**
     * Scope ids taken from the scope screen's event; cleared whenever the audience switches
     * successfully.
     */
    private String ids;
    private String values;
    /**
     * Scope kind reported by the scope screen; -1 means nothing was chosen, and checkValue turns
     * it into visibleType.
     */
    private int scopeType = -1;
    private BasePopupView basePopupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_notice);
        ButterKnife.bind(this);
        // Registered after binding because onEventMainThread writes to tvInScope; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        titleTv.setText("通知发布");
        etInContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: at 500 characters the counter reads 500/500. Typing a 501st skips the
                // update, so the counter keeps 500/500 while the toast shows and the keyboard
                // closes; the text itself is not cut.
                int length = editable.length();
                if (length > maxLength) {
                    ToastUtil.show(IssueNoticeActivity.this, "最多只能输入500字哦~");
                    hideKeyboard(etInContent);
                } else {
                    tvInput.setText(length + "/500");
                }
            }
        });
    }

    /**
     * Closes the soft keyboard attached to the window that holds v.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Single dispatcher for every clickable view; the binding class routes each listed id here.
     */
    @OnClick({R.id.layout_back, R.id.ll_photo, R.id.ck_student, R.id.ck_teacher, R.id.ll_scope, R.id.tv_in_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.ll_photo:
                applyPermission();
                break;
            case R.id.ck_student:
                // Switching audience resets the label and the chosen ids, because a scope picked
                // for one audience does not apply to the other.
                tvInScope.setText("请选择");
                ids = null;
                // Checked states are forced because the click has already toggled the box, so
                // clicking the checked student box still leaves exactly one audience selected.
                ckStudent.setChecked(true);
                ckTeacher.setChecked(false);
                checkType = 1;
                break;
            case R.id.ck_teacher:
                // The teacher audience needs the user's announce flag to be the string "1".
                // Otherwise a toast shows and the boxes return to the student audience, while ids,
                // scopeType and the scope label keep their values.
                if ("1".equals(Global.netUserData.getAnnounce())) {
                    tvInScope.setText("请选择");
                    ids = null;
                    scopeType = -1;
                    ckStudent.setChecked(false);
                    ckTeacher.setChecked(true);
                    checkType = 2;
                } else {
                    ToastUtil.show(this, "权限未开通！");
                    ckStudent.setChecked(true);
                    ckTeacher.setChecked(false);
                    checkType = 1;
                }
                break;
            case R.id.ll_scope:
                // Passes the current checkType; the selection returns through onEventMainThread,
                // not through onActivityResult.
                VisbleScopeActivity.startActivity(IssueNoticeActivity.this, checkType);
                break;
            case R.id.tv_in_commit:
                checkValue();
                break;
        }
    }

    /**
     * 申请权限
     */
    private void applyPermission() {
        // Requests the storage and camera groups together, and the picture-source popup opens from
        // onGranted. On denial a toast always shows, and the settings dialog follows only when
        // some permission was denied permanently.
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
                        ToastUtil.show(IssueNoticeActivity.this, "相册或拍照权限被拒绝，请手动开启！");
                        if (AndPermission.hasAlwaysDeniedPermission(IssueNoticeActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(IssueNoticeActivity.this, permissions);
                        }
                    }
                })
                .start();
    }

    /**
     * 拍照 弹框
     */
    private void takePicture() {
        // tv_camera opens the gallery picker and tv_take opens TakePictureActivity with request
        // code 31, which onActivityResult matches.
        BottomTakePicturePop bottomTakePicturePop = new BottomTakePicturePop(this);
        bottomTakePicturePop.setOnItemClickListener(new BottomTakePicturePop.OnSignOutClickListener() {
            @Override
            public void onItemClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_camera:
                        choosePictures();
                        break;
                    case R.id.tv_take:
                        Intent intent = new Intent(IssueNoticeActivity.this, TakePictureActivity.class);
                        startActivityForResult(intent, 31);
                        break;
                }
            }
        });
        basePopupView = new XPopup.Builder(this)
                .asCustom(bottomTakePicturePop);
        basePopupView.show();
    }

    /**
     * One image only, with no camera button and the picker's own compression on, so the
     * CHOOSE_REQUEST branch of onActivityResult uploads the result without running Luban again.
     */
    private void choosePictures() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageLoader.getInstance())
                .isCamera(false)// 是否显示拍照按钮
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)// 单选或多选
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the previous picture and noticePhoto stay as they
        // were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 31:  //拍照
                    // The camera screen returns the file path in the paizhao_pic_path extra; that
                    // file is compressed before upload.
                    Bundle bundle = data.getExtras();
                    String path = bundle.getString("paizhao_pic_path");
                    LogUtil.e("拍照图片路径：" + path);
                    compressImage(path);
                    break;
                case UCrop.REQUEST_CROP:
                    // A crop result yields a file Uri whose path is compressed and uploaded the
                    // same way as a camera picture.
                    Uri resultUri = UCrop.getOutput(data);
                    String cutImagePath = resultUri.getPath();
                    LogUtil.e("裁剪图片路径：" + cutImagePath);
                    compressImage(cutImagePath);
                    break;
                case PictureConfig.CHOOSE_REQUEST:  //相册
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                    if (selectList != null && selectList.size() > 0) {
                        List<CommonPicture> pictures = new ArrayList<>();
                        pictures.clear();
                        for (LocalMedia media : selectList) {
                            CommonPicture model = new CommonPicture();
                            model.path = media.getPath();
                            if (media.isCut()) {
                                model.path = media.getCutPath();
                            }
                            if (media.isCompressed()) {
                                model.path = media.getCompressPath();
                            }
                            pictures.add(model);
                        }
                        // Only the first entry is used, and with maxSelectNum(1) there is at most
                        // one. An empty path or a file that no longer exists uploads nothing and
                        // gives no message.
                        if (pictures.size() > 0) {
                            String picPath = pictures.get(0).path;
                            if (!TextUtils.isEmpty(picPath)) {
                                File file = new File(picPath);
                                if (file.exists()) {
                                    LogUtil.e("选择图片路径：" + picPath);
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
     * Shrinks a camera or crop image with Luban, then hands the output to upImage; gallery picks
     * skip this because the picker already compressed them.
     */
    private void compressImage(String path) {
        File file = new File(path);
        // A missing file ends without upload or feedback; a compression error tells the user.
        if (file.exists()) {
            Luban.with(this)
                    .load(file)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // The callback's file is Luban's output, not the input file; it is
                            // uploaded only if it exists.
                            if (file != null && file.exists()) {
                                upImage(file);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.show(IssueNoticeActivity.this, "图片压缩失败，请重试");
                        }
                    }).launch();    //启动压缩
        }
    }

    /**
     * Uploads one image as form data tagged with this activity, so cancelling the dialog can
     * cancel the request by that tag. The token goes into the Authorization header when it is
     * non-empty and is also sent as a form field; fileType is always 203.
     */
    private void upImage(File file) {
        PostRequest request = OkGo.post(Api.POST_UP_IMAGE).tag(this);
        if (!TextUtils.isEmpty(Global.netUserData.getToken())) {
            request.headers("Authorization", Global.netUserData.getToken());
        }
        // If the file is gone, the file field is left out but the request is still sent.
        if (file.exists()) {
            request.params("file", file);
        }
        request.params("Authorization", Global.netUserData.getToken())
                .params("userId", Global.netUserData.getId())
                .params("fileType", "203")
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // No dialog is shown on a finishing activity, and one that is already
                        // visible is reused rather than stacked.
                        if (!isFinishing()) {
                            if (uploadingDialog == null || !uploadingDialog.isShowing()) {
                                uploadingDialog = UploadingDialog.createDialog(IssueNoticeActivity.this);
                                uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialogInterface) {
                                        LogUtil.e("onCancel");
                                        // setCancelable(true) lets the back key cancel the dialog,
                                        // which cancels every request tagged with this activity
                                        // and so stops the upload.
                                        OkGo.getInstance().cancelTag(IssueNoticeActivity.this);
                                    }
                                });
                                uploadingDialog.setMessage("正在上传图片：" + "0%");
                                uploadingDialog.setCanceledOnTouchOutside(false);
                                uploadingDialog.setCancelable(true);
                                uploadingDialog.show();
                            }
                        }
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        if (uploadingDialog != null) {
                            // fraction runs from 0 to 1; for example 0.375 times 100 is 37.5, and
                            // the cast truncates it to 37.
                            uploadingDialog.setMessage((int) (progress.fraction * 100));
                        }
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (uploadingDialog != null) {
                            uploadingDialog.dismiss();
                        }
                        LogUtil.e(response.body());
                        UploadImageModel model = null;
                        try {
                            // A body that fails to parse leaves model null, and the response is
                            // then dropped without a message.
                            model = FastJsonUtils.parseObject(response.body(), UploadImageModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.getCode() == Api.SUCCESS_CODE) {
                                if (model.getData() != null && model.getData().size() > 0) {
                                    LogUtil.e("图片全部上传完毕");
                                    // Only the first returned path is kept. The preview loads
                                    // IMAGE_DOMAIN_URL plus that path, with the add-picture icon
                                    // as both placeholder and error image.
                                    noticePhoto = model.getData().get(0).getPath();
                                    ImageLoader.getInstance().loadImage(IssueNoticeActivity.this, Api.IMAGE_DOMAIN_URL + model.getData().get(0).getPath(), ivPhoto, R.drawable.ic_add_picture, R.drawable.ic_add_picture);
                                }
                            } else {
                                // On a non-success code the shared code toast shows, and
                                // noticePhoto keeps any earlier value.
                                JksyApplication.showCodeToast(IssueNoticeActivity.this, model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Dismisses the dialog; noticePhoto keeps any earlier upload.
                        super.onError(response);
                        if (uploadingDialog != null) {
                            uploadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 条件判断
     */
    private void checkValue() {
        // Only the title and content are required. The picture and scope are optional here, so
        // noticePhoto and ids may go into the map as null.
        if (TextUtils.isEmpty(etInTitle.getText().toString())) {
            ToastUtil.show(this, "请输入标题");
        } else if (TextUtils.isEmpty(etInContent.getText().toString())) {
            ToastUtil.show(this, "请输入内容");
        } else if (checkType == 1) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", etInTitle.getText().toString());
            map.put("content", etInContent.getText().toString());
            map.put("photo", noticePhoto);
            map.put("classCode", ids);
            map.put("createBy", Global.netUserData.getId());
            publicNotice(map);
        } else if (checkType == 2) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", etInTitle.getText().toString());
            map.put("content", etInContent.getText().toString());
            map.put("imgPath", noticePhoto);
            map.put("visibleId", ids);
            map.put("createBy", Global.netUserData.getId());
            int visibleType = -1;
            // Shifts the scope type down by one: a scopeType of 3 becomes visibleType 2, and -1 or
            // any value outside 1 to 4 becomes -1.
            switch (scopeType) {
                case 1:
                    visibleType = 0;
                    break;
                case 2:
                    visibleType = 1;
                    break;
                case 3:
                    visibleType = 2;
                    break;
                case 4:
                    visibleType = 3;
                    break;
                default:
                    visibleType = -1;
                    break;
            }
            map.put("visibleType", visibleType);
            Log.i("==通", GsonUtils.toJson(map));
            publicNotice(map);
        }
    }

    /**
     * 发布通知
     */
    private void publicNotice(Map<String, Object> map) {
        // The endpoint follows checkType, and the body is the map serialized as a JSON string.
        String url = "";
        if (checkType == 1) {
            url = Api.POST_INSERT_NOTICE_STUDENT;
        } else if (checkType == 2) {
            url = Api.POST_INSERT_NOTICE_TEACHER;
        }
        OkGo.<String>post(url)
                .tag(this)
                .upString(GsonUtils.toJson(map), MediaType.parse("application/json"))
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.getCode() == Api.SUCCESS_CODE) {
                                ToastUtil.show(IssueNoticeActivity.this, "发布成功");
                                // Finishing on success discards the draft; on a failure code the
                                // form stays open for another attempt.
                                finish();
                            } else {
                                JksyApplication.showCodeToast(IssueNoticeActivity.this, model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network and HTTP failures are reported through the toast that reads the
                        // response.
                        JksyApplication.showResultToast(IssueNoticeActivity.this, response);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageValueEvent eventBusEvent) {
        // Only events whose message is "2002" carry a scope choice; any other event on the bus is
        // ignored here.
        if ("2002".equals(eventBusEvent.getMsg())) {
            ids = eventBusEvent.getIds();
            values = eventBusEvent.getValue();
            tvInScope.setText(values);
            scopeType = eventBusEvent.getmType();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unregistering, scope events posted later no longer reach this screen.
        EventBus.getDefault().unregister(this);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, IssueNoticeActivity.class);
        context.startActivity(intent);
    }
}
