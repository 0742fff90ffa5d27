/*
 * Binds homework entries to rows of three text fields. Each field falls back to an empty string
 * when the bean's value is null or empty. The adapter has no refresh logic of its own and only
 * reads mList by position.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtero.school.R;
import com.galtero.school.teacher.model.HomeWorkModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业列表：每行显示科目、布置老师和作业内容
 */
public class HomeWorkListAdapter extends RecyclerView.Adapter<HomeWorkListAdapter.ViewHolder> {
    private List<HomeWorkModel.DataBean> mList = new ArrayList<>();
    private Context mContext;

    public HomeWorkListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes parent so the row gets matching layout params, with attachToRoot false because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homework_child_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeWorkModel.DataBean bean = mList.get(position);
        // TextUtils.isEmpty covers both null and "". Every recycled row therefore has all three
        // texts overwritten instead of keeping a previous entry's text.
        holder.tvSubjectName.setText(TextUtils.isEmpty(bean.getSubject()) ? "" : bean.getSubject());
        holder.tvTeacherName.setText(TextUtils.isEmpty(bean.getCreateName()) ? "" : bean.getCreateName());
        holder.tvContent.setText(TextUtils.isEmpty(bean.getWorkContent()) ? "" : bean.getWorkContent());
    }

    @Override
    public int getItemCount() {
        // Guards against a null list by reporting zero rows.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSubjectName;
        TextView tvTeacherName;
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            tvSubjectName = itemView.findViewById(R.id.tv_subject_name);
            tvTeacherName = itemView.findViewById(R.id.tv_teacher_name);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
