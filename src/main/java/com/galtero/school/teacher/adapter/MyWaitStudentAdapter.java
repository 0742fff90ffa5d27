/*
 * Binds student request items to rows of the item_my_wait layout. The title is the student's name
 * plus a fixed suffix, and the photo is loaded as a circle from the image domain followed by the
 * item's photo path. The detail text lists start, end and cause, and status codes 1 to 4 set the
 * status text and colour. Clicks take the same path as in the other adapters: the adapter listens
 * on every row root, each bind tags the row with its item, and onClick forwards that tag to the
 * listener from setOnItemClickListener.
 */
package com.galtero.school.teacher.adapter;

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
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.teacher.model.MyWaitStudentModel;

import java.util.ArrayList;
import java.util.List;

public class MyWaitStudentAdapter extends RecyclerView.Adapter<MyWaitStudentAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Starts empty so getItemCount is 0 before any setItems call; a null passed to setItems is
     * also counted as 0.
     */
    private List<MyWaitStudentModel.DataBean.ListBean> mList = new ArrayList<>();

    public void setItems(List<MyWaitStudentModel.DataBean.ListBean> items) {
        this.mList = items;
        notifyDataSetChanged();
    }

    private Context mContext;

    //创建构造器，使外部的类能够穿进来
    public MyWaitStudentAdapter(Context context) {
        this.mContext = context;
    }


    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // The tag is the item set by the latest onBindViewHolder for this row, so the listener
            // gets the item on screen.
            mOnItemClickListener.onItemClick(view, (MyWaitStudentModel.DataBean.ListBean) view.getTag());
        }
    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MyWaitStudentModel.DataBean.ListBean entity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_wait, parent, false);

        ViewHolder viewHolder = new ViewHolder(rootView);
        // The click listener is attached once per created row, not on each bind; binds only
        // refresh the tag.
        rootView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyWaitStudentModel.DataBean.ListBean listBean = mList.get(position);
        // With an empty name the title keeps whatever text the view already had.
        if (!TextUtils.isEmpty(listBean.getStuName())) {
            holder.tvMwTitle.setText(listBean.getStuName() + "提交的请假申请");
        }
        // The placeholder drawable is passed for both fallback arguments of loadCircleImage.
        if (!TextUtils.isEmpty(listBean.getStuPhoto())) {
            ImageLoader.getInstance().loadCircleImage(mContext, Api.IMAGE_DOMAIN_URL + listBean.getStuPhoto(),
                    holder.ivMwPhoto,
                    R.drawable.headportrait,
                    R.drawable.headportrait);
        } else {
            // Setting the default image here replaces any photo left over when a row view is
            // reused.
            holder.ivMwPhoto.setImageResource(R.drawable.headportrait);
        }
        // Both times must be present, or the detail view is left unchanged; the cause has no such
        // check.
        if (!TextUtils.isEmpty(listBean.getStartTime()) && !TextUtils.isEmpty(listBean.getEndTime())) {
            holder.tvMwContent.setText("开始时间：" + listBean.getStartTime() +
                    "\n结束时间：" + listBean.getEndTime() +
                    "\n请假事由：" + listBean.getLeaveCause());
        }

        if (!TextUtils.isEmpty(listBean.getStatus())) {
            if ("1".equals(listBean.getStatus())) {
                //1~待审批；2~同意；3~拒绝；4~撤销
                holder.tvMwStatus.setText("审批中");
                holder.tvMwStatus.setTextColor(mContext.getResources().getColor(R.color.orange));
            } else if ("2".equals(listBean.getStatus())) {
                holder.tvMwStatus.setText("通过");
                holder.tvMwStatus.setTextColor(mContext.getResources().getColor(R.color.green));
            } else if ("3".equals(listBean.getStatus())) {
                holder.tvMwStatus.setText("不通过");
                holder.tvMwStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            } else if ("4".equals(listBean.getStatus())) {
                holder.tvMwStatus.setText("撤销");
                holder.tvMwStatus.setTextColor(mContext.getResources().getColor(R.color.train_text_gray));
            }
        }
        // Keeps only the first ten characters of the creation date, so "yyyy-MM-dd HH:mm" shows as
        // "yyyy-MM-dd".
        if (!TextUtils.isEmpty(listBean.getCreateDate()))
            holder.tvMwDate.setText(listBean.getCreateDate().substring(0, 10));

        // onClick reads this tag, so it must be set on every bind.
        holder.itemView.setTag(listBean);
    }


    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    /**
     * ButterKnife.bind writes these fields through the matching _ViewBinding class, which is why
     * they are not private.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_mw_photo)
        ImageView ivMwPhoto;
        @BindView(R.id.tv_mw_title)
        TextView tvMwTitle;
        @BindView(R.id.tv_mw_content)
        TextView tvMwContent;
        @BindView(R.id.tv_mw_status)
        TextView tvMwStatus;
        @BindView(R.id.tv_mw_date)
        TextView tvMwDate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
