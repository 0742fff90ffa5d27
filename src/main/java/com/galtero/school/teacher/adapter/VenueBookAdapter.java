/*
 * Shows a list of venue bookings in a RecyclerView, one row per entry with the applicant's name,
 * phone, time span and round head photo. setItems replaces the list and redraws every row.
 * onBindViewHolder fills a row and stores its entry as the row view's tag. In onCreateViewHolder
 * the adapter sets itself as the click listener on every row view; onClick reads the tag back and
 * passes the entry to the listener given through setOnItemClickListener, if there is one.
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
import com.galtero.school.teacher.model.VenueBookModel;

import java.util.ArrayList;
import java.util.List;

public class VenueBookAdapter extends RecyclerView.Adapter<VenueBookAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Starts empty, so getItemCount works before setItems is called.
     */
    private List<VenueBookModel.DataBean> mList = new ArrayList<>();
    /**
     * Stays null until setOnItemClickListener is called; until then, row clicks reach onClick but
     * go no further.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;
    public VenueBookAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws all rows; a null list counts as
     * zero rows.
     */
    public void setItems(List<VenueBookModel.DataBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // The cast works because onBindViewHolder stored a DataBean as the tag of the same row
        // view that was clicked.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (VenueBookModel.DataBean) view.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_venue_book, parent, false);
        ViewHolder holder = new ViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VenueBookModel.DataBean mBean = mList.get(position);
        // An empty field clears the view's text, so a reused row does not keep what it showed
        // before.
        if (!TextUtils.isEmpty(mBean.getApplyName())) {
            holder.tvName.setText(mBean.getApplyName());
        } else {
            holder.tvName.setText("");
        }
        if (!TextUtils.isEmpty(mBean.getApplyPhone())) {
            holder.tvPhone.setText(mBean.getApplyPhone());
        } else {
            holder.tvPhone.setText("");
        }
        if (!TextUtils.isEmpty(mBean.getLeaveTime())) {
            // leaveTime holds "start,end"; a missing end shows empty. Each non-empty part must
            // have at least five characters, or the substring throws. Each part shows only its
            // last five characters: "... 08:30,... 10:00" shows as "08:30-10:00".
            String[] leaveTimes = mBean.getLeaveTime().split(",");
            String startTime = leaveTimes[0];
            String startMiao = "";
            String endTime = "";
            String endMiao = "";
            if (!TextUtils.isEmpty(startTime)) {
                int leng = startTime.length();
                startMiao = startTime.substring(leng - 5, leng);
            }

            // Without a comma, split returns one element, so the end part is empty: "x 08:30"
            // shows as "08:30-".
            endTime = leaveTimes.length > 1 ? leaveTimes[1] : "";
            if (!TextUtils.isEmpty(endTime)) {
                int leng = endTime.length();
                endMiao = endTime.substring(leng - 5, leng);
            }
            holder.tvTime.setText(startMiao + "-" + endMiao);
        }

        // A non-empty photo path is appended to the image domain and loaded as a circle, with the
        // head portrait drawable passed for both drawable arguments. An empty path sets that
        // drawable directly, so a reused row drops its old photo.
        if (!TextUtils.isEmpty(mBean.getApplyPhoto()))
        {
            ImageLoader.getInstance().loadCircleImage(mContext, Api.IMAGE_DOMAIN_URL + mBean.getApplyPhoto(), holder.ivHeadPhoto, R.drawable.headportrait,
                    R.drawable.headportrait);
        } else {
            holder.ivHeadPhoto.setImageResource(R.drawable.headportrait);
        }

        //将数据保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(mBean);

    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Covers a null list passed to setItems.
        return null != mList ? mList.size() : 0;
    }

    /**
     * ButterKnife.bind fills the four fields in the constructor, so they are set before any
     * onBindViewHolder call.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.iv_head_photo)
        ImageView ivHeadPhoto;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the clicked row view and the entry that was bound to it.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, VenueBookModel.DataBean data);
    }

}
