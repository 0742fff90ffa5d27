// Stand-in for the school's server (test/run host only): the app-version check (Api.CHECK_APP_VERSION).
package backend;

import com.alibaba.fastjson.JSONObject;

public final class UpdateApi {

    /**
     * app/checkAppVersion?source=&versionCode=: the latest row of table "appVersions" for the source (all rows
     * when no source is sent), as data only when its version is higher than versionCode; else no data.
     * Open without a token, since the check may run before sign-in.
     */
    public static void register(final Backend b) {
        b.publicRoute("app/checkAppVersion", c -> {
            String source = c.param("source");
            int current = c.intParam("versionCode", 0);
            JSONObject latest = null;
            for (int i = 0; i < b.store.table("appVersions").size(); i++) {
                JSONObject row = b.store.table("appVersions").getJSONObject(i);
                if (source != null && !source.equals(row.getString("source"))) continue;
                if (latest == null || version(row) > version(latest)) latest = row;
            }
            if (latest == null || version(latest) <= current) return null;
            JSONObject out = new JSONObject(latest);
            String address = latest.getString("address");
            if (address != null && address.startsWith("/")) out.put("address", b.url() + address.substring(1));
            return out;
        });
    }

    private static int version(JSONObject row) {
        try {
            return Integer.parseInt(row.getString("version").trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
