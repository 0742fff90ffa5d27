package com.galtero.school.common.listener;

import android.view.View;

public abstract class MyClickListener implements View.OnClickListener {

    /**
     * 基类的onclick方法   点击之后直接回调自己的  MyClickListeners  方法
     */
    @Override
    public void onClick(View v) {
        // The view's tag must be an Integer. A null tag throws NullPointerException; another type
        // throws ClassCastException.
        MyClickListeners(v, (Integer) v.getTag());
    }
    /**
     * 自己的方法
     * @param v
     * @param position  position
     */
    public abstract void MyClickListeners(View v, int position);
}
