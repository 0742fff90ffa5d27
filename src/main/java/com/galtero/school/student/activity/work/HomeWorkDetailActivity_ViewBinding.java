/*
 * Connects HomeWorkDetailActivity's thirteen annotated view fields and its onViewClicked handler
 * to views in the layout, and clears them again in unbind. The one-argument constructor searches
 * from the activity's window decor view. Here layout_right is both a field and a click target, so
 * both clickable views are cast, stored in fields and given listeners. Butterknife's Utils lookups
 * throw when a required id is missing or the view has another type.
 */
package com.galtero.school.student.activity.work;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class HomeWorkDetailActivity_ViewBinding implements Unbinder {
  private HomeWorkDetailActivity target;

  private View layoutBackView;

  private View layoutRightView;

  public HomeWorkDetailActivity_ViewBinding(HomeWorkDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeWorkDetailActivity_ViewBinding(final HomeWorkDetailActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once as a View, so the same object can be cast for the field and kept for
    // detaching its listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layout_back' and method 'onViewClicked'");
    target.layout_back = Utils.castView(view, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    layoutBackView = view;
    // Clicks pass through DebouncingOnClickListener, which drops a repeat click that arrives
    // before the first is handled. They then reach onViewClicked with the view, which switches on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need no listener, so each is fetched and cast in one call.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivPhotoTwo = Utils.findRequiredViewAsType(source, R.id.iv_photo_two, "field 'ivPhotoTwo'", ImageView.class);
    target.ivPhotoThree = Utils.findRequiredViewAsType(source, R.id.iv_photo_three, "field 'ivPhotoThree'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeWorkDetailActivity target = this.target;
    // The target is nulled first, so a second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added there needs a matching
    // line here.
    target.layout_back = null;
    target.titleTv = null;
    target.backIv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.imageIv = null;
    target.tvTeacherName = null;
    target.tvSubjectName = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivPhoto = null;
    target.ivPhotoTwo = null;
    target.ivPhotoThree = null;

    // The listeners are removed so that the views no longer reference the activity through them.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
