/*
 * A ListView that measures itself tall enough to show all its rows instead of scrolling, by
 * replacing the height constraint with a very large AT_MOST limit. isOnMeasure is true from
 * measuring until layout starts, so outside code can tell which pass last ran.
 */
package com.galtero.school.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.galtero.school.common.utils.LogUtil;

public class ListViewForScrollView extends ListView {
    public boolean isOnMeasure;

    public ListViewForScrollView(Context context) {
        super(context);
    }
    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public ListViewForScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting right by two keeps the size inside the 30 bits a MeasureSpec has beside its two
        // mode bits; ListView then sums its row heights up to that cap.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        LogUtil.e("onMeasure","onMeasure");
        isOnMeasure = true;
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        LogUtil.e("onLayout","onLayout");
        isOnMeasure = false;
        super.onLayout(changed, l, t, r, b);
    }
}
