/*
 * Shows a grid of bottom tabs in a RecyclerView, each with an icon and a name whose colour and
 * image follow the tab's checked flag. setItems replaces the list and redraws every row. Each
 * bound row keeps its BottomTab as the item view's tag. A single click handler, the adapter
 * itself, is attached to every inflated row; it reads that tag back and passes the tab to the
 * registered listener, so a click can only deliver a tab after onBindViewHolder has set the tag.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.galtero.school.teacher.model.BottomTab;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：底部选项的
 */
public class BottomTabGridAdapter extends RecyclerView.Adapter<BottomTabGridAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;

    private List<BottomTab> mList = new ArrayList<>();

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public BottomTabGridAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<BottomTab> lists) {
        // The list is kept by reference, not copied; a null list is allowed and getItemCount then
        // reports zero rows.
        mList = lists;
        notifyDataSetChanged();
    }

    @Override
    public BottomTabGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_tab_grid, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One handler serves all rows. It finds the row's data through the tag set in
        // onBindViewHolder rather than through a position.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(BottomTabGridAdapter.ViewHolder holder, int position) {
        BottomTab bottomTab = mList.get(position);
        holder.nameTv.setText(bottomTab.name);
        // A checked tab gets the selected colour and checkedDrawable; an unchecked tab gets the
        // unselected colour and uncheckDrawable.
        holder.nameTv.setTextColor(ContextCompat.getColor(mContext, bottomTab.isChecked ? R.color.main_index_select : R.color.main_index_unselect));
        holder.imageIv.setImageResource(bottomTab.isChecked ? bottomTab.checkedDrawable : bottomTab.uncheckDrawable);
        holder.itemView.setTag(bottomTab);
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before a listener is registered are ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (BottomTab) v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_iv)
        ImageView imageIv;
        @BindView(R.id.name_tv)
        TextView nameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, BottomTab bottomTab);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }
}
