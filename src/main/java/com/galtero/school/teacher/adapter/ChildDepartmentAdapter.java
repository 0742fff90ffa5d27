/*
 * Feeds an expandable list of departments: the groups are the entries in mDatas, and the children
 * of each group are that entry's getChildOffice list. A group with no child offices acts as a
 * leaf. Its row shows the icon the layout was inflated with, and tapping it opens
 * SearchTeacherActivity with that department's name and id. A group with children shows a chevron
 * for its expanded state and leaves the tap to the list, so the list can expand or collapse it.
 * Group rows and child rows are reused through holders kept in each view's tag.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtero.school.R;
import com.galtero.school.teacher.activity.zdj.mail.SearchTeacherActivity;
import com.galtero.school.teacher.model.SearchDepartmentModel;

import java.util.ArrayList;

/**
 * 描述：三级部门
 */

public class ChildDepartmentAdapter extends BaseExpandableListAdapter {


    private Context mContext;
    private ArrayList<SearchDepartmentModel.DataBean.ChildOfficeBean> mDatas;
    private int mPosition;

    public ChildDepartmentAdapter(Context context, ArrayList<SearchDepartmentModel.DataBean.ChildOfficeBean> list,int position) {
        this.mContext = context;
        this.mDatas = list;
        this.mPosition = position;
    }

    @Override
    public int getGroupCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null child list counts as zero children, so such a group never expands.
        return mDatas.get(groupPosition).getChildOffice() != null ? mDatas.get(groupPosition).getChildOffice().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mDatas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Only valid when getChildrenCount for the group is above zero, because the child list is
        // not null-checked here.
        return mDatas.get(groupPosition).getChildOffice().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(final int parentPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_department_view_two, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_style = (ImageView) convertView.findViewById(R.id.iv_style);
            viewHolder.tv_department_name = (TextView) convertView.findViewById(R.id.tv_department_name);
            viewHolder.ll_department = (LinearLayout) convertView.findViewById(R.id.ll_department);
            // The icon the layout inflates with is saved once per row view. This lets a reused row
            // that last showed a chevron be reset to the original icon when it now shows a leaf
            // group.
            viewHolder.defaultStyle = viewHolder.iv_style.getDrawable();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (mDatas.get(parentPosition).getChildOffice() == null || mDatas.get(parentPosition).getChildOffice().size() <= 0) {
            viewHolder.iv_style.setImageDrawable(viewHolder.defaultStyle);
            // A fresh listener is set on every bind. It captures parentPosition, so it opens the
            // department for the group this row shows now.
            viewHolder.ll_department.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchTeacherActivity.startActivity(mContext, mDatas.get(parentPosition).getName(), mDatas.get(parentPosition).getId());
                }
            });
        } else {
            // setOnClickListener makes a view clickable even when it is passed null, so
            // setClickable(false) has to come after it. Without these two calls, a reused row that
            // last showed a leaf would keep that leaf's listener and swallow the tap the list
            // needs to expand the group.
            viewHolder.ll_department.setOnClickListener(null);
            viewHolder.ll_department.setClickable(false);
            if (isExpanded) {
                viewHolder.iv_style.setImageResource(R.drawable.ic_chevron_below);
            } else {
                viewHolder.iv_style.setImageResource(R.drawable.ic_chevron_up);
            }
        }
        viewHolder.tv_department_name.setText(mDatas.get(parentPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_department_view_three, null);
            childHolder = new ChildHolder();
            childHolder.tv_department_name = (TextView) convertView.findViewById(R.id.tv_department_name);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        // Child rows only show the child office's name and set no click handler of their own.
        childHolder.tv_department_name.setText(mDatas.get(groupPosition).getChildOffice().get(childPosition).getName());
        return convertView;
    }


    /**
     * Holder for group rows; defaultStyle keeps the inflated icon so leaf rows can be reset to it.
     */
    class ViewHolder {
        private TextView tv_department_name;
        private ImageView iv_style;
        private LinearLayout ll_department;
        private Drawable defaultStyle;
    }

    class ChildHolder {
        private TextView tv_department_name;
    }
}
