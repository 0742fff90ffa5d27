/*
 * Collects a repair request in one of two variants chosen by the "type" extra: "1" gives the
 * logistics variant with process type "5", and any other value gives the information variant with
 * "6". On creation it fetches the level "4" approvers and shows up to three of them. A chosen
 * approver is applied when an EventBus event with message "2005" arrives. Photos go through a
 * permission request, then a camera or gallery popup, then onActivityResult, then compressImage
 * one file at a time, and finally a single multipart upload whose returned records build up in
 * mPhotoList. Submitting checks the form and approver, then posts them with mPhotoList serialized
 * as JSON.
 */
package com.galtero.school.teacher.activity.sjy.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.galtero.school.common.utils.Utils;
import com.galtero.school.common.utils.imageloader.CornerTransform;
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.common.view.ItemDivider;
import com.galtero.school.common.view.pop.BottomTakePicturePop;
import com.galtero.school.teacher.adapter.GridViewAdapter;
import com.galtero.school.teacher.model.CsPersonModel;
import com.galtero.school.teacher.model.DictInfo;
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
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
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
 * 维修信息化，后勤保障界面
 */
public class InfoAndLogisticsActivity extends BaseActivity {
    @BindView (R.id.tv_personname)
    TextView tv_personname;
    @BindView (R.id.tv_phone)
    TextView tv_phone;
    @BindView (R.id.et_name)
    EditText et_name;
    @BindView (R.id.et_location)
    EditText et_location;
    @BindView (R.id.et_reason)
    EditText et_reason;
    @BindView (R.id.title_tv)
    TextView tvTitle;
    @BindView (R.id.right_tv)
    TextView right_tv;
    @BindView (R.id.rl_photo)
    RecyclerView rl_photo;
    @BindView (R.id.btn_forleave)
    TextView btn_forleave;
    @BindView (R.id.linear_one)
    LinearLayout linear_one;
    @BindView (R.id.linear_two)
    LinearLayout linear_two;
    @BindView (R.id.linear_three)
    LinearLayout linear_three;
    @BindView (R.id.linear_day)
    LinearLayout linear_day;
    @BindView (R.id.linear_cx)
    LinearLayout linear_cx;
    @BindView (R.id.iv_one)
    ImageView ivOne;
    @BindView (R.id.tv_one)
    TextView tvOne;
    @BindView (R.id.iv_two)
    ImageView ivTwo;
    @BindView (R.id.tv_two)
    TextView tvTwo;
    @BindView (R.id.iv_three)
    ImageView ivThree;
    @BindView (R.id.tv_three)
    TextView tvThree;
    @BindView (R.id.tv_addimg)
    TextView tvAddimg;
    @BindView (R.id.layout_back)
    LinearLayout layout_back;
    @BindView (R.id.ll_photo)
    LinearLayout ll_photo;
    @BindView (R.id.ll_approved)
    LinearLayout llApproved;
    @BindView (R.id.ll_approved_info)
    LinearLayout llApprovedInfo;
    @BindView (R.id.iv_approved)
    ImageView ivApproved;
    @BindView (R.id.tv_approved)
    TextView tvApproved;
    private RequestOptions myOptions;
    private int mType = 1;
    private List<DictInfo> laDictList = new ArrayList<>();
    private List<String> laList = new ArrayList<>();
    private String laVal;
    /**
     * Read once in initView and reused by onViewClicked and saveInfo; "1" picks logistics and
     * every other value picks the information variant. initView calls equals on it, so the
     * launching intent must carry the extra, which startActivity below always sets.
     */
    private String type;//后勤保障，信息化保障

    /**
     * Paths of the current batch only; refilled on each camera or gallery result, read by index in
     * compressImage and cleared after a successful upload.
     */
    private List<String> mSelectList = new ArrayList<>();
    /**
     * Every uploaded photo record kept for submission. The adapter is given this same list, each
     * successful upload appends to it and deletePhoto removes from it, so it grows across batches.
     */
    private List<UploadImageModel.DataBean> mPhotoList = new ArrayList<>();
    /**
     * Compressed files of the current batch, in the same order as mSelectList, because each
     * compression starts only after the previous one has succeeded; upImage sends every file in
     * it.
     */
    private List<File> mCheckedFileList = new ArrayList<>();
    private String frontUrl;
    private String backUrl;
    /**
     * Records from the most recent upload response only; cleared before each fill and then copied
     * onto the end of mPhotoList.
     */
    private List<UploadImageModel.DataBean> photoUrlList = new ArrayList<>();
    private GridViewAdapter gvAdapter;

