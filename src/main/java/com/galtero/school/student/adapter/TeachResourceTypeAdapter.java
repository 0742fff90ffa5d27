/*
 * Lists teaching resource types in a RecyclerView, one row per type showing its file name. A row
 * is highlighted when its file name equals the "lastClick" string read from SpUtils, so the
 * highlight follows that stored value rather than any state in the adapter. The adapter is the
 * click listener of every row and passes the bean stored in the row's tag to the listener set
 * through setOnItemClickListener.
 */
package com.galtero.school.student.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.galtero.school.common.utils.SpUtils;
import com.galtero.school.student.model.TecahResourceType;

import java.util.ArrayList;
import java.util.List;

public class TeachResourceTypeAdapter extends RecyclerView.Adapter<TeachResourceTypeAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Starts empty; setItems swaps in the caller's list as is, and a null list counts as zero
     * rows.
     */
    private List<TecahResourceType.DataBean> mList = new ArrayList<>();
    private Context mContext;
    public TeachResourceTypeAdapter(Context context){
        this.mContext=context;
    }

    public void setItems(List<TecahResourceType.DataBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, TecahResourceType.DataBean data);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (TecahResourceType.DataBean) v.getTag());
        }

    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teach_resource_type, parent, false);
        ViewHolder vh = new ViewHolder(v);
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TecahResourceType.DataBean data = mList.get(position);
        // Read again on every bind, with "" when nothing is stored; after the stored value
        // changes, rows only repaint once they are bound again, for example after setItems.
        String lastClick=(String) SpUtils.get(mContext,"lastClick","");
        if(!TextUtils.isEmpty(data.getFileName())){
            holder.tvTrtName.setText(data.getFileName());
            if(!TextUtils.isEmpty(lastClick)){
                // Matching is by file name, so every row sharing that name is highlighted; e.g.
                // stored "A" gives each row named "A" text_gray on little_more_deep and leaves the
                // rest train_text_gray on white.
                if(lastClick.equals(data.getFileName())){
                    holder.tvTrtName.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                    holder.llTrtBg.setBackgroundColor(mContext.getResources().getColor(R.color.little_more_deep));
                } else {
                    holder.tvTrtName.setTextColor(mContext.getResources().getColor(R.color.train_text_gray));
                    holder.llTrtBg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                }
            } else {
                holder.tvTrtName.setTextColor(mContext.getResources().getColor(R.color.train_text_gray));
                holder.llTrtBg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }

        } else {
            // A row without a name gets blank text and the plain colors, so a recycled highlighted
            // holder is reset.
            holder.tvTrtName.setText("");
            holder.tvTrtName.setTextColor(mContext.getResources().getColor(R.color.train_text_gray));
            holder.llTrtBg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }


        // onClick reads this tag to hand the tapped bean to the listener.
        holder.itemView.setTag(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_trt_name)
        TextView tvTrtName;
        @BindView(R.id.ll_trt_bg)
        LinearLayout llTrtBg;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
