/*
 * Generic bottom popup listing items under a title. onCreate binds the views, turns each item into
 * a row string through the subclass's label, and shows the rows with an ArrayAdapter. A row tap
 * passes the item at the same position to the listener. Subclasses supply label and a setter that
 * fills listener.
 */
package com.galtero.school.teacher.view;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的列表（标题 + 一列文字），点击一项回调该项；子类只给出每项的文字
 */
public abstract class BottomListPop<T> extends BottomPopupView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_pop)
    ListView lvPop;
    private List<T> list;
    private String title;
    OnPick<T> listener;

    /**
     * Package-private, so only classes in this package can call it. The list reference is kept,
     * not copied, and row positions index straight into it.
     */
    BottomListPop(Context context, List<T> list, String title) {
        super(context);
        this.list = list;
        this.title = title;
    }

    /** 列表中显示的文字 */
    abstract String label(T bean);

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_list;
    }

    @Override
    protected void onCreate() {
        ButterKnife.bind(this);
        super.onCreate();
        tvTitle.setText(title);
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (T bean : list) {
                names.add(label(bean));
            }
        }
        lvPop.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_teachername, R.id.tv_name, names));
        // 选中后由调用方关闭弹窗
        lvPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // The position matches the list index because names was built from list in the
                    // same order. A list changed after onCreate would misalign the two.
                    listener.selectProjectMethod(list.get(position));
                }
            }
        });
    }

    interface OnPick<T> {
        void selectProjectMethod(T data);
    }
}
