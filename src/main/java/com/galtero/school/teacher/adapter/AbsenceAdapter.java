/*
 * Shows a list of AbsenceModel entries in a RecyclerView, one row each for name, type, remark and
 * a round head photo. setItems replaces the whole list and redraws it. Each bound row stores its
 * model as the row view's tag, and the adapter itself is the click listener of every row, so
 * onClick reads that tag and passes the model to the listener registered with
 * setOnItemClickListener.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.teacher.model.AbsenceModel;

import java.util.ArrayList;
import java.util.List;

public class AbsenceAdapter extends RecyclerView.Adapter<AbsenceAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * Starts as an empty list, so getItemCount returns 0 before setItems is called.
     */
    private List<AbsenceModel> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public AbsenceAdapter(Context context){
        this.mContext = context;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes to that list show only
     * after another notify call. A null list gives a count of 0.
     */
    public void setItems(List<AbsenceModel> list){
        mList = list;
        notifyDataSetChanged();
    }

    //接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view,AbsenceModel data);
    }

    /**
     * Reads the tag set in onBindViewHolder, so the model reported is the one last bound to the
     * clicked row. Without a registered listener, clicks are ignored.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v,(AbsenceModel)v.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_absence_view, parent, false);
        ViewHolder vh = new ViewHolder(view);
        // A single adapter instance listens on every row; the row's tag, not its position,
        // identifies the data.
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AbsenceModel model = mList.get(position);
        // A null or empty value clears that view, or shows the default head image.
        if (!TextUtils.isEmpty(model.getName())){
            holder.tvName.setText(model.getName());
        } else {
            holder.tvName.setText("");
        }
        if (!TextUtils.isEmpty(model.getType())){
            holder.tvType.setText(model.getType());
        } else {
            holder.tvType.setText("");
        }
        if (!TextUtils.isEmpty(model.getReamrk())){
            holder.tvInfo.setText(model.getReamrk());
        } else {
            holder.tvInfo.setText("");
        }
        if (!TextUtils.isEmpty(model.getHead())){
            // The head value is a path appended to Api.IMAGE_DOMAIN_URL. The same drawable is used
            // as the placeholder and as the error image.
            ImageLoader.getInstance().loadCircleImage(mContext,Api.IMAGE_DOMAIN_URL + model.getHead() ,holder.ivHeadPhoto,
                    R.drawable.headportrait, R.drawable.headportrait);
        } else {
            holder.ivHeadPhoto.setImageResource(R.drawable.headportrait);
        }
        // onClick depends on this tag; removing it would pass null to the listener.
        holder.itemView.setTag(model);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.iv_head_photo)
        ImageView ivHeadPhoto;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
