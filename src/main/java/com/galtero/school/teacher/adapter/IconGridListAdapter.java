/*
 * Shows a list of IconName entries as grid cells, each with a background, an icon, a name and a
 * count. setItems swaps in a new list and redraws everything. onBindViewHolder fills a cell and
 * stores its IconName as the item view's tag. The adapter itself is the click listener of every
 * cell, so onClick reads that tag and passes the view and entry to the listener set by
 * setOnItemClickListener, if there is one.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.galtero.school.teacher.model.IconName;

import java.util.ArrayList;
import java.util.List;

public class IconGridListAdapter extends RecyclerView.Adapter<IconGridListAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context mContext;

    private List<IconName> mList = new ArrayList<>();

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public IconGridListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list appear only after
     * another notify call; a null list yields zero items.
     */
    public void setItems(List<IconName> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon_grid_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // 将创建的View注册点击事件
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IconName iconName = mList.get(position);
        holder.llBg.setBackgroundResource(iconName.colors);
        holder.nameTv.setText(iconName.name);
        holder.imageIv.setImageResource(iconName.drawable);
        holder.msgCountTv.setText(iconName.count);
        // The tag is rewritten on every bind, so a recycled cell always reports the entry it
        // currently shows when clicked.
        holder.itemView.setTag(iconName);
    }

    @Override
    public void onClick(View v) {
        // Clicks that happen before a listener is set are dropped.
        if (mOnItemClickListener != null) {            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (IconName) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager mgr =recyclerView.getLayoutManager();
        // Only a GridLayoutManager that is already on the RecyclerView when the adapter attaches
        // gets this lookup; with it every position takes one span, so a 4-column grid shows 4
        // cells per row.
        if (mgr instanceof GridLayoutManager) {
            ((GridLayoutManager) mgr).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 after setItems(null), so no bind runs against a null list.
        return mList != null ? mList.size() : 0;
    }


    /**
     * Holds the cell's views; ButterKnife.bind fills the four annotated fields through
     * IconGridListAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_bg)
        LinearLayout llBg;
        @BindView(R.id.image_iv)
        ImageView imageIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.msg_count_tv)
        TextView msgCountTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // 创建点击接口
    public interface OnRecyclerViewItemClickListener {
        /**
         * Receives the clicked cell view and the IconName stored in its tag.
         */
        void onItemClick(View view, IconName data);
    }
}
