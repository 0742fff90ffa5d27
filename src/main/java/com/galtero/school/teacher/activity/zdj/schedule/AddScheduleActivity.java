/*
 * Screen for adding a schedule entry: the user picks a category and a repeat option from bottom
 * list pop-ups, picks start and end date-times from a picker pop-up, types the matter, then
 * commits. The chosen ids and the numeric date-time parts are kept in fields, while the chosen
 * text is shown in the TextViews. The start and end pickers compare against each other's stored
 * fields so that an end earlier than the start is refused. On commit, checkValue requires text in
 * every TextView and in the EditText, then builds a map and hands it to addSchedule. addSchedule
 * posts the map as JSON and, on the success code, posts an EventBus message and closes the screen.
 */
package com.galtero.school.teacher.activity.zdj.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.galtero.school.common.eventbus.MessageEvent;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.GsonUtils;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.common.view.date.BottomDateDayPickerPop;
import com.galtero.school.common.view.pop.BottomSimplePop;
import com.galtero.school.teacher.model.SimpleDataModel;
import com.galtero.school.teacher.model.SimplePopModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class AddScheduleActivity extends BaseActivity {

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
    @BindView(R.id.tv_schedule_type)
    TextView tvScheduleType;
    @BindView(R.id.ll_schedule_type)
    LinearLayout llScheduleType;
    @BindView(R.id.tv_schedule_start)
    TextView tvScheduleStart;
    @BindView(R.id.ll_schedule_start)
    LinearLayout llScheduleStart;
    @BindView(R.id.tv_schedule_end)
    TextView tvScheduleEnd;
    @BindView(R.id.ll_schedule_end)
    LinearLayout llScheduleEnd;
    @BindView(R.id.tv_schedule_repeat)
    TextView tvScheduleRepeat;
    @BindView(R.id.ll_schedule_repeat)
    LinearLayout llScheduleRepeat;
    @BindView(R.id.et_schedule_matter)
    EditText etScheduleMatter;
    @BindView(R.id.tv_schedule_commit)
    TextView tvScheduleCommit;
    /**
     * Holds the most recently shown pop-up; each checkType or chooseDate call replaces it.
     */
    private BasePopupView basePopupView;
    /**
     * Id of the chosen category, sent as "type"; null until a category item is picked.
     */
    private String msType;
    /**
     * Id of the chosen repeat option, sent as "repetitive"; null until one is picked.
     */
    private String msRepeat;
    /**
     * Numeric parts of the accepted start pick. A startYear of 0 means no start has been accepted
     * yet, and the end picker then skips its comparison.
     */
    private  int startYear=0;
    private int startMonth=0;
    /**
     * Numeric parts of the accepted end pick. An endYear of 0 means no end has been accepted yet,
     * and the start picker then skips its comparison.
     */
    private int endYear=0;
    private int endMonth=0;
    private int startDay=0;
    private int endDay=0;
    private int startHuor=0;
    private int endHuor=0;
    private  int starMinutes=0;
    private int endMinutes=0;
    /**
     * Separators used to zero-pad the formatted date-time. Both pickers overwrite all four before
     * building their text, so these starting values are never shown.
     */
    private String regulerytm=".";
    private String regulermtd=".";
    private String regulermth=".";
    private String regulermtmi=".";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_schedule);
        // Binding must come before initView, because initView writes to titleTv, which stays null
        // until bound.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTv.setText("添加日程");

    }

    /**
     * A single handler for the back layout, the four picker rows and the commit button, dispatched
     * by view id.
     */
    @OnClick({R.id.layout_back,R.id.ll_schedule_type, R.id.ll_schedule_start, R.id.ll_schedule_end, R.id.ll_schedule_repeat, R.id.tv_schedule_commit})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.layout_back:
                finish();
                break;
            case R.id.ll_schedule_type:
                // 1 selects the category list and 2 (below) the repeat list; the same number later
                // decides which field and TextView the picked item fills.
                checkType(1);
                break;
            case R.id.ll_schedule_start:
                // Flag 1 stores the pick as the start, flag 2 as the end.
                chooseDate(1,"开始时间");
                break;
            case R.id.ll_schedule_end:
                chooseDate(2,"结束时间");
                break;
            case R.id.ll_schedule_repeat:
                checkType(2);
                break;
            case R.id.tv_schedule_commit:
                checkValue();
                break;
        }
    }

    /**
     * Opens a bottom list pop-up. type is passed to setType and is also captured by the listener
     * to decide where the picked item goes.
     */
    private void checkType(int type){
        BottomSimplePop bottomSimplePop = new BottomSimplePop(this);
        if(type==1){
            bottomSimplePop.setTitle("请选择类别");
        }else if (type==2){
            bottomSimplePop.setTitle("请选择重复");
        }
        bottomSimplePop.setType(type);
        bottomSimplePop.setOnItemClickListener(new BottomSimplePop.OnSignOutClickListener() {
            @Override
            public void onItemClick(View view, SimplePopModel pop) {
                // Only clicks on the item label are handled; any other view id is ignored.
                switch (view.getId()) {
                    case R.id.tv_label:
                        ToastUtil.show(AddScheduleActivity.this,pop.label );
                        if (type==1){
                            // The id is what gets sent to the server; the label is only displayed,
                            // and checkValue uses it to see that a choice was made.
                            msType=pop.id;
                            tvScheduleType.setText(pop.label);
                        }else if (type==2){
                            msRepeat=pop.id;
                            tvScheduleRepeat.setText(pop.label);
                        }

                        break;
                }
            }

        });
        basePopupView = new XPopup.Builder(this).asCustom(bottomSimplePop);
        basePopupView.show();
    }

    /**
     * Opens the date-time picker with the given title; flag decides whether the pick becomes the
     * start (1) or the end (2).
     */
    private void chooseDate(int flag, String title){
        BottomDateDayPickerPop bottomSimplePop = new BottomDateDayPickerPop(this,title);
        bottomSimplePop.setListener(new BottomDateDayPickerPop.onSelectYearMonth() {
            @Override
            public void selectYearMonth(int year, int month,int day,int huor,int minutes) {
                // The new values are compared first and only stored in the fields once the pick
                // is accepted, so a rejected pick leaves the previous values in place.
                if (flag==1){
                    // With no end accepted, the start is taken without comparison. Otherwise the
                    // parts are compared from year down to minute, and the start is refused only
                    // when it is later than the end, so equal date-times pass. Example: for an end
                    // of month 5, day 10 in the same year, a start of month 5, day 11 reaches the
                    // day test and is refused.
                    if (endYear!=0){
                        if (endYear<year){
                            ToastUtil.show(AddScheduleActivity.this,"结束时间不能小于开始时间");
                            tvScheduleStart.setText("");
                            startYear=0;
                            return;
                        }else if (endYear==year){
                            if (endMonth < month){
                                ToastUtil.show(AddScheduleActivity.this,"结束时间不能小于开始时间");
                                tvScheduleStart.setText("");
                                startYear=0;
                                return;
                            }else if (endMonth == month){
                                if(endDay<day){
                                    ToastUtil.show(AddScheduleActivity.this,"结束时间不能小于开始时间");
                                    return;
                                }else if (endDay==day) {
                                    if (endHuor<huor){
                                        ToastUtil.show(AddScheduleActivity.this,"结束时间不能小于开始时间");
                                        return;
                                    }else if (endHuor==huor){
                                        if (endMinutes<minutes){
                                            ToastUtil.show(AddScheduleActivity.this,"结束时间不能小于开始时间");
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only after the pick passes the check; the end picker compares
                    // against these values.
                    startYear=year;
                    startMonth=month;
                    startDay=day;
                    startHuor=huor;
                    starMinutes=minutes;

                    // A part below 10 gets its leading zero through its separator, so month 3, day
                    // 7, hour 9 and minute 5 render as the year followed by -03-07 09:05. Values
                    // of 10 or more get the plain separator.
                    if (month<10){
                        regulerytm="-0";
                    }else {
                        regulerytm="-";
                    }
                    if (day<10){
                        regulermtd="-0";
                    }else {
                        regulermtd="-";
                    }
                    if (huor<10){
                        regulermth="0";
                    }else {
                        regulermth="";
                    }
                    if (minutes<10){
                        regulermtmi=":0";
                    }else {
                        regulermtmi=":";
                    }
                    // checkValue sends this exact text as "datetime", so the display format is
                    // also the request format.
                    tvScheduleStart.setText(year+regulerytm+month+regulermtd+day+" "+regulermth+huor+regulermtmi+minutes);
                    tvScheduleStart.setTextColor(getResources().getColor(R.color.black));
                }else if (flag==2){
                    // Mirrors the start check: once a start is accepted, the end is refused only
                    // when it is earlier, comparing year, month, day, hour, then minute.
                    if (startYear!=0){
                        if (year<startYear){
                            ToastUtil.show(AddScheduleActivity.this,"结束时间不能小于开始时间");
                            tvScheduleEnd.setText("");
                            endYear=0;
                            return;
                        }else if (year==startYear){
                            if (month < startMonth){
                                ToastUtil.show(AddScheduleActivity.this,"结束时间不能小于开始时间");
                                tvScheduleEnd.setText("");
                                endYear=0;
                                return;
                            }else if (month == startMonth){
                                if(day<startDay){
                                    ToastUtil.show(AddScheduleActivity.this,"结束时间不能小于开始时间");
                                    return;
                                }else if (day==startDay) {
                                    if (huor<startHuor){
                                        ToastUtil.show(AddScheduleActivity.this,"结束时间不能小于开始时间");
                                        return;
                                    }else if (huor==startHuor){
                                        if (minutes<starMinutes){
                                            ToastUtil.show(AddScheduleActivity.this,"结束时间不能小于开始时间");
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Stored only after the pick passes the check; the start picker compares
                    // against these values.
                    endYear=year;
                    endMonth=month;
                    endDay=day;
                    endHuor=huor;
                    endMinutes=minutes;

                    // Same zero-padding as for the start; the shared separator fields are fully
                    // rewritten here before use.
                    if (month<10){
                        regulerytm="-0";
                    }else {
                        regulerytm="-";
                    }
                    if (day<10){
                        regulermtd="-0";
                    }else {
                        regulermtd="-";
                    }
                    if (huor<10){
                        regulermth="0";
                    }else {
                        regulermth="";
                    }
                    if (minutes<10){
                        regulermtmi=":0";
                    }else {
                        regulermtmi=":";
                    }
                    // checkValue sends this text as "endDate".
                    tvScheduleEnd.setText(year+regulerytm+month+regulermtd+day+" "+regulermth+huor+regulermtmi+minutes);
                    tvScheduleEnd.setTextColor(getResources().getColor(R.color.black));
                }
            }

        });
        basePopupView = new XPopup.Builder(this).asCustom(bottomSimplePop);
        basePopupView.show();
    }

    /**
     * Each check reads the displayed text, not the stored fields, and stops at the first empty one
     * with its own toast, so this order decides which message the user sees first.
     */
    private void checkValue(){
        if (TextUtils.isEmpty(tvScheduleType.getText().toString())){
            ToastUtil.show(this,"请选择类别");
            return;
        } if (TextUtils.isEmpty(tvScheduleStart.getText().toString())){
            ToastUtil.show(this,"请选择开始时间");
            return;
        } if (TextUtils.isEmpty(tvScheduleEnd.getText().toString())){
            ToastUtil.show(this,"请选择结束时间");
            return;
        } if (TextUtils.isEmpty(tvScheduleRepeat.getText().toString())){
            ToastUtil.show(this,"请选择重复");
            return;
        } if (TextUtils.isEmpty(etScheduleMatter.getText().toString())){
            ToastUtil.show(this,"请输入事项");
            return;
        }

        // type and repetitive come from the ids set in checkType, the two dates from the formatted
        // TextView text, and createBy from the id of Global.netUserData.
        Map<String,Object> map = new HashMap<>();
        map.put("type",msType);
        map.put("datetime",tvScheduleStart.getText().toString());
        map.put("endDate",tvScheduleEnd.getText().toString());
        map.put("repetitive",msRepeat);
        map.put("matter",etScheduleMatter.getText().toString());
        map.put("createBy", Global.netUserData.getId());
        addSchedule(map);
    }

    /**
     * Posts the map as a JSON string body. The request is tagged with this activity, and
     * LoadingDialogCallback receives the context and Constants.NET_REQUEST_TXT.
     */
    private void addSchedule(Map<String ,Object> map){
        OkGo.<String>post(Api.POST_INSERT_SCHEDULE)
                .tag(this)
                .upString(GsonUtils.toJson(map), MediaType.parse("application/json"))
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel common = null;
                        try {
                            // If parsing throws, the stack trace is printed and common stays null,
                            // so no toast at all is shown.
                            common = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (common != null) {
                            // On the success code a toast is shown, a MessageEvent carrying "1010"
                            // is posted for subscribers, and the screen finishes. Any other code
                            // goes to showCodeToast together with the server message.
                            if (common.getCode() == Api.SUCCESS_CODE) {
                                ToastUtil.show(AddScheduleActivity.this, "添加成功");

                                EventBus.getDefault().post(new MessageEvent("1010"));
                                finish();

                                return;
                            }
                            JksyApplication.showCodeToast(AddScheduleActivity.this, common.getCode(), common.getMsg());

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The superclass handler runs first, then the failed response is passed to
                        // showResultToast.
                        super.onError(response);

                        JksyApplication.showResultToast(AddScheduleActivity.this, response);
                    }
                });

    }

    /**
     * Launcher that puts no extras in the Intent, so every launch opens with nothing picked.
     */
    public static void startActivity(Context context){
        Intent intent = new Intent(context,AddScheduleActivity.class);
        context.startActivity(intent);
    }
}
