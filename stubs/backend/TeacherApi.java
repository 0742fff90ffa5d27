// Stand-in for the school's server (test/run host only): the teacher home tabs — clock-in area, times and
// records, to-do counts, shortcut menu, notices list, classes and pupils, address book, departments, approval
// lists (mine, waiting on me, copied to me), pupils' leave slips to approve and attend-class bookings.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Store.split;
import static backend.Store.str;

public final class TeacherApi {

    public static void register(Backend b) {
        Store s = b.store;

        // ---- clock-in (tables attendAreas, attendTeams, attendRecords) ----
        b.route("app/attend/getAttendAreaRuleByuserId", c -> {
            double lat = num(c.param("lat")), lng = num(c.param("lng"));
            for (Object o : s.table("attendAreas")) {
                JSONObject a = (JSONObject) o;
                if (metres(lat, lng, a.getDoubleValue("lat"), a.getDoubleValue("lng")) <= a.getDoubleValue("radius")) {
                    return a.getString("name");
                }
            }
            return "";
        });
        b.route("app/attend/getAttendTeamTimeByuserId", c -> {
            JSONObject t = teamOf(s, uid(c));
            if (t == null) throw new Fail(500, "未设置考勤班组");
            JSONObject r = new JSONObject(true);
            r.put("amStartTime", t.getString("amStartTime"));
            r.put("pmEndTime", t.getString("pmEndTime"));
            return r;
        });
        b.route("app/attend/insertAttendRecord", c -> {
            if (str(c.param("attendArea")).isEmpty()) throw new Fail(500, "未在考勤区域内");
            JSONObject r = new JSONObject(true);
            for (String k : new String[]{"amOrPm", "clockTime", "status", "remark", "attendArea"}) r.put(k, str(c.param(k)));
            r.put("userId", uid(c));
            r.put("createDate", Store.now());
            s.insert("attendRecords", r);
            return null;
        });
        b.route("app/attend/getAttendRecordByDay", c -> {
            // AttendanceActivity.onMonthChange sends the month unpadded ("2020-3-01")
            String day = str(c.param("day")).replaceFirst("^(\\d{4})-(\\d)-", "$1-0$2-");
            JSONArray am = new JSONArray(), pm = new JSONArray();
            for (JSONObject r : s.where("attendRecords", "userId", uid(c))) {
                if (!str(r.getString("clockTime")).startsWith(day)) continue;
                ("1".equals(r.getString("amOrPm")) ? am : pm).add(r);
            }
            JSONObject d = new JSONObject(true);
            d.put("am", am);
            d.put("pm", pm);
            return d;
        });

        // ---- home: to-do counts and shortcuts ----
        b.route("app/home/getBacklog", c -> {
            String u = uid(c);
            int apply = 0, copy = 0, wait = 0;
            for (Object o : s.table("applies")) {
                JSONObject a = (JSONObject) o;
                if (u.equals(a.getString("applyId")) && "1".equals(a.getString("status"))) apply++;
                JSONObject copyStep = step(a, u, true), waitStep = step(a, u, false);
                if (copyStep != null && !"1".equals(copyStep.getString("read"))) copy++;
                if (waitStep != null && "1".equals(waitStep.getString("status"))) wait++;
            }
            JSONObject d = new JSONObject(true);
            d.put("applyTotal", apply + "");
            d.put("copyTotal", copy + "");
            d.put("backlog", wait + "");
            return d;
        });
        b.route("app/home/getShortcutList", c -> shortcuts(s, uid(c)));

        // ---- notices of the teacher (table "messages") ----
        b.route("app/message/getAnnounceList", c -> list(c.page(ZdjApi.messagesFor(s, userOf(s, c)))));

        // ---- classes, pupils, address book, departments ----
        b.route("app/classes/getClassList", c -> {
            List<JSONObject> out = new ArrayList<>();
            List<String> taught = new ArrayList<>();
            for (JSONObject t : s.where("teachClasses", "teacherId", uid(c))) taught.add(t.getString("classCode"));
            for (Object o : s.table("classes")) {
                JSONObject k = (JSONObject) o;
                // 班主任的班级和任课的班级（SJY 的 teachClasses）
                if (!uid(c).equals(k.getString("headTeacherId")) && !taught.contains(k.getString("classCode"))) continue;
                JSONObject r = new JSONObject(true);
                r.put("id", k.getString("id"));
                r.put("code", k.getString("classCode"));
                r.put("grade", k.getString("grade"));
                r.put("num", k.getString("num"));
                r.put("directorName", k.getString("headTeacherName"));
                r.put("classCount", pupils(s, k.getString("classCode"), "").size() + "");
                out.add(r);
            }
            // 选择班级的界面不分页
            return c.param("pageNum") == null ? out : c.page(out);
        });
        b.route("app/classes/getStudentList", c -> pupils(s, str(c.param("classCode")), str(c.param("stuName"))));
        b.route("app/address/getTeacherList", c -> {
            String office = str(c.param("officeId")), name = str(c.param("teacherName"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : s.where("users", "rank", "1")) {
                if (!office.isEmpty() && !office.equals(u.getString("officeId"))) continue;
                if (!str(u.getString("username")).contains(name)) continue;
                out.add(pick(u, "id", "teacherName", "namePY", "officeName", "sex", "photo", "phone"));
            }
            return out;
        });

        // ---- approval lists (table "applies") ----
        b.route("app/apply/getApproverList", c -> {
            String u = uid(c), st = str(c.param("status"));
            List<JSONObject> out = new ArrayList<>();
            for (Object o : s.table("applies")) {
                JSONObject a = (JSONObject) o, mine = step(a, u, false);
                if (mine == null) continue;
                boolean pending = "1".equals(mine.getString("status"));
                if ("1".equals(st) ? pending : !pending) {
                    JSONObject v = (JSONObject) a.clone();
                    v.put("status", mine.getString("status"));
                    v.put("approvalLevel", mine.getString("approvalLevel"));
                    out.add(0, v);
                }
            }
            return list(c.page(out));
        });
        b.route("app/apply/getApplyApprovalList", c -> {
            String u = uid(c), st = str(c.param("status"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : s.where("applies", "applyId", u)) {
                if (st.equals(a.getString("status"))) out.add(0, a);
            }
            return list(c.page(out));
        });
        b.route("app/apply/getCopyToList", c -> {
            String u = uid(c), read = str(c.param("read"));
            List<JSONObject> out = new ArrayList<>();
            for (Object o : s.table("applies")) {
                JSONObject a = (JSONObject) o, copy = step(a, u, true);
                if (copy != null && read.equals("1".equals(copy.getString("read")) ? "1" : "0")) out.add(0, a);
            }
            return list(c.page(out));
        });

        // ---- pupils' leave slips waiting on the head teacher (table "studentLeaves") ----
        b.route("app/home/getStudentLeaveBytea", c -> {
            String u = uid(c), st = str(c.param("status"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject l : s.where("studentLeaves", "approverId", u)) {
                String ls = l.getString("status");
                if ("1".equals(st) ? "1".equals(ls) : "2".equals(ls) || "3".equals(ls)) out.add(0, l);
            }
            return list(c.page(out));
        });

        // ---- attend-class bookings (table "lectures") ----
        b.route("app/apply/getAttendLectureList", c -> {
            String u = uid(c), st = str(c.param("status"));
            List<JSONObject> out = new ArrayList<>();
            for (Object o : s.table("lectures")) {
                JSONObject l = (JSONObject) o;
                boolean mine = "1".equals(st) ? u.equals(l.getString("teacherBy")) || u.equals(l.getString("approver"))
                        : u.equals(l.getString("createBy"));
                if (mine) out.add(0, l);
            }
            return list(c.page(out));
        });
    }

    // ---- helpers others use ----

    /** Saves the user's home shortcuts (ids in order, comma-joined) and answers the new {check, unCheck}. */
    public static JSONObject saveShortcuts(Store s, String userId, String shortIds) {
        JSONObject row = s.find("userShortcuts", "userId", userId);
        if (row == null) {
            row = new JSONObject(true);
            row.put("userId", userId);
            s.insert("userShortcuts", row);
        }
        row.put("shortIds", str(shortIds));
        return shortcuts(s, userId);
    }

    private static JSONObject shortcuts(Store s, String userId) {
        JSONObject row = s.find("userShortcuts", "userId", userId);
        List<String> ids = row != null ? split(row.getString("shortIds")) : new ArrayList<>();
        if (row == null) {
            for (Object o : s.table("shortcuts")) {
                if (((JSONObject) o).getBooleanValue("def")) ids.add(((JSONObject) o).getString("id"));
            }
        }
        JSONArray check = new JSONArray(), unCheck = new JSONArray();
        for (String id : ids) {
            JSONObject m = s.find("shortcuts", "id", id);
            if (m != null) check.add(m);
        }
        for (Object o : s.table("shortcuts")) {
            if (!ids.contains(((JSONObject) o).getString("id"))) unCheck.add(o);
        }
        JSONObject d = new JSONObject(true);
        d.put("check", check);
        d.put("unCheck", unCheck);
        return d;
    }

    /** The user's last approver step (copy=false: level 1..3) or copy step (copy=true: level 4) of an apply. */
    private static JSONObject step(JSONObject apply, String userId, boolean copy) {
        JSONObject found = null;
        JSONArray steps = apply.getJSONArray("approverList");
        if (steps == null) return null;
        for (Object o : steps) {
            JSONObject st = (JSONObject) o;
            if (userId.equals(st.getString("approver")) && copy == "4".equals(st.getString("approvalLevel"))) found = st;
        }
        return found;
    }

    private static List<JSONObject> pupils(Store s, String classCode, String name) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : s.where("users", "classCode", classCode)) {
            if (!"2".equals(u.getString("rank")) || !str(u.getString("stuName")).contains(name)) continue;
            out.add(pick(u, "id", "stuName", "namePY", "officeName", "sex", "photo"));
        }
        return out;
    }

    private static JSONObject teamOf(Store s, String userId) {
        for (Object o : s.table("attendTeams")) {
            JSONArray users = ((JSONObject) o).getJSONArray("userIds");
            if (users != null && users.contains(userId)) return (JSONObject) o;
        }
        return null;
    }

    /** Distance in metres between two points (equirectangular; areas are small). */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double x = Math.toRadians(lng2 - lng1) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        double y = Math.toRadians(lat2 - lat1);
        return Math.sqrt(x * x + y * y) * 6371000;
    }

    private static JSONObject pick(JSONObject row, String... keys) {
        JSONObject r = new JSONObject(true);
        for (String k : keys) r.put(k, row.get(k));
        return r;
    }

    /** {"list": page}, the shape of the paged lists. */
    static JSONObject list(JSONArray page) {
        JSONObject d = new JSONObject(true);
        d.put("list", page);
        return d;
    }

    private static JSONObject userOf(Store s, Call c) {
        JSONObject u = c.param("userId") == null ? null : s.find("users", "id", c.param("userId"));
        return u != null ? u : c.user();
    }

    private static String uid(Call c) {
        String u = c.param("userId");
        return u == null || u.isEmpty() ? c.user().getString("id") : u;
    }

    private static double num(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (Exception e) {
            return Double.NaN;
        }
    }
}
