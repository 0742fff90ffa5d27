/*
 * Runs a screen where a student either submits a new leave request or views an existing one and
 * withdraws it. initView picks the mode from the "bean" extra and then starts two teacher lookups.
 * The button's label is the shared state: onViewClicked compares it with the submit label and
 * sends the tap to either checkValues, which leads to saveInfo (a JSON POST), or to updateLeave (a
 * PUT that sets status "4"). chooseDate checks each picked time against the stored fields of the
 * opposite end before it shows the time. Both write paths show a toast and close the screen 2000
 * ms after a success.
 */
package com.galtero.school.student.activity.leave;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.GsonUtils;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.common.utils.Utils;
import com.galtero.school.common.utils.imageloader.CornerTransform;
import com.galtero.school.common.view.date.BottomDateDayPickerPop;
import com.galtero.school.student.model.MainTeacherModel;
import com.galtero.school.teacher.model.ElecLeaveModel;
import com.galtero.school.teacher.model.SimpleDataModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

/**
 * 描述：请假
 */
public class AskForLeaveActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.tv_leave_start)
    TextView tv_leave_start;
    @BindView(R.id.tv_leave_end)
    TextView tv_leave_end;
    @BindView(R.id.et_reason)
    EditText et_reason;
    @BindView(R.id.btn_forleave)
    TextView btn_forleave;
    /**
     * Shown only when an existing record has status "1"; initView hides it for every other status.
     */
    @BindView(R.id.linear_cx)
    LinearLayout linear_cx;
    @BindView(R.id.tv_teachername)
    TextView tv_teachername;
    @BindView(R.id.tv_teacherphone)
    TextView tv_teacherphone;
    @BindView(R.id.layout_back)
    LinearLayout layout_back;
    /**
     * Holds the most recent picker popup; every chooseDate call replaces it with a new one.
     */
    private BasePopupView basePopupView;

    /**
     * Returns a colour resource id, not a resolved colour value.
     */
    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_askforleave);
        // Binding has to follow setContentView, because the generated binding searches the
        // window's decor view; initView then reads the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private RequestOptions myOptions;
    private static final int REQUEST_CODE_CAMERA = 31;

    private UploadingDialog uploadingDialog;

    private void initView() {
        tvTitle.setText("请假");
        // This is null when the screen was started without a record, which means new-request mode;
        // startActivity is where the extra is written.
        data = getIntent().getParcelableExtra("bean");
        if (data != null) {
            tv_leave_start.setText(data.getStartTime());
            tv_leave_end.setText(data.getEndTime());
            et_reason.setText(data.getLeaveCause());
            // An existing record's reason is made read-only.
            et_reason.setClickable(false);
            et_reason.setFocusable(false);
            // Only status "1" shows the withdraw row and relabels the button; onViewClicked later
            // sends any label other than the submit text to updateLeave.
            if (data.getStatus().equals("1")) {
                linear_cx.setVisibility(View.VISIBLE);
                btn_forleave.setText("撤销请假");
            } else {
                linear_cx.setVisibility(View.GONE);
            }
        } else {
            // onViewClicked matches this exact string to pick checkValues, so the two literals
            // must stay the same.
            btn_forleave.setText("提交");
        }

        // Builds Glide request options that round all corners by 5 dp, converted to pixels for
        // this screen.
        myOptions =new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(this, 5), CornerTransform.CornerType.ALL));
        RequestOptions widthImg = new RequestOptions()
                .optionalTransform(new CornerTransform(Utils.dip2px(this, 5), CornerTransform.CornerType.ALL));

        // Both lookups start at once, each with its own loading-dialog callback, and their results
        // arrive asynchronously in any order.
        getRelationship();
        getMainTeacher();
    }
    /**
     * Sends a GET with the logged-in user's class code and fills the teacher phone and name views.
     * Each view is set only when its value is non-null, so a missing value keeps the layout text.
     * A body that fails to parse leaves model null, and then nothing is shown and no toast
     * appears. A non-success code shows the server message only when that message is non-empty.
     */
    private void getMainTeacher() {
        GetRequest<String> getRequest = OkGo.<String>get(Api.GET_STUDENT_TEACHER).tag(this);
        getRequest.params("classCode", Global.netUserData.getClassCode());
        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                MainTeacherModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), MainTeacherModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.getCode() == Api.SUCCESS_CODE) {
                        if (model.getData()!=null){
                            if (model.getData().getPhone()!=null){
                                tv_teacherphone.setText(model.getData().getPhone());
                            }
                            if (model.getData().getTeacherName()!=null){
                                tv_teachername.setText(model.getData().getTeacherName());
                            }
                        }

                    } else {
                        if (!TextUtils.isEmpty(model.getMsg())) {
                            ToastUtil.show(AskForLeaveActivity.this, model.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                JksyApplication.showResultToast(AskForLeaveActivity.this, response);
            }
        });
    }
    /**
     * Sends a GET with the logged-in student's id. The reply is parsed into the same model, and
     * failures are handled the same way as in getMainTeacher.
     */
    private void getRelationship() {
        GetRequest<String> getRequest = OkGo.<String>get(Api.GET_STUDENT_RELATIONSHIP).tag(this);
        getRequest.params("stuId", Global.netUserData.getId());
        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                MainTeacherModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), MainTeacherModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.getCode() == Api.SUCCESS_CODE) {
                        if (model.getData() != null) {
                            String phone=     model.getData().getPhone();
                            String  teacherName =  model.getData().getTeacherName();
                        }
                    } else {
                        if (!TextUtils.isEmpty(model.getMsg())) {
                            ToastUtil.show(AskForLeaveActivity.this, model.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                JksyApplication.showResultToast(AskForLeaveActivity.this, response);
            }
        });}
    /**
     * Null in new-request mode and set when viewing a record; initView, updateLeave and the
     * start/end click cases read it.
     */
    private ElecLeaveModel.DataBean data;

    private String frontUrl;
    private String backUrl;

    private int mType = 1;

    /**
     * A year of 0 on either side means that side has no accepted time, and chooseDate then skips
     * the cross-check against it.
     */
    private int startYear = 0;
    private int startMonth = 0;
    private int endYear = 0;
    private int endMonth = 0;
    private int startDay = 0;
    private int endDay = 0;
    /**
     * Both picker branches share these separators and recompute all four before formatting, so a
     * value left over from the other branch never carries through.
     */
    private String regulerytm = "-";
    private String regulermtd = "-";
    private String regulerhuor = " ";
    private String regulerminute = ":";
    private int startHour = 0;
    private int startMinutes = 0;
    private int endHour = 0;
    private int endMinutes = 0;

    /**
     * Does nothing when no record was passed in. Otherwise it sends the record id as slId and
     * status "4", the status the withdraw button sets.
     */
    private void updateLeave() {
        if (data != null) {
            PutRequest<String> putRequest = OkGo.<String>put(Api.UPDATE_LEAVE).tag(this);
            putRequest.params("slId", data.getId());
            putRequest.params("status", "4");
            putRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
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
                            ToastUtil.show(AskForLeaveActivity.this, "操作成功");
                            // Closing is delayed 2000 ms after the success toast, not done at
                            // once.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 2000);
                        } else {
                            if (!TextUtils.isEmpty(model.getMsg())) {
                                ToastUtil.show(AskForLeaveActivity.this, model.getMsg());
                            }
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    JksyApplication.showResultToast(AskForLeaveActivity.this, response);
                }
            });
        }
    }


    /**
     * Checks start, end and then the reason, and stops at the first empty one with a matching
     * toast. Only emptiness is checked here; time order is handled when the picker result is
     * accepted.
     */
    private void checkValues() {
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
        saveInfo(tv_leave_start.getText().toString(), tv_leave_end.getText().toString()
                , et_reason.getText().toString());
    }

    /**
     * The start and end strings are sent exactly as they appear in the views, in the year-MM-dd
     * HH:mm form that chooseDate builds. The student id and class code come from the global
     * logged-in user.
     */
    private void saveInfo(String starttime, String endtime, String reason) {
        Map reqMap = new HashMap();
        reqMap.put("startTime", starttime);
        reqMap.put("endTime", endtime);
        reqMap.put("stuId", Global.netUserData.getId());
        reqMap.put("classCode", Global.netUserData.getClassCode());
        reqMap.put("leaveCause", reason);
        PostRequest<String> postRequest = OkGo.<String>post(Api.ADD_STUDENT_LEAVE_LIST).tag(this);
        // The map goes out as a JSON string body with an application/json type, while the GET and
        // PUT calls send query or form params.
        postRequest.upString(GsonUtils.toJson(reqMap), MediaType.parse("application/json"));
        postRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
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
                        ToastUtil.show(AskForLeaveActivity.this, "添加成功");
                        // The same 2000 ms delayed close as in updateLeave runs after a success
                        // toast.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 2000);
                    } else {
                        if (!TextUtils.isEmpty(model.getMsg())) {
                            ToastUtil.show(AskForLeaveActivity.this, model.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                JksyApplication.showResultToast(AskForLeaveActivity.this, response);
            }
        });
    }

    /**
     * Receives taps from the four views that the binding class wires up.
     */
    @OnClick({R.id.layout_back, R.id.tv_leave_start, R.id.tv_leave_end, R.id.btn_forleave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.btn_forleave:
                // A record with status "1" has the withdraw label, so its taps go to updateLeave.
                if (btn_forleave.getText().equals("提交")) {
                    checkValues();
                } else {
                    updateLeave();
                }
                break;
            case R.id.tv_leave_start:
                // In record mode the date fields ignore taps, so a shown leave's times cannot
                // change.
                if (data == null) {
                    chooseDate(1, "选择开始时间");
                }
                break;
            case R.id.tv_leave_end:
                if (data == null) {
                    chooseDate(2, "选择结束时间");
                }
                break;
        }
    }

    /**
     * flag 1 edits the start time and flag 2 edits the end; s is the picker title. The listener
     * validates the pick against the other side's stored fields, and it stores and formats the
     * pick only when it passes.
     */
    private void chooseDate(int flag, String s) {
        BottomDateDayPickerPop picker = new BottomDateDayPickerPop(this, s);
        picker.setListener(new BottomDateDayPickerPop.onSelectYearMonth() {
            @Override
            public void selectYearMonth(int year, int month, int day, int hour, int minute) {
                if (flag == 1) {
                    // The picked values are checked first and stored only when accepted, so the
                    // next comparison uses the last accepted start time.
                    // Ordering is compared by year, month, day, hour and then minutes. A year or
                    // month conflict clears the start text, while a day, hour or minute conflict
                    // only toasts and leaves the previous text shown.
                    if (endYear != 0) {
                        // Example: with end year Y stored, a start pick in year Y+1 shows a toast,
                        // clears the start text and sets startYear to 0. A later end pick then
                        // skips the start check, because that text is now gone.
                        if (endYear < year) {
                            ToastUtil.show(AskForLeaveActivity.this, "结束时间不能小于开始时间");
                            tv_leave_start.setText("");
                            startYear = 0;
                            return;
                        }
                        if (endYear == year) {
                            if (endMonth < month) {
                                ToastUtil.show(AskForLeaveActivity.this, "结束时间不能小于开始时间");
                                tv_leave_start.setText("");
                                startYear = 0;
                                return;
                            } else if (endMonth == month) {
                                if (endDay < day) {
                                    ToastUtil.show(AskForLeaveActivity.this, "结束时间不能小于开始时间");
                                    return;
                                } else if (endDay == day) {
                                    if (endHour < hour) {
                                        ToastUtil.show(AskForLeaveActivity.this, "结束时间不能小于开始时间");
                                        return;
                                    } else if (endHour == hour && endMinutes < minute) {
                                        ToastUtil.show(AskForLeaveActivity.this, "结束时间不能小于开始时间");
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // The start fields are updated only after the checks pass, so a rejected pick
                    // never changes the baseline that end picks are compared against.
                    startYear = year;
                    startMonth = month;
                    startDay = day;
                    startHour = hour;
                    startMinutes = minute;
                    // A zero is added after the separator only for values below 10. The year is
                    // never padded.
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
                    if (hour < 10) {
                        regulerhuor = " 0";
                    } else {
                        regulerhuor = " ";
                    }
                    if (minute < 10) {
                        regulerminute = ":0";
                    } else {
                        regulerminute = ":";
                    }
                    // Example: month 3, day 5, hour 9 and minute 7 come out as "-03-05 09:07"
                    // after the year, which is the string saveInfo later sends.
                    tv_leave_start.setText(year + regulerytm + month + regulermtd + day + regulerhuor
                            + hour + regulerminute + minute);
                    // An accepted value always turns the text black.
                    tv_leave_start.setTextColor(getResources().getColor(R.color.black));
                } else if (flag == 2) {
                    // This mirrors the start branch: end fields are stored only once accepted,
                    // and a year or month conflict clears tv_leave_end while a day, hour or
                    // minute conflict keeps the old text.
                    if (startYear != 0) {
                        // Example: with start year Y stored, an end pick in year Y-1 clears the
                        // end text and resets endYear. A later start pick then skips the end
                        // check.
                        if (year < startYear) {
                            ToastUtil.show(AskForLeaveActivity.this, "结束时间不能小于开始时间");
                            tv_leave_end.setText("");
                            endYear = 0;
                            return;
                        }
                        if (year == startYear) {
                            if (month < startMonth) {
                                ToastUtil.show(AskForLeaveActivity.this, "结束时间不能小于开始时间");
                                tv_leave_end.setText("");
                                endYear = 0;
                                return;
                            } else if (month == startMonth) {
                                if (day < startDay) {
                                    ToastUtil.show(AskForLeaveActivity.this, "结束时间不能小于开始时间");
                                    return;
                                } else if (day == startDay) {
                                    if (hour < startHour) {
                                        ToastUtil.show(AskForLeaveActivity.this, "结束时间不能小于开始时间");
                                        return;
                                    } else if (hour == startHour && minute < startMinutes) {
                                        ToastUtil.show(AskForLeaveActivity.this, "结束时间不能小于开始时间");
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // The end fields are stored only after validation, the same way as the start
                    // branch.
                    endYear = year;
                    endMonth = month;
                    endDay = day;
                    endHour = hour;
                    endMinutes = minute;
                    // The padding rules match the start branch, so both views use the same format.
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
                    if (hour < 10) {
                        regulerhuor = " 0";
                    } else {
                        regulerhuor = " ";
                    }
                    if (minute < 10) {
                        regulerminute = ":0";
                    } else {
                        regulerminute = ":";
                    }
                    tv_leave_end.setText(year + regulerytm + month + regulermtd + day + regulerhuor +
                            hour + regulerminute + minute);
                    tv_leave_end.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });
        // The picker is shown as a custom XPopup view, and its listener fires on each selection.
        basePopupView = new XPopup.Builder(this).asCustom(picker);
        basePopupView.show();
    }

    /**
     * Pass null to open a new request, or a record to view it. The record travels as a Parcelable
     * extra under "bean", which initView reads back.
     */
    public static void startActivity(Context context, ElecLeaveModel.DataBean dataBean) {
        Intent intent = new Intent(context, AskForLeaveActivity.class);
        intent.putExtra("bean", dataBean);
        context.startActivity(intent);
    }
}
