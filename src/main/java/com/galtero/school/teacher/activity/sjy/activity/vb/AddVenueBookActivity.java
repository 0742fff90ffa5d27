/*
 * Collects a venue booking request and sends it as an approval application. The venue name comes
 * from the "vbWhere" intent extra that startActivity sets. The booker's name and account come from
 * Global.netUserData, the start and end times from a bottom date picker popup, and the approver
 * from a "2005" MessageValueEvent received after ChooseApprovedActivity is opened. Submitting runs
 * checkValue, which stops at the first empty field, then addVb, which posts the values as JSON; on
 * a success code it posts a "1004" MessageEvent and closes the screen. The EventBus registration
 * made in onCreate is undone in onDestroy.
 */
package com.galtero.school.teacher.activity.sjy.activity.vb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.galtero.school.common.eventbus.MessageValueEvent;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.GsonUtils;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.common.view.date.BottomDateDayPickerPop;
import com.galtero.school.teacher.activity.sjy.activity.ChooseApprovedActivity;
import com.galtero.school.teacher.model.SimpleDataModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddVenueBookActivity extends BaseActivity {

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
    @BindView(R.id.tv_vb_name)
    TextView tvVbName;
    @BindView(R.id.tv_vb_start)
    TextView tvVbStart;
    @BindView(R.id.tv_vb_end)
    TextView tvVbEnd;
    @BindView(R.id.tv_vb_personal)
    TextView tvVbPersonal;
    @BindView(R.id.tv_vb_phone)
    TextView tvVbPhone;
    @BindView(R.id.tv_vb_commit)
    TextView tvVbCommit;

    private String vbWhere;

    /**
     * Picked start and end components, where a year of 0 marks a side as not yet picked or
     * cleared. chooseDate reads the other side's year to decide whether to run the order check at
     * all.
     */
    private int startYear = 0;
    private int startMonth = 0;
    private int endYear = 0;
    private int endMonth = 0;
    private int startDay = 0;
    private int endDay = 0;
    private int startHuor = 0;
    private int endHuor = 0;
    private int starMinutes = 0;
    private int endMinutes = 0;

    /**
     * Formatting pieces shared by the start and end branches of chooseDate. Each accepted pick
     * recomputes all four before building its text, so the initial "." values never reach the
     * screen.
     */
    private String monthSeparator = ".";
    private String daySeparator = ".";
    private String hourPrefix = ".";
    private String minuteSeparator = ".";
    @BindView(R.id.iv_approved)
    ImageView ivApproved;
    @BindView(R.id.tv_approved)
    TextView tvApproved;
    @BindView(R.id.ll_approved_info)
    LinearLayout llApprovedInfo;
    @BindView(R.id.ll_approved)
    LinearLayout llApproved;

    /**
     * Approver ids taken from the last "2005" event; null until one arrives. checkValue only sends
     * the request once tvApproved has text, and the same event sets both.
     */
    private String approver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_venue_book);
        // Binding must happen before initView, which writes to the bound text views.
        ButterKnife.bind(this);
        // Registered here so the approver choice made in ChooseApprovedActivity can reach
        // onEventMainThread.
        EventBus.getDefault().register(this);
        // Null if the screen was opened without the extra; tvVbName then shows empty text and
        // checkValue stops at the venue check.
        vbWhere = getIntent().getStringExtra("vbWhere");
        initView();
    }

    private void initView() {
        titleTv.setText("场馆预约");
        tvVbName.setText(vbWhere);
        tvVbPersonal.setText(Global.netUserData.getUsername());
        tvVbPhone.setText(Global.netUserData.getAccount());
    }

    /**
     * One handler for five views; AddVenueBookActivity_ViewBinding attaches the listeners that
     * call it.
     */
    @OnClick({R.id.layout_back, R.id.tv_vb_start, R.id.tv_vb_end, R.id.tv_vb_commit, R.id.ll_approved})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_vb_start:
                chooseDate(1, "开始时间");
                break;
            case R.id.tv_vb_end:
                chooseDate(2, "结束时间");
                break;
            case R.id.ll_approved:
                // The chosen approver does not come back as an activity result but as an EventBus
                // message handled in onEventMainThread; "2" is the same process type that
                // checkValue sends.
                ChooseApprovedActivity.startActivity(AddVenueBookActivity.this, 1, "2");
                break;
            case R.id.tv_vb_commit:
                checkValue();
                break;
            default:
                break;
        }
    }

    private BasePopupView basePopupView;

    /**
     * 选择时间
     */
    private void chooseDate(final int flag, String titleStr) {
        BottomDateDayPickerPop bottomDateDayPickerPop = new BottomDateDayPickerPop(this, titleStr);

        bottomDateDayPickerPop.setListener(new BottomDateDayPickerPop.onSelectYearMonth() {
            @Override
            public void selectYearMonth(int year, int month, int day, int hour, int minutes) {
                if (flag == 1) {
                    // A year of 0 means that end has not been picked yet, so the order check runs
                    // only once both sides are set. Times are compared field by field from year
                    // down to minute. Equal start and end times pass. The picked values are
                    // stored only once accepted.
                    if (endYear != 0) {
                        // A rejection at the year or month level also clears the shown start and
                        // resets startYear to 0. A rejection at the day, hour or minute level only
                        // shows the toast and keeps any earlier start.
                        if (endYear < year) {
                            ToastUtil.show(AddVenueBookActivity.this, "结束时间不能小于开始时间");
                            tvVbStart.setText("");
                            startYear = 0;
                            return;
                        } else if (endYear == year) {
                            if (endMonth < month) {
                                ToastUtil.show(AddVenueBookActivity.this, "结束时间不能小于开始时间");
                                tvVbStart.setText("");
                                startYear = 0;
                                return;
                            } else if (endMonth == month) {
                                if (endDay < day) {
                                    ToastUtil.show(AddVenueBookActivity.this, "结束时间不能小于开始时间");
                                    return;
                                } else if (endDay == day) {
                                    if (endHuor < hour) {
                                        ToastUtil.show(AddVenueBookActivity.this, "结束时间不能小于开始时间");
                                        return;
                                    } else if (endHuor == hour) {
                                        if (endMinutes < minutes) {
                                            ToastUtil.show(AddVenueBookActivity.this, "结束时间不能小于开始时间");
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    startYear = year;
                    startMonth = month;
                    startDay = day;
                    startHuor = hour;
                    starMinutes = minutes;

                    // Zero-pads each part below 10, so month 3 gives "-03", day 12 gives "-12",
                    // hour 9 gives "09" and minutes 7 give ":07". The text therefore reads
                    // year-MM-dd HH:mm.
                    if (month < 10) {
                        monthSeparator = "-0";
                    } else {
                        monthSeparator = "-";
                    }
                    if (day < 10) {
                        daySeparator = "-0";
                    } else {
                        daySeparator = "-";
                    }
                    if (hour < 10) {
                        hourPrefix = "0";
                    } else {
                        hourPrefix = "";
                    }
                    if (minutes < 10) {
                        minuteSeparator = ":0";
                    } else {
                        minuteSeparator = ":";
                    }
                    tvVbStart.setText(year + monthSeparator + month + daySeparator + day + " " + hourPrefix + hour + minuteSeparator + minutes);
                    tvVbStart.setTextColor(getResources().getColor(R.color.black));
                } else if (flag == 2) {
                    // Mirror of the start branch: the new end is compared against the stored
                    // start, and only year or month rejections clear the shown end and endYear.
                    if (startYear != 0) {
                        if (year < startYear) {
                            ToastUtil.show(AddVenueBookActivity.this, "结束时间不能小于开始时间");
                            tvVbEnd.setText("");
                            endYear = 0;
                            return;
                        } else if (year == startYear) {
                            if (month < startMonth) {
                                ToastUtil.show(AddVenueBookActivity.this, "结束时间不能小于开始时间");
                                tvVbEnd.setText("");
                                endYear = 0;
                                return;
                            } else if (month == startMonth) {
                                if (day < startDay) {
                                    ToastUtil.show(AddVenueBookActivity.this, "结束时间不能小于开始时间");
                                    return;
                                } else if (day == startDay) {
                                    if (hour < startHuor) {
                                        ToastUtil.show(AddVenueBookActivity.this, "结束时间不能小于开始时间");
                                        return;
                                    } else if (hour == startHuor) {
                                        if (minutes < starMinutes) {
                                            ToastUtil.show(AddVenueBookActivity.this, "结束时间不能小于开始时间");
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Stored only after the checks pass, so the start branch always compares
                    // against an accepted end.
                    endYear = year;
                    endMonth = month;
                    endDay = day;
                    endHuor = hour;
                    endMinutes = minutes;

                    if (month < 10) {
                        monthSeparator = "-0";
                    } else {
                        monthSeparator = "-";
                    }
                    if (day < 10) {
                        daySeparator = "-0";
                    } else {
                        daySeparator = "-";
                    }
                    if (hour < 10) {
                        hourPrefix = "0";
                    } else {
                        hourPrefix = "";
                    }
                    if (minutes < 10) {
                        minuteSeparator = ":0";
                    } else {
                        minuteSeparator = ":";
                    }
                    tvVbEnd.setText(year + monthSeparator + month + daySeparator + day + " " + hourPrefix + hour + minuteSeparator + minutes);
                    tvVbEnd.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });
        // The field keeps only the latest popup; each call replaces it with a newly built one.
        basePopupView = new XPopup.Builder(this)
                .asCustom(bottomDateDayPickerPop);
        basePopupView.show();
    }

    /**
     * Checks are done in the order the fields appear, and the first empty one shows its toast and
     * stops. The start and end texts are empty only when never picked or cleared by a year or
     * month rejection.
     */
    private void checkValue() {
        if (TextUtils.isEmpty(tvVbName.getText().toString())) {
            ToastUtil.show(this, "当前场馆不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvVbStart.getText().toString())) {
            ToastUtil.show(this, "开始时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvVbEnd.getText().toString())) {
            ToastUtil.show(this, "结束时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvVbPersonal.getText().toString())) {
            ToastUtil.show(this, "预约人不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvVbPhone.getText().toString())) {
            ToastUtil.show(this, "联系电话不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvApproved.getText().toString())) {
            ToastUtil.show(this, "审批人不能为空");
            return;
        }

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("applyId", Global.netUserData.getId());
        paramMap.put("leaveCause", vbWhere);
        // Both displayed times are joined with a comma into one value, so the server receives them
        // in the year-MM-dd HH:mm text form built by chooseDate.
        paramMap.put("leaveTime", tvVbStart.getText().toString() + "," + tvVbEnd.getText().toString());
        paramMap.put("processType", "2");
        paramMap.put("approver", approver);
        // paramMap is built fresh on each submit, so nothing carries over between attempts.
        addVb(paramMap);
    }

    private void addVb(Map<String, Object> paramMap) {
        Log.i("==changuan ", paramMap.toString());
        // Tagged with this activity so OkGo can cancel the request by tag; the map is sent as a
        // JSON body rather than form fields.
        OkGo.<String>post(Api.ADD_APPLY_APPROVAL).tag(this)
                .upString(GsonUtils.toJson(paramMap), MediaType.parse("application/json"))
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // If parsing throws, the model stays null and the success branch shows
                        // nothing to the user.
                        SimpleDataModel simpleDataModel = null;
                        try {
                            simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (simpleDataModel != null) {
                            if (simpleDataModel.getCode() == Api.SUCCESS_CODE) {
                                ToastUtil.show(AddVenueBookActivity.this, "添加成功");
                                // Posted before finish so any subscriber to "1004" learns of the
                                // new booking while this screen closes.
                                EventBus.getDefault().post(new MessageEvent("1004"));
                                AddVenueBookActivity.this.finish();
                            } else {
                                // Non-success codes are handed to JksyApplication together with
                                // the server message, and the screen stays open for another
                                // attempt.
                                JksyApplication.showCodeToast(AddVenueBookActivity.this, simpleDataModel.getCode(), simpleDataModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The parent callback's own error handling runs first, then the result
                        // toast is shown.
                        super.onError(response);
                        JksyApplication.showResultToast(AddVenueBookActivity.this, response);
                    }


                });
    }

    /**
     * 接收审批人选择结果（2005 消息）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageValueEvent messageValueEvent) {
        // Every other message value is ignored.
        if ("2005".equals(messageValueEvent.getMsg())) {
            // The photo path is appended to IMAGE_DOMAIN_URL, and the default head portrait serves
            // as both placeholder and error image.
            ImageLoader.getInstance().loadCircleImage(this, Api.IMAGE_DOMAIN_URL + messageValueEvent.getPhoto(), ivApproved, R.drawable.headportrait, R.drawable.headportrait);
            tvApproved.setText(messageValueEvent.getValue());
            approver = messageValueEvent.getIds();
            // The approver info row appears only after a choice has been received.
            llApprovedInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep this destroyed activity as a subscriber and still
        // deliver "2005" messages to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Callers pass the venue name here; it becomes the "vbWhere" extra that onCreate reads.
     */
    public static void startActivity(Context context, String where) {
        Intent intent = new Intent(context, AddVenueBookActivity.class);
        intent.putExtra("vbWhere", where);
        context.startActivity(intent);
    }
}
