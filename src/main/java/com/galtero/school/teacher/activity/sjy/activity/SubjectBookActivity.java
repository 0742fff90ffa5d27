/*
 * Runs a screen for booking a lesson observation. The user picks a teacher, one of that teacher's
 * classes, a subject, a date, a lesson section and an approver, and the screen posts them as one
 * JSON request. onCreate fetches the subject and teacher lists from the server and turns each into
 * a bottom popup, while the ten-section popup is built locally. Choosing a teacher triggers the
 * class request, whose result either fills the class at once or builds the class popup. Choices
 * live in the text views plus the fields teacherId, classCode, section, time and approver, which
 * checkValues reads before saveInfo sends them.
 */
package com.galtero.school.teacher.activity.sjy.activity;

import android.content.Context;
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

import com.bumptech.glide.request.RequestOptions;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.eventbus.MessageValueEvent;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.GsonUtils;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.common.utils.Utils;
import com.galtero.school.common.utils.imageloader.CornerTransform;
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.common.view.date.BottomDateToDayPickerPop;
import com.galtero.school.teacher.model.ClassModel;
import com.galtero.school.teacher.model.DictInfo;
import com.galtero.school.teacher.model.MailModel;
import com.galtero.school.teacher.model.SimpleDataModel;
import com.galtero.school.teacher.model.SubjectModel;
import com.galtero.school.teacher.view.BottomClassPop;
import com.galtero.school.teacher.view.BottomSubjectPop;
import com.galtero.school.teacher.view.BottomTeacherPop;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubjectBookActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layout_back;
    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.right_tv)
    TextView right_tv;
    private BasePopupView basePopupView;
    @BindView(R.id.iv_approved)
    ImageView ivApproved;
    @BindView(R.id.tv_approved)
    TextView tvApproved;
    @BindView(R.id.ll_approved_info)
    LinearLayout llApprovedInfo;
    @BindView(R.id.ll_approved)
    LinearLayout llApproved;

    private static final int REQUEST_CODE_CAMERA = 0x1f;
    private String laVal;
    private String approver;//审核人
    private RequestOptions myOptions;
    private List<DictInfo> laDictList = new ArrayList<>();
    private List<String> laList = new ArrayList<>();

    /**
     * These three start empty and are set only by the popup listeners. saveInfo sends whatever
     * they hold at submit time.
     */
    private String teacherId = "";
    private String classCode="";
    private String section="";
    @BindView(R.id.tv_subject)
    TextView tv_subject;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.tv_teacher)
    TextView tv_teacher;
    /**
     * Each popup stays null until its data has been built, and a tap on a field whose popup is
     * still null does nothing.
     */
    private BasePopupView teacherPopupView;
    private BasePopupView classPopupView;
    private BasePopupView numPopupView;

    private BasePopupView subjectPopupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjectbook);
        ButterKnife.bind(this);
        // Registration is needed for onEventMainThread to receive the approver event. It is undone
        // in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("听课预约");
        myOptions = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(this, 5), CornerTransform.CornerType.ALL));
        RequestOptions mRequestOptions = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(this, 5), CornerTransform.CornerType.ALL));
    }

    /**
     * The two network loads and the local section popup do not depend on each other. The subject
     * and teacher popups exist only after their responses succeed.
     */
    private void initData() {
        setSubjectList();
        getTeacher();
        initNumPop();//初始化节次
    }
     //获取学科
    private void setSubjectList() {
        // Requests the dictionary entries of type "subject". The popup is built only when the code
        // is a success and the list is non-empty, so otherwise tapping the subject field stays
        // silent.
        GetRequest<String> request = OkGo.<String>get(Api.GET_DICT_LIST)
                .tag(this)
                .params("type", "subject");
        request.execute(new LoadingDialogCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                SubjectModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), SubjectModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null && Api.SUCCESS_CODE == model.getCode()) {
                    if (model.getData() != null && model.getData().size() > 0) {
                        initSubjectPop(model.getData());
                    }
                }
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }
    //获取老师列表
    private void getTeacher() {
        // Asks for teachers with status "1" and an empty officeId. A non-success code shows the
        // server's code and message, and a network error shows the response toast.
        GetRequest<String> request = OkGo.<String>get(Api.GET_TEACHER_MAIL)
                .tag(this)
                .params("officeId", "")
                .params("status", "1");
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

            @Override
            public void onSuccess(Response<String> response) {
                MailModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), MailModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.getCode() == Api.SUCCESS_CODE) {
                        if (model.getData() != null && model.getData().size() > 0) {
                            List<MailModel.DataBean> modelData = model.getData();
                            initPop(modelData);
                        }
                    } else {
                        JksyApplication.showCodeToast(SubjectBookActivity.this, model.getCode(), model.getMsg());
                    }
                }
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                JksyApplication.showResultToast(SubjectBookActivity.this, response);
            }
        });
    }
    /**
     * Loads the classes of the chosen teacher. With exactly one class, tv_class and classCode are
     * filled directly and no class popup is built. With several, a class popup is built to choose
     * from.
     */
    public void  getClassName(MailModel.DataBean dataBean){
        GetRequest<String> request = OkGo.<String>get(Api.GET_CLASS_LIST)
                .tag(this)
                .params("teacherId", dataBean.getId());
        request.execute(new LoadingDialogCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                ClassModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), ClassModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null && Api.SUCCESS_CODE == model.getCode()) {
                    if (model.getData() != null && model.getData().size() > 0) {
                        if (model.getData().size() > 0) {
                            // A single class skips the popup. Its grade and num are joined and
                            // followed by "班", and its code is stored for the request.
                            if (model.getData().size()==1){
                                tv_class.setText(model.getData().get(0).getGrade()+model.getData().get(0).getNum()+"班");
                                classCode=model.getData().get(0).getCode();
                            }else{
                                initClassPop(model.getData());
                            }
                        } else {
                            ToastUtil.show(SubjectBookActivity.this,"该老师暂无代课班级");
                        }
                    } else {
                        // An empty or missing list tells the user the teacher has no classes.
                        ToastUtil.show(SubjectBookActivity.this,"该老师暂无代课班级");
                    }
                }
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    @OnClick({R.id.layout_back, R.id.tv_subject,R.id.tv_num,
            R.id.tv_time, R.id.tv_class,R.id.tv_teacher,
            R.id.btn_ok, R.id.ll_approved })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_time:
                chooseDate("选择开始时间");
                break;
            case R.id.btn_ok:
                checkValues();
                break;
            case R.id.ll_approved:
                // The approver picked on that screen comes back through the "2005" event handled
                // in onEventMainThread.
                ChooseApprovedActivity.startActivity(this, 1, "7");
                break;
            case R.id.tv_teacher:
                if (teacherPopupView!=null){
                    teacherPopupView.show();
                }
                break;
            case R.id.tv_class:
                // The class list depends on the chosen teacher, so the class popup is only offered
                // once a teacher name is shown.
                if (tv_teacher.getText().equals("")){
                    ToastUtil.show(this,"请先选择教师");
                    return;
                }
                if (classPopupView!=null){
                    classPopupView.show();
                }
                break;
            case R.id.tv_num:
                if (numPopupView!=null){
                    numPopupView.show();
                }
                break;
            case R.id.tv_subject:
                if (subjectPopupView!=null){
                    subjectPopupView.show();
                }
                break;
        }
    }
    private void chooseDate(String title) {
        // Builds and shows a new date popup on every tap, replacing basePopupView.
        BottomDateToDayPickerPop bottomYearMonthPickerPop = new BottomDateToDayPickerPop(SubjectBookActivity.this, title);
        bottomYearMonthPickerPop.setListener(new BottomDateToDayPickerPop.onSelectYearMonth() {

            @Override
            public void selectYearMonth(int year, int month,int day) {
                String mon="-";
                String str="-";
                // Pads month and day to two digits for the request value. For example, month 3 and
                // day 7 give the suffix "-03-07", while month 11 and day 25 give "-11-25".
                if (month<10){
                    mon="-0";
                }
                if (day<10){

                    str="-0";
                }else {

                    str="-";
                }
                time=year+mon+month+str+day;

                // The visible text is unpadded and uses 年/月/日, while time keeps the dashed form
                // that is sent.
                tv_time.setText(year+"年"+month+"月"+day+"日");
            }
        });
        basePopupView = new XPopup.Builder(this).
                asCustom(bottomYearMonthPickerPop);
        basePopupView.show();
    }
    /**
     * Holds the padded year-month-day string and stays empty until a date is picked.
     */
    private String time="";
    /**
     * Checks teacher, class, subject, date and section in that order. The first empty one shows
     * its toast and stops the submit.
     */
    private void checkValues() {
        if (TextUtils.isEmpty(tv_teacher.getText().toString())) {
            ToastUtil.show(SubjectBookActivity.this,"请选择教师");
            return;
        }
        if (TextUtils.isEmpty(tv_class.getText().toString())) {
            ToastUtil.show(SubjectBookActivity.this,"请选择班级");
            return;
        }
        if (TextUtils.isEmpty(tv_subject.getText().toString())) {
            ToastUtil.show(SubjectBookActivity.this,"请选择学科");
            return;
        }
        if (TextUtils.isEmpty(tv_time.getText().toString())) {
            ToastUtil.show(SubjectBookActivity.this,"请选择日期");
            return;
        }
        if (TextUtils.isEmpty(tv_num.getText().toString())) {
            ToastUtil.show(SubjectBookActivity.this,"请选择节次");
            return;
        }
        // The subject is sent as the label text shown in tv_subject, not as a separate code.
        saveInfo(teacherId,tv_subject.getText().toString(),section,time,classCode);
    }

    private void saveInfo(String teacherId,String subject,String section,String time,String classCode) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The creator is the logged-in user's id from Global.netUserData.
        paramsMap.put("createBy", Global.netUserData.getId());
        // approver remains null until a "2005" event has arrived.
        paramsMap.put("approver", approver);
        paramsMap.put("attendClass", classCode);
        paramsMap.put("attendDate", time);
        paramsMap.put("sections", section);
        paramsMap.put("subject", subject);
        paramsMap.put("teacherBy", teacherId);

        PostRequest<String> request = OkGo.<String>post(Api.ADD_SUBJECT_BOOK)
                .tag(this)
                .upString(GsonUtils.toJson(paramsMap), MediaType.parse("application/json"));
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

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
                        ToastUtil.show(SubjectBookActivity.this,"添加成功");
                        // The activity closes 2000 ms after the success toast.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 2000);
                    } else {
                        // A failure code with an empty message shows nothing.
                        if (!TextUtils.isEmpty(model.getMsg())) {
                            ToastUtil.show(SubjectBookActivity.this,model.getMsg());
                        }
                    }
                }
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                JksyApplication.showResultToast(SubjectBookActivity.this, response);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageValueEvent event) {
        // Only events whose msg is "2005" are handled, and all other MessageValueEvents are
        // ignored.
        if ("2005".equals(event.getMsg())) {
            ImageLoader.getInstance().loadCircleImage(this, Api.IMAGE_DOMAIN_URL + event.getPhoto(), ivApproved, R.drawable.headportrait, R.drawable.headportrait);
            tvApproved.setText(event.getValue());
            // The ids from the event are stored verbatim as the approver sent by saveInfo.
            approver = event.getIds();
            llApprovedInfo.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds the teacher popup once from the loaded list. Its listener drives the dependent class
     * lookup.
     */
    private void initPop(List<MailModel.DataBean> modelData) {
        BottomTeacherPop bottomProjectPop = new BottomTeacherPop(SubjectBookActivity.this, modelData,"选择教师");
        bottomProjectPop.setListener(new BottomTeacherPop.onProjectSelect() {
            @Override
            public void selectProjectMethod(MailModel.DataBean data) {
                tv_teacher.setText(data.getTeacherName());
                teacherId=data.getId();
                // Clears the previous teacher's class text, code and popup, so a class list from
                // another teacher cannot be shown or submitted while the new request is pending.
                tv_class.setText("");
                classCode="";
                classPopupView=null;
                getClassName(data);
                teacherPopupView.dismiss();
            }
        });
        teacherPopupView = new XPopup.Builder(this).asCustom(bottomProjectPop);
    }
    private void initClassPop(List<ClassModel.DataBean> modelData) {
        BottomClassPop bottomClassPop = new BottomClassPop(SubjectBookActivity.this,modelData,"选择班级");
        bottomClassPop.setListener(new BottomClassPop.onProjectSelect() {
            @Override
            public void selectProjectMethod(ClassModel.DataBean data) {
                // Stores the code for the request and shows grade plus num plus "班", matching the
                // single-class path.
                classCode=data.getCode();
                tv_class.setText(data.getGrade()+data.getNum()+"班");
                classPopupView.dismiss();
            }
        });
        classPopupView = new XPopup.Builder(this).asCustom(bottomClassPop);
    }
/**
 * Reuses the teacher popup type for the sections, using only the name field as the label.
 */
private void initNumPop(){
    List<MailModel.DataBean> data=new ArrayList<>();
    // Ten labels, "第1节" to "第10节".
    for (int i = 0; i <10 ; i++) {
        MailModel.DataBean dataBean =new MailModel.DataBean();
        dataBean.setTeacherName("第"+(i+1)+"节");
        data.add(dataBean);
    }
    BottomTeacherPop bottomNumPop = new BottomTeacherPop(SubjectBookActivity.this, data,"选择节次");
    bottomNumPop.setListener(new BottomTeacherPop.onProjectSelect() {
        @Override
        public void selectProjectMethod(MailModel.DataBean data) {
            if (data.getTeacherName().length()>0){
                // Strips the first and last characters to keep the number. "第3节" yields "3", and
                // "第10节" (length 4) yields substring(1, 3) = "10".
                section=data.getTeacherName().substring(1,data.getTeacherName().length()-1);
                tv_num.setText(data.getTeacherName());
            }
            numPopupView.dismiss();
        }
    });
    numPopupView = new XPopup.Builder(this).asCustom(bottomNumPop);
}
    /**
     * Selecting a subject only sets tv_subject's text, which checkValues and saveInfo read
     * directly.
     */
    private void initSubjectPop(List<SubjectModel.DataBean> data) {
        BottomSubjectPop bottomNumPop = new BottomSubjectPop(SubjectBookActivity.this, data,"选择学科");
        bottomNumPop.setListener(new BottomSubjectPop.onProjectSelect() {
            @Override
            public void selectProjectMethod(SubjectModel.DataBean data) {
                tv_subject.setText(data.getLabel());
                subjectPopupView.dismiss();
            }
        });
        subjectPopupView = new XPopup.Builder(this).asCustom(bottomNumPop);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts the screen with no extras, since all data is loaded after onCreate.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SubjectBookActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }
}
