/*
 * Draws a vertical timeline of schedule entries from item_schedule_time rows. For each entry,
 * onBindViewHolder hides the connecting line on the first row, maps the type code to a coloured
 * dot and a category title, and shows the content and a time cut from the datetime string. The
 * bound entry goes into the row's tag. The adapter, set as click listener on every row when it is
 * created, reads the tag back in onClick and passes it to the listener registered with
 * setOnItemClickListener.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.galtero.school.teacher.model.ScheduleTimeModel;

import java.util.ArrayList;
import java.util.List;

public class ScheduleTimeAdapter extends RecyclerView.Adapter<ScheduleTimeAdapter.ViewHolder> implements View.OnClickListener {
    private List<ScheduleTimeModel.DataBean> mList = new ArrayList<>();
    private Context mContext;


    public ScheduleTimeAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list and redraws everything; null means no rows.
     */
    public void setItems(List<ScheduleTimeModel.DataBean> data) {

        this.mList = data;
        notifyDataSetChanged();
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View view) {
        // With no registered listener the tap is ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (ScheduleTimeModel.DataBean) view.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_time, parent, false);
        ViewHolder vh = new ViewHolder(view);
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        ScheduleTimeModel.DataBean data = mList.get(position);

        // INVISIBLE rather than GONE keeps the line's space in the layout. Every other row sets
        // VISIBLE again because holders are reused and may still carry the first row's setting.
        if (position == 0) {
            holder.tvTopLine.setVisibility(View.INVISIBLE);
        } else {
            holder.tvTopLine.setVisibility(View.VISIBLE);
        }

        // Type codes "1" to "4" pick the dot colour and the category title. Empty or other codes
        // leave both blank.
        holder.ivDot.setImageDrawable(null);
        holder.tvAcceptTitle.setText("");
        if (!TextUtils.isEmpty(data.getType())) {
            if ("1".equals(data.getType())) {
                holder.ivDot.setImageResource(R.drawable.ic_circle_hollow_blue);
                holder.tvAcceptTitle.setText("学校公告");
            } else if ("2".equals(data.getType())) {
                holder.ivDot.setImageResource(R.drawable.ic_circle_hollow_green);
                holder.tvAcceptTitle.setText("课程安排");
            } else if ("3".equals(data.getType())) {
                holder.ivDot.setImageResource(R.drawable.ic_circle_hollow_red);
                holder.tvAcceptTitle.setText("个人事项");
            } else if ("4".equals(data.getType())) {
                holder.ivDot.setImageResource(R.drawable.ic_circle_hollow_pouple);
                holder.tvAcceptTitle.setText("班级事务");
            }
        }

        // Null or empty matter clears the text, so reused rows don't keep old content.
        if (!TextUtils.isEmpty(data.getMatter())) {
            holder.tvAcceptContent.setText(data.getMatter());
        } else {
            holder.tvAcceptContent.setText("");
        }

        if (!TextUtils.isEmpty(data.getDatetime())) {
            // Keeps the characters at indices 10 to 15. For a value laid out as yyyy-MM-dd
            // HH:mm:ss, that is a space followed by HH:mm. The string needs at least 16
            // characters, or substring throws StringIndexOutOfBoundsException.
            String date = data.getDatetime().substring(10, 16);
            holder.tvAcceptTime.setText(date);
        } else {
            holder.tvAcceptTime.setText("");
        }


        // Set on every bind so the tag follows the item when a holder is reused; onClick casts it
        // back to ScheduleTimeModel.DataBean.
        holder.itemView.setTag(data);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ScheduleTimeModel.DataBean data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvAcceptTime)
        TextView tvAcceptTime;
        @BindView(R.id.tvTopLine)
        TextView tvTopLine;
        @BindView(R.id.ivDot)
        ImageView ivDot;
        @BindView(R.id.rlTimeline)
        RelativeLayout rlTimeline;
        @BindView(R.id.tvAcceptTitle)
        TextView tvAcceptTitle;
        @BindView(R.id.tvAcceptContent)
        TextView tvAcceptContent;
        @BindView(R.id.rlCenter)
        RelativeLayout rlCenter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
