// Stand-in for WheelPicker (com.aigestudio.wheelpicker.WheelPicker): a wheel of text items drawn in code. Dragging
// turns it; when it comes to rest (or a row is tapped) the item in the middle is selected and reported.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE_ITEMS = 7;

    private List data = new ArrayList();
    private OnItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int itemSpace;
    private int textColor = 0xff888888;
    private int selectedTextColor = 0xff000000;
    private boolean atmospheric;
    private boolean curved;
    private int selected;
    /** Pixels the wheel is turned from the selected item (positive: towards later items). */
    private float offset;
    private float downY;
    private float lastY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * density);
        itemSpace = (int) (12 * density);
    }

    /** The selected position is kept when still inside the new data, else moved to its last item. */
    public void setData(List data) {
        // A null list becomes an empty list in this stub, whereas the library's setData throws a
        // NullPointerException.
        this.data = data == null ? new ArrayList() : data;
        if (selected > this.data.size() - 1) selected = Math.max(this.data.size() - 1, 0);
        offset = 0;
        requestLayout();
        invalidate();
    }

    /** Turns the wheel to that item without reporting it. */
    public void setSelectedItemPosition(int position) {
        selected = Math.max(0, Math.min(data.size() - 1, position));
        offset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setAtmospheric(boolean atmospheric) {
        this.atmospheric = atmospheric;
        invalidate();
    }

    public void setCurved(boolean curved) {
        this.curved = curved;
        invalidate();
    }

    public void setItemSpace(int space) {
        itemSpace = space;
        requestLayout();
    }

    public void setItemTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    public void setItemTextSize(int size) {
        paint.setTextSize(size);
        requestLayout();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    private int itemHeight() {
        return (int) (paint.getFontSpacing() + itemSpace);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float w = 0;
        for (Object o : data) w = Math.max(w, paint.measureText(String.valueOf(o)));
        int width = resolveSize((int) w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        float baseline = -(paint.descent() + paint.ascent()) / 2f;
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + (i - selected) * h - offset;
            if (y < -h || y > getHeight() + h) continue;
            boolean middle = Math.abs(y - centerY) < h / 2f;
            paint.setColor(middle ? selectedTextColor : textColor);
            if (atmospheric && !middle) {
                float far = Math.min(1f, Math.abs(y - centerY) / centerY);
                paint.setAlpha((int) (255 * (1f - 0.7f * far)));
            }
            canvas.save();
            // A curved wheel here is only squeezed vertically towards the edges, whereas the
            // library turns each row about the wheel's axis in 3D with a Camera.
            if (curved) {
                float scale = 1f - 0.3f * Math.min(1f, Math.abs(y - centerY) / centerY);
                canvas.scale(1f, scale, x, y);
            }
            canvas.drawText(String.valueOf(data.get(i)), x, y + baseline, paint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                downY = lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset -= event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            // Release snaps to the nearest row at once, with no fling and no easing; the library
            // keeps the wheel turning with the drag's speed and slows it to rest.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int h = itemHeight();
                if (Math.abs(event.getY() - downY) < h / 4f) {
                    // a tap: turn the tapped row to the middle
                    offset = Math.round((event.getY() - getHeight() / 2f) / h) * h;
                }
                int target = selected + Math.round(offset / h);
                target = Math.max(0, Math.min(data.size() - 1, target));
                offset = 0;
                invalidate();
                if (!data.isEmpty()) {
                    selected = target;
                    if (listener != null) listener.onItemSelected(this, data.get(target), target);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
