/*
 * Gives every screen of the app shared setup and shared server calls. onCreate registers the
 * activity with ActivityCollector (onDestroy removes it) and styles the status and navigation bars
 * from the color a subclass returns through setStatusBarColor. It also starts a version check when
 * the static checkVersion flag is set. requestDictList and updateApply send OkGo requests tagged
 * with the activity and parse the JSON body with FastJsonUtils. They then either call the caller's
 * listener or show a toast through JksyApplication. refuse only collects a reason in a bottom
 * popup and hands it to its listener; it sends nothing itself.
 */
package com.galtero.school.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.listener.DictInfoListener;
import com.galtero.school.common.listener.SucessListener;
import com.galtero.school.common.listener.SucessPopListener;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.ActivityCollector;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.AppVersionUtils;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.view.pop.BottomRefusePop;
import com.galtero.school.teacher.model.DictInfoListModel;
import com.galtero.school.teacher.model.SimpleDataModel;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Activity基类：登记到ActivityCollector、沉浸式状态栏、延时handler，以及数据字典、审批、拒绝原因、提示框等公共操作
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Main-looper handler, so anything a subclass posts to it runs on the UI thread; each activity
     * instance gets its own.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 自动登录时登录页马上关闭：由接着打开的首页检查新版本（提示框要挂在还在的页面上）
     */
    public static boolean checkVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adding here and removing in onDestroy keeps ActivityCollector's list to activities that
        // have not been destroyed yet, so they can all be closed together.
        ActivityCollector.addActivity(this);
        initImmersionBar();
        // The static flag is cleared before the request, so only the first screen created after it
        // was set runs the check; later screens see false.
        if (checkVersion) {
            checkVersion = false;
            AppVersionUtils.requestVersion(this, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    /**
     * 状态栏颜色，子类重写；白色时状态栏用深色字体
     */
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    protected void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this)
                .navigationBarColor(R.color.black)
                .navigationBarDarkIcon(true);
        // setStatusBarColor is called twice, so an override must return the same value each time;
        // when it returns R.color.white the status bar icons turn dark so they stay readable on
        // white.
        immersionBar.statusBarColor(setStatusBarColor()).fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(setStatusBarColor() == R.color.white);
        // None of the settings above take effect until init is called.
        immersionBar.init();
    }

    /**
     * 提示框（一个按钮）
     */
    public MaterialDialog tipDialog(Context context, String msg, String btnText, int iconRes) {
        // show() displays the dialog at once and returns it so the caller can dismiss it later;
        // any Context works, not only this activity.
        return new MaterialDialog.Builder(context)
                .iconRes(iconRes)
                .content(msg)
                .positiveText(btnText)
                .show();
    }

    /**
     * 获取数据字典
     *
     * @param type 字典类型，如 leave_type、public_venues
     */
    public void requestDictList(final String type, final DictInfoListener listener) {
        // tag(this) ties the request to this activity, so it can be cancelled through OkGo by that
        // tag.
        OkGo.<String>get(Api.GET_DICT_LIST)
                .tag(this)
                .params("type", type)
                .execute(new LoadingDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A parse failure is only printed and leaves model null, which falls
                        // through to the generic result toast below.
                        DictInfoListModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), DictInfoListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            // A success code with null data, or no listener, ends silently; the
                            // listener gets back the same type string it asked for, so one
                            // listener can serve several dictionary requests.
                            if (model.code == Api.SUCCESS_CODE) {
                                if (model.data != null && listener != null) {
                                    listener.onGetDictInfoList(type, model.data);
                                }
                            } else {
                                // Any other code shows the server's code and message through
                                // showCodeToast.
                                JksyApplication.showCodeToast(BaseActivity.this, model.code, model.msg);
                            }
                        } else {
                            JksyApplication.showResultToast(BaseActivity.this, response);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // super.onError runs first so LoadingDialogCallback can do its own error
                        // handling before the toast.
                        super.onError(response);
                        JksyApplication.showResultToast(BaseActivity.this, response);
                    }
                });
    }

    /**
     * 拒绝：弹出填写拒绝原因的弹窗，点确定后把填写的原因（可能为空）交给listener
     */
    public void refuse(final SucessPopListener listener) {
        // A new popup is built on each call, and the click listener reads the reason field from
        // this same instance.
        final BottomRefusePop refusePop = new BottomRefusePop(this);
        refusePop.setOnItemClickListener(new BottomRefusePop.OnSignOutClickListener() {
            @Override
            public void onItemClick(View view) {
                // Only the confirm button's id reaches the listener; clicks with any other id are
                // ignored here.
                if (view.getId() == R.id.tv_sure) {
                    EditText etReason = refusePop.findViewById(R.id.et_reason);
                    // The text is passed untrimmed and may be empty; listener must be non-null,
                    // because it is first used only at click time.
                    listener.onSucessPop(etReason.getText().toString());
                }
            }
        });
        new XPopup.Builder(this).asCustom(refusePop).show();
    }

    /**
     * 审批
     *
     * @param applyApprovalId 申请id
     * @param transferId      转交的审批人id，不转交为""
     * @param approvalLevel   当前审批级别
     * @param status          "1"同意 "0"拒绝
     * @param remark          拒绝原因
     */
    public void updateApply(String applyApprovalId, String transferId, String approvalLevel, String status,
                            String remark, final SucessListener listener) {
        // userId is read from Global.netUserData when the call is made, so this must run after
        // login has set it; with no user it throws before any request is sent.
        OkGo.<String>put(Api.UPDATE_APPLY)
                .tag(this)
                .params("userId", Global.netUserData.getId())
                .params("applyApprovalId", applyApprovalId)
                .params("transferId", transferId)
                .params("approvalLevel", approvalLevel)
                .params("status", status)
                .params("remark", remark)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // When the body cannot be parsed, nothing is shown and the listener is not
                        // called; only network or HTTP errors reach onError.
                        if (model != null) {
                            if (model.getCode() == Api.SUCCESS_CODE) {
                                if (listener != null) {
                                    listener.onSucess();
                                }
                            } else {
                                JksyApplication.showCodeToast(BaseActivity.this, model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(BaseActivity.this, response);
                    }
                });
    }
}
