/*
 * Lists the entries of a MenuModel as rows with a name and an icon. Each bind sets the name, loads
 * the icon with Glide from Api.IMAGE_DOMAIN_URL or from a local drawable, and attaches a new click
 * listener to the row's linear_menu layout that reports the bound position and entry. setItems
 * replaces the list and redraws everything. The click handler reads the listener field when it
 * fires, so a listener set after binding is still called.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.galtero.school.R;
import com.galtero.school.common.utils.Api;
import com.galtero.school.teacher.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

public class MainMenuListAdapter extends RecyclerView.Adapter<MainMenuListAdapter.ViewHolder> {

    private Context mContext;

    private List<MenuModel.DataBean.CheckBean> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public MainMenuListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list object itself; a null list gives zero rows.
     */
    public void setItems(List<MenuModel.DataBean.CheckBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_list, parent, false);
        // No click listener is set here; onBindViewHolder attaches one to linear_menu on every
        // bind.
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MenuModel.DataBean.CheckBean job = mList.get(position);
        // A null name clears the text. An empty but non-null name clears it as well.
        if (job.getName() != null) {
            if (job.getName().length() > 0) {
                holder.tv_name.setText(job.getName());
            } else {
                holder.tv_name.setText("");
            }
        } else {
            holder.tv_name.setText("");
        }
       // Server icons load from Api.IMAGE_DOMAIN_URL. Without an icon, only the "更多" entry gets a
       // local drawable, and other rows show no image.
       if (job.getIcon() != null) {
            Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + job.getIcon()).into(holder.iv_img);
        } else if ("更多".equals(job.getName())) {
           Glide.with(mContext).load(R.drawable.icon_more).into(holder.iv_img);
       } else {
           // Loading null also clears an icon left over from a recycled row.
           Glide.with(mContext).load((String) null).into(holder.iv_img);
       }
        // Each bind replaces the previous listener, so a recycled row reports only its latest
        // entry; position is the value at bind time and is not updated if rows move without a
        // rebind.
        holder.linear_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, job);
                }

            }
        });
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Returns 0 after setItems(null), so no bind runs against a null list.
        return mList != null ? mList.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.linear_menu)
        LinearLayout linear_menu;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // 创建点击接口
    public interface OnRecyclerViewItemClickListener {
        /**
         * Receives the bind-time position and the entry of the tapped row.
         */
        void onItemClick(int positon, MenuModel.DataBean.CheckBean data);
    }
}
