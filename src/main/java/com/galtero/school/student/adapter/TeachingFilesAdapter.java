/*
 * Shows a list of teaching files in a RecyclerView, one row per DataBean, with its name, size,
 * date and an icon chosen by file type. setItems replaces the list and redraws every row.
 * onBindViewHolder fills a row and stores its DataBean as the row view's tag. The adapter is also
 * the click listener of every inflated row, and its onClick reads that tag back and hands it to
 * the registered item listener. A click before any listener is set does nothing.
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
import com.galtero.school.student.model.TeachingFilesModel;

import java.util.ArrayList;
import java.util.List;

public class TeachingFilesAdapter extends RecyclerView.Adapter<TeachingFilesAdapter.ViewHolder>
        implements View.OnClickListener {

    /**
     * Starts as an empty list so getItemCount works before setItems is called; setItems may still
     * replace it with null, which getItemCount treats as zero rows.
     */
    private List<TeachingFilesModel.DataBean> mList = new ArrayList<>();
    private Context mContext;
    // 声明自定义的接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view , TeachingFilesModel.DataBean data);
    }
    //需要外部访问，所以需要设置set方法，方便调用
    private TeachingFilesAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public TeachingFilesAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<TeachingFilesModel.DataBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the bean last bound to this row in onBindViewHolder, so the listener gets
            // the item currently shown, not one from an earlier position.
            mOnItemClickListener.onItemClick(v, (TeachingFilesModel.DataBean)v.getTag());
        }
    }

    @Override
    public TeachingFilesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_teaching_files, parent, false);
        TeachingFilesAdapter.ViewHolder holder = new TeachingFilesAdapter.ViewHolder(view);
        // One adapter instance serves as click listener for all rows; rows are told apart by their
        // tag, not by their position.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(TeachingFilesAdapter.ViewHolder holder, final int position) {
        TeachingFilesModel.DataBean data = mList.get(position);
        // Each text is set to "" when its value is empty, so a recycled row never keeps the
        // previous item's text.
        if (!TextUtils.isEmpty(data.getFileName())){
            holder.tvTfName.setText(data.getFileName());
        } else {
            holder.tvTfName.setText("");
        }
        if (!TextUtils.isEmpty(data.getFileSize())){
            holder.tvTfSize.setText(data.getFileSize());
        } else {
            holder.tvTfSize.setText("");
        }
        if (!TextUtils.isEmpty(data.getCreateDate())){
            holder.tvTfData.setText(data.getCreateDate());
        } else {
            holder.tvTfData.setText("");
        }
        // The icon changes only for a non-empty type. Matching is exact and case-sensitive, so
        // "pdf" and "JPG" both fall through to ic_other, while "jpg" gets ic_picture.
        if (!TextUtils.isEmpty(data.getFileType())){
            String fileType = data.getFileType();
            if ("xls".equals(fileType) || "xlsx".equals(fileType)) {
                holder.ivTfPhoto.setImageResource(R.drawable.ic_excel);
            } else if ("doc".equals(fileType) || "docx".equals(fileType)) {
                holder.ivTfPhoto.setImageResource(R.drawable.ic_word);
            } else if ("ppt".equals(fileType) || "pptx".equals(fileType)) {
                holder.ivTfPhoto.setImageResource(R.drawable.ic_ppt);
            } else if ("jpg".equals(fileType) || "jpeg".equals(fileType) || "png".equals(fileType)) {
                holder.ivTfPhoto.setImageResource(R.drawable.ic_picture);
            } else {
                holder.ivTfPhoto.setImageResource(R.drawable.ic_other);
            }
        }

        // onClick depends on this tag being set on every bind.
        holder.itemView.setTag(data);
    }

    public void setOnItemClickListener(TeachingFilesAdapter.OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_tf_photo)
        ImageView ivTfPhoto;
        @BindView(R.id.tv_tf_name)
        TextView tvTfName;
        @BindView(R.id.tv_tf_size)
        TextView tvTfSize;
        @BindView(R.id.tv_tf_data)
        TextView tvTfData;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the generated binding; onBindViewHolder relies on
            // them being set.
            ButterKnife.bind(this, view);
        }
    }
}
