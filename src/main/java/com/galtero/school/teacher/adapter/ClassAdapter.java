/*
 * Shows a list of class records in a RecyclerView, one item_class row per record, and reports row
 * taps to a single listener. setItems swaps in a new list and redraws. onBindViewHolder fills four
 * labels and stores the record as the row view's tag. The adapter itself is every row's click
 * listener, and onClick reads the tag back to hand the record to the listener.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.galtero.school.teacher.model.ClassModel;

import java.util.ArrayList;
import java.util.List;

public class ClassAdapter extends RecyclerView.Adapter<ClassAdapter.ViewHolder> implements View.OnClickListener {
    private List<ClassModel.DataBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public ClassAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The list is held by reference, not copied. A null list gives zero items through
     * getItemCount.
     */
    public void setItems(List<ClassModel.DataBean> items) {
        this.mList = items;
        notifyDataSetChanged();
    }

    @Override//itemView的点击事件

    public void onClick(View v) {
        // Taps that arrive before a listener is set are dropped.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (ClassModel.DataBean) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class, parent, false);
        ClassAdapter.ViewHolder vh = new ClassAdapter.ViewHolder(view);
        // Registering the adapter once per created view lets one listener serve all rows, because
        // the record is resolved at tap time from the tag.
        view.setOnClickListener(this);

        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ClassModel.DataBean sdk = mList.get(position);
        // The label needs both grade and number. With grade "3" and number "2" it reads "32"
        // followed by the fixed suffix. If either value is empty, the label is blanked so a
        // recycled row doesn't keep old text.
        if (!TextUtils.isEmpty(sdk.getGrade()) && !TextUtils.isEmpty(sdk.getNum())) {
            holder.tvClassLabel.setText(sdk.getGrade()+ sdk.getNum() + "班");
        }else {
            holder.tvClassLabel.setText("");
        }
        if (!TextUtils.isEmpty(sdk.getDirectorName()) ) {
            holder.tvClassName.setText("班主任：" + sdk.getDirectorName());
        }else {
            holder.tvClassName.setText("");
        }
        if (!TextUtils.isEmpty(sdk.getCode()) ) {
            holder.tvClassCode.setText("班级编号: " + sdk.getCode());
        }else {
            holder.tvClassCode.setText("");
        }
        if (!TextUtils.isEmpty(sdk.getClassCount()) ) {
            holder.tvClassCounts.setText("班级人数：" + sdk.getClassCount());
        }else {
            // Unlike the other fields, a missing count shows zero instead of an empty line.
            holder.tvClassCounts.setText("班级人数：0");
        }

        // The tag is reset on every bind so a recycled row reports its current record when tapped.
        holder.itemView.setTag(sdk);
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ClassModel.DataBean clazz);

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_class_code)
        TextView tvClassCode;

        @BindView(R.id.tv_class_label)
        TextView tvClassLabel;

        @BindView(R.id.tv_class_name)
        TextView tvClassName;

        @BindView(R.id.tv_class_counts)
        TextView tvClassCounts;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
