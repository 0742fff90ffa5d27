/*
 * Switches a FrameLayout between its own children and a "暂无数据" text view that is created on first
 * use. showEmpty creates and appends that view the first time, then show hides the other children
 * after recording each one's visibility. showContent puts those recorded values back. A click
 * listener set before or after the empty view exists ends up on it.
 */
package com.galtero.school.common.loadinglayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 内容/空数据切换布局：布局里的子View为内容，开始时显示内容；showEmpty()显示"暂无数据"，点击可重试
 */
public class LoadingLayout extends FrameLayout {

    private TextView emptyView;
    private OnClickListener emptyClickListener;
    /**
     * Starts false, matching the first state where the content shows and no empty view exists.
     */
    private boolean showingEmpty = false;
    /**
     * Filled only when switching to empty, keyed by the child view.
     */
    private final Map<View, Integer> contentVisibility = new HashMap<>();

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEmptyClickListener(OnClickListener listener) {
        emptyClickListener = listener;
        // Applied now if the view exists; otherwise showEmpty applies the stored listener when it
        // creates the view.
        if (emptyView != null) {
            emptyView.setOnClickListener(listener);
        }
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = new TextView(getContext());
            emptyView.setText("暂无数据");
            emptyView.setTextColor(Color.GRAY);
            emptyView.setTextSize(15);
            emptyView.setGravity(Gravity.CENTER);
            emptyView.setOnClickListener(emptyClickListener);
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        show(true);
    }

    public void showContent() {
        show(false);
    }

    /**
     * 显示空视图时隐藏内容并记下其原来的可见性，显示内容时恢复
     */
    private void show(boolean empty) {
        // Repeat calls return early, so a second showEmpty does not record GONE over the saved
        // visibility, and showContent before any showEmpty does nothing.
        if (empty == showingEmpty) {
            return;
        }
        showingEmpty = empty;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == emptyView) {
                child.setVisibility(empty ? VISIBLE : GONE);
            } else if (empty) {
                contentVisibility.put(child, child.getVisibility());
                child.setVisibility(GONE);
            } else {
                Integer visibility = contentVisibility.get(child);
                // A child with no recorded value, such as one added while empty, becomes VISIBLE.
                child.setVisibility(visibility == null ? VISIBLE : visibility);
            }
        }
    }
}
