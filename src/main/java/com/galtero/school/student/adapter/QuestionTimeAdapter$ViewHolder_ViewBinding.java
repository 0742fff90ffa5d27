/*
 * Connects a QuestionTimeAdapter.ViewHolder to its timeline row: the constructor finds eight views
 * by id, among them the title, creator, date and status texts, the top line and the dot, and
 * stores each on the holder. unbind sets all eight back to null and drops the holder.
 */
package com.galtero.school.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class QuestionTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionTimeAdapter.ViewHolder target;

  public QuestionTimeAdapter$ViewHolder_ViewBinding(QuestionTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing from the row
    // view or the view found has another type.
    target.tvAcceptTitle = Utils.findRequiredViewAsType(source, R.id.tvAcceptTitle, "field 'tvAcceptTitle'", TextView.class);
    target.tvAcceptContent = Utils.findRequiredViewAsType(source, R.id.tvAcceptContent, "field 'tvAcceptContent'", TextView.class);
    target.tvAcceptDate = Utils.findRequiredViewAsType(source, R.id.tvAcceptDate, "field 'tvAcceptDate'", TextView.class);
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rlCenter, "field 'rlCenter'", RelativeLayout.class);
    target.tvTopLine = Utils.findRequiredViewAsType(source, R.id.tvTopLine, "field 'tvTopLine'", TextView.class);
    target.ivDot = Utils.findRequiredViewAsType(source, R.id.ivDot, "field 'ivDot'", ImageView.class);
    target.rlTimeline = Utils.findRequiredViewAsType(source, R.id.rlTimeline, "field 'rlTimeline'", LinearLayout.class);
    target.tvAcceptStatus = Utils.findRequiredViewAsType(source, R.id.tvAcceptStatus, "field 'tvAcceptStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionTimeAdapter.ViewHolder target = this.target;
    // Clearing twice is an error: the first call nulls the stored holder, so the second throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAcceptTitle = null;
    target.tvAcceptContent = null;
    target.tvAcceptDate = null;
    target.rlCenter = null;
    target.tvTopLine = null;
    target.ivDot = null;
    target.rlTimeline = null;
    target.tvAcceptStatus = null;
  }
}
