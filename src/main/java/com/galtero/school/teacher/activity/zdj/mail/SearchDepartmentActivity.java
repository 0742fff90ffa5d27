/*
 * Shows the school's departments as an expandable tree and opens the teacher search for the one
 * the user picks. onCreate binds the views, sets up the list and its adapter over mLinkedList,
 * then requests every department. On success, setTreeData links the flat response into a
 * parent/child tree under a synthetic root. It flattens that tree depth-first into Node rows and
 * refills mLinkedList before notifying the adapter. Tapping a row with children expands or
 * collapses it; tapping a leaf, or the label, starts SearchTeacherActivity.
 */
package com.galtero.school.teacher.activity.zdj.mail;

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
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.view.tree.Dept;
import com.galtero.school.common.view.tree.Node;
import com.galtero.school.common.view.tree.NodeHelper;
import com.galtero.school.teacher.adapter.MainDepartmentAdapter;
import com.galtero.school.teacher.model.DepartmentData;
import com.galtero.school.teacher.model.DepartmentModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SearchDepartmentActivity extends BaseActivity {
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
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.project_tree)
    ListView projectTree;
    /**
     * Flattened tree rows, handed to the adapter at construction and read by the click listener by
     * position; the code only clears and refills this list and never reassigns it.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();
    private MainDepartmentAdapter mdAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_department);
        // Binding has to come before initView, which reads titleTv and projectTree.
        ButterKnife.bind(this);
        initView();
        // The request is sent after initView so the adapter exists by the time the callback calls
        // setTreeData.
        getDepartment();
    }

    private void initView() {
        titleTv.setText("选择");
        mdAdapter = new MainDepartmentAdapter(this, mLinkedList);
        projectTree.setDividerHeight(0);
        projectTree.setAdapter(mdAdapter);

        projectTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The clicked position indexes straight into mLinkedList, the same list the
                // adapter was built with.
                Node node = mLinkedList.get(position);
                // Rows with children toggle in place; a leaf opens the teacher search with its
                // label and its id, which is cast to String.
                if (node != null && !node.isLeaf()) {
                    mdAdapter.expandOrCollapse(position);
                } else {
                    SearchTeacherActivity.startActivity(SearchDepartmentActivity.this,
                            node.get_label(),
                            (String) node.get_id());
                }
            }
        });
    }


    private void getDepartment() {
        // Requests every department with status "1"; tag(this) ties the request to this activity
        // so OkGo can cancel it by tag.
        OkGo.<String>get(Api.GET_OFFICE_ALL_LIST)
                .tag(this)
                .params("status", "1")
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DepartmentModel result = null;
                        try {
                            // A parse failure is printed and leaves result null, so nothing is
                            // shown and no toast appears.
                            result = FastJsonUtils.parseObject(response.body(), DepartmentModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (result != null) {
                            if (result.code == Api.SUCCESS_CODE) {
                                // A missing or empty data list leaves the current tree untouched.
                                if (result.data != null && result.data.size() > 0) {
                                    setTreeData(result.data);
                                }
                            } else {
                                // Any code other than the success code is reported with its code
                                // and message, and the tree stays as it was.
                                JksyApplication.showCodeToast(SearchDepartmentActivity.this, result.code, result.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(SearchDepartmentActivity.this, response);
                    }
                });
    }

    /**
     * Appends a synthetic root (pid "-1", id "0", empty name) to the response list itself. The
     * loop keeps the last entry whose pid is "-1", and the synthetic entry is last, so it is
     * always the one picked. For example, A with pid "0" and B with pid A.id give the tree "0" → A
     * → B.
     */
    private void setTreeData(List<DepartmentData> dataList) {//给树结构添加数据
        DepartmentData departmentBean=new DepartmentData();
        departmentBean.pid="-1";
        departmentBean.id="0";
        departmentBean.name="";
        dataList.add(departmentBean);
        DepartmentData firstNode = new DepartmentData();

        for (DepartmentData bean : dataList) {
            if ("-1".equals(bean.pid)) {
                firstNode = bean;
            }
        }
        if (!TextUtils.isEmpty(firstNode.id)) {
            DepartmentData root = generateRoot(firstNode, dataList);
            LogUtil.e("jsonStr=" + FastJsonUtils.toJSONString(root));
            List<Node> nodes = new ArrayList<>();
            nodes.clear();
            // The synthetic root is flattened too, so its empty-named node is the first one added.
            addDeptData(nodes, root);
            mLinkedList.clear();
            // NodeHelper.sortNodes decides the final row order; its result replaces the whole
            // contents before the adapter is told to redraw.
            mLinkedList.addAll(NodeHelper.sortNodes(nodes));
            mdAdapter.notifyDataSetChanged();
        }

    }
    /**
     * Adds nodes pre-order: each department comes before its children, and the children follow in
     * their list order. For "0" → A → B and "0" → C, the order is 0, A, B, C.
     */
    private void addDeptData(List<Node> nodes, DepartmentData departmentModel) {
        nodes.add(new Dept(departmentModel.id, departmentModel.pid, departmentModel.name));
        if (departmentModel.childOffice != null && departmentModel.childOffice.size() > 0) {
            for (DepartmentData childOffice : departmentModel.childOffice) {
                addDeptData(nodes, childOffice);
            }
        }
    }
    /**
     * 从给定节点开始递归挂载所有子节点
     *
     * @param p    parent
     * @param list list
     * @return p
     */
    private DepartmentData generateRoot(DepartmentData p, List<DepartmentData> list) {
        // The existing children are cleared so they are rebuilt from the list rather than appended
        // to whatever the object already held.
        if (null != p.childOffice) {
            p.childOffice.clear();
        }
        // Scans the whole list for each parent, so n departments take about n×n comparisons. An
        // exception raised for one entry is swallowed and the scan moves on to the next entry.
        for (DepartmentData temp : list) {
            try {
                if (p.id.equals(temp.pid)) {
                    p.childOffice.add(temp);
                    // 递归查询子节点
                    generateRoot(temp, list);
                }
            } catch (Exception e) {

            }
        }
        return p;
    }
    @OnClick({R.id.layout_back, R.id.tv_label})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_label:
                // Opens the teacher search with an empty department name and an empty department
                // id.
                SearchTeacherActivity.startActivity(this, "", "");
                break;
        }
    }

    /**
     * Launches this screen with no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SearchDepartmentActivity.class);
        context.startActivity(intent);
    }
}
