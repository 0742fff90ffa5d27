/*
 * Shows the currently chosen shortcuts as a grid of cells with a name and an icon. In edit mode
 * each cell shows a delete mark; tapping the mark goes to OnDeleteClickListener, and tapping the
 * cell goes to the child listener. bindMenu and ViewHolder are shared with
 * MenuRecyclerGridAdapter, so both grids use the same cell layout and the same icon rules. The
 * adapter reads the caller's list directly, so a caller that changes that list must notify the
 * adapter.
 */
package com.galtero.school.teacher.activity.sjy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtero.school.R;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.view.recyclerview.OnRecyclerItemClickListener;
import com.galtero.school.teacher.model.MenuModel;

import java.util.List;

/**
 * Grid of the "当前展示" shortcuts. In edit mode every cell shows a delete mark; tapping the mark
 * reports the item to OnDeleteClickListener, tapping the cell reports it to the child listener.
 */
public class MenuHeaderRecyclerGridAdapter extends RecyclerView.Adapter<MenuHeaderRecyclerGridAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Kept by reference, not copied: removals and drag moves by the caller show up here once the
     * adapter is notified.
     */
    private List<MenuModel.DataBean.CheckBean> mList;
    private boolean isEdit;
    private OnDeleteClickListener mOnDeleteClickListener;
    private OnRecyclerItemClickListener<MenuModel.DataBean.CheckBean> mOnChildItemClickListener;

    public MenuHeaderRecyclerGridAdapter(List<MenuModel.DataBean.CheckBean> list, Context context, boolean isEdit) {
        this.mList = list;
        this.mContext = context;
        this.isEdit = isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        // Rebinds every cell, so the delete mark appears or hides on all cells at once.
        notifyDataSetChanged();
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.mOnDeleteClickListener = listener;
    }

    public void setOnChildItemClickListener(OnRecyclerItemClickListener<MenuModel.DataBean.CheckBean> listener) {
        this.mOnChildItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_edit_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final MenuModel.DataBean.CheckBean item = mList.get(position);
        bindMenu(mContext, holder, item);
        // The icon is set again on every bind, because this layout also carries the add mark in
        // MenuRecyclerGridAdapter.
        holder.iv_action.setImageResource(R.drawable.sjy_menu_delete);
        holder.iv_action.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // The adapter position is read at tap time, since drags move rows without a new bind.
        holder.iv_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (mOnDeleteClickListener != null && pos != RecyclerView.NO_POSITION) {
                    mOnDeleteClickListener.onDeleteClick(v, mList.get(pos), pos);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (mOnChildItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    // The group argument is always 0, because this grid is not part of a group.
                    mOnChildItemClickListener.onItemClick(v, mList.get(pos), pos, 0);
                }
            }
        });
    }

    /**
     * Name and icon of one cell; icons are server paths under Api.IMAGE_DOMAIN_URL.
     */
    static void bindMenu(Context context, ViewHolder holder, MenuModel.DataBean.CheckBean item) {
        holder.tv_name.setText(item.getName() == null ? "" : item.getName());
        if (item.getIcon() != null && item.getIcon().length() > 0) {
            Glide.with(context).load(Api.IMAGE_DOMAIN_URL + item.getIcon()).into(holder.iv_img);
        } else {
            holder.iv_img.setImageResource(R.drawable.ic_other);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid instead of a crash.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Public and static so MenuRecyclerGridAdapter can build and bind the same holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        ImageView iv_action;
        TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
            iv_action = view.findViewById(R.id.iv_action);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }

    /**
     * Receives the tapped item and its position at the time of the tap.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(View view, MenuModel.DataBean.CheckBean item, int position);
    }
}
