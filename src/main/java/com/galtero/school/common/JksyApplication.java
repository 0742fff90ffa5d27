/*
 * Starts the app's shared services when the process starts: a crash handler, one global OkGo HTTP
 * client, the XUpdate checker, JPush and the X5 web kernel. It then restores the saved login from
 * SharedPreferences into Global. The static helpers share that state and the static okGo client.
 * They turn failed responses and error codes into toasts, or into a forced-logout dialog that
 * turns off auto-login and lets the user log in again or quit. Activities tracked in
 * ActivityCollector.activityList are finished together on logout or exit.
 */
package com.galtero.school.common;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galtero.school.R;
import com.galtero.school.common.activity.LoginActivity;
import com.galtero.school.common.utils.ActivityCollector;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.CrashHandler;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.utils.NetUtils;
import com.galtero.school.common.utils.SpUtils;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.common.utils.appupdate.CustomUpdateParser;
import com.galtero.school.common.utils.appupdate.OKHttpUpdateHttpService;
import com.galtero.school.teacher.model.LoginModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.xuexiang.xupdate.XUpdate;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;
import com.galtero.school.common.utils.Api;

public class JksyApplication extends Application {

    /**
     * Assigned at the start of onCreate, so it is null until the Application has been created.
     */
    public static JksyApplication instance;

