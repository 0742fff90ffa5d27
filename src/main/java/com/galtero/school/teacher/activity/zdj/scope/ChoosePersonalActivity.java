/*
 * Lists teachers, each with a checkbox, and reports the checked ones back over EventBus. onCreate
 * builds the adapter first and then requests the teacher list. A successful, non-empty reply
 * replaces cpList and hands it to the adapter. Checkbox taps come through clickListener into
 * select, which flips a teacher's checked flag. Tapping the right-hand area joins the names and
 * ids of the checked teachers, posts them and closes the screen.
 */
package com.galtero.school.teacher.activity.zdj.scope;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.eventbus.MessageValueEvent;
import com.galtero.school.common.listener.MyClickListener;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Utils;
import com.galtero.school.common.view.FullyLinearLayoutManager;
import com.galtero.school.common.view.ItemDivider;
import com.galtero.school.teacher.adapter.ChoosePersonalAdapter;
import com.galtero.school.teacher.model.MailModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 选择人员
 *
 */
public class ChoosePersonalActivity extends BaseActivity {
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

    @BindView(R.id.rv_personal)
    RecyclerView rvPersonal;
    private ChoosePersonalAdapter cpAdapter;
    /**
     * Teachers backing the rows. Positions from the adapter callback index into this list, so it
     * must hold the same items in the same order as the adapter.
     */
    private List<MailModel.DataBean> cpList = new ArrayList<>();

    /**
     * Only taps on the cb_role checkbox change state; other views in a row are ignored.
     */
    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View view, int position) {
            switch (view.getId()) {
                case R.id.cb_role:
                    select(position);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choose_personal);
        ButterKnife.bind(this);
        // The adapter is created before the request starts, so the reply always finds it in place.
        initView();
        getTeacher();
    }

    private void initView() {

        titleTv.setText("选择");
        rightTv.setText("完成");
        rightTv.setTextColor(getResources().getColor(R.color.purple_deep));
        layoutRight.setVisibility(View.VISIBLE);

        cpAdapter = new ChoosePersonalAdapter(this, clickListener);

        rvPersonal.setLayoutManager(new FullyLinearLayoutManager(this));
        // Rows are separated by a half-dp light grey line, converted to pixels for the screen
        // density.
        rvPersonal.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 0.5f)).setDividerColor(0xFFdddddd));
        rvPersonal.setAdapter(cpAdapter);
    }

    /**
     * 选择
     *
     * @param position
     */
    private void select(int position) {

        // Toggles the flag in place and redraws all rows; for example, a checked teacher becomes
        // unchecked.
        if (cpList.get(position).isChecked()) {
            cpList.get(position).setChecked(false);
        } else {
            cpList.get(position).setChecked(true);
        }
        cpAdapter.notifyDataSetChanged();
    }

    /**
     * 获取所有老师
     */
    private void getTeacher() {

        // Fetches teachers with an empty officeId and status "1". The request is tagged with this
        // activity so it can be cancelled by that tag.
        OkGo.<String>get(Api.GET_TEACHER_MAIL)
                .tag(this)
                .params("officeId", "")
                .params("status", "1")
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MailModel mailModel = null;
                        try {
                            // A body that fails to parse leaves mailModel null, so nothing is
                            // shown and a short message appears instead.
                            mailModel = FastJsonUtils.parseObject(response.body(), MailModel.class);

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(ChoosePersonalActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                        }
                        if (mailModel != null) {

                            if (mailModel.getCode() == Api.SUCCESS_CODE) {//正确
                                if (mailModel.getData() != null && mailModel.getData().size() > 0) {

                                    // The old list is emptied before cpList is pointed at the
                                    // reply's list, which the adapter then receives. A null or
                                    // empty reply leaves the current rows as they are.
                                    cpList.clear();
                                    cpList = mailModel.getData();
                                    cpAdapter.setItems(cpList);

                                }

                            } else {           //有错误
                                // A non-success code is shown with the server's message, and the
                                // rows are left unchanged.
                                JksyApplication.showCodeToast(ChoosePersonalActivity.this, mailModel.getCode(), mailModel.getMsg());
                            }

                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        JksyApplication.showResultToast(ChoosePersonalActivity.this, response);
                    }
                });
    }

    public static void startActivity(Context context) {

        Intent intent = new Intent(context, ChoosePersonalActivity.class);

        context.startActivity(intent);
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.layout_back:


                finish();
                break;
            case R.id.layout_right:

                String personaName = "";
                String personaId = "";

                // Checked teachers are joined in list order with a comma after each, so names A
                // and B give "A,B,". With none checked, empty strings are still posted, under the
                // same "2001" code the department screen uses.
                for (int i = 0; i < cpList.size(); i++) {

                    if (cpList.get(i).isChecked()) {

                        personaName = personaName + cpList.get(i).getTeacherName() + ",";
                        personaId = personaId + cpList.get(i).getId() + ",";

                    }
                }

                // 选择人员完毕，发送消息返回
                EventBus.getDefault().post(new MessageValueEvent("2001", personaName, personaId));

                finish();
                break;
            default:
                break;
        }
    }
}
