/*
 * Connects a QuestionOptionListAdapter.ViewHolder to its row view: the constructor looks up the
 * tag icon and the option text by id and stores them on the holder, and unbind later sets both
 * back to null and forgets the holder.
 */
package com.galtero.school.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class QuestionOptionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionOptionListAdapter.ViewHolder target;

  public QuestionOptionListAdapter$ViewHolder_ViewBinding(QuestionOptionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.optionTagIv = Utils.findRequiredViewAsType(source, R.id.option_tag_iv, "field 'optionTagIv'", ImageView.class);
    target.optionContentTv = Utils.findRequiredViewAsType(source, R.id.option_content_tv, "field 'optionContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionOptionListAdapter.ViewHolder target = this.target;
    // A second unbind finds the holder already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionTagIv = null;
    target.optionContentTv = null;
  }
}
