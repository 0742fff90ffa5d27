/*
 * Shows questionnaires as a vertical timeline in a RecyclerView, one row per questionnaire with
 * title, creator, the start of the creation date and a participation status. onBindViewHolder
 * fills a row and stores the bean in the row view's tag; the adapter itself is the click listener
 * of every row, and onClick reads that tag back and passes it to the listener set through
 * setOnItemClickListener.
 */
package com.galtero.school.student.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.galtero.school.student.model.QuestionnaireModel;

import java.util.ArrayList;
import java.util.List;

public class QuestionTimeAdapter extends RecyclerView.Adapter<QuestionTimeAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Starts empty; setItems replaces it with the caller's list, which may be null.
     */
    private List<QuestionnaireModel.DataBean> mList = new ArrayList<>();
    private Context mContext;

    public QuestionTimeAdapter(Context context){
        this.mContext=context;
    }

    public void setItems(List<QuestionnaireModel.DataBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, QuestionnaireModel.DataBean data);
    }

    @Override
    public void onClick(View v) {
        // Clicks before a listener is set are ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (QuestionnaireModel.DataBean) v.getTag());
        }

    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questionnaire_view, parent, false);
        ViewHolder vh = new ViewHolder(v);
        // One listener object, the adapter, serves every row; the row is told apart by the bean in
        // its tag.
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final QuestionnaireModel.DataBean data = mList.get(position);

        // The first row hides the line above its dot; INVISIBLE rather than GONE keeps its space,
        // so the row keeps the same layout as the others.
        if(position==0){
            holder.tvTopLine.setVisibility(View.INVISIBLE);
        } else {
            holder.tvTopLine.setVisibility(View.VISIBLE);
        }

        // Each text is set even when the field is empty, since a recycled holder would otherwise
        // still show the last row's values.
        if(!TextUtils.isEmpty(data.getTitle())){
            holder.tvAcceptTitle.setText(data.getTitle());
        } else {
            holder.tvAcceptTitle.setText("");
        }

        if(!TextUtils.isEmpty(data.getCreateName())){
            holder.tvAcceptContent.setText(data.getCreateName());
        } else {
            holder.tvAcceptContent.setText("");
        }

        if(!TextUtils.isEmpty(data.getCreateDate())){
            // Needs a value of at least ten characters and keeps characters 0 to 9; a 19-character
            // value shows only its first ten.
            String date=data.getCreateDate().substring(0,10);
            holder.tvAcceptDate.setText(date);
        } else {
            holder.tvAcceptDate.setText("");
        }

        // "0" gives the purple hollow dot and the 去参与 prompt; any other non-empty flag gives the
        // gray dot and 已参与; an empty or null flag clears both.
        if(!TextUtils.isEmpty(data.getGotoFlag())){
            if("0".equals(data.getGotoFlag())){
                holder.ivDot.setImageResource(R.drawable.ic_circle_hollow_pouple_point);
                holder.tvAcceptStatus.setText("去参与");
                holder.tvAcceptStatus.setTextColor(mContext.getResources().getColor(R.color.pouple));
            } else {
                holder.ivDot.setImageResource(R.drawable.ic_circle_hollow_gray);
                holder.tvAcceptStatus.setText("已参与");
                holder.tvAcceptStatus.setTextColor(mContext.getResources().getColor(R.color.gray));
            }
        } else {
            holder.ivDot.setImageDrawable(null);
            holder.tvAcceptStatus.setText("");
        }

        // onClick depends on this tag to know which bean was tapped.
        holder.itemView.setTag(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvAcceptTitle)
        TextView tvAcceptTitle;
        @BindView(R.id.tvAcceptContent)
        TextView tvAcceptContent;
        @BindView(R.id.tvAcceptDate)
        TextView tvAcceptDate;
        @BindView(R.id.rlCenter)
        RelativeLayout rlCenter;
        @BindView(R.id.tvTopLine)
        TextView tvTopLine;
        @BindView(R.id.ivDot)
        ImageView ivDot;
        @BindView(R.id.rlTimeline)
        LinearLayout rlTimeline;
        @BindView(R.id.tvAcceptStatus)
        TextView tvAcceptStatus;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
