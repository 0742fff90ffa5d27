// Stand-in for the school's server (test/run host only): sign-in/out, uploads, banners, news and card figures.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import static backend.Store.copies;

public final class CommonApi {

    public static void register(Backend b) {
        Store s = b.store;

        // appLogin/Login {account, password} -> the user's record with a new token (LoginModel.DataBean)
        b.publicRoute("appLogin/Login", c -> {
            String account = c.param("account"), password = c.param("password");
            JSONObject user = account == null ? null : s.find("users", "account", account);
            if (user == null || password == null || !password.equals(user.getString("password"))) {
                throw new Fail(500, "账号或密码错误");
            }
            b.issueToken(user);
            return publicUser(user);
        });

        // appLogin/LoginOut {userId} -> ends this token
        b.route("appLogin/LoginOut", c -> {
            b.dropToken(c.token, null);
            return null;
        });

        // upload/api/uploadFile (multipart "file" parts) -> [{name, path, url}]
        b.route("upload/api/uploadFile", c -> {
            JSONArray out = new JSONArray();
            for (String path : c.uploads()) {
                JSONObject f = new JSONObject(true);
                f.put("name", path.substring(path.indexOf('_') + 1));
                f.put("path", path);
                f.put("url", b.url() + path.substring(1));
                out.add(f);
            }
            return out;
        });

        // app/home/getAppBannersList {type} -> banners of that type ("3" student home, "2" duty plan)
        b.route("app/home/getAppBannersList", c -> c.param("type") == null
                ? copies(s.table("banners")) : s.where("banners", "type", c.param("type")));

        // app/home/getMicroContentList {mmId, pageNum, pageSize} -> {"list": page}, newest first
        b.route("app/home/getMicroContentList", c -> {
            List<JSONObject> rows = c.param("mmId") == null ? copies(s.table("microContents")) : s.where("microContents", "mmId", c.param("mmId"));
            rows.sort((x, y) -> String.valueOf(y.getString("createDate")).compareTo(String.valueOf(x.getString("createDate"))));
            JSONObject data = new JSONObject(true);
            data.put("total", rows.size());
            data.put("list", c.page(rows));
            return data;
        });

        // app/home/getMicroContentBymcId {mcId} -> one article
        b.route("app/home/getMicroContentBymcId", c -> {
            JSONObject row = s.find("microContents", "id", c.param("mcId"));
            if (row == null) throw new Fail(500, "内容不存在");
            return row;
        });

        // app/personal/getXFJLByIdCard {idCard} -> card number, yesterday's spending, balance (CardInfoModel)
        b.route("app/personal/getXFJLByIdCard", c -> {
            JSONObject card = s.find("cards", "idCard", c.param("idCard"));
            if (card == null) {
                card = new JSONObject(true);
                card.put("cardno", "");
                card.put("yesterday", "0.00");
                card.put("cardfare", "0.00");
            }
            return card;
        });
    }

    /** The user's record as the app gets it (without the password). */
    public static JSONObject publicUser(JSONObject user) {
        JSONObject u = (JSONObject) user.clone();
        u.remove("password");
        return u;
    }
}
