/*
 * Builds on the base recycler-fragment binder. After the base has bound its own views, it looks up
 * the required base_fgm_line view for HotCardFgm. unbind clears that field once the base has
 * cleared its own.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment$$ViewBinder;

public class HotCardFgm$$ViewBinder<T extends HotCardFgm> extends BaseRecyclerViewFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.base_fgm_line, "field 'base_fgm_line'");
    target.base_fgm_line = view;
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.base_fgm_line = null;
  }
}
