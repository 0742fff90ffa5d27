/*
 * Lets a teacher submit a class check record (晨午检) for their own class. On creation it binds the
 * views, registers with EventBus and fetches the user's class, filling in the class name, the
 * class code and the expected head count. The user picks a past or current date and a time range
 * from bottom popups, and types the leave and present counts. The absence button opens
 * AddAbsenceActivity with the class code, and any later event "2005" supplies a JSON absence list
 * that is shown in the list and kept for submission. Submit checks the fields in a fixed order,
 * posts them as JSON, and on success broadcasts event "1003" and closes.
 */
package com.galtero.school.teacher.activity.sjy.activity.ma;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.eventbus.MessageEvent;
import com.galtero.school.common.eventbus.MessageValueEvent;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.GsonUtils;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.common.view.FullyLinearLayoutManager;
import com.galtero.school.common.view.date.BottomDateToDayPickerPop;
import com.galtero.school.common.view.pop.BottomSimplePop;
import com.galtero.school.teacher.adapter.AbsenceAdapter;
import com.galtero.school.teacher.model.AbsenceModel;
import com.galtero.school.teacher.model.MorningAspectClassModel;
import com.galtero.school.teacher.model.SimpleDataModel;
import com.galtero.school.teacher.model.SimplePopModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 晨午检提交
 */
