/*
 * Lists AttendClassModel.DataBean.ListBean entries in a RecyclerView. Each row shows a title, a
 * round photo, the observed class and a date. mType picks whose name and photo fill the title and
 * image, and setItems swaps in the data and redraws. Every bound row carries its bean as the view
 * tag, and the adapter, which listens on all rows, passes that bean to the registered item-click
 * listener.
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
import com.galtero.school.teacher.model.AttendClassModel;

import java.util.ArrayList;
import java.util.List;

public class AttendClassAdapter extends RecyclerView.Adapter<AttendClassAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * Empty until setItems is called, so the item count starts at 0.
     */
    private List<AttendClassModel.DataBean.ListBean> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Selects what the row's title and photo show: 0 shows the creator, 1 shows the observed
     * teacher. Any other value leaves the title empty and the photo at its placeholder. The default is 0.
     */
    private int mType;

    public AttendClassAdapter(Context context){
        this.mContext = context;
    }

    /**
     * Stores the given list itself; passing null makes getItemCount return 0.
     */
    public void setItems(List<AttendClassModel.DataBean.ListBean> list){
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw the list, so a new type only shows on rows bound afterwards; set it before
     * setItems or refresh the list.
     */
    public void setType(int type){
        this.mType = type;
    }

    //接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view,AttendClassModel.DataBean.ListBean data);
    }

    /**
     * The tag read here is the bean set at the end of onBindViewHolder for this row.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v,(AttendClassModel.DataBean.ListBean)v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attend_class, parent, false);
        ViewHolder vh = new ViewHolder(view);
        // The one adapter instance handles clicks for every row it creates.
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AttendClassModel.DataBean.ListBean bean = mList.get(position);
        // Rows are recycled, so the title and photo are reset to their defaults before the type
        // branches. A row with an empty name or photo then does not show the previous row's
        // values.
        holder.tvAcTitle.setText("");
        holder.ivMwPhoto.setImageResource(R.drawable.headportrait);
        if(mType==0){
            if(!TextUtils.isEmpty(bean.getCreateName()))
                holder.tvAcTitle.setText(bean.getCreateName()+"提交的听课预约");
            if(!TextUtils.isEmpty(bean.getCreatePhoto())){
                // The photo field is a path that is appended to the image domain. The head
                // portrait drawable is shown while loading and if loading fails.
                String url=Api.IMAGE_DOMAIN_URL+bean.getCreatePhoto();
                ImageLoader.getInstance().loadCircleImage(mContext,url,holder.ivMwPhoto,R.drawable.headportrait, R.drawable.headportrait);
            }
        }else if(mType==1){
            if(!TextUtils.isEmpty(bean.getTeacherName()))
                holder.tvAcTitle.setText("被听课老师："+bean.getTeacherName());
            if(!TextUtils.isEmpty(bean.getAttendPhoto())){
                String url=Api.IMAGE_DOMAIN_URL+bean.getAttendPhoto();
                ImageLoader.getInstance().loadCircleImage(mContext,url,holder.ivMwPhoto,R.drawable.headportrait, R.drawable.headportrait);
            }
        }


        if(!TextUtils.isEmpty(bean.getAttendClass()))
            holder.tvAcClass.setText("听课班级："+bean.getAttendClass());

        // Keeps the first ten characters, which is the length of a yyyy-MM-dd date. The value must
        // be at least ten characters long, or substring throws.
        if (!TextUtils.isEmpty(bean.getCreateDate()))
            holder.tvAcDate.setText(bean.getCreateDate().substring(0,10));

        // Lets onClick recover the bean for this row without looking up its position.
        holder.itemView.setTag(bean);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_mw_photo)
        ImageView ivMwPhoto;
        @BindView(R.id.tv_ac_title)
        TextView tvAcTitle;
        @BindView(R.id.tv_ac_class)
        TextView tvAcClass;
        @BindView(R.id.tv_ac_date)
        TextView tvAcDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
