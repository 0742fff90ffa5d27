/*
 * Shows a list of borrowed books in a RecyclerView with the title, publisher, author, borrow and
 * return dates, and a status. The status depends on the log name. A not-returned book compares the
 * date from DateUtil.getDate() with its due date and shows either days overdue in a warning colour
 * or days remaining in the layout's colour. A returned book shows a returned label in gray. Each
 * ViewHolder saves the status view's starting colours when it is created, so a recycled row can go
 * back to them after a colour change.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.galtero.school.common.utils.DateUtil;
import com.galtero.school.teacher.model.BookBorrowListModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BookListAdapter extends RecyclerView.Adapter<BookListAdapter.ViewHolder> {

    private Context mContext;
    private List<BookBorrowListModel.DataBean> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public BookListAdapter(Context context){
        this.mContext = context;
    }


    /**
     * Keeps the caller's list object and redraws all rows; a null list gives a count of 0.
     */
    public void setItems(List<BookBorrowListModel.DataBean> list){
        mList = list;
        notifyDataSetChanged();
    }

    //接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position, BookBorrowListModel.DataBean bean);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BookBorrowListModel.DataBean bean = mList.get(position);
        // Only null is replaced with an empty string; an empty string from the bean is shown as it
        // is.
        if(bean.getBkName()!=null){
            holder.tv_name.setText(bean.getBkName());
        }else{
            holder.tv_name.setText("");
        }
        if(bean.getPrsNme()!=null){
            holder.tv_print.setText(bean.getPrsNme());
        }else{
            holder.tv_print.setText("");
        }
        if(bean.getBkAuth()!=null){
            holder.tv_auth.setText(bean.getBkAuth());
        }else{
            holder.tv_auth.setText("");
        }

        if(bean.getLogname()!=null){
            if(bean.getLogname().equals("未归还")){
                // Both dates are parsed with the same yyyy-MM-dd pattern, so the comparison below
                // ignores the time of day.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date1=sdf.parse(DateUtil.getDate());
                    // getRtnDate is the due date. If it is null or does not parse, the catch below
                    // is reached and this row's status and time are cleared.
                    Date date2=sdf.parse(bean.getRtnDate());
                    // DateUtil computes the day count; this method only chooses which label it
                    // goes into.
                    long daysBetween=DateUtil.daysBetween(date1,date2);
                    // If the first date is later than the due date, the row shows the overdue
                    // label with the borrow and return range. If it is the same day or earlier, it
                    // shows the days remaining and the due date.
                    if(date1.getTime()>date2.getTime()){
                        holder.tv_status.setText("逾期"+daysBetween+"天");
                        holder.tv_time.setText("借还:"+bean.getBorDate()+" - "+bean.getRtnDate());
                        // The overdue and returned branches set their own text colour; the
                        // remaining-days branch restores the layout's colour.
                        holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.noreturn));
                    }else{
                        holder.tv_status.setText("剩"+daysBetween+"天");
                        holder.tv_time.setText("到期:"+bean.getRtnDate());
                        holder.tv_status.setTextColor(holder.defaultStatusColors);
                    }

                } catch (Exception e) {
                    holder.tv_status.setText("");
                    holder.tv_time.setText("");
                }
            }else if(bean.getLogname().equals("已归还")){
                holder.tv_status.setText("已归还");
                holder.tv_time.setText("借还:"+bean.getBorDate()+" - "+bean.getRtnDate());
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.common_gray6));
            }
        }else{
            // With no log name, only the status text is cleared.
            holder.tv_status.setText("");
        }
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
        TextView tv_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_auth)
        TextView tv_auth;
        @BindView(R.id.tv_print)
        TextView tv_print;
        /**
         * Holds the status view's colours from the inflated layout, which is the colour the
         * remaining-days branch restores.
         */
        ColorStateList defaultStatusColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Read right after binding, before onBindViewHolder can change the colour, so it
            // always holds the layout's own value.
            defaultStatusColors = tv_status.getTextColors();
        }
    }
}
