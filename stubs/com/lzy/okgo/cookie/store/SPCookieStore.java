// Stand-in for OkGo 3.x com.lzy.okgo.cookie.store.SPCookieStore: cookies kept in SharedPreferences, so they
// outlive the process until they expire.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SPCookieStore implements CookieStore {

    private final SharedPreferences sp;

    public SPCookieStore(Context context) {
        sp = context.getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> all = load(url);
        for (Cookie c : cookies) {
            for (int i = all.size() - 1; i >= 0; i--) {
                Cookie old = all.get(i);
                if (old.name().equals(c.name()) && old.domain().equals(c.domain()) && old.path().equals(c.path())) {
                    all.remove(i);
                }
            }
            if (c.expiresAt() > System.currentTimeMillis()) all.add(c);
        }
        Set<String> texts = new HashSet<>();
        for (Cookie c : all) texts.add(c.toString());
        sp.edit().putStringSet(url.host(), texts).apply();
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (Cookie c : load(url)) {
            if (c.matches(url)) result.add(c);
        }
        return result;
    }

    private List<Cookie> load(HttpUrl url) {
        List<Cookie> list = new ArrayList<>();
        for (String text : sp.getStringSet(url.host(), new HashSet<String>())) {
            Cookie c = Cookie.parse(url, text);
            if (c != null && c.expiresAt() > System.currentTimeMillis()) list.add(c);
        }
        return list;
    }
}
