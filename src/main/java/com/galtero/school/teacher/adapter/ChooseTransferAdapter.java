/*
 * Lists approvers from ApprovedModel.DataBean items, each row showing a round photo, the
 * approver's name, the office name and a checkbox. setItems replaces the list and refreshes.
 * Binding fills the row from its bean, ties the checkbox to the MyClickListener with the row
 * position as its tag, and tags the row view with the bean. A row tap goes through onClick to the
 * optional item listener with that bean.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.galtero.school.common.listener.MyClickListener;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.teacher.model.ApprovedModel;

import java.util.ArrayList;
import java.util.List;

public class ChooseTransferAdapter extends RecyclerView.Adapter<ChooseTransferAdapter.ViewHolder> implements View.OnClickListener {
    private List<ApprovedModel.DataBean> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;
    /**
     * Shared by every row's checkbox; the Integer tag on the clicked box tells it which position
     * was toggled.
     */
    private MyClickListener clickListener;
    private int mType;

    public ChooseTransferAdapter(Context context, MyClickListener listener) {
        this.mContext = context;
        this.clickListener = listener;
    }

    /**
     * Stored by reference, not copied; null leaves the list empty on screen.
     */
    public void setItems(List<ApprovedModel.DataBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setType(int type){
        this.mType = type;
    }

    /**
     * define interface
     */
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ApprovedModel.DataBean data);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (ApprovedModel.DataBean) v.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_approved, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ApprovedModel.DataBean data = mList.get(position);
        // Empty or null names and office names become empty text, so a recycled row does not show
        // the previous approver's values.
        if (!TextUtils.isEmpty(data.getApproverName())){
            holder.tvApproved.setText(data.getApproverName());
        } else {
            holder.tvApproved.setText("");
        }
        if (!TextUtils.isEmpty(data.getOfficeName())){
            holder.tvApprovedDepartment.setText(data.getOfficeName());
        } else {
            holder.tvApprovedDepartment.setText("");
        }
        // A photo path is appended to Api.IMAGE_DOMAIN_URL and loaded as a circle, with
        // headportrait used for both trailing image arguments; with no path, headportrait is set
        // directly.
        if (!TextUtils.isEmpty(data.getPhoto())){
            ImageLoader.getInstance().loadCircleImage(mContext, Api.IMAGE_DOMAIN_URL+data.getPhoto(), holder.ivApproved, R.drawable.headportrait, R.drawable.headportrait);
        } else {
            holder.ivApproved.setImageResource(R.drawable.headportrait);
        }
        // Checked state always comes from the bean, so after recycling the box matches isChecked()
        // rather than an earlier tap.
        holder.cbApproved.setChecked(data.isChecked());
        // For example, the third row gets tag 2, which the click listener can use to find that
        // bean.
        holder.cbApproved.setTag(position);
        holder.cbApproved.setOnClickListener(clickListener);
        holder.itemView.setTag(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        if (mList != null)
            return mList.size();
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_approved)
        ImageView ivApproved;
        @BindView(R.id.tv_approved)
        TextView tvApproved;
        @BindView(R.id.tv_approved_department)
        TextView tvApprovedDepartment;
        @BindView(R.id.cb_approved)
        CheckBox cbApproved;
        @BindView(R.id.ll_approved)
        LinearLayout llApproved;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
