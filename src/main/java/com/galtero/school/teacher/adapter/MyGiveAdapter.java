/*
 * Shows approval requests in a RecyclerView, one item_my_wait row each, with the applicant's
 * photo, a title, a content summary, a status and a date. As in MessageAdapter, the adapter is the
 * click listener for every row it creates. Each bind stores the row's entry in the view tag so
 * onClick can pass it to the registered listener. The content text is built per process type code,
 * and status codes pick both the status text and its color.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class MyGiveAdapter extends RecyclerView.Adapter<MyGiveAdapter.ViewHolder> implements View.OnClickListener {
    private List<MyWaitModel.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * item点击事件回调
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;


    public MyGiveAdapter(Context context){
        mContext = context;

    }

    /**
     * Keeps the caller's list and rebinds all rows; null is allowed and gives zero rows.
     */
    public void setItems(List<MyWaitModel.DataBean.ListBean> list){
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null){
            mOnItemClickListener.onItemClick(view, (MyWaitModel.DataBean.ListBean) view.getTag());
        }

    }
    public interface OnRecyclerViewItemClickListener{

        void onItemClick(View view, MyWaitModel.DataBean.ListBean myHomeworkModel);
    }
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_wait, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemLayoutView);
        //将创建的View注册点击事件
        itemLayoutView.setOnClickListener(this);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        //应用数据
        MyWaitModel.DataBean.ListBean item = mList.get(position);

        //应用标题，申请人名字+提交的类型
        if (!TextUtils.isEmpty(item.getApplyName())&&!TextUtils.isEmpty(item.getProcessType())){
            // The title is set only when both the applicant name and the process type are
            // non-empty. It joins the name, a fixed Chinese phrase and the label
            // OtherUtils.getLeaveFlag returns for the type.
            holder.tvMwTitle.setText(item.getApplyName()+"提交的" + OtherUtils.getLeaveFlag(item.getProcessType()));
        }
        //应用头像
        if (!TextUtils.isEmpty(item.getApplyPhoto())){
           // The photo address is Api.IMAGE_DOMAIN_URL plus the stored photo value, with
           // R.drawable.headportrait in both drawable arguments; without a photo that same
           // drawable is set directly.
           ImageLoader.getInstance().loadCircleImage(mContext, Api.IMAGE_DOMAIN_URL + item.getApplyPhoto(), holder.ivMwPhoto,R.drawable.headportrait,R.drawable.headportrait);
        }else {
            holder.ivMwPhoto.setImageResource(R.drawable.headportrait);
        }

        //应用内容,根据提交的类型进行显示内容
        if (!TextUtils.isEmpty(item.getProcessType())){
            switch (item.getProcessType()){
                case "1"://请假,请假类型，请假时长
                    // Leave requests show the leave type and the leave duration on two lines.
                    holder.tvMwContent.setText("请假类型："+item.getLeaveType()+"\n请假时长："+item.getLeaveDuration());
                    break;
                case "2"://场馆，场馆名称，开始时间，结束时间
                    // The leave time holds start and end joined by a comma: "a,b" gives start "a"
                    // and end "b", and "a" alone gives end "". An empty value leaves both empty.
                    String leavetime = item.getLeaveTime();
                    String starttime = "";
                    String endtime = "";
                    if (!TextUtils.isEmpty(leavetime)){
                        String[] split = leavetime.split(",");
                        starttime = split[0];
                        endtime = split.length > 1 ? split[1] : "";
                    }
                    // For this type the venue name is read from the leave cause field.
                    holder.tvMwContent.setText("场馆名称："+item.getLeaveCause()+"\n开始时间："+starttime+"\n结束时间："+endtime);
                    break;
                case "3"://采购,显示详情
                    holder.tvMwContent.setText("采购物品：详情查看");
                    break;
                case "4"://物品领用,显示详情
                    holder.tvMwContent.setText("物品领用：详情查看");
                    break;
                // Types "5" and "6" share one text layout, reusing the leave duration field for
                // the repair name and the leave cause field for its location. Any type outside "1"
                // to "6" leaves the content text unchanged.
                case "5"://报修，报修名称，报修地点，问题描述
                case "6"://报修，报修名称，报修地点，问题描述
                    holder.tvMwContent.setText("报修名称："+item.getLeaveDuration()+"\n报修地点："+item.getLeaveCause()+"\n问题描述："+item.getDescri());
                    break;
            }
        }
        //根据状态变化文字和颜色
        if (!TextUtils.isEmpty(item.getStatus())){
            // Status "1", "2" and "3" each set their own fixed text, in orange, green or red;
            // other values change neither the text nor the color.
            if ("1".equals(item.getStatus())){
                holder.tvMwStatus.setText("审批中");
                holder.tvMwStatus.setTextColor(mContext.getResources().getColor(R.color.orange));
            }else if ("2".equals(item.getStatus())) {
                holder.tvMwStatus.setText("通过");
                holder.tvMwStatus.setTextColor(mContext.getResources().getColor(R.color.green));
            }else if ("3".equals(item.getStatus())) {
                holder.tvMwStatus.setText("不通过");
                holder.tvMwStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            }
        }
        //应用日期
        if (!TextUtils.isEmpty(item.getCreateDate())){
            // Shows only the first ten characters of the creation date, so the value must be at
            // least ten characters long or substring throws StringIndexOutOfBoundsException.
            holder.tvMwDate.setText(item.getCreateDate().substring(0,10));
        }

        //将数据保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(item);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;

    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
