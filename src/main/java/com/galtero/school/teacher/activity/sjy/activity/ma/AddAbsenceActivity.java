/*
 * Lets a teacher build a list of absence entries for one class and pass the whole list back over
 * EventBus. A student is picked in ChooseStudentActivity, which gets the class code. The name and
 * photo come back as a MessageValueEvent with message "2004", handled in onEventMainThread. The
 * absence type comes from a bottom popup and the remark from the text field. The title bar's save
 * action checks all three, appends an AbsenceModel to amList and clears the inputs. The commit
 * button turns amList into JSON, posts it as a "2005" event and closes the screen, but only once
 * at least one entry has been saved.
 */
package com.galtero.school.teacher.activity.sjy.activity.ma;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.eventbus.MessageValueEvent;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.common.view.FullyLinearLayoutManager;
import com.galtero.school.common.view.pop.BottomSimplePop;
import com.galtero.school.teacher.adapter.AbsenceAdapter;
import com.galtero.school.teacher.model.AbsenceModel;
import com.galtero.school.teacher.model.SimplePopModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 缺勤登记
 */
public class AddAbsenceActivity extends BaseActivity {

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
    @BindView(R.id.tv_aa_student_name)
    TextView tvAaStudentName;
    @BindView(R.id.ll_aa_student)
    LinearLayout llAaStudent;
    @BindView(R.id.tv_aa_type)
    TextView tvAaType;
    @BindView(R.id.ll_aa_type)
    LinearLayout llAaType;
    @BindView(R.id.et_aa_info)
    EditText etAaInfo;
    @BindView(R.id.rl_aa_qq)
    RecyclerView rlAaQq;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_ama_commit)
    TextView tvAmaCommit;

    /**
     * Read from the "classCode" intent extra in onCreate and only passed on to the student
     * chooser; it is null if the caller set no such extra.
     */
    private String classCode;
    private AbsenceAdapter aaAdapter;
    /**
     * Entries in the order they were saved. The same list instance is handed to the adapter on
     * each save and is never emptied while the screen lives.
     */
    private List<AbsenceModel> amList = new ArrayList<>();
    private BasePopupView basePopupView;
    /**
     * Photo of the most recently chosen student, set by the "2004" event. It is not cleared after
     * a save, so it stays until another selection replaces it.
     */
    private String stuHead;
    /**
     * Gates the commit button; it is set true by checkValue after a successful save and read in
     * onViewClicked.
     */
    private boolean isClick = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_absence);
        ButterKnife.bind(this);
        // Registration must come before the user can open the chooser, or the "2004" reply would
        // have no subscriber; onDestroy balances it with unregister.
        EventBus.getDefault().register(this);
        classCode = getIntent().getStringExtra("classCode");
        initView();
    }

    private void initView() {
        titleTv.setText("缺勤登记");
        rightTv.setText("保存");
        rightTv.setTextColor(getResources().getColor(R.color.purple_deep));
        layoutRight.setVisibility(View.VISIBLE);

        // FullyLinearLayoutManager and the item animator are set before the adapter, so the list
        // renders with them from the first setItems call.
        aaAdapter = new AbsenceAdapter(this);
        rlAaQq.setItemAnimator(new DefaultItemAnimator());
        rlAaQq.setLayoutManager(new FullyLinearLayoutManager(this));
        rlAaQq.setAdapter(aaAdapter);
    }


    @OnClick({R.id.layout_back, R.id.ll_aa_student, R.id.ll_aa_type, R.id.right_tv, R.id.tv_ama_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.ll_aa_student:
                // The result does not return through onActivityResult; it comes back
                // asynchronously as an EventBus event handled below.
                ChooseStudentActivity.startActivity(this, classCode);
                break;
            case R.id.ll_aa_type:
                checkType();
                break;
            case R.id.right_tv:
                checkValue();
                break;
            case R.id.tv_ama_commit:
                // Both the commit button's grey background and this flag reflect amList; the flag
                // alone decides whether the tap does anything.
                if (isClick) {
                    // The entire list is serialized each time, so every entry saved on this screen
                    // goes out in one "2005" event, followed by finish.
                    String absencejson = FastJsonUtils.toJSONString(amList);
                    EventBus.getDefault().post(new MessageValueEvent("2005", absencejson));
                    finish();
                } else {
                    ToastUtil.show(this, "请先填写登记信息");
                }
                break;
        }
    }

    private void checkType() {
        BottomSimplePop simplePop = new BottomSimplePop(this);
        simplePop.setTitle("请选择缺勤类型");
        // The type value 4 is passed straight to BottomSimplePop; what it selects is decided
        // inside that class.
        simplePop.setType(4);
        simplePop.setOnItemClickListener(new BottomSimplePop.OnSignOutClickListener() {
            @Override
            public void onItemClick(View view, SimplePopModel simplePopModel) {
                // Only a tap on the label view changes the type; taps on other child views of a
                // popup row are ignored.
                if (view.getId() == R.id.tv_label) {
                    ToastUtil.show(AddAbsenceActivity.this, simplePopModel.label);
                    tvAaType.setText(simplePopModel.label);
                }
            }
        });
        basePopupView = new XPopup.Builder(this)
                .asCustom(simplePop);
        basePopupView.show();
    }


    /**
     * Validation stops at the first empty field, in the order name, type, remark, and shows one
     * toast. For example, with a name but no type, only the type message appears and nothing is
     * saved.
     */
    private void checkValue() {
        if (TextUtils.isEmpty(tvAaStudentName.getText().toString())) {
            ToastUtil.show(this, "学生姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvAaType.getText().toString())) {
            ToastUtil.show(this, "缺勤类型不能为空");
            return;
        }
        if (TextUtils.isEmpty(etAaInfo.getText().toString())) {
            ToastUtil.show(this, "情况说明不能为空");
            return;
        }

        // The model is built from the current text of the views, so the name shown is whatever the
        // last "2004" event wrote.
        AbsenceModel model = new AbsenceModel();
        model.setName(tvAaStudentName.getText().toString());
        model.setType(tvAaType.getText().toString());
        model.setReamrk(etAaInfo.getText().toString());
        model.setHead(stuHead);
        amList.add(model);
        aaAdapter.setItems(amList);

        // The inputs are cleared so the next entry starts blank. The name and type can only be
        // refilled through the chooser and popup, not typed in.
        tvAaStudentName.setText("");
        tvAaType.setText("");
        etAaInfo.setText("");
        // Just after an add, the list holds at least one item, so this path always enables the
        // commit button; the else branch sets the grey background.
        if (amList != null && amList.size() > 0) {
            tvAmaCommit.setBackground(getResources().getDrawable(R.drawable.btn_bg_sure));
            isClick = true;
        } else {
            tvAmaCommit.setBackground(getResources().getDrawable(R.drawable.btn_bg_login_grey));
            isClick = false;
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageValueEvent event) {
        // Other event codes on the shared bus are ignored here. Only "2004" carries the student
        // name in getValue and the photo in getPhoto.
        if ("2004".equals(event.getMsg())) {
            tvAaStudentName.setText(event.getValue());
            //学生头像
            stuHead = event.getPhoto();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Callers must supply the class code, because this extra is the screen's only input.
     */
    public static void startActivity(Context context, String classCode) {
        Intent intent = new Intent(context, AddAbsenceActivity.class);
        intent.putExtra("classCode", classCode);
        context.startActivity(intent);
    }
}
