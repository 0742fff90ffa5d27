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
import com.galtero.school.teacher.model.MailModel;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的教师列表（也用于节次），点击一项回调该项
 */
public class BottomTeacherPop extends BottomPopupView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_pop)
    ListView lvPop;
    private List<MailModel.DataBean> list;
    private String title;
    private onProjectSelect listener;

    public BottomTeacherPop(Context context, List<MailModel.DataBean> list, String title) {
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
            for (MailModel.DataBean bean : list) {
                names.add(bean.getTeacherName());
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
        void selectProjectMethod(MailModel.DataBean data);
    }
}
