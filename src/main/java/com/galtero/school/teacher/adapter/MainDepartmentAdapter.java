/*
 * Shows a tree of Node objects as a flat list, with one row per visible node indented by its
 * level. nodeLinkedList holds the visible nodes in display order, each parent before its children.
 * expandOrCollapse inserts a node's children right after it or removes all of its visible
 * descendants, flips its expanded flag and redraws. getView reads each row's label, icon and level
 * straight from the node, so every redraw reflects the current tree.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtero.school.R;
import com.galtero.school.common.view.tree.Node;

import java.util.LinkedList;
import java.util.List;

public class MainDepartmentAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private int retract;// 缩进量(px)

    /** 当前树所有节点的列表（用于适配器显示） */
    private LinkedList<Node> nodeLinkedList;

    /**
     * 初始化适配器
     *
     * @param context
     *                Context
     * @param nodeLinkedList
     *                显示节点列表
     */
    public MainDepartmentAdapter(Context context,
                                 LinkedList<Node> nodeLinkedList) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.nodeLinkedList = nodeLinkedList;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Converts 10 dp to pixels rounded to the nearest value: at density 2.0 it is 20.5, cast
        // to 20 px; at 1.5 it is 15.5, cast to 15 px.
        this.retract = (int) (10 * dm.density + 0.5f);
    }

    // 展开或折叠点击的节点(即：更改树结构)
    public void expandOrCollapse(int position) {
        // LinkedList.get throws IndexOutOfBoundsException for a position outside the list; the
        // null check below only covers a null entry.
        Node n = nodeLinkedList.get(position);
        if (n != null) {// 排除有可能是空的情况
            if (n.isLeaf()) {
                return;
            }

            boolean expand = n.isExpand();// 该节点是否展开
            if (expand) {
                // 折叠
                // 如果界面中有数据显示，则要删除
                List<Node> list = n.get_childrenList();
                int len = list.size();
                // Each child sits at position + 1 in turn, because the earlier children are
                // already removed, and its own visible descendants follow it and go first.
                // Example: [N, A, A1, A2, B] with A expanded: collapse(A, 1) removes index 2 twice
                // to leave [N, A, B], then A and B are removed at index 1 to leave [N].
                for (int i = 0; i < len; i++) {
                    Node temp = list.get(i);
                    if (temp.isExpand()) {
                        collapse(temp, position + 1);
                    }
                    this.nodeLinkedList.remove(position + 1);
                }
            } else {
                // 展开
                List<Node> list = n.get_childrenList();
                // Only direct children are inserted, whatever their own expanded flags are.
                this.nodeLinkedList.addAll(position + 1, list);
            }

            // 改变树的状态
            n.setIsExpand(!expand);// 状态取反
            this.notifyDataSetChanged(); // 刷新视图
        }
    }

    /**
     * 折叠该节点的所有子孙节点(默认该节点的当前状态为展开)
     *
     * @param root
     *                被折叠的节点
     * @param position
     *                被折叠的位置(也就是第一个子节点的位置，便于删除元素)
     */
    private void collapse(Node root, int position) {
        // Clearing the flag makes this node show as closed when its parent is reopened later.
        root.setIsExpand(false);
        List<Node> list = root.get_childrenList();
        int len = list.size();
        for (int i = 0; i < len; i++) {
            Node temp = list.get(i);
            if (temp.isExpand()) {
                collapse(temp, position + 1);
            }
            // position is this node's own row, so each child in turn sits at position + 1 once its
            // own descendants are gone.
            this.nodeLinkedList.remove(position + 1);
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
        // Ids are positions, so a node gets a different id after rows above it expand or collapse.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            // Inflated without a parent; the holder is stored as the view's tag so that recycled
            // rows skip the findViewById calls.
            convertView = inflater.inflate(R.layout.item_department_view,
                    null);
            vh = new ViewHolder();
            vh.llDepartment = (LinearLayout) convertView.findViewById(R.id.ll_department);
            vh.ivStyle = (ImageView) convertView.findViewById(R.id.iv_style);
            vh.tvDepartmentName = (TextView) convertView.findViewById(R.id.tv_department_name);

            convertView.setTag(vh);
        } else
            vh = (ViewHolder) convertView.getTag();

        Node n = nodeLinkedList.get(position);
        // An empty label hides the whole department block of the row.
        if(!TextUtils.isEmpty(n.get_label())){
            //顶部部门信息
            vh.tvDepartmentName.setText(n.get_label());
            vh.llDepartment.setVisibility(View.VISIBLE);
        }else{
            vh.llDepartment.setVisibility(View.GONE);
        }
        // Leaves get the arrow_right image; other nodes show the icon resource kept in the node.
        if (n.isLeaf()) {
            vh.ivStyle.setImageResource(R.drawable.arrow_right);
        } else {
            vh.ivStyle.setVisibility(View.VISIBLE);
            vh.ivStyle.setImageResource(n.get_icon());
        }
        // 因为有可能点击或展开折叠时要更新所有的节点的显示，所以就直接在getview方法里刷新每个节点的个性化显示
        // 设置缩进
        convertView.setPadding(n.get_level() * retract, 5, 5, 5);

        return convertView;
    }

    static class ViewHolder {
        public LinearLayout llDepartment;
        public ImageView ivStyle;
        public TextView tvDepartmentName;
    }
}
