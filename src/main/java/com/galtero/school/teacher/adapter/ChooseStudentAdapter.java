/*
 * Shows the students of a class from ClassDetailModel.DataBean items, each row with a name, a sex
 * label and a round head photo. setItems swaps the list and refreshes. onBindViewHolder fills
 * every field, falling back to blanks or the headportrait drawable, and tags the row view with its
 * bean so the shared onClick can report it to the item listener.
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
import com.galtero.school.teacher.model.ClassDetailModel;

import java.util.ArrayList;
import java.util.List;

public class ChooseStudentAdapter extends RecyclerView.Adapter<ChooseStudentAdapter.ViewHolder> implements View.OnClickListener {
    private List<ClassDetailModel.DataBean> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public ChooseStudentAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The list is stored by reference; null is allowed and shows no rows.
     */
    public void setItems(List<ClassDetailModel.DataBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * define interface
     */
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ClassDetailModel.DataBean data);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (ClassDetailModel.DataBean) v.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_student, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Every row shares this adapter as its click listener; the bean tag set during binding
        // identifies the tapped student.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ClassDetailModel.DataBean data = mList.get(position);
        if (!TextUtils.isEmpty(data.getStuName())){
            holder.tvName.setText(data.getStuName());
        } else {
            holder.tvName.setText("");
        }
        // Cleared first, so a recycled row never keeps the previous student's label when the new
        // value matches neither case.
        holder.tvSex.setText("");
        if (!TextUtils.isEmpty(data.getSex())){
            // Only "1" and "0" set the label. An empty or any other value leaves the label
            // empty.
            if ("1".equals(data.getSex())){
                holder.tvSex.setText("性别：男");
            }else if ("0".equals(data.getSex())){
                holder.tvSex.setText("性别：女");
            }
        }
        // The photo value is a path appended to Api.IMAGE_DOMAIN_URL, so a photo of "a.jpg" loads
        // IMAGE_DOMAIN_URL + "a.jpg"; headportrait is passed for both trailing image arguments.
        if (!TextUtils.isEmpty(data.getPhoto())){
            ImageLoader.getInstance().loadCircleImage(mContext, Api.IMAGE_DOMAIN_URL+data.getPhoto(), holder.ivHeadPhoto, R.drawable.headportrait, R.drawable.headportrait);
        } else {
            // Without a photo, the default drawable is set directly so the recycled ImageView does
            // not keep another student's picture.
            holder.ivHeadPhoto.setImageResource(R.drawable.headportrait);
        }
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
        @BindView(R.id.iv_head_photo)
        ImageView ivHeadPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sex)
        TextView tvSex;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
