/*
 * Shows FAQ records by title in a RecyclerView and reports the tapped record to a listener. The
 * adapter is the click listener of every created row. Each bind stores the current record as the
 * row's tag, which onClick casts back to the record before calling the listener.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.galtero.school.teacher.model.FaqModel;

import java.util.ArrayList;
import java.util.List;

public class DutyPlanAdapter extends RecyclerView.Adapter<DutyPlanAdapter.ViewHolder> implements View.OnClickListener {
    private List<FaqModel.DataBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public DutyPlanAdapter( Context context) {
        this.mContext = context;
    }
    /**
     * The given list is held by reference. A null list just gives zero items.
     */
    public void setItems(List<FaqModel.DataBean> items) {
        this.mList = items;
        notifyDataSetChanged();
    }

    @Override//itemView的点击事件
    public void onClick(View v) {
        // If no listener has been set, the tap is ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (FaqModel.DataBean) v.getTag());
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false);
        ViewHolder vh = new ViewHolder(view);
        // One listener object per adapter is shared by all rows, and the record comes from the tag
        // at tap time.
        view.setOnClickListener(this);

        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final FaqModel.DataBean leave = mList.get(position);
        // An empty or null title clears the text.
        if (!TextUtils.isEmpty(leave.getTitle())) {
            holder.tvFaqName.setText(leave.getTitle() );
        } else {
            holder.tvFaqName.setText("");
        }

        // The tag must be set on every bind, or a recycled row would report the record it showed
        // before.
        holder.itemView.setTag(leave);

    }
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
            mOnItemClickListener = listener;
    }
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, FaqModel.DataBean did);

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_faq_name)
        TextView tvFaqName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
