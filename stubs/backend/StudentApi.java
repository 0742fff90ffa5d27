// Stand-in for the school's server (test/run host only): the student/parent side — books, homework, teaching
// resources, class notices, timetable, leave slips, questionnaires and teacher introductions.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class StudentApi {

    public static void register(Backend b) {
        Store s = b.store;

        // app/home/getTbinfoForBR {idCard} -> {borrow, noRepay} (BookBorrowModel)
        b.route("app/home/getTbinfoForBR", c -> {
            List<JSONObject> rows = s.where("bookBorrows", "idCard", c.param("idCard"));
            int noRepay = 0;
            for (JSONObject r : rows) if ("未归还".equals(r.getString("logname"))) noRepay++;
            JSONObject data = new JSONObject(true);
            data.put("borrow", String.valueOf(rows.size()));
            data.put("noRepay", String.valueOf(noRepay));
            return data;
        });

        // app/home/getTbinfoList {idCard, pageNum, pageSize} -> a page of the card's borrowings, newest first (BookBorrowListModel)
        b.route("app/home/getTbinfoList", c -> c.page(newestFirst(s.where("bookBorrows", "idCard", c.param("idCard")), "borDate")));

        // app/home/getHomeWorkList {workDate, classCode} -> the class's homework running on that day
        b.route("app/home/getHomeWorkList", c -> ZdjApi.homeworkFor(s, c.param("classCode"), c.param("workDate")));

        // app/edu/getNetworkTeachingFileListForStu {classCode} -> resource categories (TecahResourceType)
        b.route("app/edu/getNetworkTeachingFileListForStu", c -> s.table("eduTypes"));

        // app/edu/getTeaResourceList {userId, resourceType "1" video / "2" file, fileName, teachingFileId, gradeType,
        // pageNum, pageSize} -> one page of matching resources, newest first; a keyword goes into the search history
        b.route("app/edu/getTeaResourceList", c -> {
            String type = c.param("resourceType"), name = c.param("fileName");
            String fileId = c.param("teachingFileId"), grade = c.param("gradeType");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject r : s.where("teachResources", "resourceType", type)) {
                if (!empty(fileId) && !fileId.equals(r.getString("teachingFileId"))) continue;
                if (!empty(grade) && !grade.equals(r.getString("gradeType"))) continue;
                if (!empty(name) && !String.valueOf(r.getString("fileName")).contains(name)) continue;
                out.add(r);
            }
            if (!empty(name)) ZdjApi.addSearch(s, c.user().getString("id"), type, name);
            return c.page(newestFirst(out, "createDate"));
        });

        // app/message/getClassMessageByStuId {userId, pageNum, pageSize} -> {"list": page} of the class notices
        b.route("app/message/getClassMessageByStuId", c -> {
            JSONObject user = empty(c.param("userId")) ? c.user() : s.find("users", "id", c.param("userId"));
            return TeacherApi.list(c.page(ZdjApi.messagesFor(s, user)));
        });

        // app/home/getClassScheduleByCode {classCode} -> {schedulePath} (MyCourseModel)
        b.route("app/home/getClassScheduleByCode", c -> {
            JSONObject row = s.find("classSchedules", "classCode", c.param("classCode"));
            if (row == null) throw new Fail(500, "暂无课程表");
            return row;
        });

        // app/home/getDirectorByclassCode {classCode} -> the head teacher {teacherName, phone} (MainTeacherModel)
        b.route("app/home/getDirectorByclassCode", c -> {
            JSONObject teacher = headTeacher(s, c.param("classCode"));
            if (teacher == null) throw new Fail(500, "该班级暂无班主任");
            JSONObject data = new JSONObject(true);
            data.put("teacherName", teacher.getString("username"));
            data.put("phone", teacher.getString("phone"));
            return data;
        });

        // app/home/getRelationBystuId {stuId} -> the parent {teacherName: parent's name, phone, relation}
        b.route("app/home/getRelationBystuId", c -> {
            JSONObject stu = s.find("users", "id", c.param("stuId"));
            if (stu == null) throw new Fail(500, "学生不存在");
            JSONObject data = new JSONObject(true);
            data.put("teacherName", stu.getString("parentName"));
            data.put("phone", stu.getString("phone"));
            data.put("relation", stu.getString("relation"));
            return data;
        });

        // ---- leave slips, table "studentLeaves" ----

        // app/home/getStudentLeaveList {classCode, slId: the student's id} -> the slips of the class, of that student
        // when slId is given, newest first (ElecLeaveModel)
        b.route("app/home/getStudentLeaveList", c -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject r : s.where("studentLeaves", "classCode", c.param("classCode"))) {
                if (!empty(c.param("slId")) && !c.param("slId").equals(r.getString("stuId"))) continue;
                out.add(r);
            }
            return newestFirst(out, "createDate");
        });

        // app/home/insertStudentLeave JSON {startTime, endTime, stuId, classCode, leaveCause} -> a pending slip for
        // the class's head teacher
        b.route("app/home/insertStudentLeave", c -> {
            String stuId = c.param("stuId"), classCode = c.param("classCode");
            if (empty(stuId) || empty(classCode)) throw new Fail(500, "请假人信息不完整");
            if (empty(c.param("startTime")) || empty(c.param("endTime"))) throw new Fail(500, "请选择请假时间");
            JSONObject stu = s.find("users", "id", stuId);
            JSONObject head = headTeacher(s, classCode);
            JSONObject r = new JSONObject(true);
            r.put("stuId", stuId);
            r.put("stuName", stu == null ? "" : stu.getString("username"));
            r.put("stuPhoto", stu == null ? "" : stu.getString("photo"));
            r.put("classCode", classCode);
            r.put("approverId", head == null ? "" : head.getString("id"));
            r.put("startTime", c.param("startTime"));
            r.put("endTime", c.param("endTime"));
            r.put("leaveCause", c.param("leaveCause"));
            r.put("status", "1");
            r.put("remark", "");
            r.put("phone", stu == null ? "" : stu.getString("phone"));
            r.put("relation", stu == null ? "" : stu.getString("relation"));
            r.put("createDate", Store.now());
            r.put("updateDate", Store.now());
            s.insert("studentLeaves", r);
            return null;
        });

        // app/home/updateStudentLeave {slId, status "2" agree / "3" refuse / "4" withdraw, remark}
        b.route("app/home/updateStudentLeave", c -> {
            JSONObject r = s.find("studentLeaves", "id", c.param("slId"));
            if (r == null) throw new Fail(500, "请假记录不存在");
            r.put("status", c.param("status"));
            if (c.param("remark") != null) r.put("remark", c.param("remark"));
            r.put("updateDate", Store.now());
            return null;
        });

        // ---- questionnaires: "questionnaires", "questionProblems" (per qnId), "questionAnswers" ----

        // app/home/getQuestionnaireList {userId} -> every questionnaire with gotoFlag "0" unanswered / "1" answered
        b.route("app/home/getQuestionnaireList", c -> {
            String uid = empty(c.param("userId")) ? c.user().getString("id") : c.param("userId");
            List<JSONObject> out = new ArrayList<>();
            for (Object o : s.table("questionnaires")) {
                JSONObject q = (JSONObject) ((JSONObject) o).clone();
                q.put("gotoFlag", answered(s, uid, q.getString("id")) ? "1" : "0");
                out.add(q);
            }
            return newestFirst(out, "createDate");
        });

        // app/home/getQuestionProblemList {qnId} -> its questions with their options (QuestionnaireDetailModel)
        b.route("app/home/getQuestionProblemList", c -> s.where("questionProblems", "qnId", c.param("qnId")));

        // app/home/insertQuestionAnswer {stuId, qnId, answers: JSON text [{qoId, qpId, type}]} -> stored
        b.route("app/home/insertQuestionAnswer", c -> {
            JSONObject r = new JSONObject(true);
            r.put("stuId", c.param("stuId"));
            r.put("qnId", c.param("qnId"));
            r.put("answers", JSON.parseArray(c.param("answers")));
            r.put("createDate", Store.now());
            s.insert("questionAnswers", r);
            return null;
        });

        // app/home/getTeacherIntroList {classCode} -> the class's teachers (TeacherIntroduceModel)
        b.route("app/home/getTeacherIntroList", c -> s.where("teacherIntros", "classCode", c.param("classCode")));
    }

    private static boolean answered(Store s, String stuId, String qnId) {
        for (JSONObject a : s.where("questionAnswers", "stuId", stuId)) {
            if (String.valueOf(qnId).equals(a.getString("qnId"))) return true;
        }
        return false;
    }

    /** The head teacher's users row of the class with that code, or null. */
    static JSONObject headTeacher(Store s, String classCode) {
        JSONObject cls = s.find("classes", "classCode", classCode);
        return cls == null ? null : s.find("users", "id", cls.getString("headTeacherId"));
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows, String dateKey) {
        List<JSONObject> out = new ArrayList<>(rows);
        java.util.Collections.reverse(out);                 // equal dates: the later row first
        out.sort((x, y) -> String.valueOf(y.getString(dateKey)).compareTo(String.valueOf(x.getString(dateKey))));
        return out;
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }
}
