// Stand-in for the school's server (test/run host only): notices, schedules, homework, approvals,
// classes and students, address book, departments and roles, FAQ, search history, lecture bookings,
// head photo and password of the teacher-side screens.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static backend.Store.copies;
import static backend.Store.split;
import static backend.Store.str;

public final class ZdjApi {

    public static void register(Backend b) {
        Store s = b.store;

        // ---- notices (table "messages") ----
        b.route("app/message/insertClassMessage", c -> {
            JSONObject m = notice(s, c, c.param("photo"));
            List<String> codes = split(c.param("classCode"));
            if (codes.isEmpty()) throw new Fail(500, "请选择可见范围");
            m.put("kind", "class");
            m.put("classCodes", codes);
            s.insert("messages", m);
            return null;
        });
        b.route("app/message/insertAnnounce", c -> {
            JSONObject m = notice(s, c, c.param("imgPath"));
            int type = c.intParam("visibleType", -1);
            List<String> ids = split(c.param("visibleId"));
            if (type < 0 || type > 3 || (type > 0 && ids.isEmpty())) throw new Fail(500, "请选择可见范围");
            m.put("kind", "announce");
            m.put("visibleType", type);
            m.put("visibleIds", ids);
            s.insert("messages", m);
            return null;
        });
        b.route("app/message/getClassMessageBycmId", c -> readMessage(s, c.param("cmId"), c.user()));
        b.route("app/message/getAnnounceById", c -> readMessage(s, c.param("annId"), c.user()));

        // ---- schedules (table "schedules"; SCHEDULE_LIST == GET_MY_SCHEDULE) ----
        b.route("app/home/insertSchedule", c -> {
            JSONObject r = new JSONObject(true);
            for (String k : new String[]{"type", "datetime", "endDate", "repetitive", "matter"}) r.put(k, str(c.param(k)));
            r.put("createBy", str(c.param("createBy")).isEmpty() ? c.user().getString("id") : c.param("createBy"));
            if (r.getString("datetime").length() < 10 || r.getString("endDate").length() < 10) throw new Fail(500, "时间格式错误");
            r.put("createDate", Store.now());
            s.insert("schedules", r);
            return null;
        });
        b.route("app/home/getSchedule", c -> schedulesFor(s, c.user().getString("id"), str(c.param("dayDate"))));

        // ---- homework (table "homework") ----
        b.route("app/home/insertHomeWork", c -> {
            JSONObject u = c.user();
            String code = str(c.param("classCode"));
            if (s.find("classes", "classCode", code) == null) throw new Fail(500, "班级不存在");
            JSONObject r = new JSONObject(true);
            r.put("classCode", code);
            for (String k : new String[]{"workContent", "workDate", "endDate", "workPhoto"}) r.put(k, str(c.param(k)));
            r.put("subject", str(u.getString("subject")));
            r.put("createBy", u.getString("id"));
            r.put("createName", u.getString("username"));
            r.put("createDate", Store.now());
            s.insert("homework", r);
            return null;
        });

        // ---- approvals (table "applies") ----
        b.route("app/apply/getApplyApprovalById", c -> {
            JSONObject a = s.find("applies", "id", c.param("ApplyApprovalId"));
            if (a == null) throw new Fail(500, "记录不存在");
            String uid = c.user().getString("id");
            for (JSONObject step : steps(a)) {
                if ("4".equals(step.getString("approvalLevel")) && uid.equals(step.getString("approver"))) step.put("read", "1");
            }
            return SjyApi.viewFor(a, uid);
        });
        b.route("app/apply/updateApplyApproval", c -> {
            JSONObject a = s.find("applies", "id", c.param("applyApprovalId"));
            if (a == null) throw new Fail(500, "记录不存在");
            String uid = c.user().getString("id");
            JSONObject step = null;
            for (JSONObject st : steps(a)) {
                if (uid.equals(st.getString("approver")) && "1".equals(st.getString("status"))
                        && !"4".equals(st.getString("approvalLevel"))) step = st;
            }
            if (step == null) throw new Fail(500, "无待审批记录");
            String transfer = str(c.param("transferId"));
            step.put("approvalTime", Store.now());
            if ("0".equals(c.param("status"))) {
                step.put("status", "3");
                step.put("remark", str(c.param("remark")));
                a.put("status", "3");
            } else if (transfer.isEmpty()) {
                step.put("status", "2");
                a.put("status", "2");
            } else {
                JSONObject to = s.find("users", "id", transfer);
                if (to == null) throw new Fail(500, "审批人不存在");
                step.put("status", "2");
                String level = String.valueOf(Integer.parseInt(step.getString("approvalLevel")) + 1);
                JSONObject next = new JSONObject(true);
                next.put("id", s.newId());
                next.put("approver", transfer);
                next.put("approvalName", to.getString("username"));
                next.put("approvalPhoto", str(to.getString("photo")));
                next.put("approvalLevel", level);
                next.put("status", "1");
                next.put("approvalTime", "");
                next.put("remark", "");
                a.getJSONArray("approverList").add(next);
                a.put("approvalLevel", level);
            }
            return null;
        });
        // student leaves (table "studentLeaves")
        b.route("app/home/getStudentLeaveById", c -> {
            JSONObject l = s.find("studentLeaves", "id", c.param("slId"));
            if (l == null) throw new Fail(500, "记录不存在");
            return l;
        });

        // ---- lecture bookings (table "lectures") ----
        b.route("app/apply/getAttendLectureById", c -> {
            JSONObject l = s.find("lectures", "id", c.param("alId"));
            if (l == null) throw new Fail(500, "记录不存在");
            return l;
        });
        b.route("app/apply/updateAttendLecture", c -> {
            JSONObject l = s.find("lectures", "id", c.param("alId"));
            if (l == null) throw new Fail(500, "记录不存在");
            l.put("status", "2");
            return null;
        });

        // ---- classes and students (students are "users" rows with rank "2") ----
        b.route("app/classes/getStudent", c -> {
            JSONObject u = student(s, c.param("stuId"));
            JSONObject r = new JSONObject(true);
            r.put("id", u.getString("id"));
            r.put("stuName", u.getString("username"));
            r.put("sex", u.getString("sex"));
            r.put("account", u.getString("account"));
            r.put("photo", str(u.getString("photo")));
            return r;
        });
        b.route("app/classes/updateStuPwd", c -> {
            student(s, c.param("stuId")).put("password", "123456");
            return null;
        });
        b.route("app/classes/deleteStudent", c -> {
            JSONObject u = student(s, c.param("stuId"));
            s.table("users").remove(u);
            b.dropToken(null, u.getString("id"));
            return null;
        });
        b.route("app/personal/getStudentById", c -> {
            JSONObject u = student(s, c.param("stuId"));
            JSONObject cls = s.find("classes", "classCode", u.getString("classCode"));
            JSONObject head = cls == null ? null : s.find("users", "id", cls.getString("headTeacherId"));
            JSONObject r = new JSONObject(true);
            r.put("name", u.getString("username"));
            r.put("account", u.getString("account"));
            r.put("stuNum", str(u.getString("stuNum")));
            r.put("classGrade", cls == null ? "" : cls.getString("className"));
            r.put("classDirector", head == null ? "" : head.getString("username"));
            r.put("directorPhone", head == null ? "" : str(head.getString("phone")));
            r.put("contactName", str(u.getString("parentName")));
            r.put("contactRelation", str(u.getString("relation")));
            r.put("contactPhone", str(u.getString("phone")));
            return r;
        });

        // ---- address book, departments, roles ----
        b.route("app/address/getTeacherAPI", c -> {
            JSONObject u = s.find("users", "id", c.param("teacherId"));
            if (u == null || !"1".equals(u.getString("rank"))) throw new Fail(500, "教师不存在");
            JSONObject r = new JSONObject(true);
            r.put("id", u.getString("id"));
            r.put("teacherName", u.getString("username"));
            r.put("officeName", officeName(s, u));
            r.put("phone", str(u.getString("phone")));
            r.put("photo", str(u.getString("photo")));
            StringBuilder roles = new StringBuilder();
            for (JSONObject role : rolesOf(s, u.getString("id"))) {
                if (roles.length() > 0) roles.append(',');
                roles.append(role.getString("name"));
            }
            r.put("roleName", roles.toString());
            return r;
        });
        b.route("app/message/getOfficeAll", c -> copies(s.table("departments")));
        b.route("app/message/getRoleAll", c -> copies(s.table("roles")));
        b.route("app/personal/getUserRoleAllList", c -> rolesOf(s, c.user().getString("id")));
        b.route("app/personal/getNOT2RoleList", c -> {
            // the group-2 roles the user does not have yet (group-1 roles are given, not chosen)
            List<JSONObject> mine = rolesOf(s, c.user().getString("id"));
            List<JSONObject> out = new ArrayList<>();
            for (Object o : s.table("roles")) {
                JSONObject role = (JSONObject) o;
                boolean has = false;
                for (JSONObject m : mine) has |= m.getString("id").equals(role.getString("id"));
                if (!has && "2".equals(role.getString("groupId"))) out.add((JSONObject) role.clone());
            }
            return out;
        });
        b.route("app/personal/insertUser2Role", c -> {
            String uid = c.user().getString("id"), roleId = str(c.param("roleId"));
            JSONObject role = s.find("roles", "id", roleId);
            if (role == null || !"2".equals(role.getString("groupId"))) throw new Fail(500, "角色不存在");
            if (userRole(s, uid, roleId) == null) {
                JSONObject r = new JSONObject(true);
                r.put("userId", uid);
                r.put("roleId", roleId);
                s.insert("userRoles", r);
            }
            return null;
        });
        b.route("app/personal/deleteUser2Role", c -> {
            String uid = c.user().getString("id"), roleId = str(c.param("roleId"));
            JSONObject role = s.find("roles", "id", roleId);
            if (role != null && "1".equals(role.getString("groupId"))) throw new Fail(500, "一级角色不可删除");
            JSONObject r = userRole(s, uid, roleId);
            if (r == null) throw new Fail(500, "角色不存在");
            s.table("userRoles").remove(r);
            return null;
        });

        // ---- FAQ (table "faqs" {id, type "1" student | "2" teacher, title, content, photoPath, videoPath}) ----
        b.route("app/personal/getHelpFeedbackList", c -> c.page(s.where("faqs", "type", str(c.param("type")))));
        b.route("app/personal/getHelpFeedbackById", c -> {
            JSONObject f = s.find("faqs", "id", c.param("hfId"));
            if (f == null) throw new Fail(500, "记录不存在");
            return f;
        });

        // ---- search history (table "searchHistory" {id, userId, type, content}) ----
        b.route("app/edu/getSearchHistoryList", c -> {
            List<JSONObject> out = new ArrayList<>();
            String uid = c.user().getString("id");
            for (JSONObject h : s.where("searchHistory", "userId", uid)) {
                if (str(c.param("type")).equals(h.getString("type"))) out.add(h);
            }
            Collections.reverse(out);
            return out;
        });
        b.route("app/edu/deleteSearchHistory", c -> {
            JSONObject h = s.find("searchHistory", "id", c.param("shId"));
            if (h == null) throw new Fail(500, "记录不存在");
            s.table("searchHistory").remove(h);
            return null;
        });
        b.route("app/edu/deleteSearchHistoryAll", c -> {
            String uid = c.user().getString("id");
            for (JSONObject h : s.where("searchHistory", "userId", uid)) {
                if (str(c.param("type")).equals(h.getString("type"))) s.table("searchHistory").remove(h);
            }
            return null;
        });

        // ---- own account: head photo, password ----
        b.route("app/personal/updatePhoto", c -> {
            String photo = str(c.param("photo"));
            if (photo.isEmpty()) throw new Fail(500, "请先上传头像");
            c.user().put("photo", photo);
            return null;
        });
        b.route("appLogin/updatePassword", c -> {
            JSONObject u = c.user();
            if (!u.getString("password").equals(c.param("oldpassword"))) throw new Fail(500, "原密码错误");
            u.put("password", str(c.param("newpassword")));
            return null;
        });
    }

