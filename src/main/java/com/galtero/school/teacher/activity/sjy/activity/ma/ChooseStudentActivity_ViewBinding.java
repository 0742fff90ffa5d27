/*
 * Butter Knife binding for ChooseStudentActivity. The constructor finds each annotated view under
 * a root view, stores it in the activity's field and routes the back layout's clicks to
 * onViewClicked, and unbind clears all of this again.
 */
package com.galtero.school.teacher.activity.sjy.activity.ma;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtero.school.R;

public class ChooseStudentActivity_ViewBinding implements Unbinder {
  private ChooseStudentActivity target;

  /**
   * Kept only so that unbind can remove the click listener it was given.
   */
  private View layoutBackView;

  public ChooseStudentActivity_ViewBinding(ChooseStudentActivity target) {
    // Uses the window's decor view as the root, so this works only after the content view is set.
    // The activity binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseStudentActivity_ViewBinding(final ChooseStudentActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Throws with this description in its message if the layout has no view with this id. The cast
    // on the next line then checks the view's type.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.rlStudent = Utils.findRequiredViewAsType(source, R.id.rl_student, "field 'rlStudent'", RecyclerView.class);
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseStudentActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.rlStudent = null;
    target.etSearchName = null;
    target.llSearch = null;

    // Detaching the listener drops its reference back to the old activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
