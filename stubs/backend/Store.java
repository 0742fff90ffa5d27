// Stand-in for the school's server (test/run host only): its database, in memory.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/** All state of the stand-in server, seeded from backend/seed*.json on the class path. */
public final class Store {

    /** The seed files; each is {"table": [rows...]}, merged by table name; each is optional. */
    static final String[] SEEDS = {"seed.json", "seed-update.json", "seed-student.json",
            "seed-teacher.json", "seed-sjy.json", "seed-zdj.json"};

    private final Map<String, JSONArray> tables = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    Store() {
        reseed();
    }

    /** Forgets every change: the tables (the same objects) hold the seed again. */
    public synchronized void reseed() {
        for (JSONArray t : tables.values()) t.clear();
        for (String name : SEEDS) {
            String text = read("backend/" + name);
            if (text == null) continue;
            JSONObject seed = JSON.parseObject(text);
            for (String table : seed.keySet()) {
                JSONArray rows = seed.getJSONArray(table);
                for (int i = 0; i < rows.size(); i++) table(table).add(rows.getJSONObject(i));
            }
        }
    }

    private static String read(String resource) {
        ClassLoader cl = Store.class.getClassLoader();
        try (InputStream in = cl.getResourceAsStream(resource)) {
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("bad seed " + resource, e);
        }
    }

    /** The table of that name, created empty if absent. */
    public synchronized JSONArray table(String name) {
        JSONArray t = tables.get(name);
        if (t == null) tables.put(name, t = new JSONArray());
        return t;
    }

    /** The first row whose field equals value (compared as text), or null. */
    public synchronized JSONObject find(String table, String key, Object value) {
        List<JSONObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Every row whose field equals value (compared as text). */
    public synchronized List<JSONObject> where(String table, String key, Object value) {
        List<JSONObject> out = new ArrayList<>();
        String v = value == null ? null : String.valueOf(value);
        for (Object o : table(table)) {
            JSONObject row = (JSONObject) o;
            Object f = row.get(key);
            if (v == null ? f == null : f != null && v.equals(String.valueOf(f))) out.add(row);
        }
        return out;
    }

    /** Adds the row, giving it an "id" when it has none; returns it. */
    public synchronized JSONObject insert(String table, JSONObject rec) {
        if (rec.getString("id") == null || rec.getString("id").isEmpty()) rec.put("id", newId());
        table(table).add(rec);
        return rec;
    }

    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- small helpers of the handlers ----

    /** The text, or "" for null. */
    static String str(String v) {
        return v == null ? "" : v;
    }

    /** The non-empty, trimmed parts of a comma-joined text. */
    static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        for (String p : str(s).split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    /** Copies of the rows of a table. */
    static List<JSONObject> copies(JSONArray rows) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : rows) out.add((JSONObject) ((JSONObject) o).clone());
        return out;
    }
}
