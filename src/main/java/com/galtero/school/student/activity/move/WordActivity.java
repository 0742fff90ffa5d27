/*
 * A menu screen: four tappable layouts each open another screen through that screen's static
 * startActivity. The destinations are teacher introductions, the school introduction, club life
 * and a questionnaire. The back layout gets a listener set directly in initView, while the four
 * entries are wired by @OnClick. Both depend on ButterKnife.bind having run after setContentView.
 */
package com.galtero.school.student.activity.move;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.student.activity.questionnaire.QuestionnaireActivity;

public class WordActivity extends BaseActivity {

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word);
        ButterKnife.bind(this);
        initView();
        initTab();
    }

    private void initView() {
        titleTv.setText("活动天地");
        layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Each of the four ids maps to exactly one destination. This screen is not finished, so it
     * stays on the back stack beneath the opened one.
     */
    @OnClick({R.id.linear_jsjs, R.id.linear_xxjj, R.id.linear_stsh, R.id.linear_wjdc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_jsjs:
                TeacherIntroduceActivity.startActivity(WordActivity.this);
                break;
            case R.id.linear_xxjj:
                SchoolInfoActivity.startActivity(WordActivity.this);
                break;
            case R.id.linear_stsh:
                ClubLifeActivity.startActivity(WordActivity.this);
                break;
            case R.id.linear_wjdc:
                QuestionnaireActivity.startActivity(WordActivity.this);
                break;
        }
    }

    private void initTab() {

    }

    public static void startActivity(Context context) {
        // Starts the menu with no extras, since the screen reads nothing from its Intent.
        context.startActivity(new Intent(context, WordActivity.class));
    }


    /**
     * Overrides BaseActivity's hook with the white colour resource.
     */
    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }
}
