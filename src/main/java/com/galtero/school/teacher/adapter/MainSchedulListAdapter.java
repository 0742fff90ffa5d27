/*
 * Shows schedule entries in a RecyclerView, one item_schedule_list row each, with a time, the
 * entry text and a category label. setItems replaces the list and redraws it. onBindViewHolder
 * derives each text from the entry and falls back to an empty string wherever a value is missing.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.galtero.school.teacher.model.SchedulModel;

import java.util.ArrayList;
import java.util.List;

public class MainSchedulListAdapter extends RecyclerView.Adapter<MainSchedulListAdapter.ViewHolder> {
    private List<SchedulModel.DataBean> mList = new ArrayList<>();
    /**
     * item点击事件回调
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;


    public MainSchedulListAdapter(Context context) {
        mContext = context;

    }

    /**
     * Keeps the caller's list object instead of copying it, and asks RecyclerView to rebind all
     * rows.
     */
    public void setItems(List<SchedulModel.DataBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup view, int i) {
        View itemLayoutView = LayoutInflater.from(view.getContext())
                .inflate(R.layout.item_schedule_list, view, false);
        ViewHolder viewHolder = new ViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        final SchedulModel.DataBean item = mList.get(position);
        // The first row hides this view with INVISIBLE, which keeps its space in the layout, and
        // every other row shows it; the else branch matters because holders move between
        // positions.
        if (position == 0) {
            viewHolder.view.setVisibility(View.INVISIBLE);
        } else
            viewHolder.view.setVisibility(View.VISIBLE);
        if (item.getDatetime() != null) {
            // Only the second space-separated token is shown: "day 08:30" gives "08:30", and "a b
            // c" gives "b". A value without a space shows nothing.
            if (item.getDatetime().contains(" "))
                viewHolder.tv_time.setText(item.getDatetime().split(" ")[1]);
            else viewHolder.tv_time.setText("");
        } else viewHolder.tv_time.setText("");
        if (item.getMatter() != null)
            viewHolder.tv_content.setText(item.getMatter());
        else viewHolder.tv_content.setText("");
        if (item.getType() != null) {
            // Type codes "1" to "4" map to four fixed Chinese category labels; any other code, or
            // null, clears the label.
            switch (item.getType()) {
                case "1":
                    viewHolder.tv_title.setText("学校公告");
                    break;
                case "2":
                    viewHolder.tv_title.setText("课程安排");
                    break;
                case "3":
                    viewHolder.tv_title.setText("个人事项");
                    break;
                case "4":
                    viewHolder.tv_title.setText("班级事务");
                    break;
                default:
                    viewHolder.tv_title.setText("");
                    break;
            }
        } else viewHolder.tv_title.setText("");
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public interface OnRecyclerViewItemClickListener {

        void onItemClick(int position, SchedulModel.DataBean item);
    }

    @Override
    public int getItemCount() {
        // setItems(null) is allowed and yields zero rows.
        return mList != null ? mList.size() : 0;

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.view)
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
