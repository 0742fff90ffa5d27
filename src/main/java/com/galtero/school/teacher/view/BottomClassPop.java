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
import com.galtero.school.teacher.model.ClassModel;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的班级列表，点击一项回调该班级
 */
public class BottomClassPop extends BottomPopupView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_pop)
    ListView lvPop;
    private List<ClassModel.DataBean> list;
    private String title;
    private onProjectSelect listener;

    public BottomClassPop(Context context, List<ClassModel.DataBean> list, String title) {
        super(context);
        this.list = list;
        this.title = title;
    }

    public void setListener(onProjectSelect listener) {
        this.listener = listener;
    }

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
            for (ClassModel.DataBean bean : list) {
                names.add(bean.getGrade() + bean.getNum() + "班");
            }
        }
        lvPop.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_teachername, R.id.tv_name, names));
        // 选中后由调用方关闭弹窗
        lvPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.selectProjectMethod(list.get(position));
                }
            }
        });
    }

    public interface onProjectSelect {
        void selectProjectMethod(ClassModel.DataBean data);
    }
}
