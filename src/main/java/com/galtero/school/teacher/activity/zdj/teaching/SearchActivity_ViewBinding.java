/*
 * Connects SearchActivity's annotated view fields to views in a layout and routes clicks on the
 * back, search and clear views to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as the root, and the two-argument constructor does the actual lookups. Every
 * lookup is required: a missing id, or a view of the wrong type, throws an error that names the
 * field. The three clickable views are kept in fields so that unbind can detach their listeners;
 * unbind also nulls the target and every bound field, and it can succeed only once.
 */
package com.galtero.school.teacher.activity.zdj.teaching;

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

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. null means the bindings have already been cleared.
   */
  private SearchActivity target;

  /**
   * Holds the back container so its click listener can be removed in unbind. The next two fields
   * do the same for the search and clear views.
   */
  private View view7f090194;

  private View view7f0901b0;

  private View view7f09034a;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view is only a useful root after setContentView has put the layout in place.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // One lookup supplies both the field and the listener target. castView then checks that the
    // view is a LinearLayout, and the description string names the field and method in any error.
    view = Utils.findRequiredView(source, R.id.linear_back, "field 'linearBack' and method 'onViewClicked'");
    target.linearBack = Utils.castView(view, R.id.linear_back, "field 'linearBack'", LinearLayout.class);
    view7f090194 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it passes the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_search, "field 'linearSearch' and method 'onViewClicked'");
    target.linearSearch = Utils.castView(view, R.id.linear_search, "field 'linearSearch'", LinearLayout.class);
    view7f0901b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view7f09034a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSearchList = Utils.findRequiredViewAsType(source, R.id.rl_search_list, "field 'rlSearchList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second call to unbind throws instead of clearing bindings that no longer exist.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.ivBack = null;
    target.linearBack = null;
    target.etSearchName = null;
    target.llSearch = null;
    target.linearSearch = null;
    target.tvClear = null;
    target.rlSearchList = null;

    // Detaching the listeners means these views no longer reference the activity through the
    // anonymous listener classes.
    view7f090194.setOnClickListener(null);
    view7f090194 = null;
    view7f0901b0.setOnClickListener(null);
    view7f0901b0 = null;
    view7f09034a.setOnClickListener(null);
    view7f09034a = null;
  }
}
