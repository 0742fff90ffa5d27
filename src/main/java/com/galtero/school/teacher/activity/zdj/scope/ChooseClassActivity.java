/*
 * Lets a teacher tick classes in a list loaded from the server, then sends the choice back over
 * EventBus. onCreate sets up the list, and getClassData appends the server's classes to scList
 * before handing that list to the adapter. Taps on a row checkbox reach select through
 * clickListener and flip that item's checked flag in scList. The right title button joins the
 * checked items into a name string and an id string, posts both, and closes the screen.
 */
package com.galtero.school.teacher.activity.zdj.scope;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.eventbus.MessageValueEvent;
import com.galtero.school.common.listener.MyClickListener;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.view.FullyLinearLayoutManager;
import com.galtero.school.teacher.adapter.ScopeClassAdapter;
import com.galtero.school.teacher.model.ScopeClassModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 说明：可见范围-选择班级
 */
public class ChooseClassActivity extends AppCompatActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.rl_class)
    RecyclerView rlClass;

    /**
     * Adapter given scList. Its row click events come back through clickListener.
     */
    private ScopeClassAdapter scAdapter;

    /**
     * Shared list. Its checked flags record the selection, and the Done button reads them.
     */
    private List<ScopeClassModel.DataBean> scList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_class);
        ButterKnife.bind(this);

        initView();
        getClassData();

    }

    private void initView() {
        titleTv.setText("选择班级");
        rightTv.setText("完成");
        rightTv.setTextColor(getResources().getColor(R.color.purple_search));

        // The listener is passed in at construction so the adapter can report checkbox taps by
        // view id and row position.
        scAdapter = new ScopeClassAdapter(this, clickListener);

        rlClass.setItemAnimator(new DefaultItemAnimator());
        rlClass.setLayoutManager(new FullyLinearLayoutManager(this));
        rlClass.setAdapter(scAdapter);
    }

    /**
     * Only taps on the cb_class view are handled. Any other view id is ignored.
     */
    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View view, int postion) {
            switch (view.getId()) {
                case R.id.cb_class:
                    select(postion); //选班级
                    break;

            }
        }
    };
    /**
     * The position must be a valid index into scList, which means the adapter's rows follow
     * scList's order. The whole list is redrawn after each toggle.
     */
    private void select(int position){

        if(scList.get(position).isChecked()){
            scList.get(position).setChecked(false);
        }else {
            scList.get(position).setChecked(true);
        }
        scAdapter.notifyDataSetChanged();
    }
    /**
     * 说明：可见范围-班级数据获取
     */
    private void getClassData() {
        // Fetches the classes visible to the current user. A success code with data appends the
        // items to scList. An error code shows a toast. A parse failure leaves the list as it is.
        OkGo.<String>get(Api.GET_SCOPE_GRADE_CLASS)
                .tag((this))
                .params("userId", Global.netUserData.getId())//用户记录Id
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ScopeClassModel maModel = null;
                        try {
                            maModel = FastJsonUtils.parseObject(response.body(), ScopeClassModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (maModel != null) {
                            if (maModel.getCode() == Api.SUCCESS_CODE) {
                                if (maModel.getData() != null && maModel.getData().size() > 0) {
                                    //请求成功且数据不为空
                                    scList.addAll(maModel.getData());
                                    scAdapter.setItems(scList);
                                }
                            } else {
                                JksyApplication.showCodeToast(ChooseClassActivity.this, maModel.getCode(), maModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(ChooseClassActivity.this, response);
                    }
                });
    }
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:

                // Checked classes are joined in list order, each followed by a comma. Two checked
                // rows with grade G, numbers 2 and 5, and codes 11 and 14 give "G2班,G5班," and
                // "11,14,". With nothing checked, both strings stay empty and are still posted.
                String classNameStr="";//班级名称
                String classIds="";//班级ids
                for(int i=0;i<scList.size();i++){

                    if(scList.get(i).isChecked()){
                        classNameStr += scList.get(i).getGrade()+scList.get(i).getNum()+"班,";
                        classIds+=scList.get(i).getCode()+",";
                    }
                }
                // id  班级列表 班级ids
                EventBus.getDefault().post(new MessageValueEvent("2001",classNameStr,classIds));
                LogUtil.e("tag",classNameStr);
                finish();
                break;
        }
    }
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ChooseClassActivity.class);
        context.startActivity(intent);
    }
}
