/*
 * Lists leave records in a RecyclerView. Each row shows start, end and creation times, a title
 * built from the shared Global user name, and a status indicator. The status string chooses
 * between a text badge and an image showing one of three drawables. Each bind attaches a new
 * listener to the row's container, which passes the bound position and record to the single item
 * listener.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.galtero.school.common.utils.Global;
import com.galtero.school.teacher.model.ElecLeaveModel;

import java.util.ArrayList;
import java.util.List;

public class ElecLeavesListAdapter extends RecyclerView.Adapter<ElecLeavesListAdapter.ViewHolder> {
    private List<ElecLeaveModel.DataBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public ElecLeavesListAdapter( Context context) {
        this.mContext = context;
    }
    /**
     * The list is held by reference, and a null list gives zero items.
     */
    public void setItems(List<ElecLeaveModel.DataBean> items) {
        this.mList = items;
        notifyDataSetChanged();
    }

    @Override
    public ElecLeavesListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_elcleave_list, parent, false);
        ElecLeavesListAdapter.ViewHolder vh = new ElecLeavesListAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ElecLeavesListAdapter.ViewHolder holder, final int position) {
        final ElecLeaveModel.DataBean leave = mList.get(position);

        // Only null is checked, so an empty start time still shows the prefix with nothing after
        // it.
        if (leave.getStartTime()!=null) {
            holder.tv_starttime.setText("开始时间：" + leave.getStartTime());
        }else {
            holder.tv_starttime.setText("");
        }

        // The title uses the name from Global.netUserData, not from the leave record, so every row
        // gets the same title.
        if (Global.netUserData.getUsername()!=null) {
            holder.tv_name.setText(Global.netUserData.getUsername()+"的请假条");
        }else {
            holder.tv_name.setText("");
        }

        if (leave.getEndTime()!=null) {
            holder.tv_endtime.setText("结束时间：" + leave.getEndTime());
        }else {
            holder.tv_endtime.setText("");
        }

        if (leave.getCreateDate()!=null) {
            holder.tv_time.setText( leave.getCreateDate());
        }else {
            holder.tv_time.setText("");
        }

        // Status "1" shows the text badge and hides the image. Status "2", "3" or "4" hides the
        // text and shows the image with the passed, failed or rescinded drawable. Any other value
        // leaves both views as they were. The status must be non-null because equals is called on
        // it.
        if(leave.getStatus().equals("1")) {
            holder.tv_spz.setVisibility(View.VISIBLE);
            holder.iv_iysp.setVisibility(View.GONE);
        }else if(leave.getStatus().equals("2")){
            holder.tv_spz.setVisibility(View.GONE);
            holder.iv_iysp.setVisibility(View.VISIBLE);
            holder.iv_iysp.setBackgroundResource(R.drawable.passed);
        }else if(leave.getStatus().equals("3")){
            holder.tv_spz.setVisibility(View.GONE);
            holder.iv_iysp.setVisibility(View.VISIBLE);
            holder.iv_iysp.setBackgroundResource(R.drawable.failed);
        }else if(leave.getStatus().equals("4")){
            holder.tv_spz.setVisibility(View.GONE);
            holder.iv_iysp.setVisibility(View.VISIBLE);
            holder.iv_iysp.setBackgroundResource(R.drawable.rescinded);
        }

        // The listener captures the position given at this bind together with the record shown
        // then, and passes both on when the container is tapped.
        holder.linear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(position,leave);
            }
        });
    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }
    /**
     * The listener receives the bound index and the record of the tapped row.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position, ElecLeaveModel.DataBean egare);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_iysp)
        ImageView iv_iysp;
        @BindView(R.id.linear_all)
        LinearLayout linear_all;

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_spz)
        TextView tv_spz;
        @BindView(R.id.tv_endtime)
        TextView tv_endtime;
        @BindView(R.id.tv_starttime)
        TextView tv_starttime;
        @BindView(R.id.tv_time)
        TextView tv_time;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
