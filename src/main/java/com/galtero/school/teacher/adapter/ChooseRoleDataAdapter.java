/*
 * Lists ChooseRoleModel.DataBean roles, each row a name beside a checkbox that mirrors the bean's
 * checked flag. A tap on the row reaches onClick, which hands the bean stored in the row's tag to
 * the optional item listener. A tap on the checkbox goes instead to the MyClickListener passed to
 * the constructor, which can recover the row from the Integer position kept in the checkbox tag.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.galtero.school.common.listener.MyClickListener;
import com.galtero.school.teacher.model.ChooseRoleModel;

import java.util.ArrayList;
import java.util.List;

public class ChooseRoleDataAdapter extends RecyclerView.Adapter<ChooseRoleDataAdapter.ViewHolder> implements View.OnClickListener {
    private List<ChooseRoleModel.DataBean> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;
    /**
     * One instance serves every row's checkbox, so it tells the rows apart only by the checkbox
     * tag.
     */
    private MyClickListener clickListener;

    public ChooseRoleDataAdapter(Context context,MyClickListener listener) {
        this.mContext = context;
        this.clickListener = listener;
    }

    public void setItems(List<ChooseRoleModel.DataBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * define interface
     */
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ChooseRoleModel.DataBean data);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (ChooseRoleModel.DataBean) v.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_role_data, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChooseRoleModel.DataBean data = mList.get(position);
        if (!TextUtils.isEmpty(data.getName())){
            holder.tvRoleName.setText(data.getName());
        } else {
            holder.tvRoleName.setText("");
        }
        // The box is reset from isChecked() on every bind, so a recycled row shows the bean's
        // flag, not the last tap, unless the bean itself was changed.
        holder.cbRole.setChecked(data.isChecked());
        // The tag is the bind-time position as an Integer, for example 3 for the fourth row.
        holder.cbRole.setTag(position);
        holder.cbRole.setOnClickListener(clickListener);
        // The row tag is what onClick casts back to a DataBean.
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

        @BindView(R.id.tv_role_name)
        TextView tvRoleName;
        @BindView(R.id.cb_role)
        CheckBox cbRole;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
