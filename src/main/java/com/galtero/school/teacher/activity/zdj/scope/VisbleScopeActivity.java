/*
 * Lets the user choose who can see an item, from either a student section or a teacher section,
 * picked by the intent's checkType. Each section has an "all" row, which sets ids and values at
 * once, and rows that open a chooser screen and remember in tagType which list the result belongs
 * to. A MessageValueEvent with message "2001", received on the main thread, replaces ids and
 * values and rebuilds that row's tag list. Tapping a tag removes it from the list and, through
 * dropAt, from ids and values. The right-hand label posts a "2002" event carrying values, ids and
 * scopeType, then closes the screen.
 */
package com.galtero.school.teacher.activity.zdj.scope;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.eventbus.MessageValueEvent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the current choice in ids, values and scopeType, which the click handler, the tag
 * listeners and the event handler all write, so the last writer wins.
 */
public class VisbleScopeActivity extends BaseActivity {



    /**
     * These view fields are filled when ButterKnife.bind runs in onCreate, so nothing may touch
     * them before that call.
     */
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
    /**
     * Each iv_* image beside a row works as its selection mark, and a row tap shows only its own
     * mark within its section.
     */
    @BindView(R.id.iv_teacher_all)
    ImageView ivTeacherAll;
    @BindView(R.id.ll_teacher_all)
    LinearLayout llTeacherAll;
    @BindView(R.id.iv_teacher_department)
    ImageView ivTeacherDepartment;
    @BindView(R.id.ll_teacher_department)
    LinearLayout llTeacherDepartment;
    @BindView(R.id.tag_index_department)
    TagFlowLayout tagIndexDepartment;
    @BindView(R.id.iv_teacher_role)
    ImageView ivTeacherRole;
    @BindView(R.id.ll_teacher_role)
    LinearLayout llTeacherRole;
    @BindView(R.id.tag_index_role)
    TagFlowLayout tagIndexRole;
    @BindView(R.id.iv_teacher_personal)
    ImageView ivTeacherPersonal;
    @BindView(R.id.ll_teacher_personal)
    LinearLayout llTeacherPersonal;
    @BindView(R.id.tag_index_personal)
    TagFlowLayout tagIndexPersonal;
    @BindView(R.id.ll_teacher)
    LinearLayout llTeacher;
    @BindView(R.id.iv_student_all)
    ImageView ivStudentAll;
    @BindView(R.id.ll_student_all)
    LinearLayout llStudentAll;
    @BindView(R.id.iv_student_class)
    ImageView ivStudentClass;
    @BindView(R.id.ll_student_class)
    LinearLayout llStudentClass;
    @BindView(R.id.tag_index_class)
    TagFlowLayout tagIndexClass;
    @BindView(R.id.ll_student)
    LinearLayout llStudent;

    /**
     * ids and values are what 完成 posts. They start at "all" for the shown section, are emptied
     * when another row's chooser opens, and every chooser result replaces them.
     */
    private String ids;
    private String values;
    /**
     * 1 shows the student section and 2 the teacher section. Any other value, including the -1
     * default when the extra is missing, changes neither section's visibility and leaves ids,
     * values and scopeType unset.
     */
    private int checkType;
    /**
     * Tells the event handler which list to rebuild: 1 department, 2 role, 3 personal, 4 class.
     * While it is still -1, a "2001" result only replaces ids and values.
     */
    private int tagType=-1;

    /**
     * Each adapter is built over the matching list below. The code changes those lists only in
     * place (clear, add, remove) and then calls notifyDataChanged.
     */
    private TagAdapter tagDepartment;
    private TagAdapter tagRole;
    private TagAdapter tagPersonal;
    private TagAdapter tagClass;
    private List<String> myDepartment = new ArrayList<>();
    private List<String> myRole = new ArrayList<>();
    private List<String> myPersonal = new ArrayList<>();
    private List<String> myClass = new ArrayList<>();
    /**
     * These arrays hold only the latest split of a result's values, and the lists are refilled
     * from them.
     */
    private String indexDepartmentArr[];
    private String indexRoleArr[];
    private String indexPersonalArr[];
    private String indexClassArr[];

