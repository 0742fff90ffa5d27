/*
 * Animates a view's layout height over 300 ms to open or close it. expand measures the content
 * height at the parent's width and grows from 0 to that height; collapse shrinks from the current
 * height to 0 and then hides the view. Both build their animator with heightAnimator and reset the
 * height to WRAP_CONTENT when the animation ends.
 */
package com.galtero.school.common.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * 展开/收起动画（改变高度）
 */
public class AnimUtil {

    private static final long DURATION = 300;

    /**
     * 从0展开到内容高度
     */
    public static void expand(final View view) {
        // The parent must already be laid out; if its width were still 0, the content would be
        // measured far too tall.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        // An UNSPECIFIED height lets the view report its full content height, for example 240 px,
        // as the target.
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int target = view.getMeasuredHeight();
        // The height is set to 0 before the view becomes visible, so no frame is drawn at full
        // height.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = heightAnimator(view, 0, target);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // After the animation the height goes back to WRAP_CONTENT, so later content
                // changes still resize the view.
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            }
        });
        animator.start();
    }

    /**
     * 从当前高度收起，结束后隐藏
     */
    public static void collapse(final View view) {
        ValueAnimator animator = heightAnimator(view, view.getHeight(), 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                // The view is hidden first and the height reset afterwards, so the next expand
                // starts from WRAP_CONTENT.
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });
        animator.start();
    }

    private static ValueAnimator heightAnimator(final View view, int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the height and requests layout; animating 0 to 240, the
                // default accelerate-decelerate curve gives 120 at 150 ms.
                view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                view.requestLayout();
            }
        });
        return animator;
    }
}
