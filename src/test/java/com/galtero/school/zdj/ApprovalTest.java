/*
 * Tests teacher1's approval actions on pending requests inserted into the backend store, then
 * checks the stored status and what the applicant sees. waitingOnTeacher1 inserts an applies row
 * at approval level 1 with teacher1 as the approver. waitList opens the to-do list from a home.
 * applicantSees signs in as teacher2 and looks under a status tab of the sent applications. The
 * tests pass a goods request on to another approver, refuse a repair request with a reason and
 * approve a leave request. They also approve or refuse a student's leave found under the student
 * kind of the list.
 */
package com.galtero.school.zdj;

import static com.galtero.school.TestSupport.byText;
import static com.galtero.school.TestSupport.click;
import static com.galtero.school.TestSupport.lastToast;
import static com.galtero.school.TestSupport.next;
import static com.galtero.school.TestSupport.signIn;
import static com.galtero.school.TestSupport.tap;
import static com.galtero.school.TestSupport.type;
import static com.galtero.school.TestSupport.waitFor;
import static com.galtero.school.zdj.Zdj.see;
import static com.galtero.school.zdj.Zdj.store;
import static com.galtero.school.zdj.Zdj.signInAs;
import static com.galtero.school.zdj.Zdj.tapId;
import static com.galtero.school.zdj.Zdj.toasted;
import static com.galtero.school.zdj.Zdj.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.galtero.school.R;
import com.galtero.school.teacher.activity.zdj.wait.ChooseTransferActivity;
import com.galtero.school.teacher.activity.zdj.wait.MyApplyActivity;
import com.galtero.school.teacher.activity.zdj.wait.MyWaitActivity;
import com.galtero.school.teacher.activity.zdj.wait.WaitApprovalGoodsActivity;
import com.galtero.school.teacher.activity.zdj.wait.WaitApprovalLogisticsActivity;
import com.galtero.school.teacher.activity.zdj.wait.WaitApprovalStudentActivity;
import com.galtero.school.teacher.activity.zdj.wait.WaitApprovalTeacherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Requests waiting on teacher1 are passed on, refused with a reason, or approved; the applicant sees the new status. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalTest {

    /** A request of the applicant (t2 李华 / t3 王强) waiting on teacher1 at level 1. */
    private static JSONObject waitingOnTeacher1(String applicant, String name, String processType, String item) {
        // The JSON sets status 1 and a single approverList entry for t1 at level 1; the fields put
        // after it vary per test.
        JSONObject a = JSONObject.parseObject("{\"status\":\"1\",\"approvalLevel\":\"1\",\"applyPhoto\":\"\",\"applyPhone\":\"\","
                + "\"leaveCause\":\"二楼办公室\",\"descri\":\"\",\"attachment\":\"上课用\",\"leaveType\":\"\",\"leaveTime\":\"\","
                + "\"approver\":\"t1\",\"createDate\":\"2025-12-17 09:00:00\",\"approverList\":[{\"id\":\"x\",\"approver\":\"t1\","
                + "\"approvalName\":\"张明\",\"approvalPhoto\":\"\",\"approvalLevel\":\"1\",\"status\":\"1\",\"approvalTime\":\"\",\"remark\":\"\"}]}");
        a.put("applyId", applicant);
        a.put("applyName", name);
        a.put("processType", processType);
        // leaveDuration carries the item text the detail shows; the tests pair type 4 with the
        // goods screen, 5 with repair and 1 with leave.
        a.put("leaveDuration", item);
        // Type 4 keeps a plain text attachment; every other type gets an empty JSON array string.
        a.put("attachment", "4".equals(processType) ? "上课用" : "[]");
        // The tests later read status and level changes from the returned row.
        return store().insert("applies", a);
    }

    private static MyWaitActivity waitList(Activity home) {
        click(home.findViewById(R.id.ll_wait));
        return next(home, MyWaitActivity.class);
    }

    @Test
    public void passedOnToTheNextApprover() {
        JSONObject a = waitingOnTeacher1("t3", "王强", "4", "投影仪");
        Activity home = signIn("teacher1", "123456");
        MyWaitActivity list = waitList(home);
        tap(list, "王强提交的物品领用");
        WaitApprovalGoodsActivity d = next(list, WaitApprovalGoodsActivity.class);
        see(d, "投影仪");
        // Agree-and-transfer opens the picker for the next approver.
        click(d.findViewById(R.id.tv_agree_transfer));
        ChooseTransferActivity t = next(d, ChooseTransferActivity.class);
        see(t, "李华");
        tap(t, "李华");
        // The right-hand title button confirms the pick, and the picker finishes once the transfer
        // succeeds.
        click(t.findViewById(R.id.layout_right));
        waitFor(t::isFinishing);
        assertTrue(toasted("转派成功"));
        // The detail hides its action bar once the request has been passed on.
        waitFor(() -> d.findViewById(R.id.ll_bottom).getVisibility() == View.GONE);
        // The level in the row goes from 1 to 2.
        assertEquals("2", a.getString("approvalLevel"));

        // The request now waits on teacher2.
        Activity t2 = signInAs("teacher2");
        MyWaitActivity next = waitList(t2);
        see(next, "王强提交的物品领用");
    }

    /** teacher2, the applicant, finds the request under that tab of 我的申请. */
    private static void applicantSees(String tab, String text) {
        Activity t2 = signInAs("teacher2");
        click(t2.findViewById(R.id.ll_apply));
        MyApplyActivity mine = next(t2, MyApplyActivity.class);
        tap(mine, tab);
        see(mine, text);
    }

    @Test
    public void refusedWithAReasonTheApplicantSeesIt() {
        JSONObject a = waitingOnTeacher1("t2", "李华", "5", "空调漏水");
        Activity home = signIn("teacher1", "123456");
        MyWaitActivity list = waitList(home);
        tap(list, "李华提交的后勤报修");
        WaitApprovalLogisticsActivity d = next(list, WaitApprovalLogisticsActivity.class);
        click(d.findViewById(R.id.tv_refuse));
        // Confirming with an empty reason is refused with a toast, and the refuse dialog is opened
        // again below.
        tapId(d, R.id.tv_sure);
        assertEquals("请输入拒绝原因", lastToast());
        click(d.findViewById(R.id.tv_refuse));
        type(view(d, R.id.et_reason), "请走维修流程");
        tapId(d, R.id.tv_sure);
        waitFor(d::isFinishing);
        assertTrue(toasted("已拒绝"));
        // Status 3 marks a refusal here, and the student leave test below expects the same.
        assertEquals("3", a.getString("status"));

        applicantSees("未通过", "空调漏水");
    }

    @Test
    public void approvedTheApplicantSeesIt() {
        // The item 3 is the leave duration, which the applicant sees as 请假时长：3.
        JSONObject a = waitingOnTeacher1("t2", "李华", "1", "3");
        Activity home = signIn("teacher1", "123456");
        MyWaitActivity list = waitList(home);
        tap(list, "李华提交的请假申请");
        WaitApprovalTeacherActivity d = next(list, WaitApprovalTeacherActivity.class);
        click(d.findViewById(R.id.tv_agree_finish));
        waitFor(d::isFinishing);
        assertTrue(toasted("已通过"));
        // Status 2 marks approval.
        assertEquals("2", a.getString("status"));

        applicantSees("已通过", "请假时长：3");
    }

    /** Opens a new leave of student1 (head teacher: teacher1) from the student kind of the to-do list. */
    private static WaitApprovalStudentActivity studentLeave(String cause) {
        // A leave for s1 (刘小明, class C101) waiting on t1 with status 1; only the cause varies
        // between tests.
        JSONObject l = JSONObject.parseObject("{\"stuId\":\"s1\",\"stuName\":\"刘小明\",\"stuPhoto\":\"\",\"classCode\":\"C101\","
                + "\"approverId\":\"t1\",\"startTime\":\"2025-12-18 08:00\",\"endTime\":\"2025-12-18 12:00\","
                + "\"status\":\"1\",\"remark\":\"\",\"phone\":\"13900000001\",\"relation\":\"父亲\",\"createDate\":\"2025-12-17 07:00:00\"}");
        l.put("leaveCause", cause);
        store().insert("studentLeaves", l);
        Activity home = signIn("teacher1", "123456");
        MyWaitActivity list = waitList(home);
        // The right-hand title button opens the choice of request kind, where 学生请假 is picked.
        click(list.findViewById(R.id.layout_right));
        tap(list, "学生请假");
        // The row text joins start, end and cause with newlines, so the tap must match that whole
        // text.
        tap(list, "开始时间：2025-12-18 08:00\n结束时间：2025-12-18 12:00\n请假事由：" + cause);
        WaitApprovalStudentActivity d = next(list, WaitApprovalStudentActivity.class);
        see(d, cause);
        see(d, "父亲");
        return d;
    }

    @Test
    public void studentLeaveIsApproved() {
        WaitApprovalStudentActivity d = studentLeave("看牙医");
        click(d.findViewById(R.id.tv_agree));
        waitFor(() -> toasted("操作成功"));
        // The leave is looked up by its cause, which differs between the two tests.
        assertEquals("2", store().find("studentLeaves", "leaveCause", "看牙医").getString("status"));
    }

    @Test
    public void studentLeaveIsRefusedWithAReason() {
        WaitApprovalStudentActivity d = studentLeave("去游乐园");
        click(d.findViewById(R.id.tv_refuse));
        type(view(d, R.id.et_reason), "期中考试期间不批假");
        tapId(d, R.id.tv_sure);
        waitFor(() -> toasted("操作成功"));
        JSONObject l = store().find("studentLeaves", "leaveCause", "去游乐园");
        assertEquals("3", l.getString("status"));
        // The refusal reason is stored as the leave's remark.
        assertEquals("期中考试期间不批假", l.getString("remark"));
    }
}