    /**
     * Stays -1 when checkType is neither 1 nor 2 and no row has been tapped, and it is posted as
     * -1 in that case.
     */
    private int scopeType=-1;//1所有教师，2部门，3角色，4人员，5所有学生，6班级  可见范围类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because binding looks up every view id in it.
        setContentView(R.layout.activity_visble_scope);
        ButterKnife.bind(this);
        // Registering before initView and unregistering in onDestroy means results are delivered
        // only while the screen exists.
        EventBus.getDefault().register(this);
        // Read before initView because initView branches on it.
        checkType = getIntent().getIntExtra("checkType",-1);
        initView();
    }

    /**
     * Drops the entry at position from ids and values ("A,B," lists in tag order), so a removed
     * tag is no longer posted on 完成.
     */
    private void dropAt(int position) {
        // A null list, left when another row's chooser was opened, gives an empty array, so the
        // result is empty strings. split drops trailing empties: "a,b,c," with position 1 splits
        // to [a,b,c] and rebuilds "a,c,".
        String[] idArr = ids == null ? new String[0] : ids.split(",");
        String[] valueArr = values == null ? new String[0] : values.split(",");
        String newIds = "";
        String newValues = "";
        for (int i = 0; i < idArr.length; i++) {
            if (i != position) {
                newIds += idArr[i] + ",";
                // If values has fewer entries than ids, an empty entry is written, so the two
                // lists keep the same index for each item.
                newValues += (i < valueArr.length ? valueArr[i] : "") + ",";
            }
        }
        ids = newIds;
        values = newValues;
    }

    /**
     * scopeType starts on the audience's "all" row, matching ids and values, so tapping 完成
     * before any row posts that scope.
     */
    private void initView() {
        titleTv.setText("可见范围");
        rightTv.setText("完成");
        rightTv.setTextColor(getResources().getColor(R.color.purple_deep));
        layoutBack.setVisibility(View.VISIBLE);
        // Only the section named by checkType is shown, and its "all" scope is preselected.
        if(checkType ==1){
            llStudent.setVisibility(View.VISIBLE);
            llTeacher.setVisibility(View.GONE);
            ids="all";
            values="所有学生";
            scopeType=5;
        }else if(checkType==2){
            llStudent.setVisibility(View.GONE);
            llTeacher.setVisibility(View.VISIBLE);
            ids="all";
            values="所有教师";
            scopeType=1;
        }
        //部门
        tagDepartment = new TagAdapter<String>(myDepartment) {


            // Each tag is a newly inflated item_role_del_view whose label is the list entry at
            // that position.
            public View getView(FlowLayout parent, int position, String t) {

                FrameLayout item = (FrameLayout) LayoutInflater.from(VisbleScopeActivity.this).inflate(R.layout.item_role_del_view,
                        parent, false);
                TextView tv = item.findViewById(R.id.tv_del_role);
                ImageView iv = item.findViewById(R.id.iv_del);
                tv.setText(t);
                return item;
            }

        };
        tagIndexDepartment.setAdapter(tagDepartment);
        tagIndexDepartment.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            // Tapping a tag removes it from the list and from the chosen ids and values (dropAt).
            // position comes from the adapter drawn from
            // this same list, so it stays in range while both match. The else branch runs only
            // when the list is already empty, and it hides the group. Returning true marks the
            // click as consumed.
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (myDepartment != null && myDepartment.size() > 0) {
                    // Order matters here: the list entry and the ids and values entry at the same
                    // position are removed before the redraw, so the tags and the posted lists
                    // stay aligned.
                    myDepartment.remove(position);
                    dropAt(position);
                    tagDepartment.notifyDataChanged();
                    tagIndexDepartment.setVisibility(View.VISIBLE);
                } else {
                    tagIndexDepartment.setVisibility(View.GONE);
                }

                return true;
            }
        });
        //角色
        tagRole = new TagAdapter<String>(myRole) {


            public View getView(FlowLayout parent, int position, String t) {

                FrameLayout item = (FrameLayout) LayoutInflater.from(VisbleScopeActivity.this).inflate(R.layout.item_role_del_view,
                        parent, false);
                TextView tv = item.findViewById(R.id.tv_del_role);
                ImageView iv = item.findViewById(R.id.iv_del);
                tv.setText(t);
                return item;
            }

        };
        tagIndexRole.setAdapter(tagRole);
        tagIndexRole.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            // Works like the department listener, but over myRole. position indexes both myRole
            // and, through dropAt, ids and values.
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (myRole != null && myRole.size() > 0) {
                    myRole.remove(position);
                    dropAt(position);
                    tagRole.notifyDataChanged();
                    tagIndexRole.setVisibility(View.VISIBLE);
                } else {
                    tagIndexRole.setVisibility(View.GONE);
                }

                return true;
            }
        });
        //人员
        tagPersonal = new TagAdapter<String>(myPersonal) {


            public View getView(FlowLayout parent, int position, String t) {

                FrameLayout item = (FrameLayout) LayoutInflater.from(VisbleScopeActivity.this).inflate(R.layout.item_role_del_view,
                        parent, false);
                TextView tv = item.findViewById(R.id.tv_del_role);
                ImageView iv = item.findViewById(R.id.iv_del);
                tv.setText(t);
                return item;
            }

        };
        tagIndexPersonal.setAdapter(tagPersonal);
        tagIndexPersonal.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {


            // Works like the department listener, but over myPersonal.
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (myPersonal != null && myPersonal.size() > 0) {
                    myPersonal.remove(position);
                    dropAt(position);
                    tagPersonal.notifyDataChanged();
                    tagIndexPersonal.setVisibility(View.VISIBLE);
                } else {
                    tagIndexPersonal.setVisibility(View.GONE);
                }

                return true;
            }
        });
        //班级
        tagClass = new TagAdapter<String>(myClass) {


            public View getView(FlowLayout parent, int position, String t) {

                FrameLayout item = (FrameLayout) LayoutInflater.from(VisbleScopeActivity.this).inflate(R.layout.item_role_del_view,
                        parent, false);
                TextView tv = item.findViewById(R.id.tv_del_role);
                ImageView iv = item.findViewById(R.id.iv_del);
                tv.setText(t);
                return item;
            }

        };
        tagIndexClass.setAdapter(tagClass);
        tagIndexClass.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            // Works like the department listener, but over myClass, the only list in the student
            // section.
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (myClass != null && myClass.size() > 0) {
                    myClass.remove(position);
                    dropAt(position);
                    tagClass.notifyDataChanged();
                    tagIndexClass.setVisibility(View.VISIBLE);
                } else {
                    tagIndexClass.setVisibility(View.GONE);
                }

                return true;
            }
        });

    }

    /**
     * Opens this screen with checkType as an int extra, and initView uses it to choose the
     * section.
     */
    public static void startActivity(Context context,int checkType){
        Intent intent = new Intent(context, VisbleScopeActivity.class);
        intent.putExtra("checkType",checkType);
        context.startActivity(intent);
    }

    /**
     * Handles every bound clickable view by switching on its id.
     */
    @OnClick({R.id.layout_back, R.id.right_tv, R.id.ll_teacher_all, R.id.ll_teacher_department, R.id.ll_teacher_role, R.id.ll_teacher_personal, R.id.ll_student_all, R.id.ll_student_class})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                finish();

                break;
            case R.id.right_tv:
                // Sends the current choice and closes the screen. If a chooser row was tapped and
                // no result came back, values and ids are null here.
                EventBus.getDefault().post(new MessageValueEvent("2002",values,ids,scopeType));
                finish();
                break;

            // "All" rows need no chooser, so they set the final ids, values and scopeType straight
            // away.
            case R.id.ll_teacher_all:
                ivTeacherAll.setVisibility(View.VISIBLE);
                ivTeacherDepartment.setVisibility(View.GONE);
                ivTeacherRole.setVisibility(View.GONE);
                ivTeacherPersonal.setVisibility(View.GONE);
                ids="all";
                values="所有教师";
                scopeType =1;
                break;
            case R.id.ll_teacher_department:
                ivTeacherAll.setVisibility(View.GONE);
                ivTeacherDepartment.setVisibility(View.VISIBLE);
                ivTeacherRole.setVisibility(View.GONE);
                ivTeacherPersonal.setVisibility(View.GONE);
                // Set before the chooser starts, so the next "2001" result fills the department
                // list.
                tagType = 1;
                // Clears the picks only when switching from another scope. Tapping the department
                // row again while scopeType is already 2 keeps the earlier ids and values in case
                // the chooser returns nothing.
                if (scopeType != 2) {
                    ids = null;
                    values = null;
                }
                // Assigned after the comparison, so the check above still sees the previous scope.
                scopeType=2;
                ChooseDepartmentActivity.startActivity(this);
                break;
            case R.id.ll_teacher_role:
                ivTeacherAll.setVisibility(View.GONE);
                ivTeacherDepartment.setVisibility(View.GONE);
                ivTeacherRole.setVisibility(View.VISIBLE);
                ivTeacherPersonal.setVisibility(View.GONE);
                tagType = 2;
                if (scopeType != 3) {
                    ids = null;
                    values = null;
                }
                scopeType =3;
                ChooseRoleActivity.startActivity(this);
                break;
            case R.id.ll_teacher_personal:
                ivTeacherAll.setVisibility(View.GONE);
                ivTeacherDepartment.setVisibility(View.GONE);
                ivTeacherRole.setVisibility(View.GONE);
                ivTeacherPersonal.setVisibility(View.VISIBLE);
                tagType = 3;
                if (scopeType != 4) {
                    ids = null;
                    values = null;
                }
                scopeType =4;
                ChoosePersonalActivity.startActivity(this);
                break;
            case R.id.ll_student_all:
                ivStudentAll.setVisibility(View.VISIBLE);
                ivStudentClass.setVisibility(View.GONE);
                ids="all";
                values="所有学生";
                scopeType =5;
                break;
            case R.id.ll_student_class:
                ivStudentAll.setVisibility(View.GONE);
                ivStudentClass.setVisibility(View.VISIBLE);
                // The class row uses the same scheme as the teacher rows, with tagType 4 and
                // scopeType 6.
                tagType = 4;
                if (scopeType != 6) {
                    ids = null;
                    values = null;
                }
                scopeType =6;
                ChooseClassActivity.startActivity(this);
                break;
        }
    }

    /**
     * Runs on the main thread because it changes views and adapter data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageValueEvent event) {
        // Events with any other message are ignored.
        if ("2001".equals(event.getMsg())) {
            // Copied whatever tagType is, so the posted ids and values always come from the most
            // recent result.
            ids = event.getIds();
            values = event.getValue();
            if (tagType == 1) {
                // Only the department list stays visible in the teacher section. The role and
                // personal lists keep their entries but are hidden.
                tagIndexDepartment.setVisibility(View.VISIBLE);
                tagIndexRole.setVisibility(View.GONE);
                tagIndexPersonal.setVisibility(View.GONE);
                indexDepartmentArr = null;
                myDepartment.clear();
                // The shown tags come from the same string that was stored in values. For example,
                // "Math,Art," splits to [Math, Art], giving two tags.
                indexDepartmentArr = event.getValue().split(",");
                for (int i = 0; i < indexDepartmentArr.length; i++) {
                    myDepartment.add(indexDepartmentArr[i]);
                }
                tagDepartment.notifyDataChanged();
            } else if (tagType == 2) {
                tagIndexDepartment.setVisibility(View.GONE);
                tagIndexRole.setVisibility(View.VISIBLE);
                tagIndexPersonal.setVisibility(View.GONE);
                indexRoleArr = null;
                myRole.clear();
                indexRoleArr = event.getValue().split(",");
                for (int i = 0; i < indexRoleArr.length; i++) {
                    myRole.add(indexRoleArr[i]);
                }
                tagRole.notifyDataChanged();
            } else if (tagType == 3) {
                tagIndexDepartment.setVisibility(View.GONE);
                tagIndexRole.setVisibility(View.GONE);
                tagIndexPersonal.setVisibility(View.VISIBLE);
                indexPersonalArr = null;
                myPersonal.clear();
                indexPersonalArr = event.getValue().split(",");
                for (int i = 0; i < indexPersonalArr.length; i++) {
                    myPersonal.add(indexPersonalArr[i]);
                }
                tagPersonal.notifyDataChanged();
            }else if (tagType == 4) {
                tagIndexClass.setVisibility(View.VISIBLE);
                indexClassArr = null;
                myClass.clear();
                indexClassArr = event.getValue().split(",");
                for (int i = 0; i < indexClassArr.length; i++) {
                    myClass.add(indexClassArr[i]);
                }
                tagClass.notifyDataChanged();
            }

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy, which ends event delivery to this finished screen.
        EventBus.getDefault().unregister(this);
    }
}
