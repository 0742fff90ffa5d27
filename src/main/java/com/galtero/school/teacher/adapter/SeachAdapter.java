/*
 * Shows search history entries, each with its content text and a delete icon. Both views of a row
 * get the row position as their tag and the same MyClickListener. The listener has to tell a
 * content tap from a delete tap by the clicked view, then index the list with the tag.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtero.school.R;
import com.galtero.school.common.listener.MyClickListener;
import com.galtero.school.teacher.model.SearchModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史：点击内容再次搜索，点击删除键删除该条（都交给界面的 MyClickListener，tag 为位置）
 */
public class SeachAdapter extends RecyclerView.Adapter<SeachAdapter.ViewHolder> {
    private List<SearchModel.DataBean> mList = new ArrayList<>();
    private Context mContext;
    private MyClickListener clickListener;

    public SeachAdapter(Context context, MyClickListener listener) {
        this.mContext = context;
        this.clickListener = listener;
    }

    /**
     * Stores the caller's list reference and rebinds all rows, refreshing every tag to the new
     * positions.
     */
    public void setItems(List<SearchModel.DataBean> items) {
        this.mList = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchModel.DataBean bean = mList.get(position);
        // Empty or null content shows as "" so a recycled row never keeps an old entry's text.
        holder.tvSearchName.setText(TextUtils.isEmpty(bean.getContent()) ? "" : bean.getContent());
        // Both tags are set on every bind because a recycled holder would otherwise report the
        // position of the row it showed before.
        holder.tvSearchName.setTag(position);
        holder.tvSearchName.setOnClickListener(clickListener);
        holder.ivSearchDel.setTag(position);
        holder.ivSearchDel.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSearchName;
        ImageView ivSearchDel;

        public ViewHolder(View itemView) {
            super(itemView);
            tvSearchName = itemView.findViewById(R.id.tv_search_name);
            ivSearchDel = itemView.findViewById(R.id.iv_search_del);
        }
    }
}
