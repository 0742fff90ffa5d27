/*
 * Lists class names as single-text rows and passes a tapped record to a listener. setItems
 * replaces the list that getItems returns, holding it by reference. Each bind writes the name and
 * attaches a fresh click listener to the text view rather than the whole row, so only taps on the
 * text are reported.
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

public class ClassNameAdapter extends RecyclerView.Adapter<ClassNameAdapter.ViewHolder> {
    private List<ClassModel.DataBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private int mPosition = 0;
    private ClassModel.DataBean so;

    public ClassNameAdapter(Context context) {
        this.mContext = context;
    }

    public List<ClassModel.DataBean> getItems() {
        return mList;
    }

    public void setItems(List<ClassModel.DataBean> items) {
        this.mList = items;
        notifyDataSetChanged();
    }

    @Override
    public ClassNameAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teachername, parent, false);
        ClassNameAdapter.ViewHolder vh = new ClassNameAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ClassModel.DataBean screen = mList.get(position);
        if (!TextUtils.isEmpty(screen.getGrade())) {
            // Only the grade is checked here. Grade "3" and number "2" give "32" plus the fixed
            // suffix.
            holder.tv_name.setText(screen.getGrade() + screen.getNum() + "班");
        } else {
            // Blanking keeps a recycled row from showing the previous record's name.
            holder.tv_name.setText("");
        }
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position argument is always 0, so the listener must identify the row by the
                // record, not by the index.
                mOnItemClickListener.onItemClick(view, screen, 0);
            }
        });
        // The record is stored on the row as its tag, although taps here use the record captured
        // in the listener.
        holder.itemView.setTag(screen);

    }
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ClassModel.DataBean car, int pos);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }



}
