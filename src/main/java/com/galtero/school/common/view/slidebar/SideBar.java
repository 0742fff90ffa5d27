/*
 * Draws the letters of b stacked top to bottom, each in an equal band, and turns touch heights
 * into band indexes. choose holds the highlighted band, or -1 for none; dispatchTouchEvent sets it
 * and onDraw colours that letter.
 */
package com.galtero.school.common.view.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical letter bar beside a pinyin-sorted list. Touching or sliding over a letter reports it to
 * the listener and shows it in the text view set by setTextView; the text view hides again when the
 * finger lifts.
 */
public class SideBar extends View {

    /**
     * Public and static, so its letters and count are shared by every bar; drawing and touch both
     * divide by its length, 27 here.
     */
    public static String[] b = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private int choose = -1;// 选中
    private Paint paint = new Paint();
    private TextView mTextDialog;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Each letter gets an equal slice of the height.
        int singleHeight = height / b.length;
        for (int i = 0; i < b.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3399ff") : Color.parseColor("#666666"));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            // Size is two thirds of the band, at least 12 pixels: a 540-pixel bar gives 20-pixel
            // bands and size 13.
            paint.setTextSize(Math.max(12, singleHeight * 2 / 3));
            float xPos = width / 2f - paint.measureText(b[i]) / 2;
            // The baseline sits at the bottom of the band, so letter 0 is drawn at y = 20 in that
            // example.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(b[i], xPos, yPos, paint);
            // Reset clears colour, typeface and size, which is why each pass sets them again.
            paint.reset();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        // Kept so a letter is reported only when the band changes; sliding inside one letter calls
        // the listener once. With height 540, y = 110 gives (int)(110 / 540 * 27) = 5, letter F;
        // bands outside 0..26, from touches well above or below the bar, are ignored.
        final int oldChoose = choose;
        // The letter under the finger, from its share of the height.
        final int c = getHeight() == 0 ? 0 : (int) (y / getHeight() * b.length);

        // Lift or cancel clears the highlight and hides the dialog text whatever the position.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            invalidate();
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
        } else if (oldChoose != c && c >= 0 && c < b.length) {
            if (onTouchingLetterChangedListener != null) {
                onTouchingLetterChangedListener.onTouchingLetterChanged(b[c]);
            }
            if (mTextDialog != null) {
                mTextDialog.setText(b[c]);
                mTextDialog.setVisibility(View.VISIBLE);
            }
            choose = c;
            invalidate();
        }
        // Returns true for every event, so the bar keeps getting the rest of a gesture and nothing
        // beneath it sees the touch.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
