/*
 * Feeds a ListView with student rows from a list of ClassDetailModel.DataBean. Each row shows a
 * name, an office or sex line, a head photo and a letter header on the first row of each initial.
 * getView reuses rows through ViewHolder tags. It asks getSectionForPosition for the row's
 * initial, then getPositionForSection for the first row whose upper-cased initial has that code; a
 * match shows the header. The list should be ordered by initial, for example with
 * PinyinComparator, and setType picks the detail line.
 */
package com.galtero.school.common.view.slidebar;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.galtero.school.R;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.teacher.model.ClassDetailModel;

import java.util.List;

public class SortAdapter extends BaseAdapter implements SectionIndexer {
	/**
	 * Held by reference, not copied; updateListView swaps it and triggers a redraw. It must not be
	 * null, since getCount calls size() on it.
	 */
	private List<ClassDetailModel.DataBean> list = null;
	private Context mContext;
	/**
	 * Row detail mode: 1 shows the office name, 2 shows sex; other values, including the default
	 * 0, leave both detail views' visibility untouched.
	 */
	private int mType;

	public SortAdapter(Context mContext, List<ClassDetailModel.DataBean> list) {
		this.mContext = mContext;
		this.list = list;
	}

	/**
	 * 当ListView数据发生变化时,调用此方法来更新ListView
	 * @param list
	 */
	public void updateListView(List<ClassDetailModel.DataBean> list){
		this.list = list;
		notifyDataSetChanged();
	}
	public void setType(int type){
		mType=type;
	}

	public int getCount() {
		return this.list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		// The id is just the position, so ids shift whenever the list is replaced.
		return position;
	}

	public View getView(int position, View view, ViewGroup arg2) {
		ViewHolder viewHolder = null;
		final ClassDetailModel.DataBean mContent = list.get(position);
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.item_staff_list, null);
			viewHolder.tvName = (TextView) view.findViewById(R.id.tv_name);
			viewHolder.tvDepartment = (TextView) view.findViewById(R.id.tv_department);
			viewHolder.tvSex = (TextView) view.findViewById(R.id.tv_sex);
			viewHolder.ivHeadPhoto = (ImageView) view.findViewById(R.id.iv_head_photo);
			viewHolder.tvLetter = (TextView) view.findViewById(R.id.catalog_tv);
			// The holder stays in the tag so later reuse of this view skips the lookups.
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		//根据position获取分类的首字母的Char ascii值
		int section = getSectionForPosition(position);
		//如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
		if(position == getPositionForSection(section)){
			// Example: initials L, L, W give section 87 at position 2, and the scan returns 2, so
			// row 2 shows "W"; row 1 gets 0 back and hides it.
			viewHolder.tvLetter.setVisibility(View.VISIBLE);
			viewHolder.tvLetter.setText(mContent.getNamePY().substring(0, 1).trim());
		}else{
			viewHolder.tvLetter.setVisibility(View.GONE);
		}
		if(list!=null&&list.size()>0) {
			// The name comes from getStuName; an empty value blanks the text.
			if (!TextUtils.isEmpty(list.get(position).getStuName())) {
				viewHolder.tvName.setText(list.get(position).getStuName());
			} else {
				viewHolder.tvName.setText("");
			}
			if (mType == 1) {
				// An empty office name sets no text, leaving the view's current text.
				if (!TextUtils.isEmpty(list.get(position).getOfficeName())) {
					viewHolder.tvDepartment.setText(list.get(position).getOfficeName());
				}
				viewHolder.tvDepartment.setVisibility(View.VISIBLE);
				viewHolder.tvSex.setVisibility(View.GONE);
			} else if (mType == 2) {
				if (!TextUtils.isEmpty(list.get(position).getSex())) {
					// Sex code "1" shows the male label and "0" the female label; any other value
					// leaves the text as it is.
					if ("1".equals(list.get(position).getSex())) {
						viewHolder.tvSex.setText("性别：男");
					} else if ("0".equals(list.get(position).getSex())) {
						viewHolder.tvSex.setText("性别：女");
					}
				}
				viewHolder.tvDepartment.setVisibility(View.GONE);
				viewHolder.tvSex.setVisibility(View.VISIBLE);
			}
			if (!TextUtils.isEmpty(list.get(position).getPhoto())) {
				// The photo path is appended to Api.IMAGE_DOMAIN_URL, with the default head
				// portrait passed for both drawable arguments.
				ImageLoader.getInstance().loadCircleImage(mContext,
						Api.IMAGE_DOMAIN_URL + list.get(position).getPhoto(), viewHolder.ivHeadPhoto, R.drawable.headportrait, R.drawable.headportrait);
			} else {
				viewHolder.ivHeadPhoto.setImageResource(R.drawable.headportrait);
			}
		}
		return view;
	}

	static final class ViewHolder {
		TextView tvLetter;
		TextView tvName;
		TextView tvDepartment;
		TextView tvSex;
		ImageView ivHeadPhoto;

	}

	@Override
	public Object[] getSections() {
		return null;
	}



	@Override
	public int getPositionForSection(int section) {
		// Linear scan that upper-cases each initial, so getView's header check costs time
		// proportional to the list size.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = list.get(i).getNamePY().substring(0, 1).trim();
			char firstChar = sortStr.toUpperCase().trim().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}

		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		// The first character is returned as stored, not upper-cased: "Li" gives 76, "li" gives
		// 108; the scan above upper-cases, so a lower-case initial never matches.
		return list.get(position).getNamePY().substring(0, 1).trim().charAt(0);
	}

	private String getAlpha(String str) {
		// Returns the upper-cased first letter A to Z, else "#"; a blank string throws.
		String  sortStr = str.trim().substring(0,1).toUpperCase();
		// 正则表达式，判断首字母是否是英文字母
		if (sortStr.matches("[A-Z]")) {
			return sortStr;
		} else {
			return "#";
		}
	}
}
