/*
 * Draws a solid line after each visible item. getItemOffsets reserves dividerWith pixels below
 * each item, or to its right for a horizontal LinearLayoutManager, and onDraw fills exactly that
 * strip with the paint. Width and color come from chained setters, and both callbacks read the
 * layout manager's orientation on every call.
 */
package com.galtero.school.common.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView分割线：竖向列表画在条目下方，横向列表画在条目右侧
 */
public class ItemDivider extends RecyclerView.ItemDecoration {

    /**
     * Thickness in pixels, 1 by default; the same value sizes both the reserved offset and the
     * painted strip.
     */
    private int dividerWith = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ItemDivider() {
        paint.setColor(0xFFDDDDDD);
    }

    /**
     * 分割线宽度(px)
     */
    public ItemDivider setDividerWith(int dividerWith) {
        this.dividerWith = dividerWith;
        return this;
    }

    public ItemDivider setDividerColor(int color) {
        paint.setColor(color);
        return this;
    }

    private static boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so a horizontal grid also counts as
        // horizontal; any other layout manager is treated as vertical.
        return lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isHorizontal(parent)) {
            outRect.set(0, 0, dividerWith, 0);
        } else {
            outRect.set(0, 0, 0, dividerWith);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean horizontal = isHorizontal(parent);
        // Only attached children are drawn, and the last item gets a line too because no position
        // is skipped.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (horizontal) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerWith, child.getBottom(), paint);
            } else {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + dividerWith, paint);
            }
        }
    }
}
