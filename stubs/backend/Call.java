// Stand-in for the school's server (test/run host only): one request as a handler sees it.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A request: method, path, params (query, form, multipart text, top-level JSON fields), uploads, user. */
public final class Call {
    final String method;
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    final List<String> uploads = new ArrayList<>();
    JSONObject body = new JSONObject();
    String bodyText = "";
    JSONObject user;
    String token;

    Call(String method, String path) {
        this.method = method;
        this.path = path;
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    /** The named value from the query, a form field, a multipart text field or a top-level field of a JSON body. */
    public String param(String name) {
        String v = params.get(name);
        if (v == null && body.containsKey(name)) {
            Object o = body.get(name);
            v = o == null ? null : o instanceof String ? (String) o : com.alibaba.fastjson.JSON.toJSONString(o);
        }
        return v;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (Exception e) {
            return def;
        }
    }

    /** The JSON body ({} if none or not an object). */
    public JSONObject body() {
        return body;
    }

    /** The raw body text ("" for multipart). */
    public String bodyText() {
        return bodyText;
    }

    /** The signed-in user's row of table "users" (null on a public route without token). */
    public JSONObject user() {
        return user;
    }

    /** The stored paths ("/upload/<name>") of the files uploaded with this request. */
    public List<String> uploads() {
        return uploads;
    }

    /** The page pageNum (1-based) of pageSize (default 10) rows. */
    public JSONArray page(List<?> all) {
        int num = Math.max(1, intParam("pageNum", 1));
        int size = Math.max(1, intParam("pageSize", 10));
        JSONArray out = new JSONArray();
        for (int i = (num - 1) * size; i < all.size() && i < num * size; i++) out.add(all.get(i));
        return out;
    }
}
