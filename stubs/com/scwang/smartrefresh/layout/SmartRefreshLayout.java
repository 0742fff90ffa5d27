// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout.SmartRefreshLayout): wraps its content; pulling
// down when the content is at its top fires onRefresh, pulling up when it is at its end fires onLoadMore (when a
// load-more listener is set). A bar drawn in code shows while either runs, until finishRefresh/finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private final TextView header;
    private final TextView footer;
    private final int touchSlop;
    private final int trigger;
    private float downY;
    private boolean refreshing;
    private boolean loading;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (60 * density);
        header = bar(context, "正在刷新...");
        footer = bar(context, "正在加载...");
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (40 * density), Gravity.TOP));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (40 * density), Gravity.BOTTOM));
    }

    private static TextView bar(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(0xeeeeeeee);
        tv.setTextColor(0xff666666);
        tv.setVisibility(GONE);
        return tv;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        header.setVisibility(GONE);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishRefresh();
            }
        }, Math.max(delayed, 0));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        loading = false;
        footer.setVisibility(GONE);
        return this;
    }

    /** The content: the first child that is not one of the bars. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v != header && v != footer) return v;
        }
        return null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        header.bringToFront();
        footer.bringToFront();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        if (ev.getAction() == MotionEvent.ACTION_MOVE && !refreshing && !loading) {
            float dy = ev.getY() - downY;
            View content = content();
            if (dy > touchSlop && refreshListener != null && (content == null || !content.canScrollVertically(-1))) {
                return true;
            }
            if (dy < -touchSlop && loadMoreListener != null && (content == null || !content.canScrollVertically(1))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike SmartRefreshLayout, neither the content nor the bars follow the finger and nothing is
     * animated: only the distance between down and up decides, and moves are ignored.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (refreshing || loading) return true;
                if (dy >= trigger && refreshListener != null) {
                    refreshing = true;
                    header.setVisibility(VISIBLE);
                    refreshListener.onRefresh(this);
                } else if (dy <= -trigger && loadMoreListener != null) {
                    loading = true;
                    footer.setVisibility(VISIBLE);
                    loadMoreListener.onLoadMore(this);
                }
                return true;
        }
        return true;
    }
}
