/*
 * Shows notice items in a RecyclerView, each row with a title, creator, date and a picture decoded
 * from a Base64 string held in the item. setItems swaps in the data and redraws, and
 * onCreateViewHolder inflates item_new_list, with the holder binding its views through
 * ButterKnife. onBindViewHolder copies one item's fields into a row. Taps on the row's outer
 * layout go to the listener from setOnItemClickListener, if one is set.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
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
import com.galtero.school.teacher.model.NewsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告列表
 */
public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount works before setItems is called; setItems may later put null
     * here, which counts as zero rows.
     */
    private List<NewsModel.DataBean.ListBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public NewsListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row. Later changes to that
     * list show only after another notify.
     */
    public void setItems(List<NewsModel.DataBean.ListBean> data) {
        this.mList = data;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final NewsModel.DataBean.ListBean newsModel = mList.get(position);

        // Null fields are written as empty text so a reused row never shows the previous item's
        // values.
        if (newsModel.getCreateName() != null) {
            holder.tv_creater.setText(newsModel.getCreateName());
        } else {
            holder.tv_creater.setText("");
        }

        if (newsModel.getTitle() != null) {
            holder.tv_name.setText(newsModel.getTitle());
        } else {
            holder.tv_name.setText("");
        }

        if (newsModel.getCreateDate() != null) {
            holder.tv_time.setText(newsModel.getCreateDate());
        } else {
            holder.tv_time.setText("");
        }

        if (newsModel.getPhoto() != null) {
            // photo is a data URI; the Base64 payload follows the comma
            byte[] decodedByte = Base64.decode(newsModel.getPhoto().split(",")[1], Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image, and setting a null
            // bitmap leaves the view empty.
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
            holder.iv_img.setImageBitmap(bitmap);

        } else {
            holder.iv_img.setImageDrawable(null);
        }


        // A new listener is set on every bind. It reports the position and item captured at bind
        // time, and it reads mOnItemClickListener only at tap time, so a listener set after
        // binding still gets the call.
        holder.linear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, newsModel);
                }
            }
        });
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemCount() {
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


    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position, NewsModel.DataBean.ListBean data);
    }
}
