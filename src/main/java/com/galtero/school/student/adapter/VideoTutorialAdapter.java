/*
 * Shows video tutorials in a RecyclerView, one row per DataBean with its file name as title and
 * its creation date. setItems swaps the list and redraws every row. onBindViewHolder stores each
 * row's bean as the row view's tag. The adapter, set as click listener of every row, passes that
 * tag to the registered item listener, and without a listener clicks are ignored.
 */
package com.galtero.school.student.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.galtero.school.student.model.VideoTutorialModel;

import java.util.ArrayList;
import java.util.List;

public class VideoTutorialAdapter extends RecyclerView.Adapter<VideoTutorialAdapter.ViewHolder>
        implements View.OnClickListener {

    /**
     * Empty at first so the list is never null before setItems; a later null from setItems yields
     * zero rows in getItemCount.
     */
    private List<VideoTutorialModel.DataBean> mList = new ArrayList<>();
    private Context mContext;
    // 声明自定义的接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view , VideoTutorialModel.DataBean data);
    }
    //需要外部访问，所以需要设置set方法，方便调用
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public VideoTutorialAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<VideoTutorialModel.DataBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag holds the bean bound last to the clicked row.
            mOnItemClickListener.onItemClick(v, (VideoTutorialModel.DataBean)v.getTag());
        }
    }

    @Override
    public VideoTutorialAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video_tutirial, parent, false);
        VideoTutorialAdapter.ViewHolder holder = new VideoTutorialAdapter.ViewHolder(view);
        // The same adapter handles clicks for every row it inflates.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(VideoTutorialAdapter.ViewHolder holder, final int position) {
        VideoTutorialModel.DataBean data = mList.get(position);
        // Empty values become "" so recycled rows show no stale text.
        if (!TextUtils.isEmpty(data.getFileName())){
            holder.tvVtTitle.setText(data.getFileName());
        } else {
            holder.tvVtTitle.setText("");
        }
        if (!TextUtils.isEmpty(data.getCreateDate())){
            holder.tvVtData.setText(data.getCreateDate());
        } else {
            holder.tvVtData.setText("");
        }
        // Must be set on every bind for onClick to report the right item.
        holder.itemView.setTag(data);
    }

    public void setOnItemClickListener(VideoTutorialAdapter.OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_vt_photo)
        ImageView ivVtPhoto;
        @BindView(R.id.tv_vt_title)
        TextView tvVtTitle;
        @BindView(R.id.tv_vt_data)
        TextView tvVtData;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
