/*
 * Bottom popup for editing a purchase item. The constructor keeps the starting name, quantity and
 * remark, and onCreate binds the views and writes those values into the three fields. OK hands
 * back whatever text the fields then hold and closes the popup; cancel only closes it.
 */
package com.galtero.school.teacher.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 编辑一件采购商品：名称、数量、备注预先填好，确定后交给监听并关闭
 */
public class PurchaseDialog extends BottomPopupView {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private String name;
    private String num;
    private String remark;
    private onGoodsSelect listener;

    public PurchaseDialog(Context context, String name, String num, String remark) {
        super(context);
        this.name = name;
        this.num = num;
        this.remark = remark;
    }

    public void setListener(onGoodsSelect listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_purchase;
    }

    @Override
    protected void onCreate() {
        // Binding must come before the setText calls below, which would otherwise hit null fields.
        ButterKnife.bind(this);
        super.onCreate();
        etName.setText(name);
        etNum.setText(num);
        etRemark.setText(remark);
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Values go out raw, with no trim and no check. An empty or non-numeric
                    // quantity, such as "" or "abc", reaches the listener exactly as typed.
                    listener.selectGoodsMethod(etName.getText().toString(), etNum.getText().toString(), etRemark.getText().toString());
                }
                // Closes the popup even when no listener is set, in which case the edits are
                // dropped.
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

    public interface onGoodsSelect {
        void selectGoodsMethod(String name, String num, String remark);
    }
}
