/*
 * Shows pictures, one item_schoolhistory_list row per SchoolHistoryModel.DataBean item, each row
 * holding a single ImageView. setItems replaces the data and redraws. onBindViewHolder loads each
 * picture with Glide from an address made of Api.IMAGE_DOMAIN_URL followed by the item's photo
 * value.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galtero.school.R;
import com.galtero.school.common.utils.Api;
import com.galtero.school.teacher.model.SchoolHistoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 校园风采
 */
public class SchoolHistoryListAdapter extends RecyclerView.Adapter<SchoolHistoryListAdapter.ViewHolder> {
    private List<SchoolHistoryModel.DataBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public SchoolHistoryListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the list reference as given and redraws every row.
     */
    public void setItems(List<SchoolHistoryModel.DataBean> data) {
        this.mList = data;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schoolhistory_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final SchoolHistoryModel.DataBean data = mList.get(position);

        // A null photo skips the load and clears any image left from a recycled row.
        if (data.getPhoto() != null) {
            // Glide.with(mContext) ties the request to the context passed to the constructor. The
            // address is the domain constant followed directly by the photo value, with no
            // separator added.
            Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + data.getPhoto()).into(holder.iv_img);
        } else {
            Glide.with(mContext).clear(holder.iv_img);
            holder.iv_img.setImageDrawable(null);
        }

    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemCount() {
        // Returns zero when setItems was given null, so RecyclerView asks for no rows.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position, SchoolHistoryModel.DataBean data);
    }
}
