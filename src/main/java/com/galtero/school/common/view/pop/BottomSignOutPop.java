/*
 * Shows pop_sign_out as a bottom sheet; onCreate binds its two buttons and gives both one click
 * handler, which calls the listener only when one is set.
 */
package com.galtero.school.common.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom popup asking to confirm sign-out. Both buttons reach the listener with the tapped view,
 * and the popup closes after either.
 */
public class BottomSignOutPop extends BottomPopupView {

    @BindView(R.id.tv_sign_out)
    TextView tvSignOut;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private OnSignOutClickListener listener;

    public BottomSignOutPop(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnSignOutClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        ButterKnife.bind(this);
        super.onCreate();
        // One handler for both buttons: the caller tells them apart by the id of the view it gets,
        // tv_sign_out or tv_cancel.
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v);
                }
                // Runs after the listener, so the callback still sees the popup shown.
                dismiss();
            }
        };
        tvSignOut.setOnClickListener(click);
        tvCancel.setOnClickListener(click);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_sign_out;
    }

    public interface OnSignOutClickListener {
        void onItemClick(View view);
    }
}
