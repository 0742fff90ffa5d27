package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtero.school.R;
import com.galtero.school.teacher.model.GoodsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购审批详情里的商品明细：名称、数量、备注
 */
public class PurchaseAdapter extends RecyclerView.Adapter<PurchaseAdapter.ViewHolder> {
    private List<GoodsModel.DataBean> mList = new ArrayList<>();
    private Context mContext;

    public PurchaseAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<GoodsModel.DataBean> items) {
        this.mList = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsModel.DataBean bean = mList.get(position);
        holder.tvGoodsName.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        holder.tvGoodsNum.setText("数量：" + (TextUtils.isEmpty(bean.getNum()) ? "" : bean.getNum()));
        holder.tvGoodsRemark.setText("备注：" + (TextUtils.isEmpty(bean.getRemark()) ? "" : bean.getRemark()));
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvGoodsName;
        TextView tvGoodsNum;
        TextView tvGoodsRemark;

        public ViewHolder(View itemView) {
            super(itemView);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvGoodsNum = itemView.findViewById(R.id.tv_goods_num);
            tvGoodsRemark = itemView.findViewById(R.id.tv_goods_remark);
        }
    }
}
