/*
 * Shows IconName roles in a RecyclerView, one text row per item, with the row at nowPosition drawn
 * highlighted. setItems replaces the data and refreshes, and setPosition chooses the highlighted
 * index. onBindViewHolder tags each row view with its IconName, so the single onClick handler can
 * pass that object to the registered item listener.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.galtero.school.teacher.model.IconName;

import java.util.ArrayList;
import java.util.List;

public class ChooseRoleAdapter extends RecyclerView.Adapter<ChooseRoleAdapter.ViewHolder> implements View.OnClickListener {
    private List<IconName> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;
    /**
     * Starts at 0 as a Java int default, so the first row is highlighted until setPosition is
     * called.
     */
    private int nowPosition;

    public ChooseRoleAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list by reference; a null list makes getItemCount return 0.
     */
    public void setItems(List<IconName> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Only stores the index; rows show the new highlight when they are next bound, such as after
     * setItems.
     */
    public void setPosition(int pos) {
        nowPosition = pos;
    }

    /**
     * define interface
     */
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, IconName data);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (IconName) v.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_role, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The adapter itself is the click listener for every row; the tag set during binding tells
        // the rows apart.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IconName data = mList.get(position);
        if (!TextUtils.isEmpty(data.name)){
            holder.tvRole.setText(data.name);
        } else {
            holder.tvRole.setText("");
        }
        // With nowPosition 2, row 2 gets the little_more_deep background and text_gray text, and
        // all other rows get white with train_text_gray. Both branches set colours because
        // recycled views keep the previous row's look.
        if(nowPosition==position){
            holder.llBg.setBackgroundColor(mContext.getResources().getColor(R.color.little_more_deep));
            holder.tvRole.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        }else{
            holder.llBg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.tvRole.setTextColor(mContext.getResources().getColor(R.color.train_text_gray));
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

        @BindView(R.id.tv_role)
        TextView tvRole;
        @BindView(R.id.ll_bg)
        LinearLayout llBg;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
