/*
 * Callback a parent homework row calls on tap, chosen by the entry's expand flag before the flag
 * flips.
 */
package com.galtero.school.teacher.adapter.homeadapter;

import com.galtero.school.teacher.model.HomeWorkModel;

public interface ItemClickListener {
    /**
     * 点击展开子item
     */
    void onExpandChildren(HomeWorkModel.DataBean bean, int position);

    /**
     * 点击隐藏子item
     */
    void onHideChildren(HomeWorkModel.DataBean bean, int position);
}
