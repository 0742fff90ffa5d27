/*
 * Looks up the seven views of a ScheduleTimeAdapter timeline row and stores them in the holder:
 * the time, the line above the dot, the dot, the category title, the content and two
 * RelativeLayouts. unbind sets target to null first and then each field, so the holder drops its
 * view references and a second unbind throws.
 */
package com.galtero.school.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class ScheduleTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScheduleTimeAdapter.ViewHolder target;

  public ScheduleTimeAdapter$ViewHolder_ViewBinding(ScheduleTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These ids are camelCase, as in the layout. A missing id or a view of another type makes the
    // lookup throw, with the field name in its message.
    target.tvAcceptTime = Utils.findRequiredViewAsType(source, R.id.tvAcceptTime, "field 'tvAcceptTime'", TextView.class);
    target.tvTopLine = Utils.findRequiredViewAsType(source, R.id.tvTopLine, "field 'tvTopLine'", TextView.class);
    target.ivDot = Utils.findRequiredViewAsType(source, R.id.ivDot, "field 'ivDot'", ImageView.class);
    target.rlTimeline = Utils.findRequiredViewAsType(source, R.id.rlTimeline, "field 'rlTimeline'", RelativeLayout.class);
    target.tvAcceptTitle = Utils.findRequiredViewAsType(source, R.id.tvAcceptTitle, "field 'tvAcceptTitle'", TextView.class);
    target.tvAcceptContent = Utils.findRequiredViewAsType(source, R.id.tvAcceptContent, "field 'tvAcceptContent'", TextView.class);
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rlCenter, "field 'rlCenter'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ScheduleTimeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAcceptTime = null;
    target.tvTopLine = null;
    target.ivDot = null;
    target.rlTimeline = null;
    target.tvAcceptTitle = null;
    target.tvAcceptContent = null;
    target.rlCenter = null;
  }
}
