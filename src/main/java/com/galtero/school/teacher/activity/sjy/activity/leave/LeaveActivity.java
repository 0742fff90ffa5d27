/*
 * Collects a leave request (type, start and end half-day, reason, approver, optional photos) and
 * posts it as JSON. onCreate binds the views, registers for EventBus and starts two loads: the
 * approval chain shown in up to three rows, and the leave-type dictionary that feeds the type
 * picker. Date picks are checked against the other end and recompute the duration label, which is
 * later sent as text. Photos take the path permission, popup, camera or gallery, onActivityResult,
 * a sequential compression chain and then one upload, and the upload's results accumulate in
 * mPhotoList. The approver arrives through an EventBus event after ChooseApprovedActivity is
 * opened, and checkValues must pass before saveInfo submits.
 */
package com.galtero.school.teacher.activity.sjy.activity.leave;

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

import cn.qqtheme.framework.picker.OptionPicker;

import com.bumptech.glide.request.RequestOptions;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.activity.TakePictureActivity;
import com.galtero.school.common.dialog.UploadingDialog;
import com.galtero.school.common.eventbus.MessageValueEvent;
import com.galtero.school.common.listener.DictInfoListener;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.permission.PermissionTool;
import com.galtero.school.common.permission.RuntimeRationale;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.DateUtil;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.GsonUtils;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.utils.OtherUtils;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.common.utils.Utils;
import com.galtero.school.common.utils.imageloader.CornerTransform;
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.common.view.ItemDivider;
import com.galtero.school.common.view.date.BottomDateMaPickerPop;
import com.galtero.school.common.view.pop.BottomTakePicturePop;
import com.galtero.school.teacher.activity.sjy.activity.ChooseApprovedActivity;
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
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class LeaveActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layout_back;//返回
    @BindView(R.id.title_tv)
    TextView tvTitle;//标题
    @BindView(R.id.right_tv)
    TextView right_tv;

    ///////////////////////////////////////////

    @BindView(R.id.linear_cx)
    LinearLayout linear_cx;
    @BindView(R.id.tv_type)
    TextView tv_type;//请假类别
    @BindView(R.id.tv_leave_start)
    TextView tv_leave_start;//开始时间
    @BindView(R.id.tv_leave_end)
    TextView tv_leave_end;//结束时间
    @BindView(R.id.tv_leave_day)
    TextView tv_leave_day;//请假时长
    @BindView(R.id.linear_day)
    LinearLayout linear_day;
    @BindView(R.id.et_reason)
    EditText et_reason;//请假原由
    @BindView(R.id.btn_forleave)
    TextView btn_forleave;//提交

    @BindView(R.id.ll_approved_info)
    LinearLayout llApprovedInfo;
    @BindView(R.id.ll_approved)
    LinearLayout llApproved;
    @BindView(R.id.iv_approved)
    ImageView ivApproved;
    @BindView(R.id.tv_approved)
    TextView tvApproved;//审批人

    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.linear_one)
    LinearLayout linear_one;//几级审核
    @BindView(R.id.linear_two)
    LinearLayout linear_two;//几级审核
    @BindView(R.id.linear_three)
    LinearLayout linear_three;//几级审核

    @BindView(R.id.ll_type)//请假类型
    LinearLayout ll_type;
    @BindView(R.id.tv_addimg)
    TextView tvAddimg;
    @BindView(R.id.rl_photo)
    RecyclerView rl_photo;
    @BindView(R.id.ll_photo)
    LinearLayout ll_photo;

    /**
     * Holds the raw paths of the current pick only. It is cleared before every camera or gallery
     * result, and compressImage reads it by index.
     */
    private List<String> mSelectList = new ArrayList<>();// 本次要上传的图片路径
    /**
     * Every uploaded image kept so far, across several uploads. It is shown by gvAdapter, trimmed
     * by deletePhoto and serialized into the attachment field on submit.
     */
    private List<UploadImageModel.DataBean> mPhotoList = new ArrayList<>();// 用于显示的图片实体数组
    /**
     * Compressed files produced by compressImage for the current pick. It is cleared together with
     * mSelectList and read by upImage.
     */
    private List<File> mCheckedFileList = new ArrayList<>();// 本次要上传的文件数组
    /**
     * Replaced on each successful upload with that response's items before they are appended to
     * mPhotoList.
     */
    private List<UploadImageModel.DataBean> photoUrlList = new ArrayList<>();// 保存返回的图片实体数组
    private UploadingDialog uploadingDialog;
    //选择人员
    private String approver;
    //请假附件
    private String attachment;

    /**
     * Must differ from PictureConfig.CHOOSE_REQUEST, because onActivityResult tells the camera and
     * gallery results apart by this code alone.
     */
    private static final int REQUEST_CODE_CAMERA = 31;

    private RequestOptions myOptions;

    private GridViewAdapter gvAdapter;

    private BasePopupView basePopupView;

    private int mType = 1;
    /**
     * A year of 0 means that end has not been accepted yet. chooseDate skips the cross-check while
     * the other side's year is 0, and resets a year to 0 to make its side count as unpicked again.
     */
    private int startYear = 0, startMonth = 0;
    private int endYear = 0, endMonth = 0;
    private int startDay = 0, endDay = 0;
    /**
     * Separators used when building the date labels. They are recomputed on every accepted pick,
     * and "-0" pads a one-digit month or day.
     */
    private String regulerytm = "-";
    private String regulermtd = "-";
    /**
     * Single space placed between the date and the half-day word in both labels.
     */
    private String regulerhuor = " ";
    /**
     * Half-day words compared by exact string in the validation and the duration rules. Both start
     * at 上午 before any pick.
     */
    private String startHour = "上午";
    private String endHour = "上午";
    /**
     * Midnight of the picked day, built from the picker's one-based month. These are the inputs to
     * DateUtil.getGapCount.
     */
    private Date startDate;
    private Date endDate;

    private String backUrl;
    private String frontUrl;

    /**
     * Full dictionary entries for leave types. laList holds only their labels, in the same order,
     * for the option picker.
     */
    private List<DictInfo> laDictList = new ArrayList<>();
    private List<String> laList = new ArrayList<>();
    /**
     * Filled only when a type is picked. checkValues tests the label in tv_type, not this field.
     */
    private String laVal;//请假类别 code值

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave);
        // Binding has to happen before initView, because every @BindView field is null until
        // ButterKnife.bind runs.
        ButterKnife.bind(this);
        // Registration is paired with the unregister call in onDestroy. Without it,
        // onEventMainThread would never receive the approver selection.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("请假");
        // Rounded-corner options with a 5 dp radius converted to pixels for this screen's density.
        myOptions = new RequestOptions()
                .optionalTransform(new CornerTransform(Utils.dip2px(this, 5), CornerTransform.CornerType.ALL));
        new RequestOptions()
                .optionalTransform(new CornerTransform(Utils.dip2px(this, 5), CornerTransform.CornerType.ALL));

        // Requests the approval chain as soon as the screen opens, so the approver rows fill in
        // without any user action.
        getCSPerson("1", "4");

        // The horizontal list shares mPhotoList by reference, and later changes are pushed again
        // through setItems.
        gvAdapter = new GridViewAdapter(this);
        rl_photo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rl_photo.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 5)).setDividerColor(Color.WHITE));
        rl_photo.setAdapter(gvAdapter);
        rl_photo.setItemAnimator(new DefaultItemAnimator());
        gvAdapter.setShowDeleteIcon(true);
        gvAdapter.setItems(mPhotoList);
        // Activity type 1 and the delete icon are adapter settings, applied before any photo
        // exists.
        gvAdapter.setActivityType(1);

    }

    private void initData() {
        //请假类别
        requestDictList("leave_type", new DictInfoListener() {
            @Override
            public void onGetDictInfoList(String dict_code, List<DictInfo> list) {
                setDictList(dict_code, list);
            }
        });
    }

    /**
     * Copies the received entries into laDictList and appends each label to laList in the same
     * order, so chooseLa can show the labels and map a picked label back to its code.
     */
    private void setDictList(String dict_code, List<DictInfo> list) {
        if ("leave_type".equals(dict_code)) {
            laDictList.clear();
            laDictList.addAll(list);
            for (DictInfo dictInfo : laDictList) {
                laList.add(dictInfo.label);
            }
        }
    }

    /**
     * 查询单据审批列表
     */
    private void getCSPerson(String processType, String approvalLevel) {
        // Tagging with this activity lets OkGo.getInstance().cancelTag(this) cancel the request,
        // as the upload dialog's cancel handler does.
        GetRequest request = OkGo.get(Api.GET_APPROVAL_LIST).tag(this);
        request.params("processType", processType);
        request.params("approvalLevel", approvalLevel);

        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                CsPersonModel csPersonModel = null;
                try {
                    // A parse failure is only printed, which leaves csPersonModel null so that
                    // nothing below runs.
                    csPersonModel = FastJsonUtils.parseObject(response.body(), CsPersonModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (csPersonModel != null) {
                    if (csPersonModel.getCode() == Api.SUCCESS_CODE) {
                        // Each approver shown takes one fixed row. A list of one, two or three
                        // entries shows that many rows and hides the rest, while longer lists
                        // match no case and leave the rows as they are.
                        if (csPersonModel.getData().size() > 0) {
                            switch (csPersonModel.getData().size()) {
                                case 1:
                                    linear_one.setVisibility(View.VISIBLE);
                                    linear_two.setVisibility(View.GONE);
                                    linear_three.setVisibility(View.GONE);

                                    // The photo URL is the image domain plus the returned photo
                                    // path. The headportrait drawable is passed both as the
                                    // placeholder and as the error image.
                                    ImageLoader.getInstance().loadCircleImage(LeaveActivity.this, Api.IMAGE_DOMAIN_URL + csPersonModel.getData().get(0).getPhoto(), ivOne, R.drawable.headportrait, R.drawable.headportrait);
                                    tvOne.setText(csPersonModel.getData().get(0).getApproverName());

                                    break;
                                case 2:
                                    linear_one.setVisibility(View.VISIBLE);
                                    linear_two.setVisibility(View.VISIBLE);
                                    linear_three.setVisibility(View.GONE);

                                    ImageLoader.getInstance().loadCircleImage(LeaveActivity.this, Api.IMAGE_DOMAIN_URL + csPersonModel.getData().get(0).getPhoto(), ivOne, R.drawable.headportrait, R.drawable.headportrait);
                                    tvOne.setText(csPersonModel.getData().get(0).getApproverName());

                                    ImageLoader.getInstance().loadCircleImage(LeaveActivity.this, Api.IMAGE_DOMAIN_URL + csPersonModel.getData().get(1).getPhoto(), ivTwo, R.drawable.headportrait, R.drawable.headportrait);
                                    tvTwo.setText(csPersonModel.getData().get(1).getApproverName());

                                    break;
                                case 3:
                                    linear_one.setVisibility(View.VISIBLE);
                                    linear_two.setVisibility(View.VISIBLE);
                                    linear_three.setVisibility(View.VISIBLE);

                                    ImageLoader.getInstance().loadCircleImage(LeaveActivity.this, Api.IMAGE_DOMAIN_URL + csPersonModel.getData().get(0).getPhoto(), ivOne, R.drawable.headportrait, R.drawable.headportrait);
                                    tvOne.setText(csPersonModel.getData().get(0).getApproverName());

                                    ImageLoader.getInstance().loadCircleImage(LeaveActivity.this, Api.IMAGE_DOMAIN_URL + csPersonModel.getData().get(1).getPhoto(), ivTwo, R.drawable.headportrait, R.drawable.headportrait);
                                    tvTwo.setText(csPersonModel.getData().get(1).getApproverName());

                                    ImageLoader.getInstance().loadCircleImage(LeaveActivity.this, Api.IMAGE_DOMAIN_URL + csPersonModel.getData().get(2).getPhoto(), ivThree, R.drawable.headportrait, R.drawable.headportrait);
                                    tvThree.setText(csPersonModel.getData().get(2).getApproverName());

                                    break;
                            }

                        }
                    } else {
                        // A failing code with an empty message gives no feedback at all.
                        if (!TextUtils.isEmpty(csPersonModel.getMsg())) {
                            ToastUtil.show(LeaveActivity.this, csPersonModel.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network or HTTP failures are reported through the shared result toast after the
                // base callback has run.
                JksyApplication.showResultToast(LeaveActivity.this, response);

            }
        });
    }

    private void chooseLa() {
        // Does nothing until the dictionary has loaded, so a tap before the response arrives opens
        // no picker.
        if (laList != null && laList.size() > 0) {
            OptionPicker picker = new OptionPicker(this, laList);
            picker.setShadowVisible(false);
            picker.setTextSize(18);
            picker.setOffset(3);
            picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int index, String item) {
                    tv_type.setText(item);
                    // The code is looked up by the label text rather than by index, so each label
                    // must be unique in laDictList for the right code to be found.
                    laVal = OtherUtils.getValueByDictName(item, laDictList);
                }
            });
            picker.show();
        }
    }

    /**
     * All listed view ids route through this one handler. An id that is missing from this list
     * never reaches the switch.
     */
    @OnClick({R.id.ll_approved, R.id.layout_back, R.id.btn_forleave, R.id.tv_leave_start, R.id.tv_leave_end, R.id.ll_photo, R.id.ll_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回
                finish();
                break;
            case R.id.ll_photo:
                applyPermission();
                break;
            case R.id.ll_approved:
                // Opens the approver chooser with the arguments 1 and "1". The choice comes back
                // asynchronously through onEventMainThread, not through onActivityResult.
                ChooseApprovedActivity.startActivity(this, 1, "1");
                break;
            case R.id.btn_forleave://提交
                checkValues();
                break;
            case R.id.ll_type://请假类型
                chooseLa();
                break;
            case R.id.tv_leave_start:
                // Flag 1 edits the start and flag 2 edits the end, and the flag decides which side
                // is validated and stored.
                chooseDate(1, "选择开始时间");
                break;
            case R.id.tv_leave_end:
                chooseDate(2, "选择结束时间");
                break;
        }
    }

    /**
     * @param flag 1-startDate；2-endDate
     */
    private void chooseDate(int flag, String title) {

        BottomDateMaPickerPop datePop = new BottomDateMaPickerPop(this, title);//初始化PopUnion对象,然后设置数据和监听
        datePop.setListener(new BottomDateMaPickerPop.onSelectYearMonth() {
            @Override
            public void selectYearMonth(int year, int month, int day, String hour) {
                // The flag is captured from the enclosing call, so each popup instance only ever
                // updates one side.
                if (flag == 1) {

                    // Both checks below compare year, then month, then day. On the same day, only
                    // a 上午 end with a 下午 start counts as earlier. A zero year means that side has
                    // not been picked yet, so no comparison is made. The picked values are stored
                    // only once accepted.
                    if (endYear != 0) {
                        // A start later than the end by year or month clears the start label and
                        // resets startYear. A later day or half-day only shows the toast and keeps
                        // the previous start.
                        if (endYear < year) {
                            ToastUtil.show(LeaveActivity.this, "结束时间不能小于开始时间");
                            tv_leave_start.setText("");
                            startYear = 0;
                            return;
                        } else if (endYear == year) {
                            if (endMonth < month) {
                                ToastUtil.show(LeaveActivity.this, "结束时间不能小于开始时间");
                                tv_leave_start.setText("");
                                startYear = 0;
                                return;
                            } else if (endMonth == month) {
                                if (endDay < day) {
                                    ToastUtil.show(LeaveActivity.this, "结束时间不能小于开始时间");
                                    return;
                                } else if (endDay == day) {//下午--上午
                                    if (endHour.equals("上午") && hour.equals("下午")) {
                                        ToastUtil.show(LeaveActivity.this, "结束时间不能小于开始时间");
                                        return;
                                    }
                                }
                            }
                        }
                    }

                    // Reached only when the pick is accepted. Storing the parts here lets the
                    // end-date branch check against them later.
                    startYear = year;
                    startMonth = month;
                    startDay = day;
                    startHour = hour;
                    // Zero-pads one-digit values, so month 3 and day 7 render as "-03-07". Month
                    // 11 and day 25 render as "-11-25".
                    if (month < 10) {
                        regulerytm = "-0";
                    } else {
                        regulerytm = "-";
                    }
                    if (day < 10) {
                        regulermtd = "-0";
                    } else {
                        regulermtd = "-";
                    }
                    tv_leave_start.setText(year + regulerytm + month + regulermtd + day + regulerhuor + hour);
                    tv_leave_start.setTextColor(getResources().getColor(R.color.black));

                    // GregorianCalendar months are zero-based, hence month - 1. The time of day
                    // stays at midnight, because the half-day is handled by the duration rules.
                    startDate = new GregorianCalendar(year, month - 1, day).getTime();

                } else if (flag == 2) {

                    // Mirrors the start-side check with the roles swapped, and here a rejected end
                    // year or month clears the end label and resets endYear.
                    if (startYear != 0) {
                        if (year < startYear) {
                            ToastUtil.show(LeaveActivity.this, "结束时间不能小于开始时间");
                            tv_leave_end.setText("");
                            endYear = 0;
                            return;
                        } else if (year == startYear) {
                            if (month < startMonth) {
                                ToastUtil.show(LeaveActivity.this, "结束时间不能小于开始时间");
                                tv_leave_end.setText("");
                                endYear = 0;
                                return;
                            } else if (month == startMonth) {
                                if (day < startDay) {
                                    ToastUtil.show(LeaveActivity.this, "结束时间不能小于开始时间");
                                    return;
                                } else if (day == startDay) {//下午--上午
                                    if (hour.equals("上午") && startHour.equals("下午")) {
                                        ToastUtil.show(LeaveActivity.this, "结束时间不能小于开始时间");
                                        return;
                                    }
                                }
                            }
                        }
                    }

                    // Stored only when accepted, for the start branch to compare against and for
                    // the duration rules below.
                    endYear = year;
                    endMonth = month;
                    endDay = day;
                    endHour = hour;

                    if (month < 10) {
                        regulerytm = "-0";
                    } else {
                        regulerytm = "-";
                    }
                    if (day < 10) {
                        regulermtd = "-0";
                    } else {
                        regulermtd = "-";
                    }
                    tv_leave_end.setText(year + regulerytm + month + regulermtd + day + regulerhuor + hour);
                    tv_leave_end.setTextColor(getResources().getColor(R.color.black));

                    // Built the same way as startDate, so the gap is measured between two
                    // midnights.
                    endDate = new GregorianCalendar(year, month - 1, day).getTime();
                }

                // Recomputes only when both labels are non-empty. A rejected pick returns before
                // reaching this point and leaves the old duration in place.
                if (!TextUtils.isEmpty(tv_leave_end.getText().toString()) && !TextUtils.isEmpty(tv_leave_start.getText().toString())) {
                    linear_day.setVisibility(View.VISIBLE);
                    int days = DateUtil.getGapCount(startDate, endDate);

                    // The duration is derived from the gap count and the two half-days. If the gap
                    // is 2: afternoon to morning gives "2天", morning to afternoon gives "3天", and
                    // same-half pairs give "2.5天".
                    if (startHour.equals("下午") && endHour.equals("上午")) {

                        tv_leave_day.setText(days + "天");

                    } else if (startHour.equals("上午") && endHour.equals("下午")) {

                        tv_leave_day.setText(days + 1 + "天");

                    } else {

                        // Adding 0.5 turns the value into a double, so this label always has a
                        // decimal part, for example "2.5天" or "3.0天".
                        tv_leave_day.setText((days + 0.5) + "天");
                    }
                }

            }
        });

        // basePopupView is reused for each popup, so it always refers to the popup shown most
        // recently.
        basePopupView = new XPopup.Builder(LeaveActivity.this).asCustom(datePop);
        basePopupView.show();
    }

    /**
     * 添加图片申请权限
     */
    private void applyPermission() {

        // Storage and camera access are requested together, and the picture popup opens only when
        // both are granted.
        AndPermission.with(this).runtime().permission(
                Permission.Group.STORAGE, Permission.Group.CAMERA
        ).rationale(new RuntimeRationale()).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                takePicture();
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                ToastUtil.show(LeaveActivity.this, "相册或拍照权限被拒绝，请手动开启！");
                // Permissions that can no longer be asked for at runtime lead to a settings
                // dialog. Other denials only get the toast.
                if (AndPermission.hasAlwaysDeniedPermission(LeaveActivity.this, permissions)) {
                    PermissionTool.showSettingDialog(LeaveActivity.this, permissions);
                }
            }
        }).start();
    }

    private void takePicture() {

        BottomTakePicturePop searchPop = new BottomTakePicturePop(this);//初始化PopUnion对象,然后设置数据和监听

        searchPop.setOnItemClickListener(new BottomTakePicturePop.OnSignOutClickListener() {
            @Override
            public void onItemClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_take://拍照
                        // The camera screen returns the saved image path in its result extras,
                        // which onActivityResult reads under REQUEST_CODE_CAMERA.
                        Intent intent = new Intent(LeaveActivity.this, TakePictureActivity.class);
                        LeaveActivity.this.startActivityForResult(intent, REQUEST_CODE_CAMERA);
                        break;
                    case R.id.tv_camera://相册
                        choosePictures();
                        break;
                }
            }
        });

        basePopupView = new XPopup.Builder(LeaveActivity.this).asCustom(searchPop);
        basePopupView.show();

    }

    /**
     * Opens a multi-select image gallery with no in-gallery camera, allowing one to nine images.
     * The result comes back under PictureConfig.CHOOSE_REQUEST.
     */
    private void choosePictures() {
        // 进入相册
        PictureSelector.create(LeaveActivity.this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(ImageLoader.getInstance())
                .isCamera(false)
                .maxSelectNum(9)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.MULTIPLE)// 单选 or 多选 PictureConfig.SINGLE
                .compress(true)// 是否压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so a cancelled pick keeps the previous lists.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAMERA: // 拍照
                    // Reads the path stored under the key paizhao_pic_path. The code assumes data
                    // and its extras are present when the result is OK.
                    Bundle bundle = data.getExtras();
                    String mImagePath = bundle.getString("paizhao_pic_path");
                    LogUtil.e("拍照图片路径：" + mImagePath);
                    // Both working lists are cleared first so that only this photo is compressed
                    // and uploaded. Images already in mPhotoList are kept.
                    mSelectList.clear();
                    mCheckedFileList.clear();

                    mSelectList.add(mImagePath);
                    compressImage(0, mSelectList.size());

                    break;
                case PictureConfig.CHOOSE_REQUEST://相册选取
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    if (selectList != null && selectList.size() > 0) {
                        mSelectList.clear();
                        mCheckedFileList.clear();
                        for (LocalMedia localMedia : selectList) {
                            // Only the original path is collected. Compression is done afterwards
                            // by compressImage, whatever the gallery produced.
                            mSelectList.add(localMedia.getPath());
                        }
                        // Starts the chain at index 0. The chain itself calls upImage once every
                        // entry has been handled.
                        compressImage(0, mSelectList.size());
                    }

                    break;
            }
        }
    }

    /**
     * 上传图片前压缩图片
     *
     * @param position
     * @param totalResultSize
     */
    private void compressImage(final int position, final int totalResultSize) {
        if (position < totalResultSize) {
            String imagePath = mSelectList.get(position);
            if (Utils.isEmpty(imagePath)) {
                compressImage(position + 1, totalResultSize);
                return;
            }
            final File fileCamera = new File(imagePath);
            if (fileCamera.exists()) {
                Luban.with(this)
                        .load(fileCamera)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                mCheckedFileList.add(file);
                                compressImage(position + 1, totalResultSize);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.show(LeaveActivity.this, "图片压缩失败");
                                compressImage(position + 1, totalResultSize);
                            }
                        }).launch();
            } else {
                compressImage(position + 1, totalResultSize);
            }
        } else {
            // Reached once position equals totalResultSize. This happens even when every file was
            // skipped, in which case upImage runs with an empty file list.
            upImage();
        }
    }

    /**
     * 上传图片
     */
    private void upImage() {
        PostRequest request = OkGo.post(Api.POST_UP_IMAGE).tag(this);
        // The token goes into the Authorization header only when it is non-empty, and it is also
        // sent below as a form parameter.
        if (!TextUtils.isEmpty(Global.netUserData.getToken())) {
            request.headers("Authorization", Global.netUserData.getToken());
        }

        File fileCamera;
        for (int i = 0; i < mCheckedFileList.size(); i++) {
            fileCamera = mCheckedFileList.get(i);
            if (fileCamera.exists()) {
                request.params("file", fileCamera);
            }
        }
        request.params("Authorization", Global.netUserData.getToken());
        request.params("userId", Global.netUserData.getId());
        request.params("fileType", "105");

        request.execute(new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                // Once the activity is finishing, no dialog is created, so none is left attached
                // to a closing window.
                if (isFinishing()) {
                    return;
                }
                if (uploadingDialog == null || !uploadingDialog.isShowing()) {
                    uploadingDialog = UploadingDialog.createDialog(LeaveActivity.this);
                    uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            LogUtil.e("onCancel");
                            // Cancelling the dialog cancels every request tagged with this
                            // activity, not only this upload.
                            OkGo.getInstance().cancelTag(LeaveActivity.this);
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
                if (uploadingDialog != null) {
                    // The fraction runs from 0 to 1 and is scaled to a whole percent, so 0.42 is
                    // shown as 42.
                    uploadingDialog.setMessage((int) (progress.fraction * 100));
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
                    uploadImageModel = FastJsonUtils.parseObject(response.body(), UploadImageModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uploadImageModel != null) {
                    if (uploadImageModel.getCode() == Api.SUCCESS_CODE) {
                        // Only a success code clears mSelectList and replaces photoUrlList. On a
                        // failing code, both keep their contents until the next pick.
                        mSelectList.clear();
                        photoUrlList.clear();
                        if (uploadImageModel.getData() != null && uploadImageModel.getData().size() > 0) {
                            photoUrlList.addAll(uploadImageModel.getData());
                            for (UploadImageModel.DataBean url : photoUrlList) {
                                // Appends rather than replaces, so images from earlier uploads
                                // stay in the list and in the submitted attachment.
                                mPhotoList.add(url);
                            }
                            gvAdapter.setItems(mPhotoList);
                        }
                    } else {
                        JksyApplication.showCodeToast(LeaveActivity.this, uploadImageModel.getCode(), uploadImageModel.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                if (uploadingDialog != null) {
                    uploadingDialog.dismiss();
                }
            }
        });
    }

    //删除照片
    public void deletePhoto(int position) {
        mPhotoList.remove(position);
        gvAdapter.setItems(mPhotoList);
    }

    /**
     * Checks the required fields in display order and shows a toast for the first one missing.
     * Each check reads the visible label text, so a cleared date label counts as missing.
     */
    private void checkValues() {
        if (TextUtils.isEmpty(tv_type.getText().toString())) {
            ToastUtil.show(this, "请选择类型");
            return;
        }
        if (TextUtils.isEmpty(tv_leave_start.getText().toString())) {
            ToastUtil.show(this, "请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(tv_leave_end.getText().toString())) {
            ToastUtil.show(this, "请选择结束时间");
            return;
        }

        if (TextUtils.isEmpty(et_reason.getText().toString())) {
            ToastUtil.show(this, "请输入请假原由");
            return;
        }

        // The approver label is filled only by onEventMainThread, which also sets approver.
        if (TextUtils.isEmpty(tvApproved.getText().toString())) {
            ToastUtil.show(this, "审批人不能为空");
            return;
        }
        saveInfo(tv_leave_start.getText().toString(), tv_leave_end.getText().toString(), et_reason.getText().toString());
    }

    /**
     * 新增单据审批
     *
     * @param startTime
     * @param endTime
     */
    private void saveInfo(String startTime, String endTime, String reason) {
        //请假附件
        if (mPhotoList != null && mPhotoList.size() > 0) {
            attachment = FastJsonUtils.toJSONString(mPhotoList);
        } else {
            attachment = "";
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("applyId", Global.netUserData.getId());
        paramMap.put("approver", approver);
        paramMap.put("leaveCause", reason);
        // The duration is sent exactly as displayed, unit included, for example "2.5天".
        paramMap.put("leaveDuration", tv_leave_day.getText().toString());
        // Start and end are the formatted label texts joined by a comma, with the half-day word
        // included in each.
        paramMap.put("leaveTime", startTime + "," + endTime);
        paramMap.put("leaveType", laVal);
        // The processType value "1" matches the one passed to getCSPerson in initView.
        paramMap.put("processType", "1");
        paramMap.put("attachment", attachment);

        PostRequest request = OkGo.post(Api.ADD_APPLY_APPROVAL).tag(this);
        String paramsJsonStr = GsonUtils.toJson(paramMap);
        request.upString(paramsJsonStr, MediaType.parse("application/json"));

        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                SimpleDataModel simpleDataModel = null;
                try {
                    simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (simpleDataModel != null) {
                    if (simpleDataModel.getCode() == Api.SUCCESS_CODE) {
                        ToastUtil.show(LeaveActivity.this, "添加成功");
                        // Closes the screen two seconds after the success toast, so the toast is
                        // visible before the form disappears.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 2000);

                    } else {
                        // A failing code keeps the form open, so the user can submit again after
                        // changing it.
                        if (!TextUtils.isEmpty(simpleDataModel.getMsg())) {
                            ToastUtil.show(LeaveActivity.this, simpleDataModel.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                JksyApplication.showResultToast(LeaveActivity.this, response);
            }
        });
    }

    /**
     * Runs on the main thread, which makes touching views here valid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageValueEvent event) {
        // Reacts only to events whose message is "2005". The photo, display text and ids all come
        // from that one event.
        if ("2005".equals(event.getMsg())) {//审核人

            ImageLoader.getInstance().loadCircleImage(LeaveActivity.this,
                    Api.IMAGE_DOMAIN_URL + event.getPhoto(),
                    ivApproved, R.drawable.headportrait, R.drawable.headportrait);
            tvApproved.setText(event.getValue());
            // The ids are stored as delivered and later sent as the approver field in saveInfo.
            approver = event.getIds();
            llApprovedInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching this destroyed activity and keeps the bus from
        // holding a reference to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts this screen with no extras, since all of its state is loaded or entered after
     * creation.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LeaveActivity.class);
        context.startActivity(intent);
    }
}
