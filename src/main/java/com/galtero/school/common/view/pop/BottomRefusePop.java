/*
 * Shows pop_refuse as a bottom sheet with a reason field and two buttons; onCreate binds the three
 * views and hooks both buttons. The listener is read only at tap time, so it may be set after
 * showing, and when it is null 确定 only closes.
 */
package com.galtero.school.common.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom popup for a refuse reason. 确定 (tv_sure) reaches the listener while the popup is still
 * shown, so the caller can read et_reason, and then closes it. 取消 only closes.
 */
public class BottomRefusePop extends BottomPopupView {

    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private OnSignOutClickListener listener;

    public BottomRefusePop(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnSignOutClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        // Binds the fields before they are used below; a missing id throws here.
        ButterKnife.bind(this);
        super.onCreate();
        tvSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The view passed is tvSure itself, so the reason has to be taken from
                    // etReason.
                    listener.onItemClick(v);
                }
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_refuse;
    }

    public interface OnSignOutClickListener {
        void onItemClick(View view);
    }
}
