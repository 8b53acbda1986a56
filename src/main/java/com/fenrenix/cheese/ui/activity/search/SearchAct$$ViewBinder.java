/*
 * ButterKnife binder for SearchAct. bind looks up the search box, the search button and the result
 * list in the given source and stores them in the activity's fields. unbind sets those fields back
 * to null.
 */
package com.fenrenix.cheese.ui.activity.search;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class SearchAct$$ViewBinder<T extends com.fenrenix.cheese.ui.activity.search.SearchAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if this id is missing from the layout, and the quoted field name is
    // used in that error message.
    view = finder.findRequiredView(source, R.id.common_search_ed, "field 'fgm_rank_more_search_ed'");
    target.fgm_rank_more_search_ed = finder.castView(view, R.id.common_search_ed, "field 'fgm_rank_more_search_ed'");
    view = finder.findRequiredView(source, R.id.common_search_btn, "field 'fgm_rank_more_search_btn'");
    target.fgm_rank_more_search_btn = finder.castView(view, R.id.common_search_btn, "field 'fgm_rank_more_search_btn'");
    view = finder.findRequiredView(source, R.id.act_search_listview, "field 'act_search_listview'");
    target.act_search_listview = finder.castView(view, R.id.act_search_listview, "field 'act_search_listview'");
  }

  @Override public void unbind(T target) {
    target.fgm_rank_more_search_ed = null;
    target.fgm_rank_more_search_btn = null;
    target.act_search_listview = null;
  }
}
