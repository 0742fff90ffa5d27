/*
 * Lists FAQ entries as titles; a tap reports the entry bound to that row to the listener. The list
 * set by setItems is kept by reference, and a null list shows no rows.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtero.school.R;
import com.galtero.school.teacher.model.FaqModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助反馈列表：每行显示问题标题，点击回调该行的数据
 */
public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> implements View.OnClickListener {
    private List<FaqModel.DataBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public FaqAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws all rows.
     */
    public void setItems(List<FaqModel.DataBean> items) {
        this.mList = items;
        notifyDataSetChanged();
    }

    @Override//itemView的点击事件
    public void onClick(View v) {
        // With no listener set, taps are ignored.
        if (mOnItemClickListener != null) {
            // The row's data comes from its tag, which is set on each bind, so a reused row
            // reports its current entry.
            mOnItemClickListener.onItemClick(v, (FaqModel.DataBean) v.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false);
        // One listener, the adapter itself, serves every row.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FaqModel.DataBean bean = mList.get(position);
        // A null title shows as an empty string.
        holder.tvFaqName.setText(TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle());
        holder.itemView.setTag(bean);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, FaqModel.DataBean item);
    }

    @Override
    public int getItemCount() {
        // Zero rows when setItems was given null.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFaqName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvFaqName = itemView.findViewById(R.id.tv_faq_name);
        }
    }
}
