/*
 * Lists the editable menu groups below the header. Each row shows a group title, an edit hint and
 * a four-column grid built from that group's entries. The activity changes entries through
 * notifyChildDataAdded and notifyChildDataRemoved, which edit the group's own list and redraw only
 * that group's row. setEdit redraws every row, so each grid is rebuilt with the new flag.
 */
package com.galtero.school.teacher.activity.sjy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtero.school.R;
import com.galtero.school.common.view.recyclerview.OnRecyclerItemClickListener;
import com.galtero.school.teacher.activity.sjy.adapter.holder.MenuEditRecyclerListHolder;
import com.galtero.school.teacher.activity.sjy.adapter.model.EditItem;
import com.galtero.school.teacher.model.MenuModel;

import java.util.List;

/**
 * One row per menu group: the group's name and a four-column grid of its shortcuts. The groups'
 * lists are changed in place, so the caller's lists follow every add and remove.
 */
public class MenuRecyclerListAdapter extends RecyclerView.Adapter<MenuEditRecyclerListHolder> {

    private List<EditItem> mList;
    private Context mContext;
    /**
     * Passed into every row's grid adapter when the row is bound, so a change only shows after a
     * rebind.
     */
    private boolean isEdit;
    private OnRecyclerItemClickListener<MenuModel.DataBean.CheckBean> mChildItemClickListener;

    public MenuRecyclerListAdapter(List<EditItem> list, Context context, boolean isEdit) {
        this.mList = list;
        this.mContext = context;
        this.isEdit = isEdit;
    }

    public void setChildItemClickListener(OnRecyclerItemClickListener<MenuModel.DataBean.CheckBean> listener) {
        this.mChildItemClickListener = listener;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    /**
     * The group is found with indexOf, and EditItem compares by identity, so it must be the very
     * object held in mList. The row is redrawn rather than removed because the group stays even
     * when it becomes empty.
     */
    public void notifyChildDataRemoved(EditItem group, MenuModel.DataBean.CheckBean item) {
        group.getList().remove(item);
        notifyItemChanged(mList.indexOf(group));
    }

    public void notifyChildDataAdded(EditItem group, MenuModel.DataBean.CheckBean item) {
        // Appends to the end of the group, so a re-added entry lands after the others.
        group.getList().add(item);
        notifyItemChanged(mList.indexOf(group));
    }

    @NonNull
    @Override
    public MenuEditRecyclerListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_edit, parent, false);
        MenuEditRecyclerListHolder holder = new MenuEditRecyclerListHolder(view);
        // The layout manager is set once per holder, while the grid adapter is swapped on every
        // bind.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MenuEditRecyclerListHolder holder, int position) {
        EditItem group = mList.get(position);
        holder.tv_group_name.setText(group.getName());
        holder.tv_tag.setText(isEdit ? "点击添加到当前展示" : "");
        // A fresh grid adapter per bind carries the row's position and the shared child click
        // listener.
        holder.recyclerView.setAdapter(new MenuRecyclerGridAdapter(group.getList(), mContext, isEdit,
                position, mChildItemClickListener));
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }
}
