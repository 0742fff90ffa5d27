/*
 * Lists approvers in a RecyclerView with a name, a department, a round photo and a checkbox that
 * mirrors each DataBean's checked flag. There are two click paths. Tapping the whole row runs the
 * adapter's own onClick, which passes that row's DataBean, read from the item view tag, to the
 * registered listener. Tapping llApproved goes instead to the MyClickListener given at
 * construction, with the row position as the view tag. setType decides whether checkboxes show,
 * and setItems swaps the list and redraws.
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

public class ChooseApprovedAdapter extends RecyclerView.Adapter<ChooseApprovedAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;

    private List<ApprovedModel.DataBean> mList = new ArrayList<>();

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Type 1 hides the checkbox on every row. Any other value shows it, including the default 0.
     */
    private int mType;

    private MyClickListener clickListener;

    public ChooseApprovedAdapter(Context context, MyClickListener listener) {
        mContext = context;
        clickListener = listener;
    }

    public void setItems(List<ApprovedModel.DataBean> lists) {
        mList = lists;
        notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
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
        ApprovedModel.DataBean dataBean = mList.get(position);

        // An empty value is written as empty text rather than skipped, so a reused row never keeps
        // the previous item's name or department.
        if (!TextUtils.isEmpty(dataBean.getApproverName())) holder.tvApproved.setText(dataBean.getApproverName());
        else holder.tvApproved.setText("");
        if (!TextUtils.isEmpty(dataBean.getOfficeName()))
            holder.tvApprovedDepartment.setText(dataBean.getOfficeName());
        else holder.tvApprovedDepartment.setText("");

        // The photo path is appended to Api.IMAGE_DOMAIN_URL. headportrait is used as both the
        // placeholder and the error image. When there is no photo it is set directly, so a reused
        // row drops the old picture.
        if (!TextUtils.isEmpty(dataBean.getPhoto())) {
            ImageLoader.getInstance().loadCircleImage(mContext, Api.IMAGE_DOMAIN_URL + dataBean.getPhoto(), holder.ivApproved,R.drawable.headportrait,R.drawable.headportrait);
        } else {
            holder.ivApproved.setImageResource(R.drawable.headportrait);
        }
        if (mType == 1) {
            holder.cbApproved.setVisibility(View.GONE);
        } else {
            holder.cbApproved.setVisibility(View.VISIBLE);
        }
        // The checkbox only mirrors isChecked; nothing in this adapter writes a toggle back to the
        // bean.
        holder.cbApproved.setChecked(dataBean.isChecked());
        // The position tag is what the MyClickListener receives to find the row. It is set on
        // every bind because holders move between positions.
        holder.llApproved.setTag(position);
        holder.llApproved.setOnClickListener(clickListener);

        holder.itemView.setTag(dataBean);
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This does not notify the adapter, so rows already on screen keep their checkbox visibility
     * until they are bound again.
     */
    public void setType(int type) {
        this.mType = type;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list from setItems counts as empty.
        return (mList != null ? mList.size() : 0);
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ApprovedModel.DataBean model);
    }
}
