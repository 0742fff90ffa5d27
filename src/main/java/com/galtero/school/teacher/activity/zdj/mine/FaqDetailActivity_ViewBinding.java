/*
 * Binds FaqDetailActivity's view fields by id, including the title, image, WebView and video
 * containers, and routes the back area's click to onViewClicked. The single-argument constructor
 * searches the activity window's decor view, so the content view has to be set before binding.
 * unbind reverses this by clearing every bound field and removing the click listener.
 */
package com.galtero.school.teacher.activity.zdj.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class FaqDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null marks the bindings as already released.
   */
  private FaqDetailActivity target;

  /**
   * Held only so unbind can remove the listener attached to it.
   */
  private View layoutBackView;

  public FaqDetailActivity_ViewBinding(FaqDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaqDetailActivity_ViewBinding(final FaqDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the layout or the view has
    // a different type.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    // The back area is looked up as a plain View first, so the same view can both fill layoutBack
    // and carry the click listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Debounced, so clicks arriving right after an accepted one never reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvFaqTitle = Utils.findRequiredViewAsType(source, R.id.tv_faq_title, "field 'tvFaqTitle'", TextView.class);
    target.ivFaqBgPhoto = Utils.findRequiredViewAsType(source, R.id.iv_faq_bg_photo, "field 'ivFaqBgPhoto'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.appVideoBox = Utils.findRequiredViewAsType(source, R.id.app_video_box, "field 'appVideoBox'", RelativeLayout.class);
    target.linear_playend = Utils.findRequiredViewAsType(source, R.id.linear_playend, "field 'linear_playend'", LinearLayout.class);
    target.tv_playend = Utils.findRequiredViewAsType(source, R.id.tv_playend, "field 'tv_playend'", TextView.class);
  }

  @Override
  public void unbind() {
    FaqDetailActivity target = this.target;
    // Calling unbind twice throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvFaqTitle = null;
    target.ivFaqBgPhoto = null;
    target.webview = null;
    target.appVideoBox = null;
    target.linear_playend = null;
    target.tv_playend = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
