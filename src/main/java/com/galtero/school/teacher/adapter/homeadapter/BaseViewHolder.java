/*
 * Common holder type, so the homework adapter can return both parent and child rows.
 */
package com.galtero.school.teacher.adapter.homeadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

}
