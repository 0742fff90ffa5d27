/*
 * Shows goods rows with name, count and remark, and keeps a single selection in each bean's select
 * flag. A tap sets the flag on the tapped row only, clears it on all others and redraws the list.
 * getPosition finds that row for the caller's edit or delete on getList().
 */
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
 * 采购明细编辑：点击一行选中该商品（单选，选中行换底色），编辑和删除作用于选中的商品
 */
public class GoodsEditListAdapter extends RecyclerView.Adapter<GoodsEditListAdapter.ViewHolder> {
    private List<GoodsModel.DataBean> mList = new ArrayList<>();
    private Context mContext;

    public GoodsEditListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 用自己的副本：Intent 传来的列表可能就是调用方的列表，删除不能动到它
     */
    public void setItems(List<GoodsModel.DataBean> items) {
        // items must not be null, as the ArrayList copy constructor does not accept null.
        this.mList = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    /**
     * 界面直接修改、删除的就是这个列表
     */
    public List<GoodsModel.DataBean> getList() {
        return mList;
    }

    /**
     * 选中商品的位置，没有选中时为 -1
     */
    public int getPosition() {
        // Returns the first selected index; the tap handler keeps at most one.
        if (mList == null) return -1;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelect()) return i;
        }
        return -1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GoodsModel.DataBean bean = mList.get(position);
        holder.tvGoodsName.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        // Labels stay even when the value is empty; for example, "数量：" shows alone.
        holder.tvGoodsNum.setText("数量：" + (TextUtils.isEmpty(bean.getNum()) ? "" : bean.getNum()));
        holder.tvGoodsRemark.setText("备注：" + (TextUtils.isEmpty(bean.getRemark()) ? "" : bean.getRemark()));
        // Selected rows get the highlight colour and others white, so a redraw after a tap moves
        // the highlight.
        holder.itemView.setBackgroundColor(mContext.getResources().getColor(bean.isSelect() ? R.color.goods_select_bg : R.color.white));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < mList.size(); i++) {
                    // For example, tapping row 1 of three sets the flags to false, true, false;
                    // getPosition then gives 1.
                    mList.get(i).setSelect(i == position);
                }
                // All rows redraw because the previous selection may be anywhere.
                notifyDataSetChanged();
            }
        });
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
