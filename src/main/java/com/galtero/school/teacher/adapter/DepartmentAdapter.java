/*
 * Feeds a two-level expandable list of departments. Each top-level record is a group, and its
 * getChildOffice list supplies that group's children. Both levels inflate the same
 * item_department_view layout and cache their looked-up views in a small holder kept as the view's
 * tag, so reused views skip findViewById. Group rows also swap a chevron image to match the
 * expanded state. flashData replaces the whole list and notifies the list view to redraw.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtero.school.R;
import com.galtero.school.teacher.model.SearchDepartmentModel;

import java.util.ArrayList;

public class DepartmentAdapter extends BaseExpandableListAdapter {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * The constructor overwrites this initial list with its argument, which is held by reference.
     */
    private ArrayList<SearchDepartmentModel.DataBean> data_list=new ArrayList<>();


    public DepartmentAdapter(Context context,ArrayList<SearchDepartmentModel.DataBean> data_list){
        this.context=context;
        mInflater=LayoutInflater.from(context);
        this.data_list=data_list;
    }

    /**
     * The caller's list is taken by reference and every group and child is redrawn from it.
     */
    public void flashData(ArrayList<SearchDepartmentModel.DataBean> data_list){
        this.data_list=data_list;
        notifyDataSetChanged();
    }
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The lookup has two steps: first the group record by group index, then its child list by
        // child index. Both indexes must be in range.
        return data_list.get(groupPosition).getChildOffice().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are the positions themselves, so child 2 of any group has id 2.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View convertView, ViewGroup viewGroup) {
        HolderView holderView;
        // A null convertView means there is no view to recycle, so a fresh one is inflated and its
        // holder stored as the tag. Otherwise the holder from the tag is reused.
        if(convertView==null){
            holderView=new HolderView();
            convertView=mInflater.inflate(R.layout.item_department_view,viewGroup,false);
            holderView.ll_department=(LinearLayout)convertView.findViewById(R.id.ll_department);
            holderView.tv_department_name=(TextView) convertView.findViewById(R.id.tv_department_name);
            convertView.setTag(holderView);
        }else{
            // The cast expects child rows to be recycled only as child rows, because group and
            // child rows store different holder classes in their tags.
            holderView=(HolderView) convertView.getTag();
        }
        holderView.tv_department_name.setText(data_list.get(groupPosition).getChildOffice().get(childPosition).getName());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return data_list.get(groupPosition).getChildOffice().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data_list.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return data_list.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are their positions, so the first group always has id 0.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {
        HodlerViewFather holderViewFather;
        if(convertView==null){
            holderViewFather=new HodlerViewFather();
            convertView=mInflater.inflate(R.layout.item_department_view,viewGroup,false);
            holderViewFather.ll_department=(LinearLayout)convertView.findViewById(R.id.ll_department);
            holderViewFather.tv_department_name=(TextView)convertView.findViewById(R.id.tv_department_name);
            holderViewFather.iv_style=(ImageView)convertView.findViewById(R.id.iv_style);
            convertView.setTag(holderViewFather);
        }else{
            holderViewFather=(HodlerViewFather)convertView.getTag();
        }
        // Expanded groups show ic_chevron_below and collapsed ones show ic_chevron_up. Both
        // branches set the image, so a reused view never keeps the other state.
        if(isExpanded){
            holderViewFather.iv_style.setImageResource(R.drawable.ic_chevron_below);
        }else{
            holderViewFather.iv_style.setImageResource(R.drawable.ic_chevron_up);
        }
        holderViewFather.tv_department_name.setText(data_list.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Returning true for every child lets all child rows receive click events.
        return true;
    }


    /**
     * Holds a group row's views, including the chevron image that the child holder lacks.
     */
    private class HodlerViewFather{
        LinearLayout ll_department;
        TextView tv_department_name;
        ImageView iv_style;
    }

    private class HolderView{
        LinearLayout ll_department;
        TextView tv_department_name;
    }


}
