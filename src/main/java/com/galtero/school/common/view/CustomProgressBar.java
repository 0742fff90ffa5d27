/*
 * A ProgressBar that can draw its progress as a yellow, anti-aliased percentage label centred over
 * the bar. setProgressShow moves the bar and recomputes the label, while plain setProgress only
 * moves the bar, so the label keeps its last value; onDraw paints the label on top of the bar
 * whenever one has been set.
 */
package com.galtero.school.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CustomProgressBar extends ProgressBar {

    private Paint mPaint;
    private String text_progress;

    public CustomProgressBar(Context context){
        super(context);
        initPaint();
    }

    public CustomProgressBar(Context context, AttributeSet attrs){
        super(context, attrs);
        initPaint();
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        initPaint();
    }

    @Override
    public synchronized void setProgress(int progress){
        super.setProgress(progress);
    }

    public synchronized void setProgressShow(int progress){
        super.setProgress(progress);
        // The label uses getMax at this moment, so a later change of max does not refresh it until
        // the next setProgressShow.
        setTextProgress(progress);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas){
        super.onDraw(canvas);
        // Until setProgressShow has run, text_progress is null and only the bar is drawn.
        if (!TextUtils.isEmpty(text_progress)){
            Rect rect = new Rect();
            mPaint.getTextBounds(text_progress, 0, text_progress.length(),rect);
            // Subtracting the text bounds' centre from the view centre centres the text, e.g.
            // width 200 and bounds centreX 15 give x 85; y is the baseline, and centreY is
            // negative for text above it, so the glyphs land vertically centred.
            int x =(int)(getWidth() / 2 - rect.centerX());
            int y = (int)(getHeight() / 2 - rect.centerY());
            canvas.drawText(text_progress, x, y, mPaint);
        }
    }

    private void initPaint(){
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.YELLOW);
    }

    /**
     * Example: progress 30 with max 120 gives 30/120*100 = 25.0, cast to 25, label "25%"; the cast
     * truncates, so 99.9 shows as 99%, and a max of 0 turns Infinity into Integer.MAX_VALUE or NaN
     * into 0.
     */
    private void setTextProgress(int progress){
        //progressBar的进度/总长度 *100，作为居中绘制的百分比文字
        text_progress = String.valueOf((int)(progress * 1.0f / getMax() * 100)) + "%";
    }
}
