/*
 * Lets the user see, remove and add their roles in two tag clouds. The top cloud lists the roles
 * the user holds, loaded by getRole, and the bottom cloud lists roles that can be added, loaded by
 * canRole. Each cloud's adapter shows a list of names, and a parallel list of DataBean objects in
 * the same order is read by position to get a role's id and groupId. Tapping a removable role
 * calls delRole and tapping an addable one calls addRole, and a success from either reloads both
 * clouds. Leaving through back or the 完成 button posts an EventBus event and then finishes.
 */
package com.galtero.school.teacher.activity.zdj.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.eventbus.MessageEvent;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.teacher.model.MyRoleModel;
import com.galtero.school.teacher.model.SimpleDataModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 角色编辑
 */
public class EditRoleActivity extends AppCompatActivity {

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
    @BindView(R.id.tag_index_other)
    TagFlowLayout tagIndexOther;

    private TagAdapter tagAdapter;
    private TagAdapter tagOtherAdapter;

    /**
     * Role beans the user holds, index-matched to myRole. This field is reassigned on each
     * non-empty getRole answer.
     */
    private List<MyRoleModel.DataBean> mrList = new ArrayList<>();
    /**
     * Names shown by tagAdapter. The adapter keeps this very list object, so the list is cleared
     * and refilled in place and never reassigned.
     */
    private List<String> myRole = new ArrayList<>();

