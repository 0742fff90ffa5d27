/*
 * Lists items of the same NewsModel.DataBean.ListBean type as the notice list, but shows only each
 * title, in item_question_list rows. The adapter itself is the click listener of every row view.
 * onBindViewHolder stores the bound item as the view's tag, and onClick reads it back and passes
 * it, with the view, to the listener from setOnItemClickListener.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.galtero.school.teacher.model.NewsModel;

import java.util.ArrayList;
import java.util.List;

public class QuestionListAdapter extends RecyclerView.Adapter<QuestionListAdapter.ViewHolder> implements View.OnClickListener {
    private List<NewsModel.DataBean.ListBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public QuestionListAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<NewsModel.DataBean.ListBean> data) {
        this.mList = data;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_list, parent, false);
        ViewHolder vh = new ViewHolder(view);
        // One shared listener is attached once per created view, not on each bind. The item comes
        // from the tag, so a reused row reports whatever item was bound to it last.
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final NewsModel.DataBean.ListBean dataBean = mList.get(position);
        holder.tvWorkerType.setText(dataBean.getTitle());

        // This must stay the exact type that onClick casts the tag to.
        holder.itemView.setTag(dataBean);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (NewsModel.DataBean.ListBean) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_worker_type)
        TextView tvWorkerType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, NewsModel.DataBean.ListBean data);
    }
}
