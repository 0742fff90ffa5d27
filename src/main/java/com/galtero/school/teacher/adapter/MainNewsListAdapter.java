/*
 * Shows news entries in a RecyclerView, one item_school_new_list row each, with the creator name,
 * title and creation date. A caller hands in the list through setItems and may register a
 * listener. Each bind attaches a click handler to the row's outer layout that forwards the row's
 * position and entry to that listener. The adapter keeps the caller's list reference, and a null
 * list counts as empty.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.galtero.school.teacher.model.NewsModel;

import java.util.ArrayList;
import java.util.List;

public class MainNewsListAdapter extends RecyclerView.Adapter<MainNewsListAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount works before the first setItems; setItems may later replace it
     * with null.
     */
    private List<NewsModel.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * item点击事件回调
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;


    public MainNewsListAdapter(Context context) {
        mContext = context;

    }

    /**
     * Replaces the whole list and asks RecyclerView to rebind every row; since the caller's list
     * object is kept, later changes to it show only after another notify call.
     */
    public void setItems(List<NewsModel.DataBean.ListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup view, int i) {
        View itemLayoutView = LayoutInflater.from(view.getContext())
                .inflate(R.layout.item_school_new_list, view, false);
        ViewHolder viewHolder = new ViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // Each text field is set in both branches so a recycled holder never keeps text from the
        // entry it showed before.
        final NewsModel.DataBean.ListBean item = mList.get(position);
        if (item.getCreateName()!=null)
        viewHolder.tv_creater.setText(item.getCreateName());
        else viewHolder.tv_creater.setText("");
        if (item.getTitle()!=null)
        viewHolder.tv_name.setText(item.getTitle());
        else viewHolder.tv_name.setText("");
        if (item.getCreateDate()!=null)
        viewHolder.tv_time.setText(item.getCreateDate());
        else viewHolder.tv_time.setText("");
        item.getPhoto();
        // A new listener is attached on every bind, capturing this bind's position and item, so a
        // click reports the row's position as of its last bind.
        viewHolder.linear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("==dianjile","1");
                if (mOnItemClickListener!=null)
                {
                    Log.i("==dianjile","2");
                    mOnItemClickListener.onItemClick(position,item);
                }
            }
        });

    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }


    public interface OnRecyclerViewItemClickListener{

        void onItemClick(int position , NewsModel.DataBean.ListBean item);
    }
    @Override
    public int getItemCount() {
        // setItems(null) is allowed and yields zero rows.
        return mList != null ? mList.size() : 0;

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_creater)
        TextView tv_creater;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.linear_all)
        LinearLayout linear_all;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
