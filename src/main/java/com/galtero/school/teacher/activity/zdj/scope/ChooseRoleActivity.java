/*
 * Lets the user pick roles from one of two tiers and reports the picks over EventBus. onCreate
 * binds the views and fills the tier menu from nameArr as ids 1 and 2. It then fetches the full
 * role list, and each reply is filtered by groupId into crdOneList or crdTwoList according to
 * mType. Tapping a tier sets mType, shows that tier's list and fetches again. Row checkbox taps
 * toggle the checked flag through select(), and Done joins the checked names and ids of the
 * current tier only and posts them before closing.
 */
package com.galtero.school.teacher.activity.zdj.scope;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.eventbus.MessageValueEvent;
import com.galtero.school.common.listener.MyClickListener;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Utils;
import com.galtero.school.common.view.FullyLinearLayoutManager;
import com.galtero.school.common.view.ItemDivider;
import com.galtero.school.teacher.adapter.ChooseRoleAdapter;
import com.galtero.school.teacher.adapter.ChooseRoleDataAdapter;
import com.galtero.school.teacher.model.ChooseRoleModel;
import com.galtero.school.teacher.model.IconName;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseRoleActivity extends BaseActivity {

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
    @BindView(R.id.rv_role)
    RecyclerView rvRole;
    @BindView(R.id.rv_department)
    RecyclerView rvDepartment;
    private ChooseRoleAdapter crAdapter;
    private ChooseRoleDataAdapter crdAdapter;
    /**
     * Menu labels. initData turns index i into IconName id i + 1, so the first label is tier 1 and
     * the second is tier 2, matching the data.id checks in the tier click handler and the groupId
     * strings "1" and "2" used when filtering.
     */
    private String[] nameArr = {"一级角色", "二级角色"};
    private List<IconName> menuList = new ArrayList<>();
    /**
     * Holds the last unfiltered reply. crdOneList and crdTwoList hold copies filtered by groupId,
     * and only the list for the current mType is refilled on each reply.
     */
    private List<ChooseRoleModel.DataBean> crdList = new ArrayList<>();
    private List<ChooseRoleModel.DataBean> crdOneList = new ArrayList<>();
    private List<ChooseRoleModel.DataBean> crdTwoList = new ArrayList<>();
    /**
     * Only ever set to 1 or 2. select(), the filtering in getRoleData and the Done handler all
     * branch on it.
     */
    private int mType = 1;//两个一级按钮，默认一级角色生效

    /**
     * Row-level callback handed to crdAdapter. Only the checkbox id is acted on and any other view
     * id is ignored; position is used as an index into the current tier's list.
     */
    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View view, int position) {
            switch (view.getId()) {
                case R.id.cb_role://角色多选框
                    select(position);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_role);
        ButterKnife.bind(this);

        // Order matters: initView creates crAdapter, which initData fills, and crdAdapter must
        // exist before the reply from getRoleData calls setItems on it.
        initView();
        initData();
        getRoleData();
    }

    private void initView() {
        titleTv.setText("选择角色");
        rightTv.setText("完成");
        rightTv.setTextColor(getResources().getColor(R.color.purple_deep));
        layoutBack.setVisibility(View.VISIBLE);

        crAdapter = new ChooseRoleAdapter(this);
        rvRole.setLayoutManager(new FullyLinearLayoutManager(this));
        rvRole.setAdapter(crAdapter);
        crAdapter.setOnItemClickListener(new ChooseRoleAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName data) {
                if (data != null) {
                    // Switching tier first shows that tier's list as it stands, then refetches.
                    // Every non-empty reply clears both tier lists and refills only the current
                    // one, so the newly chosen list is usually empty until the reply arrives, and
                    // checks made in the other tier are dropped.
                    if (data.id == 1) {
                        crAdapter.setPosition(0);
                        crAdapter.notifyDataSetChanged();
                        mType = 1;
                        crdAdapter.setItems(crdOneList);
                        getRoleData();
                    } else if (data.id == 2) {
                        crAdapter.setPosition(1);
                        crAdapter.notifyDataSetChanged();
                        mType = 2;
                        crdAdapter.setItems(crdTwoList);
                        getRoleData();
                    }
                }
            }
        });

        crdAdapter = new ChooseRoleDataAdapter(this, clickListener);
        rvDepartment.setLayoutManager(new FullyLinearLayoutManager(this));
        // The divider is half a dp thick, converted to pixels for this screen.
        rvDepartment.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 0.5f)).setDividerColor(0xffdddddd));
        rvDepartment.setAdapter(crdAdapter);
    }

    private void initData() {
        for (int i = 0; i < nameArr.length; i++) {
            menuList.add(new IconName(i + 1, nameArr[i]));
        }
        crAdapter.setItems(menuList);
    }

    /**
     * Fetches every role and keeps only the current tier. A body that fails to parse leaves crm
     * null and is dropped with no toast. A non-success code shows a toast. A null or empty data
     * list leaves both tier lists and the adapter as they were.
     */
    private void getRoleData() {
        OkGo.<String>get(Api.GET_ROLE_ALL_LIST).tag(this)
                .execute(new LoadingDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ChooseRoleModel crm = null;
                        try {
                            crm = FastJsonUtils.parseObject(response.body(), ChooseRoleModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (crm != null) {
                            if (crm.getCode() == Api.SUCCESS_CODE) {
                                if (crm.getData() != null && crm.getData().size() > 0) {
                                    // Both tier lists are cleared on every non-empty reply, so
                                    // checked flags on earlier rows are lost. The new beans copy
                                    // only name, groupId and id.
                                    crdList.clear();
                                    crdOneList.clear();
                                    crdTwoList.clear();
                                    crdList = crm.getData();
                                    // mType is read when the reply arrives, not when the request
                                    // was sent, so a tier switch in between decides which list
                                    // gets filled.
                                    if (mType == 1) {
                                        for (ChooseRoleModel.DataBean dataBean : crdList) {
                                            // A fresh bean is made for each matching row, so the
                                            // tier list shares no objects with crdList. For
                                            // example, rows with groupId "1", "2", "1" give
                                            // crdOneList two entries.
                                            ChooseRoleModel.DataBean dBean = new ChooseRoleModel.DataBean();
                                            if ("1".equals(dataBean.getGroupId())) {
                                                dBean.setName(dataBean.getName());
                                                dBean.setGroupId(dataBean.getGroupId());
                                                dBean.setId(dataBean.getId());
                                                crdOneList.add(dBean);
                                            }
                                        }
                                        crdAdapter.setItems(crdOneList);
                                    } else if (mType == 2) {
                                        for (ChooseRoleModel.DataBean dataBean : crdList) {
                                            ChooseRoleModel.DataBean dBean = new ChooseRoleModel.DataBean();
                                            if ("2".equals(dataBean.getGroupId())) {
                                                dBean.setName(dataBean.getName());
                                                dBean.setGroupId(dataBean.getGroupId());
                                                dBean.setId(dataBean.getId());
                                                crdTwoList.add(dBean);
                                            }
                                        }
                                        crdAdapter.setItems(crdTwoList);
                                    }
                                }
                            } else {
                                JksyApplication.showCodeToast(ChooseRoleActivity.this, crm.getCode(), crm.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Keeps the base callback's handling before showing the failure toast.
                        super.onError(response);
                        JksyApplication.showResultToast(ChooseRoleActivity.this, response);
                    }
                });
    }

    /**
     * Flips the checked flag of the row at position in the current tier list. Position must be
     * within that list's bounds, so the rows on screen must come from the same list. Several rows
     * can be checked at once.
     */
    private void select(int position) {
        if (mType == 1) {
            if (crdOneList.get(position).isChecked()) {
                crdOneList.get(position).setChecked(false);
            } else {
                crdOneList.get(position).setChecked(true);
            }
            crdAdapter.notifyDataSetChanged();
        } else if (mType == 2) {
            if (crdTwoList.get(position).isChecked()) {
                crdTwoList.get(position).setChecked(false);
            } else {
                crdTwoList.get(position).setChecked(true);
            }
            crdAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.layout_back, R.id.right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.right_tv:
                // Joins the checked rows of the current tier only, each followed by a comma.
                // Checking role A (id 5) and role B (id 9) gives "A,B," and "5,9,". With nothing
                // checked, both strings stay empty and are still posted.
                if (mType == 1) {
                    String checkName = "";
                    String checkId = "";
                    for (int i = 0; i < crdOneList.size(); i++) {
                        if (crdOneList.get(i).isChecked()) {
                            checkName = checkName + crdOneList.get(i).getName() + ",";
                            checkId = checkId + crdOneList.get(i).getId() + ",";
                        }
                    }
                    EventBus.getDefault().post(new MessageValueEvent("2001", checkName, checkId));
                } else if (mType == 2) {
                    String checkName = "";
                    String checkId = "";
                    for (int i = 0; i < crdTwoList.size(); i++) {
                        if (crdTwoList.get(i).isChecked()) {
                            checkName = checkName + crdTwoList.get(i).getName() + ",";
                            checkId = checkId + crdTwoList.get(i).getId() + ",";
                        }
                    }
                    EventBus.getDefault().post(new MessageValueEvent("2001", checkName, checkId));
                }
                // Closes after posting, whichever tier was active.
                finish();
                break;
        }
    }

    /**
     * Plain launch with no extras. The picks come back only through the EventBus post, not as an
     * activity result.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ChooseRoleActivity.class);
        context.startActivity(intent);
    }
}
