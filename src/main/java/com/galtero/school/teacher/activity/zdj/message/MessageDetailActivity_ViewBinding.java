/*
 * Binds MessageDetailActivity's view fields by id from a root view and wires the back layout's
 * click to onViewClicked; unbind undoes both. Each lookup uses ButterKnife's required-view
 * helpers, which throw if the id is missing or the view has another type. unbind may run once, and
 * a second call throws IllegalStateException.
 */
package com.galtero.school.teacher.activity.zdj.message;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also serves as the already-unbound check.
   */
  private MessageDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View layoutBackView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's hierarchy can
   * be found.
   */
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops a click that arrives right after another, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.ivMessageUserHead = Utils.findRequiredViewAsType(source, R.id.iv_message_user_head, "field 'ivMessageUserHead'", ImageView.class);
    target.tvMessageUser = Utils.findRequiredViewAsType(source, R.id.tv_message_user, "field 'tvMessageUser'", TextView.class);
    target.tvMessageDate = Utils.findRequiredViewAsType(source, R.id.tv_message_date, "field 'tvMessageDate'", TextView.class);
    target.ivMessageBgPhoto = Utils.findRequiredViewAsType(source, R.id.iv_message_bg_photo, "field 'ivMessageBgPhoto'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvMessageTitle = null;
    target.ivMessageUserHead = null;
    target.tvMessageUser = null;
    target.tvMessageDate = null;
    target.ivMessageBgPhoto = null;
    target.webview = null;

    // Detaches the listener so the view no longer holds a reference to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
