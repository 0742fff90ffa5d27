/*
 * Shows a list of recruit records in a RecyclerView, one item_my_public_view row per record, and
 * reports row taps to a listener. setItems replaces the list and refreshes every row.
 * onBindViewHolder copies each record's fields into the ViewHolder views and stores the record as
 * the row view's tag. The adapter is itself the click listener of every row, so onClick reads the
 * record back from that tag and passes it on to the listener given to setOnItemClickListener.
 */
package com.galtero.school.teacher.activity.sjy.adapter;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtero.school.R;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Utils;
import com.galtero.school.common.utils.imageloader.CornerTransform;
import com.galtero.school.teacher.activity.sjy.adapter.model.InvitationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的邀约列表adapter
 */
public class MyInvitationAdapter extends RecyclerView.Adapter<MyInvitationAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Starts empty so getItemCount works before setItems is called. setItems then stores the
     * caller's list reference, which may be null.
     */
    private List<InvitationModel.DataBean.NetRecruitListBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public int mType;

    public MyInvitationAdapter(Context mContext) {
        this.mContext = mContext;
    }


    public void setActivityType(int type) {
        this.mType = type;
    }

    public void setItems(List<InvitationModel.DataBean.NetRecruitListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_public_view, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // One listener instance serves all rows. The tapped row is identified by the tag set in
        // onBindViewHolder, not by its position.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InvitationModel.DataBean.NetRecruitListBean bean = mList.get(position);
        // Every text field is set in both branches, so a recycled row never keeps text from the
        // record it showed before.
        if (!TextUtils.isEmpty(bean.getWorkerTypeName())) {
            holder.tvMlTitle.setText(bean.getWorkerTypeName());
        } else {
            holder.tvMlTitle.setText("");
        }
        if (!TextUtils.isEmpty(bean.getSettleTypeName())) {
            holder.tvMlType.setText(bean.getSettleTypeName());
        } else {
            holder.tvMlType.setText("");
        }
        // The salary line needs both parts. For example, salary 200 with type 天 gives 200元/天; if
        // either part is empty, the line is left blank.
        if (!TextUtils.isEmpty(bean.getSalaryType()) && !TextUtils.isEmpty(bean.getSalary())){
            holder.tvMlSalary.setText(bean.getSalary() + "元/" + bean.getSalaryType());
        } else {
            holder.tvMlSalary.setText("");
        }
        if (!TextUtils.isEmpty(bean.getAddress())) {
            holder.tvMlAdress.setText(bean.getAddress());
        } else {
            holder.tvMlAdress.setText("");
        }


        // Rounds all four photo corners by 5 dp converted to pixels, and is applied in each of the
        // three photo cases below.
        RequestOptions options = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(mContext, 5), CornerTransform.CornerType.ALL));
        if (!TextUtils.isEmpty(bean.getFacePhoto())) {
            if (bean.getFacePhoto().contains("http://") || bean.getFacePhoto().contains("https://")) {
                Glide.with(mContext).load(bean.getFacePhoto()).apply(options).into(holder.ivMlPhoto);
            } else {
                Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + bean.getFacePhoto()).apply(options).into(holder.ivMlPhoto);
            }
        } else {
            Glide.with(mContext).load(R.drawable.headportrait).apply(options).into(holder.ivMlPhoto);
        }

        if (!TextUtils.isEmpty(bean.getName())) {
            holder.tvMlName.setText(bean.getName());
        } else {
            holder.tvMlName.setText("");
        }
        // A null score shows the fixed text 3分 rather than a blank.
        if (bean.getEvaluateScore() != null) {
            holder.tvMlScore.setText(bean.getEvaluateScore() + "分");
        } else {
            holder.tvMlScore.setText("3分");
        }
        if (!TextUtils.isEmpty(bean.getCollectDate())) {
            holder.tvMlApplyTime.setText(bean.getCollectDate());
        } else {
            holder.tvMlApplyTime.setText("");
        }

        // Must be set on every bind, because recycled rows reuse the same view. onClick casts this
        // tag back to the record type.
        holder.itemView.setTag(bean);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Taps are ignored while no listener is set.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (InvitationModel.DataBean.NetRecruitListBean) v.getTag());
        }
    }

    /**
     * 接口回调
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, InvitationModel.DataBean.NetRecruitListBean rb);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        // A null list passed to setItems counts as zero rows.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ml_title)
        TextView tvMlTitle;
        @BindView(R.id.tv_ml_type)
        TextView tvMlType;
        @BindView(R.id.tv_ml_salary)
        TextView tvMlSalary;
        @BindView(R.id.tv_ml_adress)
        TextView tvMlAdress;
        @BindView(R.id.iv_ml_photo)
        ImageView ivMlPhoto;
        @BindView(R.id.tv_ml_name)
        TextView tvMlName;
        @BindView(R.id.tv_ml_status)
        TextView tvMlStatus;
        @BindView(R.id.tv_ml_score)
        TextView tvMlScore;
        @BindView(R.id.tv_ml_apply_time)
        TextView tvMlApplyTime;

        /**
         * ButterKnife.bind fills the annotated fields through
         * MyInvitationAdapter$ViewHolder_ViewBinding, which throws if any listed id is missing
         * from the row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
