/*
 * Connects the four view fields of a MessageAdapter.ViewHolder to the views with matching resource
 * ids under an item's root view, checking each view's type, and nulls them again in unbind(). The
 * target is cleared first, so a second unbind() throws IllegalStateException instead of running
 * twice.
 */
package com.galtero.school.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.ViewHolder target;

  @UiThread
  public MessageAdapter$ViewHolder_ViewBinding(MessageAdapter.ViewHolder target, View source) {
    this.target = target;

    // The string argument names the field in the exception thrown when a required view is missing
    // or has the wrong type.
    target.ivMessagePhoto = Utils.findRequiredViewAsType(source, R.id.iv_message_photo, "field 'ivMessagePhoto'", ImageView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageData = Utils.findRequiredViewAsType(source, R.id.tv_message_data, "field 'tvMessageData'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMessagePhoto = null;
    target.tvMessageTitle = null;
    target.tvMessageData = null;
    target.tvMessageContent = null;
  }
}
