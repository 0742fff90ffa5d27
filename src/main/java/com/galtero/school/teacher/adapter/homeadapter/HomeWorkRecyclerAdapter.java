/*
 * Shows a homework list in which each entry's getType value picks its row. Type 0 gives a parent
 * row and type 1 a child row; any other value gets a parent-layout row that onBindViewHolder
 * leaves unfilled. Parent rows receive the shared itemClickListener, which opens
 * HomeWorkDetailActivity for the tapped entry whether it is expanding or collapsing. add and
 * remove change the list in place and notify only the affected position, while setItems swaps the
 * whole list.
 */
package com.galtero.school.teacher.adapter.homeadapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galtero.school.R;
import com.galtero.school.student.activity.work.HomeWorkDetailActivity;
import com.galtero.school.teacher.model.HomeWorkModel;

import java.util.List;

public class HomeWorkRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    private int addIndex = 0;

    /**
     * Held by reference, so add and remove also change the caller's list. It must not be null,
     * because getItemCount calls size on it.
     */
    private List<HomeWorkModel.DataBean> dataBeanList;

    public HomeWorkRecyclerAdapter(Context context, List<HomeWorkModel.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
        mInflater = LayoutInflater.from(context);
    }


    public void setItems(List<HomeWorkModel.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        // 0: parent item, 1: child item
        switch (viewType) {
            case 0:
                view = mInflater.inflate(R.layout.item_homework_parent_list, viewGroup, false);
                return new ParentViewHolder(context, view);
            case 1:
                view = mInflater.inflate(R.layout.item_homework_child_list, viewGroup, false);
                return new ChildViewHolder(context, view);
            default:
                view = mInflater.inflate(R.layout.item_homework_parent_list, viewGroup, false);
                return new ParentViewHolder(context, view);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        // The casts match because onCreateViewHolder built the holder from the same type value
        // that getItemViewType returns for this position.
        switch (viewType) {
            case 0:
                Log.i("==点击的位置", "" + position);
                ((ParentViewHolder) holder).bindView(dataBeanList.get(position), position, itemClickListener);
                break;
            case 1:
                ((ChildViewHolder) holder).bindView(dataBeanList.get(position), position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = dataBeanList.get(position).getType();
        return viewType;
    }

    /**
     * position must lie between 0 and the list size, or List.add throws. For example, adding at 0
     * on a three-entry list shifts the others to positions 1 to 3.
     */
    public void add(HomeWorkModel.DataBean bean, int position) {
        dataBeanList.add(position, bean);
        notifyItemInserted(position);
    }

    /**
     * position must be an existing index; later entries shift down by one.
     */
    protected void remove(int position) {
        dataBeanList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Both callbacks open the detail screen, so a tap opens it whatever the entry's expand flag
     * was.
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {

        @Override
        public void onExpandChildren(HomeWorkModel.DataBean bean, int position) {
            HomeWorkDetailActivity.startActivity(context,bean);
        }

        @Override
        public void onHideChildren(HomeWorkModel.DataBean bean, int position) {
            HomeWorkDetailActivity.startActivity(context,bean);
        }
    };

    public interface OnScrollListener {
        void scrollTo(int targetPosition);
    }

    private OnScrollListener mOnScrollListener;

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.mOnScrollListener = onScrollListener;
    }

}
