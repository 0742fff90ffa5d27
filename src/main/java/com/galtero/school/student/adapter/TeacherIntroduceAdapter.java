/*
 * Lists teachers in a RecyclerView, one row per teacher with a photo, the teacher name and the
 * subject name. onBindViewHolder fills a row from its bean and stores the bean in the row view's
 * tag; the adapter itself listens for clicks on every row and hands that bean to the listener set
 * through setOnItemClickListener.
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
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.student.model.TeacherIntroduceModel;

import java.util.ArrayList;
import java.util.List;

public class TeacherIntroduceAdapter extends RecyclerView.Adapter<TeacherIntroduceAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Starts empty; setItems replaces it with the caller's list, and getItemCount treats a null
     * list as zero rows.
     */
    private List<TeacherIntroduceModel.DataBean> mList = new ArrayList<>();
    private Context mContext;

    public TeacherIntroduceAdapter(Context context){
        this.mContext=context;
    }

    public void setItems(List<TeacherIntroduceModel.DataBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, TeacherIntroduceModel.DataBean data);
    }

    @Override
    public void onClick(View v) {
        // With no listener set a click does nothing.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (TeacherIntroduceModel.DataBean) v.getTag());
        }

    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached; RecyclerView adds the
        // view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_introduce, parent, false);
        ViewHolder vh = new ViewHolder(v);
        // Every row shares the adapter as click listener; the bean in the tag tells rows apart.
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TeacherIntroduceModel.DataBean data = mList.get(position);

        // Photo holds a path joined onto Api.IMAGE_DOMAIN_URL, and headportrait fills both
        // drawable arguments. An empty photo skips loading and shows headportrait.
        if (!TextUtils.isEmpty(data.getPhoto())) {
            ImageLoader.getInstance().loadCircleImage(mContext,
                    Api.IMAGE_DOMAIN_URL + data.getPhoto(),
                    holder.ivImg, R.drawable.headportrait, R.drawable.headportrait);
        } else {
            // Set explicitly so a recycled holder does not keep the previous teacher's photo.
            holder.ivImg.setImageResource(R.drawable.headportrait);
        }
        // Empty names and subjects are written as blank text for the same reason: a reused holder
        // would keep the old row's text.
        if(!TextUtils.isEmpty(data.getTeacherName())){
            holder.tvName.setText(data.getTeacherName());
        } else {
            holder.tvName.setText("");
        }

        if(!TextUtils.isEmpty(data.getSubjectName())){
            holder.tvInfo.setText(data.getSubjectName());
        } else {
            holder.tvInfo.setText("");
        }

        // onClick casts this tag back to TeacherIntroduceModel.DataBean to report the tapped row.
        holder.itemView.setTag(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_info)
        TextView tvInfo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
