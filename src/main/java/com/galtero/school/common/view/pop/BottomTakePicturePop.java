package com.galtero.school.common.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom popup offering 拍照 (tv_take) or 从相册选择 (tv_camera). The tapped view goes to the
 * listener, which tells the two apart by id; cancel only closes the popup.
 */
public class BottomTakePicturePop extends BottomPopupView {

    @BindView(R.id.tv_take)
    TextView tvTake;
    @BindView(R.id.tv_camera)
    TextView tvCamera;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private OnSignOutClickListener listener;

    public BottomTakePicturePop(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnSignOutClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        ButterKnife.bind(this);
        super.onCreate();
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed first, so the screen the caller starts is not covered by the popup.
                dismiss();
                if (listener != null && v.getId() != R.id.tv_cancel) {
                    listener.onItemClick(v);
                }
            }
        };
        tvTake.setOnClickListener(click);
        tvCamera.setOnClickListener(click);
        tvCancel.setOnClickListener(click);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_take_picture;
    }

    public interface OnSignOutClickListener {
        void onItemClick(View view);
    }
}
