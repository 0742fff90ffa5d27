/*
 * Lets a teacher publish a homework item: a class, a text of up to 200 characters, a start and an
 * end date-time, and optional photos. The class arrives as an EventBus event after
 * ScopeClassActivity is opened. Photos come from the gallery or the camera, are compressed one at
 * a time with Luban, and are uploaded as a batch. The server's returned records are appended to
 * mPhotoList, which the horizontal RecyclerView shows. On commit, checkValue checks the labels,
 * serializes mPhotoList to JSON and hands a map to addIw, which posts it as a JSON body and closes
 * the screen on a success code. The start and end fields are shared between the two date pickers,
 * so each pick is checked against the other.
 */
package com.galtero.school.teacher.activity.zdj.work;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

import com.galtero.school.R;
import com.galtero.school.common.utils.imageloader.ImageLoader;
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
import com.galtero.school.common.view.ItemDivider;
import com.galtero.school.common.view.date.BottomDateDayPickerPop;
import com.galtero.school.common.view.pop.BottomTakePicturePop;
import com.galtero.school.teacher.activity.zdj.scope.ScopeClassActivity;
import com.galtero.school.teacher.adapter.GridViewAdapter;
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
 * 发布作业
 */
public class IssueWorkActivity extends BaseActivity  {

    /**
     * Each view below is injected by ButterKnife.bind in onCreate and is null before that call.
     */
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.ll_iw_class)
    LinearLayout llIwClass;
    @BindView(R.id.et_iw_matter)
    EditText etIwMatter;
    @BindView(R.id.tv_input)
    TextView tvInput;
    @BindView(R.id.rl_photo)
    RecyclerView rl_photo;
    @BindView(R.id.ll_iw_start)
    LinearLayout llIwStart;
    @BindView(R.id.ll_iw_end)
    LinearLayout llIwEnd;
    @BindView(R.id.tv_iw_commit)
    TextView tvIwCommit;
    @BindView(R.id.tv_iw_class)
    TextView tvIwClass;
    @BindView(R.id.tv_iw_start)
    TextView tvIwStart;
    @BindView(R.id.tv_iw_end)
    TextView tvIwEnd;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;

    
    /**
     * classCode and className are set only by the EventBus handler. iwPhoto is rebuilt by
     * checkValue on every commit as the JSON of mPhotoList, or an empty string when there are no
     * photos.
     */
    private String classCode,className,iwPhoto;
    /**
     * Components of the chosen start and end times. A year of 0 marks a time as not yet chosen, so
     * chooseDate skips the order check against it. A rejected pick resets only that side's year to
     * 0, and its other fields keep the rejected values.
     */
    private int startYear=0;
    private int startMonth=0;
    private int endYear=0;
    private int endMonth=0;
    private int startDay=0;
    private int endDay=0;
    private int startHuor=0;
    private int endHuor=0;
    private int starMinutes=0;
    private int endMinutes=0;
    /**
     * Separators rebuilt on every date pick so that month, day, hour and minute print with two
     * digits, e.g. "-0" before a month below 10 and "-" otherwise.
     */
    private String regulerytm=".";
    private String regulermtd=".";
    private String regulermth=".";
    private String regulermtmi=".";
    /**
     * Holds whichever popup was shown last, the photo-source sheet or a date picker. Each show
     * replaces the reference.
     */
    private BasePopupView basePopupView;
    /**
     * Limit compared in the content watcher. The trim and the counter text use the literal 200.
     */
    private int maxLength=200;

    //相机与相册
    private List<String> mSelectList = new ArrayList<>();
    private GridViewAdapter gvAdapter;
    /**
     * Compressed files of the current batch, filled in selection order by compressImage and read
     * by upImage.
     */
    private List<File> mCheckedFileList = new ArrayList<>();
    /**
     * Records returned by the last successful upload. Cleared before each copy into mPhotoList.
     */
    private List<UploadImageModel.DataBean> photoUrlList = new ArrayList<>();
    /**
     * All uploaded photo records, accumulated over batches, since nothing but deletePhoto removes
     * entries. The adapter shows this list and checkValue serializes it as workPhoto.
     */
    private List<UploadImageModel.DataBean> mPhotoList = new ArrayList<>();
    /**
     * Progress dialog for the image upload. It is reused only while still showing, and a new one
     * is created for each new upload otherwise.
     */
    private UploadingDialog uploadingDialog;
  
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must come before initView touches the views. Registration must come before the
        // class picker is opened, or its selection event would be missed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_work);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        titleTv.setText("发布作业");

        // Enforces the 200-character cap and keeps the "n/200" counter current.
        etIwMatter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int number = s.length();
                // Pasting 230 characters trims the text to 200. The setText re-enters this method
                // with a length of 200, which takes the else branch and shows "200/200".
                // setSelection keeps the cursor at the end of the trimmed text.
                if (number > maxLength) {
                    etIwMatter.setText(s.toString().substring(0, 200));
                    etIwMatter.setSelection(200);
                    ToastUtil.show(IssueWorkActivity.this, "最多只能输入200字哦~");
                    hideKeyboard(etIwMatter);
                }else{
                    tvInput.setText(number + "/200");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // 相机相册
        gvAdapter = new GridViewAdapter(this);
        // A horizontal strip of photos with a 5dp white gap between items.
        rl_photo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rl_photo.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(this, 5))
                .setDividerColor(Color.WHITE));
        rl_photo.setAdapter(gvAdapter);
        rl_photo.setItemAnimator(new DefaultItemAnimator());
        // The adapter is handed the same mPhotoList instance that upload and delete change, and
        // each change is followed by another setItems call to refresh it.
        gvAdapter.setShowDeleteIcon(true);
        gvAdapter.setItems(mPhotoList);
        gvAdapter.setActivityType(3);//发表作业界面
    }

    /**
     * Closes the soft keyboard attached to the given view's window, used after the content limit
     * is hit.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * One handler routes the bound clicks: back closes the screen, the class row opens
     * ScopeClassActivity, the two time rows open the picker with flag 1 or 2, the photo row asks
     * for permissions first, and commit validates.
     */
    @OnClick({R.id.layout_back, R.id.ll_iw_class, R.id.ll_iw_start,R.id.ll_iw_end,R.id.tv_iw_commit,R.id.ll_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.ll_iw_class:
                //选择班级
                ScopeClassActivity.startActivity(this);
                break;
            case R.id.ll_iw_start:
                chooseDate(1,"开始时间");
                break;
            case R.id.ll_iw_end:
                chooseDate(2,"结束时间");
                break;
            case R.id.ll_photo:
                applyPermission();
                break;
            case R.id.tv_iw_commit:
                checkValue();
                break;
            default:
                break;
        }
    }


    /**
     * 综合权限申请
     */
    private void applyPermission() {
        // Requests the storage and camera groups together. Only when all are granted is the
        // photo-source sheet shown. On denial a toast appears, and if the user chose never to be
        // asked again, a dialog pointing to the settings is added.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        takePicture();//拍照或从相册上传
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        ToastUtil.show(IssueWorkActivity.this, "相册或拍照权限被拒绝，请手动开启！");
                        if (AndPermission.hasAlwaysDeniedPermission(IssueWorkActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(IssueWorkActivity.this, permissions);
                        }
                    }
                })
                .start();
    }


    /**
     * 拍照或从相册选择
     */
    private void takePicture() {
        // Bottom sheet with two choices: tv_camera opens the gallery picker through
        // choosePictures, and tv_take starts TakePictureActivity for request code 31, which
        // onActivityResult matches.
        BottomTakePicturePop bottomTakePicturePop = new BottomTakePicturePop(this);
        bottomTakePicturePop.setOnItemClickListener(new BottomTakePicturePop.OnSignOutClickListener() {
            @Override
            public void onItemClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_camera:
                        choosePictures();
                        break;
                    case R.id.tv_take:
                        Intent intent = new Intent(IssueWorkActivity.this, TakePictureActivity.class);
                        startActivityForResult(intent, 31);
                        break;
                    default:
                        break;
                }
            }
        });

        basePopupView = new XPopup.Builder(this).asCustom(bottomTakePicturePop);
        basePopupView.show();
    }

    /**
     * 选择图片
     */
    private void choosePictures() {
        // Multi-select of 1 to 3 images with no camera tile and with compression on. The result
        // comes back under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(IssueWorkActivity.this)
                .openGallery(PictureMimeType.ofImage()) // 全部类型，图片，视频PictureMimeType.ofAll()，图片 PictureMimeType.ofImage()
                .imageEngine(ImageLoader.getInstance())
                .isCamera(false)
                .maxSelectNum(3)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.MULTIPLE) // 单选 or 多选  PictureConfig.SINGLE，PictureConfig.MULTIPLE
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled or failed pick returns here with a non-OK code and changes nothing.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            // Camera result: the photo path is read from the "paizhao_pic_path" extra and forms a
            // batch of one.
            case 31:
                /**
                 * 拍照回调
                 */
                Bundle extras = intent.getExtras();
                String path = extras.getString("paizhao_pic_path");
                LogUtil.e("拍照图片路径：" + path);

                // Both batch lists are cleared first so that only this batch is compressed and
                // uploaded. mPhotoList is kept, so new photos add to earlier ones.
                mSelectList.clear();
                mCheckedFileList.clear();
                mSelectList.add(path);
                compressImage(0, mSelectList.size());
                break;

            case PictureConfig.CHOOSE_REQUEST:
                /**
                 * 相册回调
                 */
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                // An empty gallery result starts no compression and no upload.
                if (selectList != null && selectList.size() > 0) {
                    mSelectList.clear();
                    mCheckedFileList.clear();
                    for (LocalMedia localMedia : selectList) {
                        mSelectList.add(localMedia.getPath());
                    }
                    compressImage(0, mSelectList.size());
                }
                break;
            default:
                break;
        }
    }


    /**
     * 鲁班压缩图片，全部压缩完后上传
     */
    private void compressImage(final int index, final int count) {
        // Images are compressed one at a time: the next index starts only once one ends, so
        // mCheckedFileList keeps selection order and upImage runs once index reaches count. For 3
        // picks the calls go 0, 1, 2, then 3 uploads. An empty path or a missing file returns
        // without uploading anything from this batch.
        if (index < count) {
            String path = mSelectList.get(index);
            if (Utils.isEmpty(path)) return;
            final File file = new File(path);
            if (!file.exists()) return;
            Luban.with(this)
                    .load(file)
                    .setCompressListener(new OnCompressListener() {

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File compressFile) {
                            mCheckedFileList.add(compressFile);
                            compressImage(index + 1, count);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.show(IssueWorkActivity.this, "图片压缩失败");
                            compressImage(index + 1, count);
                        }
                    }).launch();
        } else {
            upImage();//上传图片
        }
    }

    /**
     * 上传图片
     */
    private void upImage() {
        // Tagged with this activity so that cancelling the dialog can abort the request through
        // cancelTag.
        PostRequest<String> postRequest = OkGo.<String>post(Api.POST_UP_IMAGE).tag(this);
        // The Authorization header is added only for a non-empty token. The token, user id and
        // fileType are also sent as form fields.
        if (!TextUtils.isEmpty(Global.netUserData.getToken())) {
            postRequest.headers("Authorization", Global.netUserData.getToken());
        }
        // Every compressed file still on disk is added under the same "file" key, giving one
        // multipart part per image.
        for (File file : mCheckedFileList) {
            if (file.exists()) {
                postRequest.params("file", file);
            }
        }
        postRequest.params("Authorization", Global.netUserData.getToken());
        postRequest.params("userId", Global.netUserData.getId());
        postRequest.params("fileType", "105");
        postRequest.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                // The dialog is skipped when the activity is closing and is not duplicated while
                // one is showing. It starts at 0%.
                if (!isFinishing()) {
                    if (uploadingDialog == null || !uploadingDialog.isShowing()) {
                        uploadingDialog = UploadingDialog.createDialog(IssueWorkActivity.this);
                        uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                LogUtil.e("onCancel");
                                // Cancelling aborts every request tagged with this activity.
                                OkGo.getInstance().cancelTag(IssueWorkActivity.this);
                            }
                        });
                        uploadingDialog.setMessage("正在上传图片：" + 0 + "%");
                        uploadingDialog.setCanceledOnTouchOutside(false);
                        // Taps outside do nothing, while the back key cancels the dialog and so
                        // aborts the upload.
                        uploadingDialog.setCancelable(true);
                        uploadingDialog.show();
                    }
                }
            }

            @Override
            public void uploadProgress(Progress progress) {
                // Progress fraction 0..1 converted to a whole percent, e.g. 0.375 gives 37.
                int currentProgress = (int) (progress.fraction * 100);
                if (uploadingDialog != null) uploadingDialog.setMessage(currentProgress);
            }

            @Override
            public void onSuccess(Response<String> response) {
                // The dialog is closed before the body is parsed, so it closes on every response
                // that reaches here.
                if (uploadingDialog != null) uploadingDialog.dismiss();
                LogUtil.e(response.body());

                UploadImageModel model = null;
                try {
                    // A body that fails to parse leaves model null, and then nothing is shown or
                    // changed.
                    model = FastJsonUtils.parseObject(response.body(), UploadImageModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    // On the success code the batch paths are dropped and the returned records are
                    // appended to mPhotoList and redrawn. An empty or missing data list adds
                    // nothing.
                    if (model.getCode() == Api.SUCCESS_CODE) {
                        mSelectList.clear();
                        photoUrlList.clear();
                        if (model.getData() != null && model.getData().size() > 0) {
                            photoUrlList.addAll(model.getData());
                            for (UploadImageModel.DataBean dataBean : photoUrlList) {
                                mPhotoList.add(dataBean);
                            }
                            gvAdapter.setItems(mPhotoList);
                        }
                        return;
                    } else {
                        // Any other code is shown through the application-wide code toast.
                        JksyApplication.showCodeToast(IssueWorkActivity.this, model.getCode(), model.getMsg());
                        return;
                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The dialog is closed on failure too, and mPhotoList stays as it was.
                if (uploadingDialog != null) uploadingDialog.dismiss();
            }
        });
    }

    /**
     * 点击删除键删除图片
     */
    public void deletePhoto(int position) {
        // position must be a valid index into mPhotoList. The list is handed back to the adapter
        // to redraw it.
        mPhotoList.remove(position);
        gvAdapter.setItems(mPhotoList);
    }

    /**
     * 选择日期
     */
    private void chooseDate(final int flag,String tile) {
        // flag 1 fills the start fields and label, and flag 2 fills the end ones, with tile as the
        // picker's title. The new values are stored first, then compared with the other side, but
        // only if that side's year is non-zero. The comparison goes field by field (year, month,
        // day, hour, minute), and equal times pass.
        BottomDateDayPickerPop bottomDatePickerPop = new BottomDateDayPickerPop(this,tile);
        bottomDatePickerPop.setListener(new BottomDateDayPickerPop.onSelectYearMonth() {
                                            @Override
                                            public void selectYearMonth(int year, int month, int day,int hour,int minut) {
                                                if(flag==1){
                                                    startYear=year;
                                                    startMonth=month;
                                                    startDay=day;
                                                    startHuor=hour;
                                                    starMinutes=minut;

                                                    // Example: with both in the same year, start month 5
                                                    // against end month 3 is rejected: the toast shows,
                                                    // the start label is cleared, startYear becomes 0
                                                    // and no text is written.
                                                    if(endYear!=0){
                                                        //结束时间不小于开始时间
                                                        if(endYear<startYear){
                                                            ToastUtil.show(IssueWorkActivity.this,"结束时间不能小于开始时间");
                                                            tvIwStart.setText("");
                                                            startYear=0;
                                                            return;
                                                        }else if(endYear==startYear){
                                                            if(endMonth<startMonth){
                                                                ToastUtil.show(IssueWorkActivity.this,"结束时间不能小于开始时间");
                                                                tvIwStart.setText("");
                                                                startYear=0;
                                                                return;
                                                            }else if(endMonth==startMonth){
                                                                if(endDay<startDay){
                                                                    ToastUtil.show(IssueWorkActivity.this,"结束时间不能小于开始时间");
                                                                    tvIwStart.setText("");
                                                                    startYear=0;
                                                                    return;
                                                                }else if(endDay==startDay){
                                                                    if(endHuor<startHuor){
                                                                        ToastUtil.show(IssueWorkActivity.this,"结束时间不能小于开始时间");
                                                                        tvIwStart.setText("");
                                                                        startYear=0;
                                                                        return;
                                                                    }else if(endHuor==startHuor){
                                                                        if(endMinutes<starMinutes){
                                                                            ToastUtil.show(IssueWorkActivity.this,"结束时间不能小于开始时间");
                                                                            tvIwStart.setText("");
                                                                            startYear=0;
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }

                                                    }

                                                    // Builds "year-MM-DD HH:mm". For instance month 3,
                                                    // day 7, hour 9, minute 5 print as "-03-07 09:05",
                                                    // while month 11, day 20, hour 14, minute 30 print
                                                    // as "-11-20 14:30". This label text is later sent
                                                    // as workDate.
                                                    if(month<10){
                                                        regulerytm="-0";
                                                    }else{
                                                        regulerytm="-";
                                                    }
                                                    if(day<10){
                                                        regulermtd="-0";
                                                    }else{
                                                        regulermtd="-";
                                                    }
                                                    if(hour<10){
                                                        regulermth="0";
                                                    }else{
                                                        regulermth="";
                                                    }
                                                    if(minut<10){
                                                        regulermtmi=":0";
                                                    }else{
                                                        regulermtmi=":";
                                                    }
                                                    tvIwStart.setText(year+regulerytm+month+regulermtd+day+" "+regulermth+hour+regulermtmi+minut);
                                                    // Black text marks the field as filled.
                                                    tvIwStart.setTextColor(getResources().getColor(R.color.black));

                                                }else if(flag==2){
                                                    endYear=year;
                                                    endMonth=month;
                                                    endDay=day;
                                                    endHuor=hour;
                                                    endMinutes=minut;

                                                    // Same comparison as for the start, but a failure
                                                    // clears the end label and resets endYear instead.
                                                    if(startYear!=0){
                                                        //结束时间不小于开始时间
                                                        if(endYear<startYear){
                                                            ToastUtil.show(IssueWorkActivity.this,"结束时间不能小于开始时间");
                                                            tvIwEnd.setText("");
                                                            endYear=0;
                                                            return;
                                                        }else if(endYear==startYear){
                                                            if(endMonth<startMonth){
                                                                ToastUtil.show(IssueWorkActivity.this,"结束时间不能小于开始时间");
                                                                tvIwEnd.setText("");
                                                                endYear=0;
                                                                return;
                                                            }else if(endMonth==startMonth){
                                                                if(endDay<startDay){
                                                                    ToastUtil.show(IssueWorkActivity.this,"结束时间不能小于开始时间");
                                                                    tvIwEnd.setText("");
                                                                    endYear=0;
                                                                    return;
                                                                }else if(endDay==startDay){
                                                                    if(endHuor<startHuor){
                                                                        ToastUtil.show(IssueWorkActivity.this,"结束时间不能小于开始时间");
                                                                        tvIwEnd.setText("");
                                                                        endYear=0;
                                                                        return;
                                                                    }else if(endHuor==startHuor){
                                                                        if(endMinutes<starMinutes){
                                                                            ToastUtil.show(IssueWorkActivity.this,"结束时间不能小于开始时间");
                                                                            tvIwEnd.setText("");
                                                                            endYear=0;
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }

                                                    }
                                                    // Same zero-padding as the start label. This text is
                                                    // later sent as endDate.
                                                    if(month<10){
                                                        regulerytm="-0";
                                                    }else{
                                                        regulerytm="-";
                                                    }
                                                    if(day<10){
                                                        regulermtd="-0";
                                                    }else{
                                                        regulermtd="-";
                                                    }
                                                    if(hour<10){
                                                        regulermth="0";
                                                    }else{
                                                        regulermth="";
                                                    }
                                                    if(minut<10){
                                                        regulermtmi=":0";
                                                    }else{
                                                        regulermtmi=":";
                                                    }

                                                    tvIwEnd.setText(year+regulerytm+month+regulermtd+day+" "+regulermth+hour+regulermtmi+minut);
                                                    tvIwEnd.setTextColor(getResources().getColor(R.color.black));
                                                }
                                            }
                                        }
        );
        // The picker popup is shown only after its listener is set, so every pick reaches the
        // callback.
        basePopupView = new XPopup.Builder(this).asCustom(bottomDatePickerPop);
        basePopupView.show();
    }

    /**
     * 上传校验
     */
    private void checkValue() {
        // Checks, in order, class, content, start and end, and stops at the first empty one with
        // its own toast. The class check reads the label, which the event handler fills together
        // with classCode.
        if (TextUtils.isEmpty(tvIwClass.getText().toString())) {
            ToastUtil.show(this, "请选择班级");
            return;
        }
        if (TextUtils.isEmpty(etIwMatter.getText().toString())) {
            ToastUtil.show(this, "请输入内容");
            return;
        }
        if (TextUtils.isEmpty(tvIwStart.getText().toString())) {
            ToastUtil.show(this, "请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(tvIwEnd.getText().toString())) {
            ToastUtil.show(this, "请选择结束时间");
            return;
        }

        // Photos are sent as a JSON array of the uploaded records, or as an empty string when
        // there are none.
        if(mPhotoList!=null&&mPhotoList.size()>0){
            iwPhoto= FastJsonUtils.toJSONString(mPhotoList);
        }else{
            iwPhoto="";
        }

        // workDate and endDate carry the label texts as shown, and createBy is the logged-in
        // user's id.
        Map<String, Object> map = new HashMap<>();
        map.put("classCode", classCode);
        map.put("workContent", etIwMatter.getText().toString());
        map.put("workDate", tvIwStart.getText().toString());
        map.put("endDate", tvIwEnd.getText().toString());
        map.put("workPhoto", iwPhoto);
        map.put("createBy",Global.netUserData.getId());

        addIw(map);
    }

    private void addIw(Map<String, Object> map){

        // Tagged like the upload, and sent as a JSON body rather than as form fields.
        // LoadingDialogCallback supplies the loading dialog with the shared request text.
        PostRequest<String> request = OkGo.<String>post(Api.POST_INSERT_WORK).tag(this);
        request.upString(GsonUtils.toJson(map), MediaType.parse("application/json"));

        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel model = null;
                try {
                    // A body that fails to parse leaves model null, and no message is shown.
                    model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    // Only the success code closes the screen, after a confirmation toast. Any
                    // other code shows the server's message and keeps the form.
                    if (model.getCode() == Api.SUCCESS_CODE) {
                        ToastUtil.show(IssueWorkActivity.this, "发布成功");
                        finish();
                        return;
                    } else {
                        JksyApplication.showCodeToast(IssueWorkActivity.this, model.getCode(), model.getMsg());
                        return;
                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network or HTTP failures keep the form and show a toast built from the response.
                JksyApplication.showResultToast(IssueWorkActivity.this, response);
            }
        });
    }




    /**
     * Delivered on the main thread, so the label can be set directly. Only events whose message is
     * "2003" are used: the value becomes the class name and the ids become classCode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageValueEvent messageValueEvent) {
        if ("2003".equals(messageValueEvent.getMsg())) {
            className = messageValueEvent.getValue();//班级名称
            classCode = messageValueEvent.getIds();//班级id
            tvIwClass.setText(className);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the subscriber that onCreate registered.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    
    /**
     * Opens this screen with a plain intent and no extras, since every field starts empty.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, IssueWorkActivity.class);
        context.startActivity(intent);
    }

   
}
