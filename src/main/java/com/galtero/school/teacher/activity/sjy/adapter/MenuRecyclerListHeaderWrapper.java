/*
 * Shows the header group ahead of the inner adapter's rows in one list, shifting every inner
 * position down by one. The header row holds its own grid adapter and an ItemTouchHelper. That
 * helper's callback reorders the header's list in place and reports a finished drag to
 * OnDragChangeListener. Listeners must be set before addHeader, and addHeader must come before any
 * add, remove or bind of the header.
 */
package com.galtero.school.teacher.activity.sjy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galtero.school.R;
import com.galtero.school.common.view.recyclerview.OnRecyclerItemClickListener;
import com.galtero.school.teacher.activity.sjy.adapter.holder.MenuEditRecyclerListHolder;
import com.galtero.school.teacher.activity.sjy.adapter.model.EditItem;
import com.galtero.school.teacher.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the "当前展示" group in front of MenuRecyclerListAdapter's rows. In edit mode its cells can
 * be deleted and reordered by a long press and drag; a finished drag is reported once, with the
 * first and the last position of the dragged cell.
 */
public class MenuRecyclerListHeaderWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept apart from the inner adapter's view types, which are the default 0, so
     * onCreateViewHolder can tell the header from group rows.
     */
    private static final int TYPE_HEADER = 100000;

    private MenuRecyclerListAdapter mInnerAdapter;
    private Context mContext;
    private boolean isEdit;
    /**
     * Used only in the header's hint text.
     */
    private int mMaxSlots;
    private EditItem mHeader;
    private MenuHeaderRecyclerGridAdapter mHeaderAdapter;
    private ItemTouchHelper mDragManager;
    /**
     * Set true on the first move and not cleared by this class, so it tells whether the order
     * changed at any time since the wrapper was built.
     */
    private boolean hasDragChanged;
    private OnRecyclerItemClickListener<MenuModel.DataBean.CheckBean> mOnChildItemClickListener;
    private MenuHeaderRecyclerGridAdapter.OnDeleteClickListener mOnDeleteClickListener;
    private OnDragChangeListener mOnDragChangeListener;

    public MenuRecyclerListHeaderWrapper(MenuRecyclerListAdapter adapter, Context context, boolean isEdit) {
        this.mInnerAdapter = adapter;
        this.mContext = context;
        this.isEdit = isEdit;
        // The inner rows change in place; they are redrawn behind the header.
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Inner row p is wrapper row p + 1; for example, inner rows 2 and 3 changing
                // become rows 3 and 4.
                notifyItemRangeChanged(positionStart + 1, itemCount);
            }
        });
    }

    public void setMaxSlots(int maxSlots) {
        this.mMaxSlots = maxSlots;
    }

    public void setOnChildItemClickListener(OnRecyclerItemClickListener<MenuModel.DataBean.CheckBean> listener) {
        this.mOnChildItemClickListener = listener;
    }

    public void setOnDeleteClickListener(MenuHeaderRecyclerGridAdapter.OnDeleteClickListener listener) {
        this.mOnDeleteClickListener = listener;
    }

    public void setOnDragChangeListener(OnDragChangeListener listener) {
        this.mOnDragChangeListener = listener;
    }

    /**
     * The delete and child click listeners are copied into the header grid here, so setting them
     * after this call does not reach it.
     */
    public void addHeader(EditItem header) {
        this.mHeader = header;
        mHeaderAdapter = new MenuHeaderRecyclerGridAdapter(header.getList(), mContext, isEdit);
        mHeaderAdapter.setOnDeleteClickListener(mOnDeleteClickListener);
        mHeaderAdapter.setOnChildItemClickListener(mOnChildItemClickListener);
        notifyDataSetChanged();
    }

    /**
     * The header's live list, in the order shown.
     */
    public List<MenuModel.DataBean.CheckBean> getList() {
        // Without a header the returned list is a fresh empty one, and anything added to it is
        // lost.
        return mHeader != null ? mHeader.getList() : new ArrayList<MenuModel.DataBean.CheckBean>();
    }

    /**
     * Only row 0 is redrawn; group rows keep the flag given to the inner adapter, which has its
     * own setEdit.
     */
    public void setEditStatus(boolean edit) {
        isEdit = edit;
        if (mHeaderAdapter != null) {
            mHeaderAdapter.setEdit(edit);
        }
        notifyItemChanged(0);
    }

    public void notifyChildDataAdded(MenuModel.DataBean.CheckBean item) {
        mHeader.getList().add(item);
        // The new entry is the last one, so its index is size minus one; row 0 is then rebound as
        // well.
        mHeaderAdapter.notifyItemInserted(mHeader.getList().size() - 1);
        notifyItemChanged(0);
    }

    public void notifyChildDataRemoved(MenuModel.DataBean.CheckBean item) {
        // indexOf compares with equals and finds the first match; an entry not in the header is
        // ignored.
        int index = mHeader.getList().indexOf(item);
        if (index >= 0) {
            mHeader.getList().remove(index);
            mHeaderAdapter.notifyItemRemoved(index);
            notifyItemChanged(0);
        }
    }

    /**
     * Detaches the drag helper from the grid; the next bind of the header creates and attaches a
     * new one.
     */
    public void releaseDragManager() {
        if (mDragManager != null) {
            mDragManager.attachToRecyclerView(null);
            mDragManager = null;
        }
    }

    public boolean isHasDragChanged() {
        return hasDragChanged;
    }

    private boolean isHeader(int position) {
        return mHeader != null && position == 0;
    }

    private int headerCount() {
        return mHeader != null ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return TYPE_HEADER;
        }
        // Group rows are asked for their type at their own position, one less when a header is
        // present.
        return mInnerAdapter.getItemViewType(position - headerCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_edit, parent, false);
            MenuEditRecyclerListHolder holder = new MenuEditRecyclerListHolder(view);
            holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            // The header grid's adapter is the one made in addHeader, so the header must be added
            // before this row is created.
            holder.recyclerView.setAdapter(mHeaderAdapter);
            return holder;
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isHeader(position)) {
            MenuEditRecyclerListHolder h = (MenuEditRecyclerListHolder) holder;
            h.tv_group_name.setText(mHeader.getName());
            h.tv_tag.setText(isEdit ? "(最多" + mMaxSlots + "个，长按拖动排序)" : "");
            // A change of the header binds it again, possibly in another holder: the drag follows the one shown.
            if (mDragManager == null) {
                mDragManager = new ItemTouchHelper(new DragCallback());
            }
            mDragManager.attachToRecyclerView(h.recyclerView);
            return;
        }
        // Group rows were created by the inner adapter, so the holder is its
        // MenuEditRecyclerListHolder.
        mInnerAdapter.onBindViewHolder((MenuEditRecyclerListHolder) holder, position - headerCount());
    }

    @Override
    public int getItemCount() {
        return headerCount() + mInnerAdapter.getItemCount();
    }

    /**
     * Long-press drag inside the header grid, only in edit mode.
     */
    private class DragCallback extends ItemTouchHelper.Callback {
        /**
         * Position where the current drag started, or -1 between drags.
         */
        private int mFrom = -1;
        private int mTo = -1;

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Cells move in a grid, so dragging is allowed in all four directions, and the swipe
            // flags are zero.
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Read on each long press, so switching edit mode takes effect without rebuilding the
            // helper.
            return isEdit;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            // A cell can lose its position during layout changes; the move is then refused.
            if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
                return false;
            }
            // Only the first move of a drag sets the start; later moves only update the target.
            if (mFrom == -1) {
                mFrom = from;
            }
            mTo = to;
            // Moves one entry in the live list. For example, [A,B,C] moved from 0 to 2: removing A
            // gives [B,C], and inserting at 2 gives [B,C,A].
            mHeader.getList().add(to, mHeader.getList().remove(from));
            mHeaderAdapter.notifyItemMoved(from, to);
            hasDragChanged = true;
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // A drag that returns to its start is not reported; for example, 0 to 2 and back to 0
            // ends with mFrom equal to mTo.
            if (mFrom != -1 && mFrom != mTo && mOnDragChangeListener != null) {
                mOnDragChangeListener.onItemDrag(mFrom, mTo);
            }
            // Reset so the next drag records its own start.
            mFrom = -1;
            mTo = -1;
        }
    }

    public interface OnDragChangeListener {
        void onItemDrag(int fromPosition, int toPosition);
    }
}
