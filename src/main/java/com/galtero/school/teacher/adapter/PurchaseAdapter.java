/*
 * Reuses GoodsListAdapter unchanged, only passing the context through to its constructor.
 */
package com.galtero.school.teacher.adapter;

import android.content.Context;

/**
 * 采购审批详情里的商品明细：名称、数量、备注（与采购申请里的商品列表相同）
 */
public class PurchaseAdapter extends GoodsListAdapter {

    public PurchaseAdapter(Context context) {
        super(context);
    }
}
