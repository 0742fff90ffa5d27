/*
 * Lists classes as a label built from grade and number, next to a check box whose state comes from
 * the bean's checked flag. Clicks are not handled here. One shared MyClickListener receives the
 * clicked box and finds the row from its tag. Because every bind resets the box from isChecked,
 * the bean's flag decides what a rebound row shows, not the box's last state.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtero.school.R;
import com.galtero.school.common.listener.MyClickListener;
import com.galtero.school.teacher.model.ScopeClassModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择班级：每行显示班级名称和勾选框，勾选框的点击交给界面的 MyClickListener（tag 为位置）
 */
public class ScopeClassAdapter extends RecyclerView.Adapter<ScopeClassAdapter.ViewHolder> {
    private List<ScopeClassModel.DataBean> mList = new ArrayList<>();
    private Context mContext;
    private MyClickListener clickListener;

    public ScopeClassAdapter(Context context, MyClickListener listener) {
        this.mContext = context;
        this.clickListener = listener;
    }

    /**
     * Keeps the caller's list reference and rebinds every row, which also resets every box from
     * the new beans.
     */
    public void setItems(List<ScopeClassModel.DataBean> items) {
        this.mList = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scope_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ScopeClassModel.DataBean bean = mList.get(position);
        // Plain string concatenation, so grade "高一" with num "3" gives "高一3班". A null grade or num
        // appears as the text null.
        holder.tvClassName.setText(bean.getGrade() + bean.getNum() + "班");
        // Set on every bind because a recycled holder still carries the previous row's check
        // state.
        holder.cbClass.setChecked(bean.isChecked());
        // The tag is the only link from a click back to mList. Since one listener object serves
        // every row, the position must travel with the view.
        holder.cbClass.setTag(position);
        holder.cbClass.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvClassName;
        CheckBox cbClass;

        public ViewHolder(View itemView) {
            super(itemView);
            tvClassName = itemView.findViewById(R.id.tv_class_name);
            cbClass = itemView.findViewById(R.id.cb_class);
        }
    }
}
