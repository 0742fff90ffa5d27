/*
 * Builds a teacher's personal page: a header with name, account, avatar and card figures, and a
 * four-column grid of shortcut icons. onCreateView binds the views, then initView sets up the grid
 * adapter and listeners, initData fills the grid and header from Global.netUserData, and
 * getPersonal fetches card figures over the network. The logout tile opens a confirmation popup;
 * loginOut then calls the server, and on success requestLogout wipes the global and stored login
 * state and returns to the login screen. Network callbacks are tagged with the fragment and may
 * arrive after onDestroyView has nulled the bound views.
 */
package com.galtero.school.teacher.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.LoginActivity;
import com.galtero.school.common.fragment.BaseFragment;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.utils.SpUtils;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.common.utils.Utils;
import com.galtero.school.common.utils.imageloader.CornerTransform;
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.common.view.pop.BottomSignOutPop;
import com.galtero.school.teacher.activity.zdj.mine.AttendClassActivity;
import com.galtero.school.teacher.activity.zdj.mine.DutyPlanActivity;
import com.galtero.school.teacher.activity.zdj.mine.FaqActivity;
import com.galtero.school.teacher.activity.zdj.mine.MyRoleActivity;
import com.galtero.school.teacher.activity.zdj.mine.RechargeRecordActivity;
import com.galtero.school.teacher.activity.zdj.mine.SettingActivity;
import com.galtero.school.teacher.activity.zdj.schedule.MyScheduleActivity;
import com.galtero.school.teacher.adapter.IconGridListAdapter;
import com.galtero.school.teacher.model.CardInfoModel;
import com.galtero.school.teacher.model.IconName;
import com.galtero.school.teacher.model.LoginModel;
import com.galtero.school.teacher.model.SimpleDataModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * View fields are filled by ButterKnife in onCreateView and set back to null in onDestroyView, so
 * they are only usable while the view exists.
 */
public class WorkerSelfFragment extends BaseFragment {

