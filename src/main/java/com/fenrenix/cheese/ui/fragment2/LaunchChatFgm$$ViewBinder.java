/*
 * Adds the contact screen's side index view, cast to its field type, and a divider kept as a plain
 * View to the base list binder's work. Both methods call the superclass first so the inherited
 * list views are bound and cleared too.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment$$ViewBinder;

public class LaunchChatFgm$$ViewBinder<T extends LaunchChatFgm> extends BaseRecyclerViewFragment$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.assortView, "field 'assortView'");
    target.assortView = finder.castView(view, R.id.assortView, "field 'assortView'");
    view = finder.findRequiredView(source, R.id.base_fgm_line, "field 'base_fgm_line'");
    target.base_fgm_line = view;
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.assortView = null;
    target.base_fgm_line = null;
  }
}
