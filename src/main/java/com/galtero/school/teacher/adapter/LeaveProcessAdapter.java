/*
 * Draws the approval steps of a leave request as a vertical timeline, with one row per approver
 * from the leave detail model. Each bind shows the approver's name, a status or copy-to label, the
 * time part of the approval timestamp, the remark and a round avatar, then stores the approver
 * bean as the row's tag. The adapter is the click listener of every row and passes that tag to the
 * listener set by setOnItemClickListener. setItems replaces the list and redraws everything.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.teacher.model.LeaveDetailModel;

import java.util.ArrayList;
import java.util.List;

public class LeaveProcessAdapter extends RecyclerView.Adapter<LeaveProcessAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context mContext;

    /**
     * Rows are drawn in list order, so index 0 is the top of the timeline.
     */
    private List<LeaveDetailModel.DataBean.ApproverListBean> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public LeaveProcessAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list object itself; a null list gives zero rows.
     */
    public void setItems(List<LeaveDetailModel.DataBean.ApproverListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped when no listener is set.
        if (mOnItemClickListener != null) {             //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (LeaveDetailModel.DataBean.ApproverListBean) v.getTag());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leave_process, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // 将创建的View注册点击事件
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LeaveDetailModel.DataBean.ApproverListBean mModel = mList.get(position);
        //绑定数据
        if (position == 0) {
            holder.tvTopLine.setVisibility(View.INVISIBLE);
        } else {
            holder.tvTopLine.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mModel.getApprovalName())) {
            // The suffix "老师" is appended to the name. If the name is empty, the view is
            // cleared.
            holder.tvLpName.setText(mModel.getApprovalName() + "老师");
        } else {
            holder.tvLpName.setText("");
        }
        if (!TextUtils.isEmpty(mModel.getApprovalLevel())) {
            // Level "4" marks a copy-to recipient: the label reads 抄送人 in gray and the status
            // value is not shown.
            if ("4".equals(mModel.getApprovalLevel())) {  //抄送人
                holder.tvLpStatus.setText("抄送人");
                holder.tvLpStatus.setTextColor(mContext.getResources().getColor(R.color.train_text_gray));
            } else {
                // The label is cleared first so that an approver with an empty or unknown status
                // does not keep the text of a recycled row.
                holder.tvLpStatus.setVisibility(View.VISIBLE);
                holder.tvLpStatus.setText("");
                if (!TextUtils.isEmpty(mModel.getStatus())) {
                    // Status codes: "1" in review (orange), "2" passed (green), "3" rejected
                    // (red). Any other value leaves the label empty.
                    if ("1".equals(mModel.getStatus())) {   //审批中
                        holder.tvLpStatus.setText("审批中");
                        holder.tvLpStatus.setTextColor(mContext.getResources().getColor(R.color.orange));
                    } else if ("2".equals(mModel.getStatus())) {   //通过
                        holder.tvLpStatus.setText("通过");
                        holder.tvLpStatus.setTextColor(mContext.getResources().getColor(R.color.green));
                    } else if ("3".equals(mModel.getStatus())) {   //不通过
                        holder.tvLpStatus.setText("不通过");
                        holder.tvLpStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(mModel.getApprovalTime())) {
            // Keeps characters 10 to 15; for a value laid out as "YYYY-MM-DD hh:mm:ss" that is the
            // space plus "hh:mm". A value shorter than 16 characters makes substring throw
            // StringIndexOutOfBoundsException.
            String resultTime = mModel.getApprovalTime().substring(10, 16);
            holder.tvLpDate.setText(resultTime);
        } else {
            holder.tvLpDate.setText("");
        }
        // An empty remark clears the text so a recycled row shows no old reason.
        if (!TextUtils.isEmpty(mModel.getRemark())) {
            holder.tvLpResaon.setText(mModel.getRemark());
        } else {
            holder.tvLpResaon.setText("");
        }
        //加载图片头像
        if (!TextUtils.isEmpty(mModel.getApprovalPhoto())) {
            // The photo path is appended to Api.IMAGE_DOMAIN_URL. headportrait serves as both the
            // placeholder and the error image. Without a photo, the view shows headportrait.
            ImageLoader.getInstance().
                    loadCircleImage(mContext,
                            Api.IMAGE_DOMAIN_URL + mModel.getApprovalPhoto(),
                            holder.ivDot,
                            R.drawable.headportrait,
                            R.drawable.headportrait);
        } else {
            holder.ivDot.setImageResource(R.drawable.headportrait);
        }

        // onClick casts this tag back to ApproverListBean, so the tag must keep that type.
        holder.itemView.setTag(mModel);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Returns 0 after setItems(null), so no bind runs against a null list.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Holds the row's views; ButterKnife.bind fills the eight annotated fields through
     * LeaveProcessAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTopLine)
        TextView tvTopLine;
        @BindView(R.id.ivDot)
        ImageView ivDot;
        @BindView(R.id.rlTimeline)
        RelativeLayout rlTimeline;
        @BindView(R.id.tv_lp_name)
        TextView tvLpName;
        @BindView(R.id.tv_lp_status)
        TextView tvLpStatus;
        @BindView(R.id.tv_lp_date)
        TextView tvLpDate;
        @BindView(R.id.tv_lp_resaon)
        TextView tvLpResaon;
        @BindView(R.id.rlCenter)
        RelativeLayout rlCenter;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // 创建点击接口
    public interface OnRecyclerViewItemClickListener {
        /**
         * Receives the clicked row and the approver bean taken from its tag.
         */
        void onItemClick(View view, LeaveDetailModel.DataBean.ApproverListBean data);
    }
}
