/*
 * Shows one question of a questionnaire with its number, its type label and a list of options, and
 * records the user's choice. The question and its number come from the constructor, or from the
 * arguments when the fragment was created empty. Each option click updates the options' checked
 * flags, refreshes the list and reports the answer to the host QuestionnaireDetailActivity through
 * setShowPage. Types "1" and "3" act as single choice and "2" as multiple choice.
 */
package com.galtero.school.student.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtero.school.R;
import com.galtero.school.common.fragment.BaseFragment;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.view.ListViewForScrollView;
import com.galtero.school.student.activity.questionnaire.QuestionnaireDetailActivity;
import com.galtero.school.student.adapter.QuestionOptionListAdapter;
import com.galtero.school.student.model.QuestionnaireDetailModel;

/**
 * 答题列表Fragment
 */
public class QuestionnaireFragment extends BaseFragment {

	private QuestionOptionListAdapter qoAdapter;
	private View mView;//Fragment对应的布局View
	private int position;
	@BindView(R.id.question_title_tv)
	TextView questionTitleTv;
	@BindView(R.id.question_type_tv)
	TextView questionTypeTv;
	@BindView(R.id.option_listview)
    ListViewForScrollView optionListview;

	/**
	 * Comma-joined ids of the checked options, rebuilt on each multiple-choice click; ids 4 and 7
	 * give "4,7," with a trailing comma.
	 */
	private String optionIds = "";

	private int mSerial;
	private QuestionnaireDetailModel.DataBean paperQuestion;

	public QuestionnaireFragment() {

	}

	/**
	 * serial is the number shown before the title. Both are also kept in the arguments, so a
	 * fragment that the system recreates with the empty constructor shows the same question.
	 */
	public QuestionnaireFragment(int serial,QuestionnaireDetailModel.DataBean bean) {
		mSerial = serial;
		paperQuestion = bean;
		Bundle args = new Bundle();
		args.putInt("serial", serial);
		args.putSerializable("question", bean);
		setArguments(args);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LogUtil.e("tag", "onCreateView()方法执行");
		mView = inflater.inflate(R.layout.fragment_question_detail, container, false);
		ButterKnife.bind(this, mView);

		initData();
		return mView;
	}

	private void initData() {
		// When the system recreates the fragment through the empty constructor, the question is
		// read back from the arguments.
		if (paperQuestion == null && getArguments() != null) {
			mSerial = getArguments().getInt("serial");
			paperQuestion = (QuestionnaireDetailModel.DataBean) getArguments().getSerializable("question");
		}
		// Without a question or options the views keep their layout defaults and no click listener
		// is attached.
		if (paperQuestion == null || paperQuestion.getOptionList() == null || paperQuestion.getOptionList().size() <= 0) {
			return;
		}

		// 类型：1、3按单选处理，2为多选
		if ("1".equals(paperQuestion.getType()) || "3".equals(paperQuestion.getType())) {
			questionTypeTv.setText("单选题");
		}else if ("2".equals(paperQuestion.getType())) {
			questionTypeTv.setText("多选题");
		}
		questionTitleTv.setText("　　　　"+mSerial+"."+paperQuestion.getTitle());
		qoAdapter = new QuestionOptionListAdapter(getActivity());
		optionListview.setAdapter(qoAdapter);
		qoAdapter.setItems(paperQuestion.getOptionList());
		optionListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				doOptionChoose(position);
			}
		});
	}

	private void doOptionChoose(int position) {
		// The adapter's item at the clicked position, which the options are compared with by id.
		QuestionnaireDetailModel.DataBean.OptionListBean optionListBean = (QuestionnaireDetailModel.DataBean.OptionListBean) qoAdapter.getItem(position);
		// The host activity must be a QuestionnaireDetailActivity or the cast fails. A single
		// choice reports the clicked option's id, a multiple choice the joined ids of every
		// checked option, and any other type ignores the click.
		if ("1".equals(paperQuestion.getType()) || "3".equals(paperQuestion.getType())) {
			// 单选：只保留当前选项为选中
			for (QuestionnaireDetailModel.DataBean.OptionListBean bean : paperQuestion.getOptionList()) {
				// Single choice checks the clicked option and unchecks every other, so at most one
				// stays checked.
				if (bean.getId().equals(optionListBean.getId())) {
					optionListBean.setChecked(true);
				}else {
					bean.setChecked(false);
				}
			}
			qoAdapter.setItems(paperQuestion.getOptionList());

			((QuestionnaireDetailActivity)getActivity()).setShowPage(paperQuestion.getType(),paperQuestion.getId(),paperQuestion.getOptionList().get(position).getId());

		}else if ("2".equals(paperQuestion.getType())) {
			// 多选：切换当前选项，并拼接所有已选项的id
			if (optionListBean.isChecked()) {
				// Multiple choice only flips the clicked option and leaves the others as they are.
				optionListBean.setChecked(false);
			}else {
				optionListBean.setChecked(true);
			}
			qoAdapter.setItems(paperQuestion.getOptionList());

			// Cleared first so the ids are rebuilt from the current flags instead of being
			// appended to the last result.
			optionIds = "";
			for (QuestionnaireDetailModel.DataBean.OptionListBean bean : paperQuestion.getOptionList()) {
				if (bean.isChecked()) {
					optionIds = optionIds + bean.getId() + ",";
				}

			}
			((QuestionnaireDetailActivity)getActivity()).setShowPage(paperQuestion.getType(),paperQuestion.getId(),optionIds);
		}
	}
}
