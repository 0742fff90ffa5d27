/*
 * Lists teachers by name, each with a checkbox, in a RecyclerView. Tapping a row runs the
 * adapter's own onClick, which hands that row's MailModel.DataBean, stored as the item view tag,
 * to the registered listener. Tapping the checkbox goes instead to the MyClickListener from the
 * constructor, with the row position as tag. setItems stores the list by reference and refreshes
 * every row.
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
import com.galtero.school.teacher.model.MailModel;

import java.util.ArrayList;
import java.util.List;

public class ChoosePersonalAdapter extends RecyclerView.Adapter<ChoosePersonalAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;

    private List<MailModel.DataBean> mList = new ArrayList<>();

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    private MyClickListener clickListener;

    public ChoosePersonalAdapter(Context context, MyClickListener listener) {
        mContext = context;
        clickListener = listener;
    }

    public void setItems(List<MailModel.DataBean> lists) {
        mList = lists;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (MailModel.DataBean) v.getTag());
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
        MailModel.DataBean dataBean = mList.get(position);
        // A missing name is written as empty text, so a reused row drops the previous teacher's
        // name.
        holder.tvRoleName.setText(!TextUtils.isEmpty(dataBean.getTeacherName()) ? dataBean.getTeacherName() : "");
        // The checkbox state is reset from isChecked on each bind; nothing here writes a tap back
        // to the bean.
        holder.cbRole.setChecked(dataBean.isChecked());
        // The position tag is reset on each bind because holders move between positions.
        holder.cbRole.setTag(position);
        holder.cbRole.setOnClickListener(clickListener);
        holder.itemView.setTag(dataBean);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_role_name)
        TextView tvRoleName;
        @BindView(R.id.cb_role)
        CheckBox cbRole;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list from setItems counts as empty.
        return (mList != null ? mList.size() : 0);
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MailModel.DataBean model);
    }
}
