/*
 * Binds TagFgm's base_fgm_line after the base binder's fields and clears it on unbind; no cast is
 * used, because the field is a plain View.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment$$ViewBinder;

public class TagFgm$$ViewBinder<T extends TagFgm> extends BaseRecyclerViewFragment$$ViewBinder<T> {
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