    /**
     * Set only by initOkGo; setHeader dereferences it, so setHeader must not run before onCreate.
     */
    private static OkGo okGo;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that anything called later in onCreate can reach the Application through
        // getInstance.
        instance = this;
        // Installed before the other initialisers so that failures during their setup also reach
        // the crash handler.
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(getApplicationContext());
        initOkGo();
        initAppUpdate();
        JPushInterface.init(this);
        initX5();
        // Runs last and needs only the application context and SharedPreferences, not the network
        // stack.
        reloadGlobalData();
    }

    private void initX5() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);//使用快速加载机制
        map.put("use_dexloader_service", true);//使用DEX加载的同时异步方法加载X5内核
        QbSdk.initTbsSettings(map);


        QbSdk.setDownloadWithoutWifi(true);//非wifi条件下允许下载X5内核

        Log.d("LOG_TAG", "开始加载内核");
        // The TBS settings map must be applied before this call so the speedy class loader and DEX
        // loader service options take effect for this load.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                // 内核初始化完成，可能为X5内核，也可能为系统内核
            }

            /**
             * 预初始化结束
             * 由于X5内核体积较大，需要依赖网络动态下发，所以当内核不存在的时候，默认会回调false，此时将会使用系统内核代替
             * @param isX5 是否使用X5内核
             */
            @Override
            public void onViewInitFinished(boolean isX5) {
                // isX5 is false when no X5 kernel is present yet, so the system WebView is used
                // and the result is only logged.
                if (isX5) {
                    Log.d("LOG_TAG", "内核加载成功");
                } else
                    Log.d("LOG_TAG", "内核加载失败");
            }
        });

        //下载监听
        QbSdk.setTbsListener(new TbsListener() {
            // The listener callbacks only log download and install progress and do not affect
            // startup.
            @Override
            public void onDownloadFinish(int i) {
                Log.d("LOG_TAG", "下载完成 progress = " + i);
            }

            @Override
            public void onInstallFinish(int i) {
                Log.d("LOG_TAG", "正在安装内核 progress = " + i);
            }

            @Override
            public void onDownloadProgress(int i) {
                Log.d("LOG_TAG", "已经下载 progress = " + i);
            }
        });
    }

    /**
     * Update checks use GET over any network and run only when triggered, because auto mode is
     * off; the custom parser and the OkHttp service decide how the server reply is read and
     * fetched.
     */
    private void initAppUpdate() {
        XUpdate.get()
                .debug(Constants.DEBUG)
                .isWifiOnly(false)                            //不限于wifi下检查版本更新
                .isGet(true)                                  //使用get请求检查版本
                .isAutoMode(false)                              //非自动模式
                .setIUpdateParser(new CustomUpdateParser())  //设置自定义的版本更新解析器
                .setIUpdateHttpService(new OKHttpUpdateHttpService())           //这个必须设置！实现网络请求功能。
                .init(this);
    }


    private void initOkGo() {
        //以下设置的所有参数是全局参数,同样的参数可以在请求的时候再设置一遍,那么对于该请求来说,请求中的参数会覆盖全局参数
        //好处是全局参数统一,特定请求可以特别定制参数
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //log信息输入
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        //log打印级别，Level.BODY为打印所有信息
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        // Full request and response bodies are logged at INFO, but only when Constants.DEBUG adds
        // the interceptor below.
        loggingInterceptor.setColorLevel(Level.INFO);
        if (Constants.DEBUG) {
            //okgo拦截器
            builder.addInterceptor(loggingInterceptor);
        }
        //超时时间设置
        builder.readTimeout(600000, TimeUnit.MILLISECONDS);      //全局的读取超时时间
        // The read, write and connect timeouts are each 600000 ms, which is 10 minutes, so a
        // stalled request can block its caller for up to that long.
        builder.writeTimeout(600000, TimeUnit.MILLISECONDS);     //全局的写入超时时间
        builder.connectTimeout(600000, TimeUnit.MILLISECONDS);   //全局的连接超时时间

        //使用sp保持cookie，如果cookie不过期，则一直有效
        builder.cookieJar(new CookieJarImpl(new SPCookieStore(this)));

        // Both are empty here; per-user headers such as the token are added later through
        // setHeader.
        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();
        //必须设置okhttpclient
        okGo = OkGo.getInstance().init(this).setOkHttpClient(builder.build())
                //可以全局统一设置缓存模式,默认是不使用缓存,可以不传
                .setCacheMode(CacheMode.NO_CACHE)
                //可以全局统一设置缓存时间,默认永不过期,可以不传
                .setCacheTime(-1L)
                //可以全局统一设置超时重连次数,默认为三次,那么最差的情况会请求4次(一次原始请求,三次重连请求),不需要可以设置为0
                .setRetryCount(1)
                //可以全局统一设置公共头,可以不传
                .addCommonHeaders(headers)
                //可以全局统一设置公共参数,可以不传
                .addCommonParams(params);
    }

    /**
     * 设置header
     */
    public static OkGo setHeader(String token) {
        // Adds a "token" header to the common headers of the global client, so every later OkGo
        // request carries it.
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);     //header不支持中文，不允许有特殊字符
        okGo.addCommonHeaders(headers);
        return okGo;
    }


    /**
     * Returns null if called before onCreate has run.
     */
    public static JksyApplication getInstance() {
        return instance;
    }

    /**
     * Finishes every tracked activity and then ends the process with status 0.
     */
    public void exit() {
        clearActivities();
        System.exit(0);
    }

    public void clearActivities() {
        // Null entries are skipped; the list is emptied after the loop so no finished activity
        // stays referenced.
        for (Activity activity : ActivityCollector.activityList) {
            if (activity != null) activity.finish();
        }
        ActivityCollector.activityList.clear();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // Only the exact TRIM_MEMORY_MODERATE level triggers a full exit; any other trim level
        // just runs the default handling.
        if (level == ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            exit();
            System.exit(0);
        }
    }

    /**
     * 网络请求失败提示信息
     */
    public static void showResultToast(Context context, Response<String> response) {
        // Code and message are logged even when context is null, in which case nothing is shown to
        // the user.
        LogUtil.e("请求失败,code=" + response.code());
        LogUtil.e("异常信息：" + response.message());
        // The checks run in order, and the first match returns: no network, then 404, then the
        // logout code, otherwise a generic server error toast.
        if (context != null) {
            //判断网络是否可用
            if (!NetUtils.isHasNet(context)) {
                ToastUtil.show(context, "当前网络不可用，请检查网络设置");
                return;
            }
            if (response.code() == 404) {     //访问的接口不存在
                ToastUtil.show(context, "您访问的接口不存在");
                return;
            }
            // A logout code while logged in with a token disables auto-login and forces the
            // offline dialog. If no one is logged in, the user data is reloaded from preferences
            // instead.
            if (response.code() == Api.EXIT_LOGIN_CODE) {   //长时间未登录，下线
                if (Global.isLogin && Global.netUserData.getToken() != null) {
                    SpUtils.put(context, "JKSTEACHER_IS_AUTO_LOGIN", false);      // 下线后不再自动登录
                    tipDownLineDialog(context, "您的账号长时间未登录，您已下线！");
                } else {
                    setGlobalData(context);
                }
                return;
            }

            ToastUtil.show(context, "服务器响应异常，请稍后再访问");
        }
    }

    /**
     * Same logout handling as showResultToast; for any other code the server's errMsg is toasted,
     * and an empty or null errMsg shows nothing.
     */
    public static void showCodeToast(Context context, int code, String errMsg) {
        if (context != null) {
            if (code == Api.EXIT_LOGIN_CODE) {   //长时间未登录，下线
                if (Global.isLogin && Global.netUserData.getToken() != null) {
                    SpUtils.put(context, "JKSTEACHER_IS_AUTO_LOGIN", false);      // 下线后不再自动登录
                    tipDownLineDialog(context, "您的账号长时间未登录，您已下线！");
                } else {
                    setGlobalData(context);
                }
                return;
            }

            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtil.show(context, errMsg);
            }
        }
    }

    /**
     * Public so the login state can be refreshed from preferences after startup, not only in
     * onCreate.
     */
    public void reloadGlobalData() {
        if (getApplicationContext() != null) {

            setGlobalData(getApplicationContext());
        }
    }

    //从sp中取出数据并设置给全局变量
    private static void setGlobalData(Context applicationContext) {
        // Reads the saved user JSON and falls back to an empty string when nothing has been
        // stored.
        String userJson = (String) SpUtils.get(applicationContext, "JKSTEACHER_LOGIN_USER_DATA", "");
        Log.i("==断点4", TextUtils.isEmpty(userJson) ? "no user data" : "user data loaded");
        try {
            // With no stored JSON, Global is left as it was, so an earlier login state is not
            // cleared here.
            if (!TextUtils.isEmpty(userJson)) {
                Global.netUserData = FastJsonUtils.parseObject(userJson, LoginModel.DataBean.class);
                // Set only after parsing succeeds, so malformed JSON leaves isLogin unchanged and
                // the exception is only printed.
                Global.isLogin = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The dialog cannot be cancelled, so the user must pick either logging in again or quitting.
     */
    private static void tipDownLineDialog(final Context context, String tip) {
        if (context != null) {
            new MaterialDialog.Builder(context)
                    .title("下线通知")
                    .cancelable(false)
                    .iconRes(R.drawable.dialog_warn_icon_warn)
                    .content(tip)
                    .positiveText("重新登录")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // The login screen is started before the tracked activities are
                            // finished, so the app is not left without a screen.
                            LoginActivity.startActivity(context);
                            JksyApplication.getInstance().clearActivities();
                        }
                    })
                    .negativeText("退出")
                    .negativeColor(0xff999999)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // Quitting dismisses the dialog, finishes all tracked activities and
                            // then terminates the process.
                            dialog.dismiss();
                            JksyApplication.getInstance().clearActivities();
                            System.exit(0);
                        }
                    })
                    .show();
        }
    }

}
