/*
 * Binds request items to rows of the item_my_wait layout. The title joins the applicant's name
 * with the label that OtherUtils.getLeaveFlag gives for the process type, and the photo is loaded
 * as a circle from the applicant's photo path. The process type code picks the detail text, and
 * status codes 1 to 3 set the status text and colour. onCreateViewHolder makes the adapter every
 * row's click listener, onBindViewHolder tags the row with its item, and onClick passes that tag
 * to the listener set through setOnItemClickListener.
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
import com.galtero.school.common.utils.OtherUtils;
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.teacher.model.MyWaitModel;

import java.util.ArrayList;
import java.util.List;

public class MyWaitTeacherAdapter extends RecyclerView.Adapter<MyWaitTeacherAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Starts empty so getItemCount is 0 before any setItems call; a null passed to setItems is
     * also counted as 0.
     */
    private List<MyWaitModel.DataBean.ListBean> mList = new ArrayList<>();

    public void setItems(List<MyWaitModel.DataBean.ListBean> items) {
        // The caller's list is kept by reference, so later edits to it show only after another
        // notify call.
        this.mList = items;
        notifyDataSetChanged();
    }

    private Context mContext;

    //创建构造器，使外部的类能够穿进来
    public MyWaitTeacherAdapter(Context context) {
        this.mContext = context;
    }


    /**
     * While this is null, onClick ignores row clicks.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (MyWaitModel.DataBean.ListBean) view.getTag());
        }
    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MyWaitModel.DataBean.ListBean entity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_wait, parent, false);

        ViewHolder viewHolder = new ViewHolder(rootView);
        // One shared listener serves all rows; which row was clicked is known only from the tag
        // set in onBindViewHolder.
        rootView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyWaitModel.DataBean.ListBean listBean = mList.get(position);
        // The title needs both the name and the type; if either is empty the view keeps its
        // previous text.
        if (!TextUtils.isEmpty(listBean.getApplyName()) && !TextUtils.isEmpty(listBean.getProcessType()))
            holder.tvMwTitle.setText(listBean.getApplyName() + "提交的" + OtherUtils.getLeaveFlag(listBean.getProcessType()));
        if (!TextUtils.isEmpty(listBean.getApplyPhoto())) {
            // The image URL is the image domain followed by the stored path, with the placeholder
            // drawable passed for both fallback arguments.
            ImageLoader.getInstance().loadCircleImage(mContext, Api.IMAGE_DOMAIN_URL + listBean.getApplyPhoto(),
                    holder.ivMwPhoto,
                    R.drawable.headportrait,
                    R.drawable.headportrait);
        } else {
            // Setting the default image here replaces any photo left over when a row view is
            // reused.
            holder.ivMwPhoto.setImageResource(R.drawable.headportrait);
        }
        if (!TextUtils.isEmpty(listBean.getProcessType())){
            // Codes 1 to 6 choose the detail text, with 5 and 6 sharing one format; any other code
            // leaves the detail view unchanged.
            switch (listBean.getProcessType()){
                case "1"://请假
                    holder.tvMwContent.setText("请假类型：" + listBean.getLeaveType() + "\n" +
                            "请假时长：" + listBean.getLeaveDuration());
                    break;
                case "2"://场馆申请
                    String startTime = "",endTime = "";
                    if (!TextUtils.isEmpty(listBean.getLeaveTime())){
                        // Start and end are joined by a comma: "08:00,10:00" gives start "08:00"
                        // and end "10:00", and a value with no comma leaves the end blank.
                        String[] split = listBean.getLeaveTime().split(",");
                         startTime = split[0];
                         endTime = split.length > 1 ? split[1] : "";
                    }

                    holder.tvMwContent.setText("场馆名称：" + listBean.getLeaveCause() + "\n" +
                            "开始时间：" + startTime + "\n" +
                            "结束时间：" + endTime);
                    break;
                case "3"://采购物品
                    holder.tvMwContent.setText("采购物品：详情查看");
                    break;
                case "4"://物品领用
                    holder.tvMwContent.setText("物品领用：详情查看");
                    break;
                case "5"://报修
                case "6":
                    // Repair rows reuse the duration field for the repair name and the cause field
                    // for the place.
                    holder.tvMwContent.setText("报修名称：" + listBean.getLeaveDuration() + "\n" +
                            "报修地点：" + listBean.getLeaveCause() + "\n" +
                            "问题描述：" + listBean.getDescri());
                    break;
            }
        }

        // Only codes 1, 2 and 3 are handled here, as orange, green or red; any other value leaves
        // the status text and colour unchanged.
        if (!TextUtils.isEmpty(listBean.getStatus())) {
            if ("1".equals(listBean.getStatus())) {
                holder.tvMwStatus.setText("审批中");
                holder.tvMwStatus.setTextColor(mContext.getResources().getColor(R.color.orange));
            } else if ("2".equals(listBean.getStatus())) {
                holder.tvMwStatus.setText("通过");
                holder.tvMwStatus.setTextColor(mContext.getResources().getColor(R.color.green));
            } else if ("3".equals(listBean.getStatus())) {
                holder.tvMwStatus.setText("不通过");
                holder.tvMwStatus.setTextColor(mContext.getResources().getColor(R.color.red));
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