    // ---- helpers others use ----

    /** The notices the user may see, newest first, each a copy with "status" "0" unread / "1" read. */
    public static List<JSONObject> messagesFor(Store s, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        if (user == null) return out;
        String uid = user.getString("id");
        boolean student = "2".equals(user.getString("rank"));
        List<String> roles = new ArrayList<>();
        for (JSONObject r : s.where("userRoles", "userId", uid)) roles.add(r.getString("roleId"));
        for (Object o : s.table("messages")) {
            JSONObject m = (JSONObject) o;
            boolean see;
            if (student) {
                List<String> codes = strings(m.getJSONArray("classCodes"));
                see = "class".equals(m.getString("kind"))
                        && (codes.contains("all") || codes.contains(user.getString("classCode")));
            } else {
                List<String> ids = strings(m.getJSONArray("visibleIds"));
                int t = m.getIntValue("visibleType");
                see = "announce".equals(m.getString("kind")) && (uid.equals(m.getString("createBy")) || t == 0
                        || (t == 1 && ids.contains(user.getString("officeId")))
                        || (t == 2 && !Collections.disjoint(ids, roles))
                        || (t == 3 && ids.contains(uid)));
            }
            if (see) out.add(0, withStatus(m, uid));
        }
        return out;
    }

    /** The homework of the class that runs on the day ("yyyy-MM-dd"): set on or before it, due on or after it. */
    public static List<JSONObject> homeworkFor(Store s, String classCode, String day) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject h : s.where("homework", "classCode", classCode)) {
            if (within(day, h.getString("workDate"), h.getString("endDate"))) out.add(h);
        }
        return out;
    }

    /** The user's schedules that fall on the day ("yyyy-MM-dd"), by start time. */
    public static List<JSONObject> schedulesFor(Store s, String userId, String day) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : s.where("schedules", "createBy", userId)) {
            if (onDay(r, day)) out.add(r);
        }
        out.sort((x, y) -> x.getString("datetime").substring(10).compareTo(y.getString("datetime").substring(10)));
        return out;
    }

    /** Records a search of the user (type "1" videos, "2" files); a repeated keyword moves to the top. */
    public static void addSearch(Store s, String userId, String type, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) return;
        for (JSONObject h : s.where("searchHistory", "userId", userId)) {
            if (String.valueOf(type).equals(h.getString("type")) && keyword.equals(h.getString("content"))) {
                s.table("searchHistory").remove(h);
            }
        }
        JSONObject r = new JSONObject(true);
        r.put("userId", userId);
        r.put("type", String.valueOf(type));
        r.put("content", keyword);
        s.insert("searchHistory", r);
    }

    // ---- inner helpers ----

    private static JSONObject notice(Store s, Call c, String photo) {
        JSONObject u = c.user();
        if (str(c.param("title")).isEmpty() || str(c.param("content")).isEmpty()) throw new Fail(500, "标题和内容不能为空");
        JSONObject m = new JSONObject(true);
        m.put("title", c.param("title"));
        m.put("content", c.param("content"));
        m.put("photo", str(photo));
        m.put("createBy", u.getString("id"));
        m.put("createName", u.getString("username"));
        m.put("createPhoto", str(u.getString("photo")));
        m.put("teaPhoto", str(u.getString("photo")));
        m.put("createDate", Store.now());
        m.put("readBy", new JSONArray());
        return m;
    }

    private static JSONObject readMessage(Store s, String id, JSONObject user) {
        JSONObject m = s.find("messages", "id", id);
        if (m == null) throw new Fail(500, "消息不存在");
        boolean visible = false;
        for (JSONObject v : messagesFor(s, user)) visible |= v.getString("id").equals(id);
        if (!visible) throw new Fail(500, "消息不存在");
        String uid = user.getString("id");
        if (!strings(m.getJSONArray("readBy")).contains(uid)) m.getJSONArray("readBy").add(uid);
        return withStatus(m, uid);
    }

    private static JSONObject withStatus(JSONObject m, String uid) {
        JSONObject v = (JSONObject) m.clone();
        v.remove("readBy");
        v.put("status", strings(m.getJSONArray("readBy")).contains(uid) ? "1" : "0");
        return v;
    }

    private static JSONObject student(Store s, String id) {
        JSONObject u = s.find("users", "id", id);
        if (u == null || !"2".equals(u.getString("rank"))) throw new Fail(500, "学生不存在");
        return u;
    }

    private static String officeName(Store s, JSONObject u) {
        JSONObject d = s.find("departments", "id", u.getString("officeId"));
        return d != null ? d.getString("name") : str(u.getString("officeName"));
    }

    private static List<JSONObject> rolesOf(Store s, String uid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : s.where("userRoles", "userId", uid)) {
            JSONObject role = s.find("roles", "id", r.getString("roleId"));
            if (role != null) out.add((JSONObject) role.clone());
        }
        out.sort((x, y) -> x.getString("groupId").compareTo(y.getString("groupId")));
        return out;
    }

    private static JSONObject userRole(Store s, String uid, String roleId) {
        for (JSONObject r : s.where("userRoles", "userId", uid)) {
            if (roleId.equals(r.getString("roleId"))) return r;
        }
        return null;
    }

    private static List<JSONObject> steps(JSONObject apply) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray list = apply.getJSONArray("approverList");
        if (list != null) for (int i = 0; i < list.size(); i++) out.add(list.getJSONObject(i));
        return out;
    }

    /** Whether the day falls on the schedule: between its start and end day, or repeated onto it. */
    private static boolean onDay(JSONObject r, String day) {
        String start = r.getString("datetime"), end = r.getString("endDate");
        if (within(day, start, end)) return true;
        if (day.compareTo(start.substring(0, 10)) < 0) return false;
        // repetitive: the ids of BottomSimplePop type 2 ("0" 不重复, "1" 每天, "2" 每周, "3" 每月)
        java.time.LocalDate d = java.time.LocalDate.parse(day), s0 = java.time.LocalDate.parse(start.substring(0, 10));
        switch (str(r.getString("repetitive"))) {
            case "1": return true;
            case "2": return d.getDayOfWeek() == s0.getDayOfWeek();
            case "3": return d.getDayOfMonth() == s0.getDayOfMonth();
            default: return false;
        }
    }

    private static boolean within(String day, String start, String end) {
        if (day == null || day.length() < 10 || start == null || start.length() < 10) return false;
        String e = end == null || end.length() < 10 ? start : end;
        return day.substring(0, 10).compareTo(start.substring(0, 10)) >= 0 && day.substring(0, 10).compareTo(e.substring(0, 10)) <= 0;
    }

    private static List<String> strings(JSONArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) for (Object o : a) out.add(String.valueOf(o));
        return out;
    }
}
