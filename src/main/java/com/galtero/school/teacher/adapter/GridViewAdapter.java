/*
 * Shows uploaded photos in a RecyclerView, each loaded by Glide from Api.IMAGE_DOMAIN_URL joined
 * with the item's path. A tap on a photo rebuilds the shared Global.BigPictureShow list from every
 * item and opens PicturePreviewActivity at the tapped index. A tap on the delete icon does no
 * removal here: deletePhoto passes the position to the hosting screen, chosen by activityType
 * together with the runtime class of the constructor's context. If either of those does not match,
 * the tap is dropped.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtero.school.R;
import com.galtero.school.common.activity.PicturePreviewActivity;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Global;
import com.galtero.school.teacher.activity.sjy.activity.InfoAndLogisticsActivity;
import com.galtero.school.teacher.activity.sjy.activity.leave.LeaveActivity;
import com.galtero.school.teacher.activity.zdj.work.IssueWorkActivity;
import com.galtero.school.teacher.model.UploadImageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片横向列表：点击图片查看大图；显示删除键时，删除交给所在界面的 deletePhoto
 * （activityType 1 请假，2 报修/后勤，3 发布作业）
 */
public class GridViewAdapter extends RecyclerView.Adapter<GridViewAdapter.ViewHolder> {
    /**
     * setItems stores the caller's list itself rather than a copy, so later changes by the caller
     * show once the adapter is notified.
     */
    private List<UploadImageModel.DataBean> mList = new ArrayList<>();
    private Context mContext;
    private boolean showDeleteIcon = false;
    /**
     * The default 0 matches no branch in deletePhoto, so delete taps do nothing until
     * setActivityType chooses 1, 2 or 3.
     */
    private int activityType = 0;

    public GridViewAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<UploadImageModel.DataBean> items) {
        this.mList = items;
        notifyDataSetChanged();
    }

    /**
     * Calls notifyDataSetChanged because the icon's visibility is set only in onBindViewHolder, so
     * bound rows would keep the old state otherwise.
     */
    public void setShowDeleteIcon(boolean showDeleteIcon) {
        this.showDeleteIcon = showDeleteIcon;
        notifyDataSetChanged();
    }

    /**
     * No refresh is needed because deletePhoto reads the value only at the moment a delete icon is
     * tapped.
     */
    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        UploadImageModel.DataBean bean = mList.get(position);
        Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + bean.getPath()).into(holder.ivPhoto);
        // GONE rather than INVISIBLE, so a hidden icon also takes no layout space.
        holder.ivDelete.setVisibility(showDeleteIcon ? View.VISIBLE : View.GONE);
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host receives the position captured when this row was bound, not one looked
                // up at click time.
                deletePhoto(position);
            }
        });
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 大图界面读取 Global.BigPictureShow
                Global.BigPictureShow = new ArrayList<>();
                // Builds addresses for the whole list, not only the tapped photo, so the index
                // passed below lines up with it. For example, tapping the third of five photos
                // opens the preview at index 2 of five addresses.
                for (UploadImageModel.DataBean item : mList) {
                    Global.BigPictureShow.add(Api.IMAGE_DOMAIN_URL + item.getPath());
                }
                PicturePreviewActivity.startActivity(mContext, position);
            }
        });
    }

    private void deletePhoto(int position) {
        // Both checks must hold. For example, type 1 with a context that is not a LeaveActivity
        // falls through every branch and nothing is deleted.
        if (activityType == 1 && mContext instanceof LeaveActivity) {
            ((LeaveActivity) mContext).deletePhoto(position);
        } else if (activityType == 2 && mContext instanceof InfoAndLogisticsActivity) {
            ((InfoAndLogisticsActivity) mContext).deletePhoto(position);
        } else if (activityType == 3 && mContext instanceof IssueWorkActivity) {
            ((IssueWorkActivity) mContext).deletePhoto(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list from setItems gives zero rows, so onBindViewHolder is never called on it.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
