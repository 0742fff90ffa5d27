/*
 * Builds the student's profile screen: a header filled from Global.netUserData, card figures
 * fetched from the server, and a three-column menu whose five entries open the account, recharge,
 * FAQ and password screens or start sign-out. onCreateView must run initView before initData,
 * because initData hands the menu to the adapter that initView creates; getPersonal then requests
 * the card data. Sign-out goes from a confirmation popup to a server logout request, and only a
 * success code leads to requestLogout, which clears the login globals and stored preferences and
 * opens the login screen. The requests read Global.netUserData directly, so a logged-in user is
 * expected.
 */
package com.galtero.school.student.fragment;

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
import com.galtero.school.common.view.FullyLinearLayoutManager;
import com.galtero.school.common.view.pop.BottomSignOutPop;
import com.galtero.school.teacher.activity.zdj.mine.AccountInfoActivity;
import com.galtero.school.teacher.activity.zdj.mine.ChangePasswordActivity;
import com.galtero.school.teacher.activity.zdj.mine.FaqActivity;
import com.galtero.school.teacher.activity.zdj.mine.RechargeRecordActivity;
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

public class StudentMineFragment extends BaseFragment {

    @BindView(R.id.iv_mine_question)
    ImageView ivMineQuestion;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_mine_user)
    TextView tvMineUser;
    @BindView(R.id.tv_mine_class)
    TextView tvMineClass;
    @BindView(R.id.tv_mine_student_number)
    TextView tvMineStudentNumber;
    @BindView(R.id.tv_mine_card_number)
    TextView tvMineCardNumber;
    @BindView(R.id.tv_mine_balance)
    TextView tvMineBalance;
    @BindView(R.id.tv_mine_consume)
    TextView tvMineConsume;
    @BindView(R.id.rl_menu)
    RecyclerView rlMenu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private RequestOptions myOptions;
    private IconGridListAdapter iconGridListAdapter;
    private BasePopupView basePopupView;
    /**
     * Parallel arrays read by the same index in initData, so all three must keep length 5 and the
     * same order; index i becomes menu id i + 1, which the click listener maps to an action.
     */
    private String[] nameArr   = {"账号信息", "充值记录", "常见问题", "修改密码", "退出登录"};
    private int[]    drawableArr = {R.drawable.ic_account_information, R.drawable.ic_recharge_record_stu, R.drawable.ic_common_problem, R.drawable.ic_change_password, R.drawable.ic_sign_out_stu};
    private int[]    colorArr = {R.drawable.bg_mine_zh, R.drawable.bg_mine_cz, R.drawable.bg_mine_cj, R.drawable.bg_mine_xg, R.drawable.bg_mine_tc};
    private List<IconName> menu1List = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_student_mine, container, false);
        ButterKnife.bind(this, view);
        initView();
        initData();
        getPersonal();
        return view;
    }

    private void initView() {
        // Rounded 5 dp corners for the default avatar; initData may later replace this image with
        // a circular one built from the user's photo.
        myOptions = new RequestOptions()
                .optionalTransform(new CornerTransform(Utils.dip2px(getActivity(), 5), CornerTransform.CornerType.ALL));
        Glide.with(getActivity())
                .load(R.drawable.headportrait)
                .apply(myOptions)
                .into(ivUserHead);

        iconGridListAdapter = new IconGridListAdapter(getActivity());
        rlMenu.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlMenu.setItemAnimator(new DefaultItemAnimator());
        // Replaces the manager set two lines above, so the menu lays out as a vertical grid of
        // three columns: five entries fill two rows, 3 + 2.
        rlMenu.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));
        rlMenu.setAdapter(iconGridListAdapter);

        iconGridListAdapter.setOnItemClickListener(new IconGridListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName iconName) {
                if (null != iconName) {
                    // Ids come from initData as index + 1, so these branches follow the order of
                    // nameArr; an id outside 1 to 5 does nothing.
                    if (iconName.id == 1) {// 账户信息
                        AccountInfoActivity.startActivity(getActivity());
                    } else if (iconName.id == 2) {// 充值记录
                        RechargeRecordActivity.startActivity(getActivity());
                    } else if (iconName.id == 3) {// 常见问题
                        FaqActivity.startActivity(getActivity(), 1);
                    } else if (iconName.id == 4) {// 修改密码
                        ChangePasswordActivity.startActivity(getActivity());
                    } else if (iconName.id == 5) {// 退出登录
                        signOut();
                    }
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull only plays the indicator for 2000 ms and reloads nothing; getPersonal
                // runs only from onCreateView.
                refreshlayout.finishRefresh(2000);
            }
        });
    }

    private void initData() {
        // Cleared first so that a repeated call does not append a second copy of the five entries.
        menu1List.clear();
        for (int i = 0; i < nameArr.length; i++) {
            menu1List.add(new IconName(i + 1, drawableArr[i], nameArr[i], colorArr[i]));
        }
        iconGridListAdapter.setItems(menu1List);

        // Text and photo are set only for non-empty values, so missing fields keep the layout's
        // defaults and the avatar keeps the rounded default.
        if (Global.isLogin) {
            if (null != Global.netUserData) {
                LoginModel.DataBean userDataModel = Global.netUserData;
                if (!TextUtils.isEmpty(userDataModel.getUsername())) {
                    tvMineUser.setText(userDataModel.getUsername());
                }
                if (!TextUtils.isEmpty(userDataModel.getRemark())) {
                    tvMineClass.setText("所属班级：" + userDataModel.getRemark());
                }
                if (!TextUtils.isEmpty(userDataModel.getPhoto())) {
                    // The photo value is appended to Api.IMAGE_DOMAIN_URL, and headportrait is
                    // passed for both fallback images.
                    ImageLoader.getInstance().loadCircleImage(getActivity(), Api.IMAGE_DOMAIN_URL + userDataModel.getPhoto(), ivUserHead, R.drawable.headportrait, R.drawable.headportrait);
                }
            }
        }
    }

    /**
     * 获取消费信息
     */
    private void getPersonal() {
        GetRequest<String> getRequest = OkGo.<String>get(Api.GET_PERSONAL_COST).tag(this);
        // Reads the id card number from Global.netUserData, which must be non-null at this point.
        getRequest.params("idCard", Global.netUserData.getIdCard());
        getRequest.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                CardInfoModel cardInfoModel = null;
                try {
                    // A body that fails to parse leaves cardInfoModel null, and the response is
                    // then ignored.
                    cardInfoModel = FastJsonUtils.parseObject(response.body(), CardInfoModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null != cardInfoModel) {
                    if (cardInfoModel.getCode() == Api.SUCCESS_CODE) {
                        // Each figure is written only when it is non-empty, otherwise the earlier
                        // text stays; the card number gets the "N0. " prefix, getYesterday fills
                        // the balance view and getCardfare fills the consume view.
                        if (!TextUtils.isEmpty(cardInfoModel.getData().getCardno())) {
                            tvMineCardNumber.setText("N0. " + cardInfoModel.getData().getCardno());
                        }
                        if (!TextUtils.isEmpty(cardInfoModel.getData().getYesterday())) {
                            tvMineBalance.setText(cardInfoModel.getData().getYesterday());
                        }
                        if (!TextUtils.isEmpty(cardInfoModel.getData().getCardfare())) {
                            tvMineConsume.setText(cardInfoModel.getData().getCardfare());
                        }
                    } else {
                        // A non-success code shows the server's code and message, and the card
                        // views keep their current text.
                        JksyApplication.showCodeToast(getActivity(), cardInfoModel.getCode(), cardInfoModel.getMsg());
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

    /**
     * 弹出退出登录确认框
     */
    private void signOut() {
        BottomSignOutPop signOutPop = new BottomSignOutPop(getActivity());
        signOutPop.setOnItemClickListener(new BottomSignOutPop.OnSignOutClickListener() {
            @Override
            public void onItemClick(View view) {
                // Only the popup's sign-out button starts the logout request; other clicks inside
                // it do nothing here.
                if (view.getId() == R.id.tv_sign_out) {
                    loginOut();
                }
            }
        });
        // A new popup is built on each sign-out tap and kept in basePopupView.
        basePopupView = new XPopup.Builder(getActivity())
                .asCustom(signOutPop);
        basePopupView.show();
    }

    /**
     * 请求退出登录接口
     */
    private void loginOut() {
        GetRequest<String> getRequest = OkGo.<String>get(Api.LOGIN_OUT).tag(this);
        // The logout request sends the same user id that the other requests use.
        getRequest.params("userId", Global.netUserData.getId());

        getRequest.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel simpleDataModel = null;
                try {
                    simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null != simpleDataModel) {
                    // Local state is cleared only after the server accepts the logout; a failure
                    // code or a network error leaves the user logged in and shows a toast.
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

    /**
     * 退出登录
     */
    private void requestLogout() {
        // Resets the globals read by initData and the requests; with isLogin false, a later
        // initData skips the header.
        Global.IS_SET_ALIASNAME = false;
        // 重置数据
        Global.netUserData = null;
        Global.isLogin = false;

        // 清除Sp数据
        SpUtils.remove(getActivity(), "JKSTEACHER_LOGIN_USER_DATA");
        SpUtils.remove(getActivity(), "JKSTEACHER_IS_AUTO_LOGIN");

        // Started before clearActivities and finish run, while getActivity() still returns the
        // host.
        LoginActivity.startActivity(getActivity());
        JksyApplication.getInstance().clearActivities();
        getActivity().finish();
    }

    @OnClick(R.id.iv_mine_question)
    public void onViewClicked(View view) {
        // Explains that yesterday's spending is tallied after midnight each day; the check always
        // passes, because the binding class wires only this view to the method.
        if (view.getId() == R.id.iv_mine_question) {// 问题提示
            ToastUtil.show(getActivity(), "每天24点之后统计昨日消费金额");
        }
    }
}
