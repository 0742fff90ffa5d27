/*
 * Extends GridLayoutManager with one constructor that passes the context and span count through,
 * so layout and measuring are the parent's.
 */
package com.galtero.school.common.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 嵌套在滚动布局中时按全部条目测量高度的GridLayoutManager
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
