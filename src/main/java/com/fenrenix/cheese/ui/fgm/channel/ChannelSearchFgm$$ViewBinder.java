/*
 * ButterKnife binder for ChannelSearchFgm's search field and search button. It lets the base
 * recycler binder handle its own views first, then binds or clears these two.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment$$ViewBinder;

public class ChannelSearchFgm$$ViewBinder<T extends com.fenrenix.cheese.ui.fgm.channel.ChannelSearchFgm> extends BaseRecyclerViewFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // super runs first so the base fragment's views are bound before these fields. unbind also
    // clears the base fields before setting the search views to null.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.common_search_ed, "field 'common_search_ed'");
    target.common_search_ed = finder.castView(view, R.id.common_search_ed, "field 'common_search_ed'");
    view = finder.findRequiredView(source, R.id.common_search_btn, "field 'common_search_btn'");
    target.common_search_btn = finder.castView(view, R.id.common_search_btn, "field 'common_search_btn'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.common_search_ed = null;
    target.common_search_btn = null;
  }
}
