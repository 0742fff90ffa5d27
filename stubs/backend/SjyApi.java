// Stand-in for the school's server (test/run host only): applications sent for approval (leave,
// venue booking, purchase, item request, repairs), approvers, lecture bookings, dictionaries,
// morning/noon checks, monthly attendance and the shortcut order of the teacher-side screens.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static backend.Store.split;
import static backend.Store.str;

public final class SjyApi {

    public static void register(Backend b) {
        Store s = b.store;

        // app/home/getDictList {type} -> dictionary rows of that type, by sort
        b.route("app/home/getDictList", c -> {
            List<JSONObject> rows = s.where("dicts", "type", str(c.param("type")));
            rows.sort((x, y) -> Integer.compare(x.getIntValue("sort"), y.getIntValue("sort")));
            return rows;
        });

        // ---- applications (table "applies") ----
        b.route("app/apply/insertApplyApproval", c -> {
            JSONObject u = userOf(s, c.param("applyId"));
            String type = str(c.param("processType"));
            List<String> approvers = split(c.param("approver"));
            if (u == null) throw new Fail(500, "申请人不存在");
            if (approvers.isEmpty()) throw new Fail(500, "审批人不能为空");
            JSONObject a = new JSONObject(true);
            a.put("applyId", u.getString("id"));
            a.put("applyName", u.getString("username"));
            a.put("applyPhoto", str(u.getString("photo")));
            a.put("applyPhone", str(u.getString("phone")));
            a.put("processType", type);
            a.put("status", "1");
            a.put("approvalLevel", "1");
            for (String k : new String[]{"leaveType", "leaveTime", "leaveDuration", "leaveCause", "descri", "attachment", "approver"}) {
                a.put(k, str(c.param(k)));
            }
            // the form sends the dictionary value; lists and details show its label
            for (JSONObject d : s.where("dicts", "type", "leave_type")) {
                if (d.getString("value").equals(a.getString("leaveType"))) a.put("leaveType", d.getString("label"));
            }
            JSONArray steps = new JSONArray();
            for (String id : approvers) {
                JSONObject to = userOf(s, id);
                if (to == null) throw new Fail(500, "审批人不存在");
                steps.add(step(s, to, "1", "1"));
            }
            for (JSONObject cc : s.where("approvers", "processType", type)) {
                if ("4".equals(cc.getString("approvalLevel")) && userOf(s, cc.getString("approver")) != null) {
                    JSONObject st = step(s, userOf(s, cc.getString("approver")), "4", "");
                    st.put("read", "0");
                    steps.add(st);
                }
            }
            a.put("approverList", steps);
            a.put("createDate", Store.now());
            s.insert("applies", a);
            return null;
        });

        // app/apply/getApprovalList {processType, approvalLevel} -> [{approver, approverName, photo, officeName}]
        b.route("app/apply/getApprovalList", c -> {
            JSONArray out = new JSONArray();
            for (JSONObject r : s.where("approvers", "processType", str(c.param("processType")))) {
                JSONObject u = userOf(s, r.getString("approver"));
                if (u == null || !r.getString("approvalLevel").equals(str(c.param("approvalLevel")))) continue;
                JSONObject o = new JSONObject(true);
                o.put("approver", u.getString("id"));
                o.put("approverName", u.getString("username"));
                o.put("photo", str(u.getString("photo")));
                o.put("officeName", str(u.getString("officeName")));
                out.add(o);
            }
            return out;
        });

        // app/apply/getPublicVenuesList {date, publicVenues} -> venue bookings (not refused) covering that day
        b.route("app/apply/getPublicVenuesList", c -> {
            String day = str(c.param("date"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : s.where("applies", "processType", "2")) {
                String[] t = str(a.getString("leaveTime")).split(",");
                if ("3".equals(a.getString("status")) || t.length < 2 || !a.getString("leaveCause").equals(c.param("publicVenues"))) continue;
                if (t[0].substring(0, 10).compareTo(day) <= 0 && t[1].substring(0, 10).compareTo(day) >= 0) out.add(a);
            }
            out.sort((x, y) -> x.getString("leaveTime").compareTo(y.getString("leaveTime")));
            return out;
        });

        // ---- lecture bookings (table "lectures") ----
        // app/apply/getClassListByteaId {teacherId} -> classes the teacher teaches (table "teachClasses")
        b.route("app/apply/getClassListByteaId", c -> {
            JSONArray out = new JSONArray();
            for (JSONObject t : s.where("teachClasses", "teacherId", str(c.param("teacherId")))) {
                JSONObject cl = s.find("classes", "classCode", t.getString("classCode"));
                if (cl == null) continue;
                JSONObject o = (JSONObject) cl.clone();
                o.put("code", cl.getString("classCode"));
                out.add(o);
            }
            return out;
        });
        b.route("app/apply/insertAttendLecture", c -> {
            JSONObject from = userOf(s, c.param("createBy"));
            JSONObject to = userOf(s, c.param("teacherBy"));
            if (from == null || to == null) throw new Fail(500, "教师不存在");
            JSONObject l = new JSONObject(true);
            l.put("createBy", from.getString("id"));
            l.put("createName", from.getString("username"));
            l.put("createPhoto", str(from.getString("photo")));
            l.put("createOffice", str(from.getString("officeName")));
            l.put("teacherBy", to.getString("id"));
            l.put("teacherName", to.getString("username"));
            l.put("attendPhoto", str(to.getString("photo")));
            l.put("attendOffice", str(to.getString("officeName")));
            for (String k : new String[]{"approver", "attendClass", "attendDate", "sections", "subject"}) l.put(k, str(c.param(k)));
            // the form sends the class code; the bookings list shows the class's name
            JSONObject cl = s.find("classes", "classCode", l.getString("attendClass"));
            if (cl != null) l.put("attendClass", cl.getString("className"));
            l.put("status", "1");
            l.put("createDate", Store.now());
            s.insert("lectures", l);
            return null;
        });

        // ---- morning/noon checks (table "classChecks") ----
        // app/home/getClassInfoByuserId {userId} -> the class the teacher heads, with its number of students
        b.route("app/home/getClassInfoByuserId", c -> {
            JSONObject cl = s.find("classes", "headTeacherId", str(c.param("userId")));
            if (cl == null) throw new Fail(500, "您不是班主任");
            JSONObject o = new JSONObject(true);
            o.put("code", cl.getString("classCode"));
            o.put("grade", cl.getString("grade"));
            o.put("num", cl.getString("num"));
            int n = 0;
            for (JSONObject u : s.where("users", "classCode", cl.getString("classCode"))) if ("2".equals(u.getString("rank"))) n++;
            o.put("classCount", String.valueOf(n));
            return o;
        });
        b.route("app/home/insertClassCheck", c -> {
            if (s.find("classes", "classCode", str(c.param("classCode"))) == null) throw new Fail(500, "班级不存在");
            JSONObject r = new JSONObject(true);
            for (String k : new String[]{"classCode", "checkDate", "timeQuantum", "dueNum", "absentNum", "attendNum", "absentRemark", "createBy"}) {
                r.put(k, str(c.param(k)));
            }
            r.put("createDate", Store.now());
            s.insert("classChecks", r);
            return null;
        });
        // app/home/getClassCheckList {day, timeQuantum, userId} -> that day's checks of the user's classes
        b.route("app/home/getClassCheckList", c -> {
            String uid = str(c.param("userId"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject r : s.where("classChecks", "checkDate", str(c.param("day")))) {
                JSONObject cl = s.find("classes", "classCode", r.getString("classCode"));
                boolean mine = uid.equals(r.getString("createBy")) || cl != null && uid.equals(cl.getString("headTeacherId"));
                if (mine && r.getString("timeQuantum").equals(c.param("timeQuantum"))) out.add(r);
            }
            return out;
        });

        // app/attend/getAttendRecordList {userId, date "yyyy-M"} -> {day01..day31}: "1" normal, "2" abnormal,
        // "3" on approved leave; days without either are left out
        b.route("app/attend/getAttendRecordList", c -> {
            String uid = str(c.param("userId"));
            String[] ym = str(c.param("date")).split("-");
            if (ym.length < 2) throw new Fail(500, "日期格式错误");
            int y = Integer.parseInt(ym[0].trim()), m = Integer.parseInt(ym[1].trim());
            String prefix = String.format("%04d-%02d-", y, m);
            JSONObject out = new JSONObject(true);
            for (JSONObject r : s.where("attendRecords", "userId", uid)) {
                String t = str(r.getString("clockTime"));
                if (!t.startsWith(prefix)) continue;
                String key = "day" + t.substring(8, 10);
                if (!"2".equals(out.getString(key))) out.put(key, "2".equals(r.getString("status")) ? "2" : "1");
            }
            Calendar cal = Calendar.getInstance();
            cal.clear();
            cal.set(y, m - 1, 1);
            int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (JSONObject a : s.where("applies", "applyId", uid)) {
                String[] t = str(a.getString("leaveTime")).split(",");
                if (!"1".equals(a.getString("processType")) || !"2".equals(a.getString("status")) || t.length < 2) continue;
                for (int d = 1; d <= days; d++) {
                    String day = prefix + String.format("%02d", d);
                    if (t[0].substring(0, 10).compareTo(day) <= 0 && t[1].substring(0, 10).compareTo(day) >= 0) {
                        out.put("day" + day.substring(8), "3");
                    }
                }
            }
            return out;
        });

        // app/home/updateShortcutUser {userId, shortIds} -> stores the user's shortcut order (table "userShortcuts")
        // and answers {check, unCheck}
        b.route("app/home/updateShortcutUser", c -> TeacherApi.saveShortcuts(s, str(c.param("userId")), c.param("shortIds")));
    }

    /**
     * The application as the user sees it: with the user's own approver step (levels 1..3, the last
     * one) its status and approvalLevel are that step's; otherwise the row's own.
     */
    public static JSONObject viewFor(JSONObject apply, String userId) {
        JSONObject v = (JSONObject) apply.clone();
        JSONArray steps = apply.getJSONArray("approverList");
        for (int i = 0; steps != null && i < steps.size(); i++) {
            JSONObject st = steps.getJSONObject(i);
            if (!"4".equals(st.getString("approvalLevel")) && st.getString("approver").equals(userId)) {
                v.put("status", st.getString("status"));
                v.put("approvalLevel", st.getString("approvalLevel"));
            }
        }
        return v;
    }

    private static JSONObject step(Store s, JSONObject to, String level, String status) {
        JSONObject st = new JSONObject(true);
        st.put("id", s.newId());
        st.put("approver", to.getString("id"));
        st.put("approvalName", to.getString("username"));
        st.put("approvalPhoto", str(to.getString("photo")));
        st.put("approvalLevel", level);
        st.put("status", status);
        st.put("approvalTime", "");
        st.put("remark", "");
        return st;
    }

    private static JSONObject userOf(Store s, String id) {
        return id == null ? null : s.find("users", "id", id);
    }
}