    /**
     * Approver ids from the last "2005" event, sent unchanged by saveInfo; it stays null until
     * such an event arrives.
     */
    private String approver;
    /**
     * Set at submit time to the JSON of mPhotoList, or to an empty string when there are no
     * photos.
     */
    private String attachment;
    /**
     * Created in the upload's onStart only when no dialog is showing, so overlapping uploads share
     * one dialog.
     */
    private UploadingDialog uploadingDialog;

    /**
     * Holds the photo-source popup from takePicture; it is replaced each time the photo row is
     * tapped.
     */
    private BasePopupView basePopupView;

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infoandlogistics);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so approver events reach
        // onEventMainThread only while this screen exists.
        EventBus.getDefault().register(this);
        // initView reads the bound views and the intent, so it has to run after ButterKnife.bind.
        initView();
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        // Both branches ask for approval level "4" and differ only in process type. The same
        // "5"/"6" mapping is repeated in onViewClicked and saveInfo, so all three places must
        // change together.
        if (type.equals("1")) {
            tvTitle.setText("后勤保障");
            getCSPerson("5", "4");
        }else {
            tvTitle.setText("信息化保障");
            getCSPerson("6", "4");
        }
        // The applicant's name and account come from the logged-in user data in Global, not from
        // the form.
        tv_personname.setText(Global.netUserData.getUsername());
        tv_phone.setText(Global.netUserData.getAccount());
        myOptions = new RequestOptions()
                .optionalTransform(new CornerTransform(Utils.dip2px(this, 5), CornerTransform.CornerType.ALL))
                ;
        RequestOptions myOptionsOne = new RequestOptions()
                .optionalTransform(new CornerTransform(Utils.dip2px(this, 5), CornerTransform.CornerType.ALL))
                ;
        // A horizontal photo row with delete icons. The adapter holds the mPhotoList reference, so
        // the later setItems calls after appends or removals refresh the same list.
        gvAdapter = new GridViewAdapter(this);
        rl_photo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rl_photo.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 5)).setDividerColor(Color.WHITE));
        rl_photo.setAdapter(gvAdapter);
        rl_photo.setItemAnimator(new DefaultItemAnimator());
        gvAdapter.setShowDeleteIcon(true);
        gvAdapter.setItems(mPhotoList);
        gvAdapter.setActivityType(2);
    }


    /**
     * 获取审核人列表
     * 后勤保障 processType 5
     * 信息化保障 processType 6
     */
    private void getCSPerson(String processType, String approvalLevel) {
        // Tagged with this activity, so cancelling the upload dialog, which cancels by this tag,
        // also aborts this request if it is still running.
        GetRequest<String> request = OkGo.<String>get(Api.GET_APPROVAL_LIST).tag(this);
        request.params("processType", processType);
        request.params("approvalLevel", approvalLevel);
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // A body that fails to parse leaves result null, and the callback returns without
                // any message.
                CsPersonModel result = null;
                try {
                    result = FastJsonUtils.parseObject(response.body(), CsPersonModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (result == null) {
                    return;
                }
                if (result.getCode() == Api.SUCCESS_CODE) {
                    // Only counts 1 to 3 have a case. Each case shows the first N rows, hides the
                    // rest, and fills each row's avatar (the photo path prefixed with
                    // IMAGE_DOMAIN_URL, with the head-portrait image as placeholder and on error)
                    // and name by list index. For example, 2 approvers makes rows one and two
                    // visible, hides row three, and gives ivTwo element 1. Any other count, such
                    // as 4, matches no case and leaves the rows as the layout set them.
                    if (result.getData().size() > 0) {
                        switch (result.getData().size()) {
                            case 1:
                                linear_one.setVisibility(View.VISIBLE);
                                linear_two.setVisibility(View.GONE);
                                linear_three.setVisibility(View.GONE);
                                ImageLoader.getInstance().loadCircleImage(InfoAndLogisticsActivity.this, Api.IMAGE_DOMAIN_URL + result.getData().get(0).getPhoto(), ivOne,
                                        R.drawable.headportrait,
                                        R.drawable.headportrait);
                                tvOne.setText(result.getData().get(0).getApproverName());
                                break;
                            case 2:
                                linear_one.setVisibility(View.VISIBLE);
                                linear_two.setVisibility(View.VISIBLE);
                                linear_three.setVisibility(View.GONE);
                                ImageLoader.getInstance().loadCircleImage(InfoAndLogisticsActivity.this, Api.IMAGE_DOMAIN_URL + result.getData().get(0).getPhoto(), ivOne,
                                        R.drawable.headportrait,
                                        R.drawable.headportrait);
                                tvOne.setText(result.getData().get(0).getApproverName());
                                ImageLoader.getInstance().loadCircleImage(InfoAndLogisticsActivity.this, Api.IMAGE_DOMAIN_URL + result.getData().get(1).getPhoto(), ivTwo,
                                        R.drawable.headportrait,
                                        R.drawable.headportrait);
                                tvTwo.setText(result.getData().get(1).getApproverName());
                                break;
                            case 3:
                                linear_one.setVisibility(View.VISIBLE);
                                linear_two.setVisibility(View.VISIBLE);
                                linear_three.setVisibility(View.VISIBLE);
                                ImageLoader.getInstance().loadCircleImage(InfoAndLogisticsActivity.this, Api.IMAGE_DOMAIN_URL + result.getData().get(0).getPhoto(), ivOne,
                                        R.drawable.headportrait,
                                        R.drawable.headportrait);
                                tvOne.setText(result.getData().get(0).getApproverName());

                                ImageLoader.getInstance().loadCircleImage(InfoAndLogisticsActivity.this, Api.IMAGE_DOMAIN_URL + result.getData().get(1).getPhoto(), ivTwo,
                                        R.drawable.headportrait,
                                        R.drawable.headportrait);
                                tvTwo.setText(result.getData().get(1).getApproverName());

                                ImageLoader.getInstance().loadCircleImage(InfoAndLogisticsActivity.this, Api.IMAGE_DOMAIN_URL + result.getData().get(2).getPhoto(), ivThree,
                                        R.drawable.headportrait,
                                        R.drawable.headportrait);
                                tvThree.setText(result.getData().get(2).getApproverName());
                                break;

                        }
                    }
                } else {
                    // A non-success code shows a toast with the server message only when that
                    // message is non-empty.
                    if (!TextUtils.isEmpty(result.getMsg())) {
                        ToastUtil.show(InfoAndLogisticsActivity.this, result.getMsg());
                    }

                }
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network failure shows the application-wide result toast after the base
                // callback has run.
                JksyApplication.showResultToast(InfoAndLogisticsActivity.this, response);
            }
        });
    }

    /**
     * One handler serves four views and dispatches by view id.
     */
    @OnClick ({R.id.layout_back, R.id.btn_forleave, R.id.ll_photo, R.id.ll_approved
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_approved://审批人
                if (type.equals("1")) {//后勤保障
                    // The picker gets 1 and the same process type that getCSPerson used. This
                    // screen reads no result from it; approver details are applied only in
                    // onEventMainThread.
                    ChooseApprovedActivity.startActivity(this, 1, "5");
                } else {//信息化保障
                    ChooseApprovedActivity.startActivity(this, 1, "6");
                }
                break;
            case R.id.layout_back:
                finish();
                break;

            case R.id.ll_photo:
                // Photos can be added only through the permission flow, which opens the source
                // popup once permission is granted.
                applyPermission();
                break;
            case R.id.btn_forleave://提交
                // Submission goes through checkValues, which calls saveInfo only when every
                // required value is present.
                checkValues();
                break;
        }
    }

    /**
     * 申请权限
     */
    private void applyPermission() {
        // Asks for the storage and camera groups in one runtime request. onGranted opens the
        // source popup. onDenied always shows a toast and, when the system will no longer prompt,
        // also offers the settings dialog.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        //权限申请成功
                        takePicture();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        ToastUtil.show(InfoAndLogisticsActivity.this, "相册或拍照权限被拒绝，请手动开启！");
                        // Checks whether any of the denied permissions can no longer be requested
                        // from the app, in which case only the system settings can grant it.
                        if (AndPermission.hasAlwaysDeniedPermission(InfoAndLogisticsActivity.this, permissions)) {
                            //跳转到权限设置界面
                            PermissionTool.showSettingDialog(InfoAndLogisticsActivity.this, permissions);
                        }
                    }
                })
                .start();
    }

    /**
     * The popup offers two sources: tv_take starts TakePictureActivity with request code 31, and
     * tv_camera opens the gallery picker. Both results come back in onActivityResult.
     */
    private void takePicture() {
        BottomTakePicturePop bottomPop = new BottomTakePicturePop(this);
        bottomPop.setOnItemClickListener(new BottomTakePicturePop.OnSignOutClickListener() {
            @Override
            public void onItemClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_take:
                        Intent intent = new Intent(InfoAndLogisticsActivity.this, TakePictureActivity.class);
                        startActivityForResult(intent, 31);
                        break;
                    case R.id.tv_camera:
                        choosePictures();
                        break;

                }
            }
        });
        // The popup is kept in basePopupView before it is shown.
        basePopupView = new XPopup.Builder(this)
                .asCustom(bottomPop);
        basePopupView.show();
    }

    /**
     * 打开相册
     */
    private void choosePictures() {
        //打开相册的界面
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageLoader.getInstance())
                .isCamera(false)
                .maxSelectNum(9)
                .minSelectNum(1)  //最少选择几张图片
                .selectionMode(PictureConfig.MULTIPLE)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, which leaves the previous batch's lists
        // untouched.
        if (resultCode == RESULT_OK) {
            String picPath;
            switch (requestCode) {
                case 31:
                    //拍照返回
                    picPath = data.getExtras().getString("paizhao_pic_path");
                    LogUtil.e("拍照图片路径：" + picPath);
                    // Both lists are cleared before refilling, so compressImage starts at index 0
                    // and no file from an earlier batch is uploaded again.
                    mSelectList.clear();
                    mCheckedFileList.clear();
                    mSelectList.add(picPath);
                    compressImage(0, mSelectList.size());

                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty gallery selection returns before anything is cleared, so the
                    // previous batch stays as it was.
                    if (selectList == null || selectList.size() <= 0) {
                        return;
                    }
                    mSelectList.clear();
                    mCheckedFileList.clear();
                    for (LocalMedia media : selectList) {
                        picPath = media.getPath();
                        mSelectList.add(picPath);
                    }
                    // Example: three images picked gives compressImage(0,3), then (1,3), then
                    // (2,3), then (3,3), and the last call starts the upload.
                    compressImage(0, mSelectList.size());
                    break;
            }
        }
    }

    /**
     * 图片压缩
     */
    private void compressImage(final int index, final int size) {
        // The recursion goes through the compression callback, so images are processed strictly
        // one at a time. Index reaching size means every image was compressed: with size 2 the
        // calls are 0, 1 and 2, and the call with 2 runs upImage.
        if (index < size) {
            String picPath = mSelectList.get(index);
            // An empty path returns without recursing, which ends the batch with no upload. A
            // missing file ends it the same way; a compression error ends it with a message.
            if (Utils.isEmpty(picPath)) {
                return;
            }
            File file = new File(picPath);
            if (file.exists()) {
                // Luban compresses asynchronously; the next index is requested only from
                // onSuccess, which keeps mCheckedFileList in selection order.
                Luban.with(this)
                        .load(file)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                mCheckedFileList.add(file);
                                compressImage(index + 1, size);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Files compressed earlier in this batch stay in mCheckedFileList,
                                // without being uploaded, until the next result clears the list.
                                LogUtil.e("图片压缩失败：" + e);
                                ToastUtil.show(InfoAndLogisticsActivity.this, "图片压缩失败，请重新选择");
                            }
                        })
                        .launch();
            }
        } else {
            //压缩完成
            //上传图片
            upImage();
        }
    }

    /**
     * 上传图片
     */
    private void upImage() {
        // Tagged with this activity so that the dialog's cancel listener can abort it through
        // cancelTag.
        PostRequest<String> request = OkGo.<String>post(Api.POST_UP_IMAGE)
                .tag(this);
        // The token goes into the Authorization header only when it is non-empty, but it is also
        // always sent as a form field further down.
        if (!TextUtils.isEmpty(Global.netUserData.getToken())) {
            request.headers("Authorization", Global.netUserData.getToken());
        }
        // Every compressed file goes under the same "file" key, which makes one multipart request
        // for the whole batch; a file that no longer exists on disk is skipped.
        for (File file : mCheckedFileList) {
            if (file.exists()) {
                request.params("file", file);
            }
        }
        request.params("Authorization", Global.netUserData.getToken());
        request.params("userId", Global.netUserData.getId());
        // Each upload from this screen sends the same fixed fileType code together with the
        // current user id.
        request.params("fileType", "105");
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                // No dialog is created once the activity is finishing.
                if (isFinishing()) {
                    return;
                }
                // Back can cancel the dialog but an outside touch cannot; cancelling aborts every
                // request tagged with this activity, not just the upload.
                if (uploadingDialog == null || !uploadingDialog.isShowing()) {
                    uploadingDialog = UploadingDialog.createDialog(InfoAndLogisticsActivity.this);
                    uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            LogUtil.e("onCancel");
                            OkGo.getInstance().cancelTag(InfoAndLogisticsActivity.this);
                        }
                    });
                    uploadingDialog.setMessage("正在上传图片：" + "0" + "%");
                    uploadingDialog.setCanceledOnTouchOutside(false);
                    uploadingDialog.setCancelable(true);
                    uploadingDialog.show();

                }

            }

            @Override
            public void uploadProgress(Progress progress) {
                if (uploadingDialog != null) {
                    // The fraction runs from 0 to 1 and the int cast truncates, so 0.427 is shown
                    // as 42.
                    uploadingDialog.setMessage((int) (progress.fraction * 100));
                }

            }

            @Override
            public void onSuccess(Response<String> response) {
                // The dialog is dismissed before parsing, so it closes even when the body cannot
                // be parsed.
                if (uploadingDialog != null) {
                    uploadingDialog.dismiss();
                }
                LogUtil.e(response.body());
                UploadImageModel mUploadImageModel = null;
                try {
                    mUploadImageModel = FastJsonUtils.parseObject(response.body(), UploadImageModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mUploadImageModel == null) {
                    return;
                }
                if (mUploadImageModel.getCode() == Api.SUCCESS_CODE) {
                    // On success the batch paths are cleared and the returned records are appended
                    // after the earlier ones. For example, 2 photos already shown plus 3 returned
                    // gives 5 items.
                    mSelectList.clear();
                    photoUrlList.clear();
                    if (mUploadImageModel.getData() != null &&
                            mUploadImageModel.getData().size() > 0) {
                        photoUrlList.addAll(mUploadImageModel.getData());
                        for (UploadImageModel.DataBean data : photoUrlList) {
                            mPhotoList.add(data);
                        }
                        gvAdapter.setItems(mPhotoList);

                    }
                } else {
                    // A non-success code shows the application's code-aware toast; the photo lists
                    // are left unchanged.
                    JksyApplication.showCodeToast(InfoAndLogisticsActivity.this, mUploadImageModel.getCode(),
                            mUploadImageModel.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed upload only closes the dialog after the base handling; mSelectList and
                // mPhotoList are kept.
                if (uploadingDialog != null) {
                    uploadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 删除照片
     *
     * @param position
     */
    public void deletePhoto(int position) {
        // position indexes mPhotoList directly, and that is also the adapter's list, so it has to
        // be a valid adapter position. The record is removed only locally; no request is made.
        mPhotoList.remove(position);
        gvAdapter.setItems(mPhotoList);
    }

    /**
     * 信息化保障，保存信息
     */
    private void checkValues() {
        // Checks run in order: item name, location, description, approver. The first empty one
        // shows its toast and stops. TextUtils.isEmpty does not trim, so text made only of spaces
        // passes.
        if (TextUtils.isEmpty(et_name.getText().toString())) {
            ToastUtil.show(this, "请输入保修物品名称");
            return;
        }
        if (TextUtils.isEmpty(et_location.getText().toString())) {
            ToastUtil.show(this, "请输入保修地点");
            return;
        }
        if (TextUtils.isEmpty(et_reason.getText().toString())) {
            ToastUtil.show(this, "请输入问题描述");
            return;
        }
        // The approver check reads the displayed name, which onEventMainThread sets together with
        // the approver field.
        if (TextUtils.isEmpty(tvApproved.getText().toString())) {
            ToastUtil.show(this, "审批人不能为空");
            return;
        }
        // Passes item name, location and description in that order, by position; saveInfo's
        // parameter names do not match these meanings.
        saveInfo(et_name.getText().toString(),
                et_location.getText().toString(),
                et_reason.getText().toString());
    }

    /**
     * The three arguments arrive from checkValues as item name, location and description. They are
     * stored under "leaveDuration", "leaveCause" and "descri" respectively.
     */
    private void saveInfo(String duration, String etCause, String travelDesc) {
        if (mPhotoList != null && mPhotoList.size() > 0) {
            // The upload records are serialized as the upload endpoint returned them; with no
            // photos the value is an empty string rather than an empty JSON array.
            attachment = FastJsonUtils.toJSONString(mPhotoList);
        } else attachment = "";
        Map<String, String> userInfo = new HashMap<>();

        userInfo.put("applyId", Global.netUserData.getId());
        userInfo.put("approver", approver);
        userInfo.put("leaveCause", etCause);
        userInfo.put("leaveDuration", duration);
        userInfo.put("descri", travelDesc);
        if (type.equals("1")) {
            userInfo.put("processType", "5");
        } else {
            userInfo.put("processType", "6");
        }
        userInfo.put("attachment", attachment);

        // The map is sent as a raw JSON body built by Gson, not as form fields, and is tagged with
        // this activity like the other requests.
        PostRequest<String> post = OkGo.<String>post(Api.ADD_APPLY_APPROVAL).tag(this)
                .upString(GsonUtils.toJson(userInfo), MediaType.parse("application/json"));
        //发送网络请求
        post.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A body that cannot be parsed returns silently; the loading dialog is handled by
                // LoadingDialogCallback.
                if (model == null) {
                    return;
                }
                if (model.getCode() == Api.SUCCESS_CODE) {
                    ToastUtil.show(InfoAndLogisticsActivity.this, "添加成功");
                    // After the success toast, the screen closes 2000 ms later through the
                    // handler.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                } else {
                    if (!TextUtils.isEmpty(model.getMsg())) {
                        ToastUtil.show(InfoAndLogisticsActivity.this, model.getMsg());
                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                JksyApplication.showResultToast(InfoAndLogisticsActivity.this, response);
            }
        });

    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageValueEvent event) {
        // Only events with message "2005" are handled. They set the approver avatar and name,
        // store the ids for saveInfo and show the approver panel. Delivery on the main thread
        // allows these direct view updates.
        if ("2005".equals(event.getMsg())) {//选中审批人
            ImageLoader.getInstance().loadCircleImage(this, Api.IMAGE_DOMAIN_URL + event.getPhoto(),
                    ivApproved,
                    R.drawable.headportrait,
                    R.drawable.headportrait);
            tvApproved.setText(event.getValue());

            approver = event.getIds();
            llApprovedInfo.setVisibility(View.VISIBLE);

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Entry point: pass "1" for logistics or any other string for the information variant. It
     * always sets the "type" extra that initView needs.
     */
    public static void startActivity(Context context, String type) {
        Intent intent = new Intent(context, InfoAndLogisticsActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
