/*
 * Extends LinearLayoutManager with one constructor that passes the context through, so layout and
 * measuring are the parent's.
 */
package com.galtero.school.common.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 嵌套在滚动布局中时按全部条目测量高度的LinearLayoutManager
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
