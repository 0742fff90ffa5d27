/*
 * Fills a homework parent row with the subject, assigned date, end date and teacher name, and
 * makes the whole row tappable. On a tap it calls the listener's hide or expand method according
 * to the entry's expand flag, then flips that flag on the entry itself. Because the flag lives on
 * the model object, the state survives rebinding. The views are looked up again on each bindView
 * call.
 */
package com.galtero.school.teacher.adapter.homeadapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtero.school.R;
import com.galtero.school.teacher.model.HomeWorkModel;

public class ParentViewHolder extends BaseViewHolder {

    private TextView tv_name, tv_time, tv_teacher_name, tv_end_time;
    private LinearLayout linear_all;
    private View view;
    private Context mContext;

    public ParentViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        view = itemView;
    }

    /**
     * With a null listener, a tap does nothing at all, and the expand flag is not toggled either.
     */
    public void bindView(final HomeWorkModel.DataBean dataBean, final int position, final ItemClickListener listener) {

        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_time = (TextView) view.findViewById(R.id.tv_time);
        tv_end_time = (TextView) view.findViewById(R.id.tv_end_time);
        tv_teacher_name = (TextView) view.findViewById(R.id.tv_teacher_name);
        linear_all = (LinearLayout) view.findViewById(R.id.linear_all);
        tv_name.setText(dataBean.getSubject());

        // Dates are shown exactly as the model returns them, followed by 布置 or 结束.
        tv_time.setText(dataBean.getWorkDate() + "布置");
        tv_end_time.setText(dataBean.getEndDate() + "结束");
        tv_teacher_name.setText(dataBean.getCreateName());
        linear_all.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The callback runs before the flag changes, so it sees the state before the
                    // tap: a collapsed entry triggers onExpandChildren and then becomes expanded.
                    if (dataBean.isExpand()) {
                        listener.onHideChildren(dataBean, position);
                        dataBean.setExpand(false);//设置点击后是否已经展开
                    } else {
                        listener.onExpandChildren(dataBean, position);
                        dataBean.setExpand(true);
                    }
                }
            }
        });
    }

    /**
     * Runs a 500 ms decelerating float animation from from to to, and only on API level 11 or
     * higher.
     */
    private void rotationExpandIcon(float from, float to) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ValueAnimator valueAnimator;
            valueAnimator = ValueAnimator.ofFloat(from, to);
            valueAnimator.setDuration(500);
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                }
            });
            valueAnimator.start();
        }
    }
}