public class AddMorningAspectActivity extends BaseActivity {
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
    @BindView(R.id.tv_ama_class)
    TextView tvAmaClass;
    @BindView(R.id.tv_ama_date)
    TextView tvAmaDate;
    @BindView(R.id.tv_ama_type)
    TextView tvAmaType;
    @BindView(R.id.tv_ama_yd)
    TextView tvAmaYd;
    @BindView(R.id.et_ama_qj)
    EditText etAmaQj;
    @BindView(R.id.et_ama_sd)
    EditText etAmaSd;
    @BindView(R.id.rl_ama_qq)
    RecyclerView rlAmaQq;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_ama_qqdj)
    TextView tvAmaQqdj;
    @BindView(R.id.tv_ama_commit)
    TextView tvAmaCommit;


    /**
     * Shared by both pickers: each time a date or time-range popup opens, this field is replaced
     * by the newly built popup.
     */
    private BasePopupView basePopupView;
    /**
     * Separators set on every accepted date pick: "-0" pads a single-digit month or day and "-"
     * does not. The initial "." is always overwritten before chooseDate builds a date.
     */
    private String regulerytm = ".";
    private String regulermtd = ".";
    /**
     * Set only when the server returns a non-empty code, so it stays null until getInfo succeeds.
     * It is sent unchanged on submit and handed to AddAbsenceActivity.
     */
    private String classCode;
    private String className;
    /**
     * Id of the chosen time range; it stays null until a label in the checkMa popup is tapped.
     */
    private String timeQuantum;
    private List<AbsenceModel> amList=new ArrayList<>();
    private AbsenceAdapter aaAdapter;
    /**
     * Today's date, captured once in initView and used by chooseDate to reject future dates; it is
     * not refreshed if the screen stays open past midnight.
     */
    private int nowYear,nowMonth,nowday;
    /**
     * Raw JSON from the last "2005" event; it is sent as-is, so it stays null if no absences were
     * registered.
     */
    private String absentRemark;  //缺勤人员
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because the binding looks the views up
        // in the window's decor view. Registering before the first request makes sure no "2005"
        // event is missed while the screen is alive.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_morning_aspect);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        getInfo();

    }
    private void initView() {
        titleTv.setText("晨午检");

        Calendar calendar = Calendar.getInstance();
        nowYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to get a month from 1 to 12 for the
        // comparisons in chooseDate.
        nowMonth = calendar.get(Calendar.MONTH) + 1;
        nowday = calendar.get(Calendar.DAY_OF_MONTH);
        aaAdapter=new AbsenceAdapter(this);
        rlAmaQq.setItemAnimator(new DefaultItemAnimator());
        rlAmaQq.setLayoutManager(new FullyLinearLayoutManager(this));
        rlAmaQq.setAdapter(aaAdapter);
    }
    /**
     * Loads the current user's class. If the response body fails to parse, the result becomes null
     * and nothing is shown. A non-success code shows a code toast. A success with null data leaves
     * the fields unchanged.
     */
    private void getInfo() {
        OkGo.<String>get(Api.GET_MA_INSPECTION_USERID)
                .tag(this)
                .params("userId", Global.netUserData.getId())
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MorningAspectClassModel netInfo;
                        try{
                            netInfo = FastJsonUtils.parseObject(response.body(),MorningAspectClassModel.class);
                        } catch (Exception e){
                            netInfo = null;
                            e.printStackTrace();
                        }
                        if(netInfo != null){
                            if(netInfo.getCode() == Api.SUCCESS_CODE){
                                if(netInfo.getData() != null){
                                    setInfo(netInfo.getData());
                                }
                            } else {
                                JksyApplication.showCodeToast(AddMorningAspectActivity.this,netInfo.getCode(),netInfo.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(AddMorningAspectActivity.this,response);
                    }
                });
    }
    /**
     * Each value overwrites only when it is non-empty, so blank server fields keep whatever the
     * layout shows. For example, grade "3" and num "2" display "32班".
     */
    private void setInfo(MorningAspectClassModel.DataBean data) {
        if (!TextUtils.isEmpty(data.getCode())) {
            classCode = data.getCode();
        }
        if (!TextUtils.isEmpty(data.getGrade()) && !TextUtils.isEmpty(data.getNum())) {
            className = data.getGrade() + data.getNum() + "班";
            tvAmaClass.setText(className);
        }
        if (!TextUtils.isEmpty(data.getClassCount())) {
            tvAmaYd.setText(data.getClassCount());
        }
    }


    /**
     * Reached through the listeners installed by AddMorningAspectActivity_ViewBinding, one for
     * each of the five ids listed here.
     */
    @OnClick({R.id.layout_back,R.id.tv_ama_date, R.id.tv_ama_type, R.id.tv_ama_qqdj, R.id.tv_ama_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_ama_date:
                chooseDate("请选择时间");
                break;
            case R.id.tv_ama_type:
                checkMa();
                break;
            case R.id.tv_ama_qqdj:
                // classCode may still be null here if getInfo has not finished or returned no
                // code.
                AddAbsenceActivity.startActivity(this,classCode);
                break;
            case R.id.tv_ama_commit:
                checkValue();
                break;
        }
    }
    private void chooseDate(String title) {
        BottomDateToDayPickerPop bottomDayPickerPop = new BottomDateToDayPickerPop(this, title);
        bottomDayPickerPop.setListener(new BottomDateToDayPickerPop.onSelectYearMonth() {
            @Override
            public void selectYearMonth(int year, int month, int day) {
                    // The checks cascade. A later year is rejected. An earlier year passes without
                    // looking at month or day. Within the current year, a later month is rejected,
                    // and within the current month a later day is rejected. Each rejection clears
                    // the shown date.
                    if (nowYear < year) {
                    ToastUtil.show(AddMorningAspectActivity.this, "请选择当前时间之前的日期");
                    tvAmaDate.setText("");
                    return;
                }
                if (nowYear == year) {
                    if (nowMonth < month) {
                        ToastUtil.show(AddMorningAspectActivity.this, "请选择当前时间之前的日期");
                        tvAmaDate.setText("");
                        return;
                    }
                    if (nowMonth == month) {
                        if (nowday < day) {
                            ToastUtil.show(AddMorningAspectActivity.this, "请选择当前时间之前的日期");
                            tvAmaDate.setText("");
                            return;
                        }
                    }
                }
                // Builds the text with zero padding. Month 3 and day 12 give year + "-03" + "-12",
                // while month 11 and day 5 give year + "-11" + "-05".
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
                String date = year + regulerytm + month + regulermtd + day;
                tvAmaDate.setText(date);
            }
        });
        basePopupView = new XPopup.Builder(this)
                .asCustom(bottomDayPickerPop);
        basePopupView.show();
    }
    private void checkMa() {
        BottomSimplePop bottomSimplePop = new BottomSimplePop(this);
        bottomSimplePop.setTitle("请选择");
        bottomSimplePop.setType(3);
        bottomSimplePop.setOnItemClickListener(new BottomSimplePop.OnSignOutClickListener() {
            @Override
            public void onItemClick(View v, SimplePopModel bean) {
                // Only taps on the tv_label view count. The popup item's id becomes timeQuantum
                // and its label becomes the shown text.
                if (v.getId() == R.id.tv_label) {
                    ToastUtil.show(AddMorningAspectActivity.this, bean.label);
                    timeQuantum =bean.id;
                    tvAmaType.setText(bean.label);
                }
            }
        });
        basePopupView = new XPopup.Builder(this)
                .asCustom(bottomSimplePop);
        basePopupView.show();
    }
    /**
     * The checks run in order, and the first failure shows a toast and stops. The date must be
     * neither empty nor the 请选择 placeholder. The time range is compared only with the placeholder,
     * not checked for emptiness.
     */
    private void checkValue() {
            if(TextUtils.isEmpty(tvAmaClass.getText().toString())){
                ToastUtil.show(this,"班级不能为空");
                return;
            }
            if(TextUtils.isEmpty(tvAmaDate.getText().toString()) || tvAmaDate.getText().toString().equals("请选择")){
                ToastUtil.show(this,"时间不能为空");
                return;
            }
        if(tvAmaType.getText().toString().equals("请选择")){
            ToastUtil.show(this,"时间区间不能为空");
            return;
        }
            if(TextUtils.isEmpty(etAmaQj.getText().toString())){
                ToastUtil.show(this,"请假人数不能为空");
                return;
            }
            if(TextUtils.isEmpty(tvAmaYd.getText().toString())){
                ToastUtil.show(this,"应到人数不能为空");
                return;
            }
            if(TextUtils.isEmpty(etAmaSd.getText().toString())){
                ToastUtil.show(this,"实到人数不能为空");
                return;
            }
        // Every count is sent as the raw view text and is never parsed as a number. No check
        // relates the leave, expected and present counts to each other.
        Map<String,Object> map=new HashMap<>();
        map.put("classCode",classCode);
        map.put("checkDate",tvAmaDate.getText().toString());
        map.put("timeQuantum",timeQuantum);
        map.put("dueNum",tvAmaYd.getText().toString());
        map.put("absentNum",etAmaQj.getText().toString());
        map.put("attendNum",etAmaSd.getText().toString());
        map.put("absentRemark",absentRemark);//缺勤人员
        map.put("createBy",Global.netUserData.getId());
        addMa(map);

    }

    /**
     * The map is serialized with Gson and sent as a JSON request body. Parse failures of the reply
     * are silently ignored, just as in getInfo.
     */
    private void addMa(Map<String, Object> map) {
        Log.i("==乘务间", map.toString());
        OkGo.<String>post(Api.POST_MA_INSPECTION)
                .tag(this)
                .upString(GsonUtils.toJson(map), MediaType.parse("application/json"))
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        SimpleDataModel netInfo;
                        try {
                            netInfo = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            netInfo = null;
                            e.printStackTrace();
                        }
                        if (netInfo != null) {
                            if (netInfo.getCode() == Api.SUCCESS_CODE) {
                                ToastUtil.show(AddMorningAspectActivity.this, "添加成功");
                                // Broadcast before finishing, so that other subscribers to "1003"
                                // can refresh while this screen closes.
                                EventBus.getDefault().post(new MessageEvent("1003"));
                                AddMorningAspectActivity.this.finish();
                            } else {
                                JksyApplication.showCodeToast(AddMorningAspectActivity.this, netInfo.getCode(), netInfo.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(AddMorningAspectActivity.this, response);
                    }
                });
    }
    /**
     * Runs on the main thread because it updates the adapter. Only message "2005" is handled, and
     * each such event replaces the previous absence JSON and list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageValueEvent messageValueEvent) {
        if ("2005".equals(messageValueEvent.getMsg())) {
            absentRemark=messageValueEvent.getValue();
            amList = FastJsonUtils.parseArray(absentRemark, AbsenceModel.class);
            aaAdapter.setItems(amList);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate. Without it the bus would keep a reference to the
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Starts the screen with no extras; the class comes from getInfo, not from the intent.
     */
    public static void startActivity(Context context) {
        Intent intent=new Intent(context,AddMorningAspectActivity.class);
        context.startActivity(intent);
    }
}
