/*
 * Shows one group's shortcuts as a grid inside MenuRecyclerListAdapter. It uses the holder, layout
 * and binding of MenuHeaderRecyclerGridAdapter, but shows an add mark in edit mode. Edit mode,
 * group position and listener are fixed when the adapter is built, so changing any of them means
 * building a new adapter. A tap anywhere on the cell reports the item, its position and the group
 * position.
 */
package com.galtero.school.teacher.activity.sjy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtero.school.R;
import com.galtero.school.common.view.recyclerview.OnRecyclerItemClickListener;
import com.galtero.school.teacher.model.MenuModel;

import java.util.List;

/**
 * Grid of one group's shortcuts in MenuRecyclerListAdapter. In edit mode every cell shows an add
 * mark; a tap reports the item, its position and the group's position to the listener.
 */
class MenuRecyclerGridAdapter extends RecyclerView.Adapter<MenuHeaderRecyclerGridAdapter.ViewHolder> {

    private Context mContext;
    private List<MenuModel.DataBean.CheckBean> mList;
    private boolean isEdit;
    /**
     * Sent as the last argument of every tap, so the listener can tell which group the item came
     * from; if groups move, the adapter must be rebuilt.
     */
    private int mGroupPosition;
    private OnRecyclerItemClickListener<MenuModel.DataBean.CheckBean> mListener;

    /**
     * There is no setter for isEdit, so entering or leaving edit mode needs a new adapter.
     */
    MenuRecyclerGridAdapter(List<MenuModel.DataBean.CheckBean> list, Context context, boolean isEdit,
                            int groupPosition, OnRecyclerItemClickListener<MenuModel.DataBean.CheckBean> listener) {
        this.mList = list;
        this.mContext = context;
        this.isEdit = isEdit;
        this.mGroupPosition = groupPosition;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public MenuHeaderRecyclerGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_edit_child, parent, false);
        return new MenuHeaderRecyclerGridAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MenuHeaderRecyclerGridAdapter.ViewHolder holder, int position) {
        MenuHeaderRecyclerGridAdapter.bindMenu(mContext, holder, mList.get(position));
        // Shows the add mark here, where the header grid shows the delete mark on the same view.
        holder.iv_action.setImageResource(R.drawable.ic_add);
        holder.iv_action.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // The whole cell takes the tap, even outside edit mode, where the add mark is hidden.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, and a holder with no position is ignored.
                int pos = holder.getAdapterPosition();
                if (mListener != null && pos != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(v, mList.get(pos), pos, mGroupPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid.
        return mList != null ? mList.size() : 0;
    }
}
