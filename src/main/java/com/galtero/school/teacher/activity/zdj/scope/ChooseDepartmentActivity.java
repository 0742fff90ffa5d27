/*
 * Shows the school's departments as a checkable tree and reports the checked ones back over
 * EventBus. onCreate binds the views, starts a GET for the full department list and builds the
 * list adapter over mLinkedList. On a successful reply, setTreeData links the flat records into a
 * tree under a synthetic root, flattens it depth first into Dept nodes and refills mLinkedList.
 * Checkbox taps reach select through clickListener and flip a node's checked flag. Tapping the
 * right-hand text joins the labels and ids of the checked nodes, posts them and closes the screen.
 */
package com.galtero.school.teacher.activity.zdj.scope;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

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
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.view.tree.Dept;
import com.galtero.school.common.view.tree.Node;
import com.galtero.school.common.view.tree.NodeHelper;
import com.galtero.school.teacher.adapter.ChooseDepartmentAdapter;
import com.galtero.school.teacher.model.DepartmentData;
import com.galtero.school.teacher.model.DepartmentModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 选择部门
 *
 */
public class ChooseDepartmentActivity extends BaseActivity {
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

    @BindView(R.id.project_tree)
    ListView projectTree;

    /**
     * Rows the list view shows, one Node per department in the order NodeHelper.sortNodes returns.
     * It is handed to the adapter in initView and cleared and refilled by setTreeData rather than
     * replaced, and the positions passed to select index into it.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<Node>();

    private ChooseDepartmentAdapter mAdapter;

    /**
     * Row callback from the adapter; only taps on the cb_check checkbox act, toggling the row at
     * the given position, and other views are ignored.
     */
    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View view, int position) {
            switch (view.getId()) {
                case R.id.cb_check:
                    select(position);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_department);
        ButterKnife.bind(this);
        // The request is asynchronous, so its reply arrives after initView has created mAdapter,
        // which setTreeData needs.
        getDepartment();
        initView();
    }

    private void initView() {

        titleTv.setText("选择部门");
        rightTv.setText("完成");
        rightTv.setTextColor(getResources().getColor(R.color.purple_deep));
        layoutRight.setVisibility(View.VISIBLE);

        mAdapter = new ChooseDepartmentAdapter(this, mLinkedList, clickListener);
        projectTree.setDividerHeight(0);
        projectTree.setAdapter(mAdapter);
        // The row click handler is empty, so checking happens only through the checkbox callback.
        projectTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
    }

    /**
     * 选择
     *
     * @param position
     */
    private void select(int position) {

        // Flips the checked flag of the row at position and then redraws the whole list; for
        // example, tapping an unchecked row twice leaves it unchecked.
        if (mLinkedList.get(position).isChecked()) {
            mLinkedList.get(position).setIsChecked(false);
        } else {
            mLinkedList.get(position).setIsChecked(true);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 获取所有部门
     */
    private void getDepartment() {

        // Tagging the request with this activity lets OkGo cancel it by that tag.
        OkGo.<String>get(Api.GET_OFFICE_ALL_LIST)
                .tag(this)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DepartmentModel departmentModel = null;
                        try {
                            departmentModel = FastJsonUtils.parseObject(response.body(), DepartmentModel.class);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A body that fails to parse leaves departmentModel null, and the screen
                        // stays empty with no message. A success code with null or empty data also
                        // leaves the current rows untouched.
                        if (departmentModel != null) {
                            if (departmentModel.code == Api.SUCCESS_CODE) {//正确

                                if (departmentModel.data != null && departmentModel.data.size() > 0) {

                                    setTreeData(departmentModel.data);
                                }

                            } else {           //有错误
                                JksyApplication.showCodeToast(ChooseDepartmentActivity.this, departmentModel.code, departmentModel.msg);
                            }

                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        JksyApplication.showResultToast(ChooseDepartmentActivity.this, response);
                    }
                });
    }

    /**
     * 设置部门树数据
     *
     * @param departmentModels
     */
    private void setTreeData(List<DepartmentData> departmentModels) {

        // A synthetic record with id "0" and pid "-1" is appended, so every department whose pid
        // is "0" ends up under this one root.
        DepartmentData first = new DepartmentData();
        first.pid = "-1";
        first.id = "0";
        first.name = "";
        departmentModels.add(first);

        DepartmentData departmentData = new DepartmentData();

        // The loop keeps the last record whose pid is "-1". The synthetic record was appended
        // last, so it is the one picked, and its id "0" makes the emptiness check below pass.
        for (DepartmentData department : departmentModels) {
            if ("-1".equals(department.pid)) {
                departmentData = department;
            }
        }
        if (!TextUtils.isEmpty(departmentData.id)) {
            DepartmentData root = generateRoot(departmentData, departmentModels);
            String jsonStr = FastJsonUtils.toJSONString(root);
            LogUtil.e("jsonStr=" + jsonStr);

            // Example: records A (id 1, pid 0) and B (id 2, pid 1) give the tree root > A > B,
            // which addDeptData flattens to root, A, B before sorting.
            List<Node> list = new ArrayList<Node>();
            list.clear();
            addDeptData(list, root);
            mLinkedList.clear();
            mLinkedList.addAll(NodeHelper.sortNodes(list));

            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 原始数据转换成部门信息
     *
     * @param list
     * @param departmentModel
     */
    private void addDeptData(List<Node> list, DepartmentData departmentModel) {

        // The node is added before recursing into childOffice, so in the flattened list each
        // parent comes before its children.
        list.add(new Dept(departmentModel.id, departmentModel.pid, departmentModel.name));

        if (departmentModel.childOffice != null && departmentModel.childOffice.size() > 0) {

            for (DepartmentData child : departmentModel.childOffice) {

                addDeptData(list, child);
            }
        }
    }

    /**
     * 获取根节点
     *
     * @param root
     * @param departments
     * @return
     */
    private DepartmentData generateRoot(DepartmentData root, List<DepartmentData> departments) {

        // Clearing the existing children first means the links are rebuilt from the flat list
        // alone, dropping any childOffice that came in the reply.
        if (root.childOffice != null){
            root.childOffice.clear();
        }

        // Each record whose pid equals root.id is attached and then given its own children by
        // recursion. An exception for one record is swallowed and the scan moves on to the next.
        for (DepartmentData area : departments) {
            try {

                if (root.id.equals(area.pid)) {

                    root.childOffice.add(area);
                    generateRoot(area, departments);
                }
            } catch (Exception ignored) {
            }
        }
        return root;
    }

    /**
     * Starts the screen with no extras; the selection comes back only through the EventBus post in
     * onViewClicked.
     */
    public static void startActivity(Context context) {

        Intent intent = new Intent(context, ChooseDepartmentActivity.class);

        context.startActivity(intent);
    }

    @OnClick({R.id.layout_back, R.id.right_tv})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.layout_back:


                finish();
                break;
            case R.id.right_tv:

                String departmentName = "";
                String departmentId = "";

                // Checked rows are joined in list order with a comma after each, so labels Math
                // and Art give "Math,Art,". With nothing checked, both strings are empty but the
                // event is still posted.
                for (int i = 0; i < mLinkedList.size(); i++) {

                    if (mLinkedList.get(i).isChecked()) {

                        departmentName = departmentName + mLinkedList.get(i).get_label() + ",";
                        departmentId = departmentId + mLinkedList.get(i).get_id() + ",";

                    }
                }

                // 选择部门完毕，发送消息返回
                EventBus.getDefault().post(new MessageValueEvent("2001", departmentName, departmentId));

                finish();
                break;
            default:
                break;
        }
    }
}
