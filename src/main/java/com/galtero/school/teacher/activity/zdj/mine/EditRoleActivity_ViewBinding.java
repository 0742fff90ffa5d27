/*
 * Connects the role editing layout to EditRoleActivity. The constructor finds each view by id
 * under the given root, checks its type and stores it in the matching field. It routes clicks on
 * both the back bar and the right-hand bar to the same onViewClicked method, which tells them
 * apart by view id. unbind clears the fields, removes both click listeners and throws if it is
 * called a second time.
 */
package com.galtero.school.teacher.activity.zdj.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EditRoleActivity_ViewBinding implements Unbinder {
  private EditRoleActivity target;

  private View layoutBackView;

  private View layoutRightView;

  @UiThread
  public EditRoleActivity_ViewBinding(EditRoleActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditRoleActivity_ViewBinding(final EditRoleActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type throws here, and the quoted text names the field
    // in the error.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    // Kept so that unbind can detach the back bar's listener.
    layoutBackView = view;
    // The debouncing listener drops clicks that follow each other too closely, so a double tap
    // does not post the event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    // Kept so that unbind can detach the right-hand bar's listener as well.
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagIndex = Utils.findRequiredViewAsType(source, R.id.tag_index, "field 'tagIndex'", TagFlowLayout.class);
    target.tagIndexOther = Utils.findRequiredViewAsType(source, R.id.tag_index_other, "field 'tagIndexOther'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditRoleActivity target = this.target;
    // Clearing twice throws, because the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tagIndex = null;
    target.tagIndexOther = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
