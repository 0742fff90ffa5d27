/*
 * Lets the user review and change a list of purchase goods passed in the "bean" Parcelable extra.
 * The list is shown in a vertical RecyclerView through GoodsEditListAdapter, and the adapter's
 * current position selects which entry the delete and edit buttons act on. Editing opens a
 * PurchaseDialog in an XPopup, whose callback writes the new name, number and remark back into
 * that entry; deleting removes the entry. Confirming puts the adapter's list into a separate
 * GoodsModel and sets it as the "bean" extra of a RESULT_OK result before closing.
 */
package com.galtero.school.teacher.activity.sjy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.teacher.adapter.GoodsEditListAdapter;
import com.galtero.school.teacher.model.GoodsModel;
import com.galtero.school.teacher.view.PurchaseDialog;
import com.lxj.xpopup.XPopup;

public class PurchaseEditActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layout_back;
    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.linear_delete)
    LinearLayout linear_delete;
    @BindView(R.id.linear_edit)
    LinearLayout linear_edit;
    @BindView(R.id.rl_goods)
    RecyclerView rl_goods;
    private GoodsEditListAdapter goodsAdapter;
    /**
     * Model read from the launching intent. Only its data list is used, and it is handed to the
     * adapter in initView.
     */
    private GoodsModel model;


    /**
     * Container for the result. It is created with the activity and filled only when the user
     * confirms.
     */
    private GoodsModel modelBean = new GoodsModel();



    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView so the ids can be found, and initView must follow
        // binding because it uses the bound views.
        setContentView(R.layout.activity_purchaseedit);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("采购明细");
        // The caller must supply the "bean" extra; without it model is null and the getData call
        // below throws.
        model = getIntent().getParcelableExtra("bean");

        layoutRight.setVisibility(View.VISIBLE);
        rightTv.setText("确定");

        goodsAdapter = new GoodsEditListAdapter(PurchaseEditActivity.this);
        rl_goods.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(PurchaseEditActivity.this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rl_goods.setLayoutManager(mLayoutManager);
        rl_goods.setAdapter(goodsAdapter);

        // Deletes and edits below all go through goodsAdapter.getList(), and that list is the one
        // returned on confirm.
        goodsAdapter.setItems(model.getData());

    }

    private void initPop(String name,String num,String remark) {
        // The dialog opens prefilled with the selected entry's current values.
        PurchaseDialog purchaseDialog = new PurchaseDialog(PurchaseEditActivity.this, name, num,remark);
        purchaseDialog.setListener(new PurchaseDialog.onGoodsSelect() {
            @Override
            public void selectGoodsMethod(String name, String num,String remark) {
                // The position is read when the dialog reports back, so the values land on
                // whichever entry the adapter marks as current at that moment.
                // notifyDataSetChanged then redraws every row.
                goodsAdapter.getList().get(goodsAdapter.getPosition()).setNum(num);
                goodsAdapter.getList().get(goodsAdapter.getPosition()).setName(name);
                goodsAdapter.getList().get(goodsAdapter.getPosition()).setRemark(remark);
                goodsAdapter.notifyDataSetChanged();
            }
        });
        new XPopup.Builder(PurchaseEditActivity.this)
                .asCustom(purchaseDialog)
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * One handler serves four ids, and the binding attaches it to each of those views.
     */
    @OnClick({R.id.layout_back, R.id.linear_delete, R.id.linear_edit, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.linear_delete:
                // Position -1 means no entry is chosen. A toast asks the user to pick one, and
                // nothing else changes.
                if (goodsAdapter.getPosition()==-1){
                    ToastUtil.show(PurchaseEditActivity.this,"请选择商品");
                    return;
                }
                // Removing by index shifts later entries up. For example, with three entries and
                // position 1 selected, the former third entry becomes index 1.
                goodsAdapter.getList().remove(goodsAdapter.getPosition());
                goodsAdapter.notifyDataSetChanged();
                break;
            case R.id.linear_edit:
                if (goodsAdapter.getPosition()==-1){
                    ToastUtil.show(PurchaseEditActivity.this,"请选择商品");
                    return;
                }
                GoodsModel.DataBean dataBean = goodsAdapter.getList().get(goodsAdapter.getPosition());
                // Even with a valid position, the dialog opens only if that entry's isSelect flag
                // is true; otherwise the click does nothing.
                if (dataBean.isSelect()){
                    initPop(dataBean.getName(),dataBean.getNum(),dataBean.getRemark());
                }
                break;
            case R.id.layout_right:
                // The returned model carries the adapter's current list, including any deletions
                // and edits made on this screen.
                modelBean.setData(goodsAdapter.getList());
                Intent intent = new Intent();
                intent.putExtra("bean",modelBean);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    /**
     * Puts the model under the "bean" key, which is the key initView reads back.
     */
    public static void startActivity(Context mContext, GoodsModel model) {
        Intent intent = new Intent(mContext, PurchaseEditActivity.class);
        intent.putExtra("bean", model);
        mContext.startActivity(intent);
    }
}
