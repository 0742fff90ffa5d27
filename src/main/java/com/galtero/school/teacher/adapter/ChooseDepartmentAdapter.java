/*
 * Shows a tree of Node objects as a flat ListView. nodeLinkedList holds only the nodes that are
 * currently visible, in display order, and each row is indented according to its node's level.
 * expandOrCollapse edits that list in place: it inserts a node's direct children right after the
 * node, or removes all of the node's visible descendants. The list passed to the constructor is
 * the one being changed, so callers share it. Checkbox clicks go to the MyClickListener with the
 * row position as tag, and that position refers to this list as it stands at that moment.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtero.school.R;
import com.galtero.school.common.listener.MyClickListener;
import com.galtero.school.common.view.tree.Node;

import java.util.LinkedList;
import java.util.List;

public class ChooseDepartmentAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private LinkedList<Node> nodeLinkedList;
    private int retract;//节点关联的自身和图片的距离

    private MyClickListener clickListener;

    public ChooseDepartmentAdapter(Context context, LinkedList<Node> nodeLinkedList,MyClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.nodeLinkedList = nodeLinkedList;
        this.clickListener = listener;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Converts 10 dp per level to pixels, rounded to the nearest pixel. At density 2.0 this
        // gives 10 * 2.0 + 0.5 = 20.5, truncated to 20 px, so a level-3 node gets 60 px of left
        // padding.
        retract = (int) (10 * metrics.density + 0.5f);//依照手机像素相关参数做像素自适应
    }

    //展开或折叠指定位置的节点
    public void expandOrCollapse(int position) {
        Node n = nodeLinkedList.get(position);

        if (n != null) {//如果被点击的节点不为空
            // A leaf changes nothing and causes no redraw.
            if (!n.isLeaf()) {//判断此节点是否为叶子节点（最底端的节点）若不是
                boolean expand = n.isExpand();
                if (expand) {//原来为展开 点击折叠
                    List<Node> nList = n.get_childrenList();
                    int len = nList.size();
                    // Each pass removes the element at position + 1, which is the next direct
                    // child, because collapse has already removed that child's expanded
                    // descendants. Example: children A (expanded, showing A1 and A2) and B.
                    // collapse removes A1 and then A2, then A is removed, then B.
                    for (int i = 0; i < len; i++) {
                        Node n1 = nList.get(i);
                        if (n1.isExpand())//判断是否子类展开
                            collapse(n1, position + 1);
                        nodeLinkedList.remove(position + 1);
                        //并且递归去删除孙子节点
                    }
                } else//原来为折叠 点击展开
                    nodeLinkedList.addAll(position + 1, n.get_childrenList());
                // The flag is flipped only after the list edit, because the branch above relies on
                // the old state.
                n.setIsExpand(!expand);//把状态取反
                this.notifyDataSetChanged();//更新
            }
        }
    }

    //递归折叠事件中递归调用的方法
    private void collapse(Node n, int position) {
        // Marks the node collapsed. Its visible children start at position + 1, where position is
        // the node's own index, and each is removed there in turn after its own expanded subtree.
        n.setIsExpand(false);
        List<Node> nList = n.get_childrenList();
        int len = nList.size();
        for (int i = 0; i < len; i++) {
            Node n1 = nList.get(i);
            if (n1.isExpand())
                collapse(n1, position + 1);

            nodeLinkedList.remove(position + 1);
        }
    }

    @Override
    public int getCount() {
        return nodeLinkedList.size();
    }

    @Override
    public Object getItem(int position) {
        return nodeLinkedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View converView, ViewGroup parent) {
        ViewHolder holder;
        if (converView == null) {
            converView = inflater.inflate(R.layout.item_choose_department, null);
            holder = new ViewHolder();
            holder.llDepartment = (LinearLayout) converView.findViewById(R.id.ll_department);
            holder.ivView = (ImageView) converView.findViewById(R.id.iv_view);
            holder.tvDepartment = (TextView) converView.findViewById(R.id.tv_department);
            holder.cbCheck = (CheckBox) converView.findViewById(R.id.cb_check);
            converView.setTag(holder);
        } else {
            holder = (ViewHolder) converView.getTag();
        }
        Node node = nodeLinkedList.get(position);

        if (!TextUtils.isEmpty(node.get_label())) {
            holder.tvDepartment.setText(node.get_label());
            holder.llDepartment.setVisibility(View.VISIBLE);
        } else {
            // A node with an empty label hides its row content but still takes a slot in the list.
            holder.llDepartment.setVisibility(View.GONE);
        }
        // The left padding is retract times the node's level; the top, right and bottom padding
        // are a fixed 5 px.
        converView.setPadding(retract * node.get_level(), 5, 5, 5);//关联缩进
        holder.cbCheck.setChecked(node.isChecked());
        // The position tag is set on every bind because expanding or collapsing moves nodes to new
        // positions.
        holder.cbCheck.setTag(position);
        holder.cbCheck.setOnClickListener(clickListener);
        return converView;
    }

    static class ViewHolder {
        public LinearLayout llDepartment;
        public ImageView ivView;
        public TextView tvDepartment;
        public CheckBox cbCheck;
    }
}
