/*
 * ButterKnife binder that finds the four views FindSearchAct's @Bind fields need in source, casts
 * each to its field's type and assigns it. findRequiredView fails with the quoted field name when
 * an id is missing.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class FindSearchAct$$ViewBinder<T extends FindSearchAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_notice_tabbar, "field 'act_notice_tabbar'");
    target.act_notice_tabbar = finder.castView(view, R.id.act_notice_tabbar, "field 'act_notice_tabbar'");
    // The input box and the button use the shared common_search ids, while the quoted names match
    // the activity's fields.
    view = finder.findRequiredView(source, R.id.common_search_ed, "field 'fgm_rank_more_search_ed'");
    target.fgm_rank_more_search_ed = finder.castView(view, R.id.common_search_ed, "field 'fgm_rank_more_search_ed'");
    view = finder.findRequiredView(source, R.id.common_search_btn, "field 'fgm_rank_more_search_btn'");
    target.fgm_rank_more_search_btn = finder.castView(view, R.id.common_search_btn, "field 'fgm_rank_more_search_btn'");
    view = finder.findRequiredView(source, R.id.act_keyword_lv, "field 'act_keyword_lv'");
    target.act_keyword_lv = finder.castView(view, R.id.act_keyword_lv, "field 'act_keyword_lv'");
  }

  @Override public void unbind(T target) {
    // Nulling each field stops the activity from holding the views after unbind.
    target.act_notice_tabbar = null;
    target.fgm_rank_more_search_ed = null;
    target.fgm_rank_more_search_btn = null;
    target.act_keyword_lv = null;
  }
}
