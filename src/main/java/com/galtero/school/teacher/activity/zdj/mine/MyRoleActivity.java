/*
 * Shows the signed-in user's roles as tags in a flow layout and reloads them from the server when
 * asked. onCreate binds the views, registers with EventBus, builds the tag adapter and then
 * fetches roles; the fetch result fills two lists kept in the same order, names for display and
 * full role records for tag clicks. The header's right button opens the role editor, and an
 * EventBus message whose text is "1002" triggers another fetch. The activity unregisters from
 * EventBus in onDestroy.
 */
package com.galtero.school.teacher.activity.zdj.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.eventbus.MessageEvent;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.teacher.model.MyRoleModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyRoleActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.tag_index)
    TagFlowLayout tagIndex;

    /**
     * Built in initView over myRole, so getRole must not run before initView or its success path
     * would call notifyDataChanged on null.
     */
    private TagAdapter tagAdapter;
    /**
     * Full role records from the last successful fetch, in the same order as myRole, so a tag
     * position indexes straight into this list.
     */
    private List<MyRoleModel.DataBean> mrList = new ArrayList<>();
    /**
     * Role names shown as tags; this list instance is the one the adapter was built over, so it is
     * cleared and refilled rather than reassigned.
     */
    private List<String> myRole = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_role);
        // Binding comes first because initView reads the bound views, and initView comes before
        // getRole because the response handler uses tagAdapter.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so role-reload messages reach this
        // activity for its whole lifetime.
        EventBus.getDefault().register(this);
        initView();
        getRole();
    }

    private void initView() {
        titleTv.setText("我的角色");
        rightTv.setText("编辑");
        rightTv.setTextColor(getResources().getColor(R.color.purple_deep));
        layoutRight.setVisibility(View.VISIBLE);
        tagAdapter = new TagAdapter<String>(myRole) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflating with attachToRoot false lets the flow layout add each tag view itself
                // while still applying the parent's layout params.
                TextView tv = (TextView) LayoutInflater.from(MyRoleActivity.this).inflate(R.layout.item_mail_grid_view,
                        tagIndex, false);
                tv.setText(s);
                return tv;
            }
        };
        tagIndex.setAdapter(tagAdapter);
        tagIndex.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                LogUtil.e("tag", position + "--");
                // Relies on mrList matching myRole position for position; for example, tapping the
                // third tag shows the name of mrList entry 2.
                ToastUtil.show(MyRoleActivity.this, mrList.get(position).getName());
                // Returning true marks the tap as handled by this listener.
                return true;
            }
        });
    }

    private void getRole() {
        // Fetches the user's roles as a raw string and parses it here; the request is tagged with
        // the activity, which is the key OkGo uses to cancel requests by tag.
        OkGo.<String>get(Api.GET_MY_ROLE)
                .tag(this)
                .params("userId", Global.netUserData.getId())
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that fails to parse leaves data null, and the handler then
                        // returns without changing the tags or showing any message.
                        MyRoleModel data = null;
                        try {
                            data = FastJsonUtils.parseObject(response.body(), MyRoleModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (data == null) return;
                        if (data.getCode() == Api.SUCCESS_CODE) {
                            // An empty or missing role list clears the tags from an earlier load
                            // and returns early.
                            if (data.getData() == null || data.getData().size() <= 0) {
                                myRole.clear();
                                mrList = new ArrayList<>();
                                tagAdapter.notifyDataChanged();
                                return;
                            }
                            // Rebuilds the names from the response in order, so the tag positions
                            // match the records stored into mrList just after.
                            myRole.clear();
                            for (MyRoleModel.DataBean s : data.getData()) {
                                myRole.add(s.getName());
                            }
                            mrList = data.getData();
                            tagAdapter.notifyDataChanged();
                        } else {
                            // Any code other than Api.SUCCESS_CODE leaves the current tags
                            // unchanged and shows the server's code and message.
                            JksyApplication.showCodeToast(MyRoleActivity.this, data.getCode(), data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or HTTP failures run the base callback's handling first, then
                        // show a toast built from the response.
                        JksyApplication.showResultToast(MyRoleActivity.this, response);
                    }
                });
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyRoleActivity.class));
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                EditRoleActivity.startActivity(this);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent even) {
        // Delivered on the main thread; only a message whose text equals "1002" refetches, and
        // calling equals on the literal keeps a null message from throwing.
        if ("1002".equals(even.getMsg())) {
            getRole();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the default EventBus would keep a reference to the finished activity and
        // keep calling onEventMainThread on it.
        EventBus.getDefault().unregister(this);
    }
}
