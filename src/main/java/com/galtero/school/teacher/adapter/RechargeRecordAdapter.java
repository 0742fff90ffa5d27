/*
 * Backs a RecyclerView of RechargeRecord items laid out with item_recharge_recoed. Each row is
 * inflated once and gets the adapter as its click listener. Binding puts the row's record in the
 * view tag, and onClick takes it from the tag and hands it, with the view, to the listener from
 * setOnItemClickListener.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.galtero.school.teacher.model.RechargeRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 充值记录
 */

public class RechargeRecordAdapter extends RecyclerView.Adapter<RechargeRecordAdapter.ViewHolder> implements View.OnClickListener {
    private List<RechargeRecord> mList = new ArrayList<>();
    private Context mContext;


    public RechargeRecordAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the given list itself and redraws all rows. A null list shows no rows because
     * getItemCount then returns zero.
     */
    public void setItems(List<RechargeRecord> data) {

        this.mList = data;
        notifyDataSetChanged();
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // The cast holds because, among these row views, onBindViewHolder is the only place
            // that sets the tag.
            mOnItemClickListener.onItemClick(view, (RechargeRecord) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_recoed, parent, false);
        ViewHolder vh = new ViewHolder(view);
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        RechargeRecord data = mList.get(position);


        // Setting the tag on each bind, not at creation, keeps it correct when a holder is reused
        // for another position.
        holder.itemView.setTag(data);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, RechargeRecord data);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rr_title)
        TextView tvRrTitle;
        @BindView(R.id.tv_rr_time)
        TextView tvRrTime;
        @BindView(R.id.tv_rr_money)
        TextView tvRrMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
