/*
 * Shows messages in a RecyclerView, one item_message row each, with a text, a date and a
 * round-cornered sender photo. The adapter itself is the click listener for every row.
 * onCreateViewHolder registers it once per created view, and onBindViewHolder stores the current
 * entry as the row's tag. onClick then reads that tag back and hands it to the registered
 * listener. Because the tag is rewritten on every bind, a recycled row reports the entry it
 * currently shows.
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
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.teacher.model.MessageModel;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> implements View.OnClickListener {
    private List<MessageModel.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * item点击事件回调
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;


    public MessageAdapter(Context context) {
        mContext = context;

    }

    /**
     * Keeps the caller's list object and redraws all rows; passing null makes getItemCount report
     * zero.
     */
    public void setItems(List<MessageModel.DataBean.ListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (MessageModel.DataBean.ListBean) view.getTag());
        }

    }

    public interface OnRecyclerViewItemClickListener {

        void onItemClick(View view, MessageModel.DataBean.ListBean myHomeworkModel);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_message, parent, false);
        // The listener registered just below goes on once per created view, and it stays valid as
        // the holder is reused for other positions.
        ViewHolder viewHolder = new ViewHolder(itemLayoutView);
        //将创建的View注册点击事件
        itemLayoutView.setOnClickListener(this);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        //应用数据
        MessageModel.DataBean.ListBean item = mList.get(position);

        //应用内容
        if (!TextUtils.isEmpty(item.getTitle())){
            holder.tvMessageContent.setText(item.getTitle());
        } else {
            holder.tvMessageContent.setText("");
        }
        //应用日期
        if (!TextUtils.isEmpty(item.getCreateDate())){
            holder.tvMessageData.setText(item.getCreateDate());
        } else {
            holder.tvMessageData.setText("");
        }
        //应用头像
        if (!TextUtils.isEmpty(item.getTeaPhoto())){
            // The stored photo value is appended to Api.IMAGE_DOMAIN_URL to form the address given
            // to the image loader. With no photo the image is cleared, so a recycled row does not
            // keep the previous sender's picture.
            ImageLoader.getInstance().loadRoundCornerImage(mContext, Api.IMAGE_DOMAIN_URL + item.getTeaPhoto(),  holder.ivMessagePhoto);
        } else {
            holder.ivMessagePhoto.setImageDrawable(null);
        }
        //根据状态变化颜色
        if (!TextUtils.isEmpty(item.getStatus())){
            // Only status "0" and "1" pick a date color; other values leave whatever color the
            // view already has.
            if ("0".equals(item.getStatus())){
                holder.tvMessageData.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            }else if ("1".equals(item.getStatus())){
                holder.tvMessageData.setTextColor(mContext.getResources().getColor(R.color.train_text_gray));
            }
        }

        //将数据保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(item);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_message_photo)
        ImageView ivMessagePhoto;
        @BindView(R.id.tv_message_title)
        TextView tvMessageTitle;
        @BindView(R.id.tv_message_data)
        TextView tvMessageData;
        @BindView(R.id.tv_message_content)
        TextView tvMessageContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
