/*
 * Feeds questionnaire answer options to a list view, one row per option, showing the option text
 * and marking whether it is checked. Rows are built through a view holder kept in each view's tag,
 * so a recycled view is only refilled, not inflated again.
 */
package com.galtero.school.student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.galtero.school.student.model.QuestionnaireDetailModel;

import java.util.ArrayList;
import java.util.List;

public class QuestionOptionListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    /**
     * Holds the caller's list itself, not a copy; getItems hands the same list back, so a caller
     * can change an option's checked flag and then redraw with notifyDataSetChanged.
     */
    private List<QuestionnaireDetailModel.DataBean.OptionListBean> list;

    public QuestionOptionListAdapter(Context context){
        this.context=context;
        mInflater= LayoutInflater.from(context);
        list=new ArrayList<>();
    }

    public void setItems(List<QuestionnaireDetailModel.DataBean.OptionListBean> list){
        this.list=list;
        notifyDataSetChanged();
    }

    public List<QuestionnaireDetailModel.DataBean.OptionListBean> getItems(){
        return list;
    }

    @Override
    public int getCount() {
        // A null list passed to setItems shows as zero rows.
        return list==null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // With no view to reuse, inflate the row and keep its holder in the tag; a reused view
        // returns that holder, which saves the id lookups.
        if (view == null) {
            view= mInflater.inflate(R.layout.item_question_option_list, null);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder=(ViewHolder)view.getTag();
        }

        final QuestionnaireDetailModel.DataBean.OptionListBean data= (QuestionnaireDetailModel.DataBean.OptionListBean)getItem(position);
        if(data!=null) {
            viewHolder.optionContentTv.setText(data.getQuesOption());
            // The checked flag on the option picks the look: purple text with the selected icon
            // when set, otherwise gray text with the default icon.
            if(data.isChecked()){
                viewHolder.optionContentTv.setTextColor(ContextCompat.getColor(context,R.color.pouple));
                viewHolder.optionTagIv.setImageResource(R.drawable.ic_question_selected);
            } else {
                viewHolder.optionContentTv.setTextColor(ContextCompat.getColor(context,R.color.common_gray3));
                viewHolder.optionTagIv.setImageResource(R.drawable.ic_question_default);
            }
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.option_tag_iv)
        ImageView optionTagIv;
        @BindView(R.id.option_content_tv)
        TextView optionContentTv;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
