/*
 * Callback handed the tapped view, its item of type T and position.
 */
package com.galtero.school.common.view.recyclerview;

import android.view.View;

/**
 * RecyclerView条目点击，extra为附加信息（如分组位置）
 */
public interface OnRecyclerItemClickListener<T> {
    void onItemClick(View view, T item, int position, int extra);
}
