/*
 * Binds the question title, type label and option list views of a QuestionnaireFragment to the
 * views with matching ids under the fragment's layout, and clears them on unbind. A missing id or
 * a view of the wrong type makes the constructor fail.
 */
package com.galtero.school.student.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;
import com.galtero.school.common.view.ListViewForScrollView;

public class QuestionnaireFragment_ViewBinding implements Unbinder {
  private QuestionnaireFragment target;

  public QuestionnaireFragment_ViewBinding(QuestionnaireFragment target, View source) {
    this.target = target;

    target.questionTitleTv = Utils.findRequiredViewAsType(source, R.id.question_title_tv, "field 'questionTitleTv'", TextView.class);
    target.questionTypeTv = Utils.findRequiredViewAsType(source, R.id.question_type_tv, "field 'questionTypeTv'", TextView.class);
    target.optionListview = Utils.findRequiredViewAsType(source, R.id.option_listview, "field 'optionListview'", ListViewForScrollView.class);
  }

  @Override
  public void unbind() {
    QuestionnaireFragment target = this.target;
    // The bindings can be cleared only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTitleTv = null;
    target.questionTypeTv = null;
    target.optionListview = null;
  }
}
