/*
 * Bottom popup that asks for a remark. Tapping OK trims the text; an empty remark gets a toast and
 * the popup stays open. Otherwise the remark goes to the listener, the field is cleared and the
 * popup closes. Cancel just closes it and leaves the typed text in place.
 */
package com.galtero.school.teacher.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.galtero.school.common.utils.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 迟到、早退打卡时底部弹出的备注框，确定后把备注交给监听并关闭
 */
public class BottomClockPop extends BottomPopupView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private onClockOk listener;

    public BottomClockPop(Context context) {
        super(context);
    }

    public void setListener(onClockOk listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_clock;
    }

    @Override
    protected void onCreate() {
        // Binds the @BindView fields before super.onCreate and before any click handler uses them.
        // The binding looks the views up on this popup itself.
        ButterKnife.bind(this);
        super.onCreate();
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String remark = etRemark.getText().toString().trim();
                // Because of the trim above, a remark of only spaces counts as empty.
                if (TextUtils.isEmpty(remark)) {
                    ToastUtil.show(getContext(), "请输入备注");
                    return;
                }
                if (listener != null) {
                    listener.clockOkMethod(remark);
                }
                // 弹窗会复用，清空上次的备注
                etRemark.setText("");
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

    public interface onClockOk {
        void clockOkMethod(String remark);
    }
}
