/*
 * ButterKnife binder for SearchUserAct. bind finds the search box, the search button, the result
 * list and the "no content" label in the given source and stores them in the activity's fields.
 * unbind sets all four fields back to null.
 */
package com.fenrenix.cheese.ui.activity.search;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class SearchUserAct$$ViewBinder<T extends com.fenrenix.cheese.ui.activity.search.SearchUserAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_search_ed, "field 'fgm_rank_more_search_ed'");
    target.fgm_rank_more_search_ed = finder.castView(view, R.id.common_search_ed, "field 'fgm_rank_more_search_ed'");
    view = finder.findRequiredView(source, R.id.common_search_btn, "field 'fgm_rank_more_search_btn'");
    target.fgm_rank_more_search_btn = finder.castView(view, R.id.common_search_btn, "field 'fgm_rank_more_search_btn'");
    view = finder.findRequiredView(source, R.id.act_search_listview, "field 'act_search_listview'");
    target.act_search_listview = finder.castView(view, R.id.act_search_listview, "field 'act_search_listview'");
    // This lookup is required like the others, so the layout must contain this label; only the
    // user search screen reads it, to show that a search found nothing.
    view = finder.findRequiredView(source, R.id.act_search_no_content, "field 'act_search_no_content'");
    target.act_search_no_content = finder.castView(view, R.id.act_search_no_content, "field 'act_search_no_content'");
  }

  @Override public void unbind(T target) {
    target.fgm_rank_more_search_ed = null;
    target.fgm_rank_more_search_btn = null;
    target.act_search_listview = null;
    target.act_search_no_content = null;
  }
}