    @BindView(R.id.tv_mine_user)
    TextView tvMineUser;
    @BindView(R.id.tv_mine_account)
    TextView tvMineAccount;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_mine_card_number)
    TextView tvMineCardNumber;
    @BindView(R.id.iv_mine_question)
    ImageView ivMineQuestion;
    @BindView(R.id.tv_mine_balance)
    TextView tvMineBalance;
    @BindView(R.id.tv_mine_consume)
    TextView tvMineConsume;
    @BindView(R.id.rl_menu)
    RecyclerView rlMenu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Rounded-corner Glide options, built in initView and used for the placeholder avatar.
     */
    private RequestOptions myOptions;

    /**
     * Menu labels: my schedule, class attendance booking, recharge records, help and feedback,
     * duty arrangement, my role, log out. Each label's position plus one becomes its item id,
     * which onItemClick matches, so reordering this array changes which screen each tile opens.
     */
    private String[] nameArr = {"我的日程", "听课预约", "充值记录", "帮助反馈", "值日安排", "我的角色", "退出登录"};

    /**
     * Icons matched to nameArr by index; initData reads drawableArr[i] for every index of nameArr,
     * so this array must be at least as long or the loop throws ArrayIndexOutOfBoundsException.
     */
    private int[] drawableArr = {R.drawable.ic_my_schedule,
            R.drawable.ic_my_schedule,
            R.drawable.ic_recharge_record,
            R.drawable.ic_help_feedback,
            R.drawable.ic_duty_arrangement,
            R.drawable.ic_my_role,
            R.drawable.ic_sign_out};

    private IconGridListAdapter iconGridListAdapter;

    /**
     * Grid items built by initData and handed to the adapter.
     */
    private List<IconName> menu1List = new ArrayList<>();

    /**
     * Holds the most recent logout popup shown by signOut.
     */
    private BasePopupView basePopupView;

    /**
     * Returned by ButterKnife.bind and kept so onDestroyView can release the bindings.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_worker_self, container, false);
        // Binding must come first because initView and initData use the bound views; initData must
        // follow initView because it calls setItems on the adapter that initView creates.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        getPersonal();
        return view;
    }

    private void initView() {
        // The corner radius is 5 dp converted to pixels for the current screen density.
        myOptions = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(getActivity(), 5.0F), CornerTransform.CornerType.ALL));
        // Shows the bundled default head image; initData may later replace it with the user's
        // photo.
        Glide.with(getActivity()).load(R.drawable.headportrait).apply(this.myOptions).into(this.ivUserHead);
        iconGridListAdapter = new IconGridListAdapter(getActivity());
        rlMenu.setItemAnimator(new DefaultItemAnimator());
        // Four columns, so the seven menu items form one row of four and one of three.
        rlMenu.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        rlMenu.setAdapter(iconGridListAdapter);
        iconGridListAdapter.setOnItemClickListener(new IconGridListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName iconName) {
                // Ids run from 1 to 7 as assigned in initData; for example the last label sits at
                // index 6, gets id 7 and opens the logout popup. Any other id is ignored.
                if (iconName != null) {
                    if (iconName.id == 1) {//我的日程
                        MyScheduleActivity.startActivity(getActivity());
                    } else if (iconName.id == 2) {//听课预约
                        AttendClassActivity.startActivity(getActivity());
                    } else if (iconName.id == 3) {//充值记录
                        RechargeRecordActivity.startActivity(getActivity());
                    } else if (iconName.id == 4) {//帮助反馈
                        FaqActivity.startActivity(getActivity(), 2);
                    } else if (iconName.id == 5) {//值日安排
                        DutyPlanActivity.startActivity(getActivity());
                    } else if (iconName.id == 6) {//我的角色
                        MyRoleActivity.startActivity(getActivity());
                    } else if (iconName.id == 7) {//退出登录
                        signOut();
                    }
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads nothing here; it only closes the refresh header after
                // 2000 ms.
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    private void initData() {
        // Ids are index + 1, so they start at 1, not 0.
        for (int i = 0; i < nameArr.length; i++) {
            menu1List.add(new IconName(i + 1, drawableArr[i], nameArr[i]));
        }
        iconGridListAdapter.setItems(menu1List);
        // Header text and photo are set only for a logged-in user with cached data, and empty
        // fields are skipped, so in those cases the views keep their layout defaults.
        if (Global.isLogin && Global.netUserData != null) {
            LoginModel.DataBean data = Global.netUserData;
            if (!TextUtils.isEmpty(data.getUsername())) {
                tvMineUser.setText(data.getUsername());
            }
            if (!TextUtils.isEmpty(data.getAccount())) {
                tvMineAccount.setText("登录账号：" + data.getAccount());
            }
            if (!TextUtils.isEmpty(data.getPhoto())) {
                // The photo value is a relative path joined to Api.IMAGE_DOMAIN_URL; the default
                // head image is used both while loading and on failure.
                ImageLoader.getInstance()
                        .loadCircleImage(getActivity(), Api.IMAGE_DOMAIN_URL + data.getPhoto(), ivUserHead,
                                R.drawable.headportrait, R.drawable.headportrait);
            }
        }
    }

    private void getPersonal() {
        // Does nothing when Global.netUserData is not set, since the idCard is read from it. Tagging
        // with this ties the request to this fragment in OkGo.
        if (Global.netUserData == null) {
            return;
        }
        OkGo.<String>get(Api.GET_PERSONAL_COST)
                .tag(this)
                .params("idCard", Global.netUserData.getIdCard())
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A parse failure is printed and leaves the model null, so the callback
                        // then does nothing.
                        CardInfoModel simpleDataModel = null;
                        try {
                            simpleDataModel = FastJsonUtils.parseObject(response.body(), CardInfoModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (simpleDataModel != null) {
                            if (simpleDataModel.getCode() == Api.SUCCESS_CODE) {
                                // The response can arrive after onDestroyView, when unbind has
                                // nulled every bound view; checking this one field is enough
                                // because unbind clears them all together.
                                if (tvMineCardNumber == null) {
                                    return;
                                }
                                // Each figure is written only when non-empty, so a blank field
                                // keeps the view's previous text.
                                if (!TextUtils.isEmpty(simpleDataModel.getData().getCardno())) {
                                    tvMineCardNumber.setText("N0. " + simpleDataModel.getData().getCardno());
                                }
                                if (!TextUtils.isEmpty(simpleDataModel.getData().getYesterday())) {
                                    // The balance view is filled from the yesterday field, and the
                                    // consume view below from cardfare.
                                    tvMineBalance.setText(simpleDataModel.getData().getYesterday());
                                }
                                if (!TextUtils.isEmpty(simpleDataModel.getData().getCardfare())) {
                                    tvMineConsume.setText(simpleDataModel.getData().getCardfare());
                                }
                            } else {
                                // A non-success code shows the server's code and message through
                                // the application's toast helper.
                                JksyApplication.showCodeToast(getActivity(), simpleDataModel.getCode(), simpleDataModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // After the parent callback's own error handling, a toast built from the
                        // failed response is shown.
                        JksyApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    private void signOut() {
        // A new popup is built on every call.
        BottomSignOutPop bottomSignOutPop = new BottomSignOutPop(getActivity());
        bottomSignOutPop.setOnItemClickListener(new BottomSignOutPop.OnSignOutClickListener() {
            @Override
            public void onItemClick(View view) {
                // Only the sign-out entry acts; any other click passed to this listener does
                // nothing here.
                if (view.getId() == R.id.tv_sign_out) {
                    loginOut();
                }
            }
        });
        basePopupView = new XPopup.Builder(getActivity())
                .asCustom(bottomSignOutPop);
        basePopupView.show();
    }

    private void loginOut() {
        // The server is told about the logout first, and local state is cleared only after it
        // answers with the success code, so a failed or unparseable reply leaves the user logged
        // in.
        OkGo.<String>get(Api.LOGIN_OUT)
                .tag(this)
                .params("userId", Global.netUserData.getId())
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel simpleDataModel = null;
                        try {
                            simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (simpleDataModel != null) {
                            if (simpleDataModel.getCode() == Api.SUCCESS_CODE) {
                                ToastUtil.show(getActivity(), "退出成功");
                                requestLogout();
                            } else {
                                JksyApplication.showCodeToast(getActivity(), simpleDataModel.getCode(), simpleDataModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    private void requestLogout() {
        // Clears the in-memory login flags and user data, then deletes the two stored preference
        // keys so the saved user and the auto-login choice are not kept.
        Global.IS_SET_ALIASNAME = false;
        Global.netUserData = null;
        Global.isLogin = false;
        SpUtils.remove(getActivity(), "JKSTEACHER_LOGIN_USER_DATA");
        SpUtils.remove(getActivity(), "JKSTEACHER_IS_AUTO_LOGIN");
        // Opens the login screen, then asks the application to clear its tracked activities and
        // finishes the host activity.
        LoginActivity.startActivity(getActivity());
        JksyApplication.getInstance().clearActivities();
        getActivity().finish();
    }

    public void refresh() {
        // Requires Global.netUserData to be set, since its photo path is read directly; an empty
        // path leaves the current image unchanged.
        if (!TextUtils.isEmpty(Global.netUserData.getPhoto())) {
            ImageLoader.getInstance().
                    loadCircleImage(getActivity(), Api.IMAGE_DOMAIN_URL + Global.netUserData.getPhoto(), ivUserHead,
                            R.drawable.headportrait, R.drawable.headportrait);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the field stops a second onDestroyView from calling unbind again, which throws
        // once the bindings are cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.iv_mine_question, R.id.iv_setting})
    public void onViewClicked(View view) {
        // Bound to both icons through @OnClick. The question icon shows a note that yesterday's
        // spending is tallied after midnight each day, and the settings icon opens
        // SettingActivity.
        switch (view.getId()) {
            case R.id.iv_mine_question:
                ToastUtil.show(getActivity(), "每天24点之后统计昨日消费金额");
                break;
            case R.id.iv_setting:
                SettingActivity.startActivity(getActivity());
                break;
        }
    }
}
