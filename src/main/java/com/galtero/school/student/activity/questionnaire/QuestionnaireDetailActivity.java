/*
 * Shows a questionnaire one question per page and submits the student's answers. onCreate reads
 * the questionnaire id from the intent and requests its questions. setData builds one
 * QuestionnaireFragment per question into a pager. setShowPage records or drops the answer for a
 * question in amList and sets isAnswer, which the down button requires before moving on. The
 * submit button appears only on the last page, where checkValue confirms the last question has an
 * answer; answer then posts amList as JSON and closes the screen on success.
 */
package com.galtero.school.student.activity.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.eventbus.MessageEvent;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.ToastUtil;
import com.galtero.school.common.view.NoScrollViewPager;
import com.galtero.school.student.fragment.QuestionnaireFragment;
import com.galtero.school.student.model.AnswerModel;
import com.galtero.school.student.model.QuestionnaireDetailModel;
import com.galtero.school.teacher.model.SimpleDataModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 问卷详情
 */
public class QuestionnaireDetailActivity extends BaseActivity {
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
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_nums)
    TextView tvNums;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.tv_down)
    TextView tvDown;

    /**
     * Questionnaire id from the "qId" extra, sent as qnId both when loading the questions and when
     * submitting.
     */
    private String qId;

    /**
     * Index of the page on screen. It is updated in onPageSelected and read by the up and down
     * buttons, their delayed runnables and the page counter.
     */
    private int curTab = 0;
    private SimpleFragmentPagerAdapter mAdapter;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Questions as returned by the server and replaced in setData. Index i matches mFragments
     * index i, and checkValue relies on this to find the last question.
     */
    private List<QuestionnaireDetailModel.DataBean> qdDataList = new ArrayList<>();
    /**
     * Whether the down button may advance. setShowPage sets it, each forward move clears it, and a
     * move back sets it again.
     */
    private boolean isAnswer = false;

    /**
     * One AnswerModel per answered question, keyed by qpId, serialised as the answers parameter on
     * submit.
     */
    private List<AnswerModel> amList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionnaire_detail);
        ButterKnife.bind(this);
        qId = getIntent().getStringExtra("qId");
        initView();
        getDetail();
    }

    private void initView() {
        titleTv.setText("问卷调查列表");
        titleTv.setTextColor(getResources().getColor(R.color.white));
        rightTv.setText("提交");
        rightTv.setTextColor(getResources().getColor(R.color.white));
        // Submit stays hidden until the last page is selected, and up is hidden because the first
        // page is shown first.
        layoutRight.setVisibility(View.GONE);
        tvUp.setVisibility(View.GONE);
    }


    /**
     * Loads the questions for qId and hands them to setData. A body that fails to parse leaves cm
     * null, so nothing further happens. A non-success code shows the server message instead of
     * building pages.
     */
    private void getDetail() {
        OkGo.<String>get(Api.GET_QUSETION_DETAIL)
                .tag(this)
                .params("qnId", qId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        QuestionnaireDetailModel cm = null;
                        try {
                            cm = FastJsonUtils.parseObject(response.body(), QuestionnaireDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (cm != null) {
                            if (cm.getCode() == Api.SUCCESS_CODE) {
                                List<QuestionnaireDetailModel.DataBean> cData = cm.getData();
                                setData(cData);
                            } else {
                                JksyApplication.showCodeToast(QuestionnaireDetailActivity.this, cm.getCode(), cm.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(QuestionnaireDetailActivity.this, response);
                    }
                });
    }

    /**
     * Builds one page per question, numbered from 1, and wires up the pager. Fragments are
     * appended to mFragments, so this expects a single call per screen. With no questions it shows
     * a toast and closes the screen after three seconds.
     */
    private void setData(List<QuestionnaireDetailModel.DataBean> cData) {
        this.qdDataList = cData;
        if (cData != null && cData.size() > 0) {
            for (int i = 0; i < cData.size(); i++) {
                QuestionnaireFragment mQuestionnaireFragment = new QuestionnaireFragment(i + 1, cData.get(i));
                mFragments.add(mQuestionnaireFragment);
            }

            // The adapter keeps this same mFragments list, so its page count follows that list.
            mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
            viewPager.setAdapter(mAdapter);
        } else {
            ToastUtil.show(this, "问卷调查未设置问题");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 3 * 1000);
        }
        // Five questions on the first page, for example, read "1/5".
        tvNums.setText((curTab + 1) + "/" + mFragments.size());
        viewPager.setNoScroll(false);
        viewPager.setCurrentItem(curTab);
        // A single question is the last page already, and onPageSelected does not run for it.
        if (mFragments.size() == 1) layoutRight.setVisibility(View.VISIBLE);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stored so the up and down handlers and their delayed runnables move relative to
                // this page.
                curTab = position;

                if (position == 0) {//第一页
                    tvUp.setVisibility(View.GONE);
                    tvDown.setVisibility(View.VISIBLE);
                    layoutRight.setVisibility(View.GONE);
                } else {
                    // Only the last page shows submit and hides down, since there is no next
                    // question.
                    if (position == mFragments.size() - 1) {//最后一页
                        tvUp.setVisibility(View.VISIBLE);
                        tvDown.setVisibility(View.GONE);
                        layoutRight.setVisibility(View.VISIBLE);
                    } else {
                        tvUp.setVisibility(View.VISIBLE);
                        tvDown.setVisibility(View.VISIBLE);
                        layoutRight.setVisibility(View.GONE);
                    }
                }
                tvNums.setText((position + 1) + "/" + mFragments.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Records a choice only when type, qpId and qoId are all non-empty, and this also unlocks the
     * down button. If any of them is empty, the question's earlier answer is dropped and the
     * button is locked.
     */
    public void setShowPage(String type, String qpId, String qoId) {
        isAnswer = false;
        if (!TextUtils.isEmpty(type) &&
                !TextUtils.isEmpty(qpId) &&
                !TextUtils.isEmpty(qoId)) {
            isAnswer = true;
            if (amList != null && amList.size() > 0) {
                Boolean isContains = false;
                int location = -1;
                // Scans the whole list, so if a qpId appears more than once, the last match is
                // replaced. With entries for a and b, a call for b replaces index 1 instead of
                // adding a third entry.
                for (int i = 0; i < amList.size(); i++) {
                    if (amList.get(i).getQpId().equals(qpId)) {
                        isContains = true;
                        location = i;
                    }
                }
                if (isContains) {
                    AnswerModel am = new AnswerModel();
                    am.setType(type);
                    am.setQpId(qpId);
                    am.setQoId(qoId);
                    amList.set(location, am);
                } else {
                    AnswerModel am = new AnswerModel();
                    am.setType(type);
                    am.setQpId(qpId);
                    am.setQoId(qoId);
                    amList.add(am);
                }
            } else {
                AnswerModel am = new AnswerModel();
                am.setType(type);
                am.setQpId(qpId);
                am.setQoId(qoId);
                amList.add(am);
            }
        } else {
            isAnswer = false;
            // Walks backwards so that removing an entry does not skip the one after it.
            for (int i = amList.size() - 1; i >= 0; i--) {
                if (amList.get(i).getQpId().equals(qpId)) amList.remove(i);
            }
        }
    }

    /**
     * Pager adapter over a fixed fragment list, with an empty title for every page.
     */
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public SimpleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // pages are kept alive, so nothing is destroyed here
        }
    }

    /**
     * Back closes the screen and submit runs checkValue. Up and down change the page after a 300
     * ms delay.
     */
    @OnClick({R.id.layout_back, R.id.layout_right, R.id.tv_up, R.id.tv_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                checkValue();
                break;
            case R.id.tv_up:
                // Going back needs no answer check. isAnswer is then set true, so down works from
                // the earlier page without choosing again.
                if (viewPager != null && curTab - 1 >= 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewPager.setCurrentItem(curTab - 1);
                            isAnswer = true;
                        }
                    }, 300);
                }
                break;
            case R.id.tv_down:
                // Forward moves need an answer on this page. The bound is the size of qdDataList,
                // which matches the page count.
                if (isAnswer) {
                    if (viewPager != null && curTab + 1 < qdDataList.size()) {
                        // Cleared at once so that a second tap within the delay gets the tip
                        // dialog. It is cleared again after moving so the next page starts locked.
                        isAnswer = false;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewPager.setCurrentItem(curTab + 1);
                                isAnswer = false;
                            }
                        }, 300);
                    }
                } else {
                    tipDialog(QuestionnaireDetailActivity.this, "请先进行选项选择！", "我知道了", R.drawable.dialog_warn_icon_warn);
                }
                break;
        }
    }

    /**
     * Runs from submit, which shows only on the last page. It checks only that the last question's
     * id is in amList, because earlier pages could be left forward only through the down button,
     * which requires isAnswer.
     */
    private void checkValue() {
        int size = mFragments.size() - 1;
        String qpId = qdDataList.get(size).getId();
        Boolean isContains = false;
        for (int i = 0; i < amList.size(); i++) {
            if (qpId.equals(amList.get(i).getQpId())) {
                isContains = true;
            }
        }

        if (isContains) {
            // The whole list becomes the answers JSON, in the order answers were first recorded,
            // since replaced entries keep their position.
            String anList = FastJsonUtils.toJSONString(amList);
            Log.i("==tag", anList);
            answer(anList);
        } else {
            ToastUtil.show(QuestionnaireDetailActivity.this, "请先完成调查问卷");
        }
    }

    /**
     * Posts the student id from Global.netUserData, the questionnaire id and the answers JSON. On
     * success it posts MessageEvent "1012" on the default EventBus for any subscribers, then
     * finishes.
     */
    private void answer(String anList) {
        OkGo.<String>post(Api.POST_QUSETION_ANSWER)
                .tag(this)
                .params("stuId", Global.netUserData.getId())
                .params("qnId", qId)
                .params("answers", anList)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel cm = null;
                        try {
                            cm = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (cm != null) {
                            if (cm.getCode() == Api.SUCCESS_CODE) {
                                ToastUtil.show(QuestionnaireDetailActivity.this, "提交成功");
                                EventBus.getDefault().post(new MessageEvent("1012"));
                                finish();
                            } else {
                                JksyApplication.showCodeToast(QuestionnaireDetailActivity.this, cm.getCode(), cm.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(QuestionnaireDetailActivity.this, response);
                    }
                });
    }

    /**
     * Uses the same "qId" key that onCreate reads.
     */
    public static void startActivity(Context context, String qId) {
        Intent intent = new Intent(context, QuestionnaireDetailActivity.class);
        intent.putExtra("qId", qId);
        context.startActivity(intent);
    }

    /**
     * Returns a colour resource id, not a colour value.
     */
    @Override
    protected int setStatusBarColor() {
        return R.color.pouple_title;
    }
}