    /**
     * Addable role beans, index-matched to myAddRole. A tap on the bottom cloud reads the role id
     * from this list by position.
     */
    private List<MyRoleModel.DataBean> mrAddList = new ArrayList<>();
    /**
     * Names shown by tagOtherAdapter, refilled in place for the same reason as myRole.
     */
    private List<String> myAddRole = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_role);
        ButterKnife.bind(this);
        // initView runs before the two requests because their callbacks call notifyDataChanged on
        // the adapters it creates.
        initView();
        getRole();
        canRole();
    }

    private void initView() {
        titleTv.setText("我的角色");
        rightTv.setText("完成");
        rightTv.setTextColor(getResources().getColor(R.color.purple_deep));
        layoutRight.setVisibility(View.VISIBLE);
        tagAdapter = new TagAdapter<String>(myRole) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                FrameLayout layout = (FrameLayout) LayoutInflater.from(EditRoleActivity.this).inflate(R.layout.item_role_del_view,
                        parent, false);
                TextView tv_role = layout.findViewById(R.id.tv_del_role);
                ImageView iv_del = layout.findViewById(R.id.iv_del);
                tv_role.setText(s);
                // 一级角色（groupId 为 "1"）不显示删除图标
                if ("1".equals(mrList.get(position).getGroupId())) {
                    iv_del.setVisibility(View.GONE);
                } else if ("2".equals(mrList.get(position).getGroupId())) {
                    iv_del.setVisibility(View.VISIBLE);
                }
                return layout;
            }
        };
        tagIndex.setAdapter(tagAdapter);
        tagIndex.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Follows the same groupId rule as the icons: "1" only shows a toast, "2" sends
                // the delete request, and any other value does nothing.
                if ("1".equals(mrList.get(position).getGroupId())) {
                    ToastUtil.show(EditRoleActivity.this, "一级角色不可删除");
                } else if ("2".equals(mrList.get(position).getGroupId())) {
                    delRole(mrList.get(position).getId());
                }
                return true;
            }
        });

        tagOtherAdapter = new TagAdapter<String>(myAddRole) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                FrameLayout layout = (FrameLayout) LayoutInflater.from(EditRoleActivity.this).inflate(R.layout.item_role_add_view,
                        parent, false);
                TextView tv_role = layout.findViewById(R.id.tv_plus_role);
                tv_role.setText(s);
                return layout;
            }
        };
        tagIndexOther.setAdapter(tagOtherAdapter);
        tagIndexOther.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                LogUtil.e("tag", position + "--");
                // The tapped position is also the index into mrAddList, so the id sent belongs to
                // the role whose name was tapped.
                addRole(mrAddList.get(position).getId());
                return true;
            }
        });
    }

    private void getRole() {
        // Global.netUserData must be set before this screen opens, because every request here
        // reads its id.
        GetRequest<String> request = OkGo.<String>get(Api.GET_MY_ROLE)
                .tag(this)
                .params("userId", Global.netUserData.getId())
                ;
        String dialogTxt = Constants.NET_REQUEST_TXT;
        request.execute(new LoadingDialogCallback(EditRoleActivity.this, dialogTxt) {
            @Override
            public void onSuccess(Response<String> response) {
                MyRoleModel result = null;
                try {
                    result = FastJsonUtils.parseObject(response.body(), MyRoleModel.class);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                if (result != null) {
                    if (result.getCode() == Api.SUCCESS_CODE) {
                        // An empty or null list leaves myRole, mrList and the top cloud unchanged,
                        // so the roles shown last stay visible.
                        if (result.getData() != null && result.getData().size() > 0) {
                            // The names are refilled before mrList is swapped and the adapter is
                            // told, so on redraw each position in myRole finds its bean at the
                            // same index in mrList.
                            myRole.clear();
                            for (MyRoleModel.DataBean myRoleModel : result.getData()) {
                                myRole.add(myRoleModel.getName());
                            }
                            mrList = result.getData();
                            tagAdapter.notifyDataChanged();
                        }
                    } else {
                        JksyApplication.showCodeToast(EditRoleActivity.this, result.getCode(), result.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                JksyApplication.showResultToast(EditRoleActivity.this, response);
            }
        });
    }

    private void canRole() {
        GetRequest<String> request = OkGo.<String>get(Api.CAN_ADD_MY_ROLE)
                .tag(this)
                .params("userId", Global.netUserData.getId())
                ;
        String dialogTxt = Constants.NET_REQUEST_TXT;
        request.execute(new LoadingDialogCallback(EditRoleActivity.this, dialogTxt) {
            @Override
            public void onSuccess(Response<String> response) {
                MyRoleModel result = null;
                try {
                    result = FastJsonUtils.parseObject(response.body(), MyRoleModel.class);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                if (result != null) {
                    if (result.getCode() == Api.SUCCESS_CODE) {
                        // Unlike getRole, the names are cleared before the emptiness check, so an
                        // empty answer empties the bottom cloud. mrAddList then keeps its old
                        // beans, but with no tags shown none of them can be tapped.
                        myAddRole.clear();
                        if (result.getData() != null && result.getData().size() > 0) {
                            for (MyRoleModel.DataBean myRoleModel : result.getData()) {
                                myAddRole.add(myRoleModel.getName());
                            }
                            mrAddList = result.getData();
                        }
                        tagOtherAdapter.notifyDataChanged();
                    } else {
                        JksyApplication.showCodeToast(EditRoleActivity.this, result.getCode(), result.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                JksyApplication.showResultToast(EditRoleActivity.this, response);
            }
        });
    }

    private void delRole(String roleId) {
        // Sends a DELETE with the user id and the role id as parameters.
        DeleteRequest<String> request = OkGo.<String>delete(Api.DEL_MY_ROLE)
                .tag(this)
                .params("userId", Global.netUserData.getId())
                .params("roleId", roleId)
                ;

        String loadingStr = Constants.NET_REQUEST_TXT;
        request.execute(new LoadingDialogCallback(this, loadingStr) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel result = null;
                try {
                    result = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                if (result != null) {
                    if (result.getCode() == Api.SUCCESS_CODE) {
                        ToastUtil.show(EditRoleActivity.this, "删除成功");
                        // Both clouds are fetched again so that the held and addable lists match
                        // what the server reports after the change.
                        getRole();
                        canRole();
                    } else {
                        JksyApplication.showCodeToast(EditRoleActivity.this, result.getCode(), result.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                JksyApplication.showResultToast(EditRoleActivity.this, response);
            }
        });
    }

    private void addRole(String roleId) {
        // Sends a POST with the same two parameters as the delete.
        PostRequest<String> request = OkGo.<String>post(Api.ADD_MY_ROLE)
                .tag(this)
                .params("userId", Global.netUserData.getId())
                .params("roleId", roleId)
                ;

        String loadingStr = Constants.NET_REQUEST_TXT;
        request.execute(new LoadingDialogCallback(this, loadingStr) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel result = null;
                try {
                    result = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                if (result != null) {
                    if (result.getCode() == Api.SUCCESS_CODE) {
                        ToastUtil.show(EditRoleActivity.this, "新增成功");
                        getRole();
                        canRole();
                    } else {
                        JksyApplication.showCodeToast(EditRoleActivity.this, result.getCode(), result.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                JksyApplication.showResultToast(EditRoleActivity.this, response);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels every OkGo request tagged with this activity, so none of their callbacks run
        // against a destroyed screen.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
            case R.id.layout_right:
                // Back and 完成 behave the same way: both post MessageEvent "1002" on the default
                // EventBus and then close the screen.
                EventBus.getDefault().post(new MessageEvent("1002"));
                this.finish();
                break;
        }
    }


    /**
     * Opens the screen with no extras. The roles are loaded from the user id held in Global.
     */
    public static void startActivity(Context context) {
        Intent i = new Intent(context, EditRoleActivity.class);
        context.startActivity(i);
    }


}
