/*
 * ButterKnife binder for SearchMediaAct's input box, search button and source label. It first lets
 * BaseActivity$$ViewBinder bind the inherited fields, then finds, casts and assigns these three,
 * and fails on any missing id.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.base.BaseActivity$$ViewBinder;

public class SearchMediaAct$$ViewBinder<T extends SearchMediaAct> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.act_video_search_content, "field 'act_video_search_content'");
    target.act_video_search_content = finder.castView(view, R.id.act_video_search_content, "field 'act_video_search_content'");
    view = finder.findRequiredView(source, R.id.act_video_search, "field 'act_video_search'");
    target.act_video_search = finder.castView(view, R.id.act_video_search, "field 'act_video_search'");
    view = finder.findRequiredView(source, R.id.act_video_search_from, "field 'act_video_search_from'");
    target.act_video_search_from = finder.castView(view, R.id.act_video_search_from, "field 'act_video_search_from'");
  }

  @Override public void unbind(T target) {
    // unbind also calls the superclass first, then nulls the three fields so the activity stops
    // holding those views.
    super.unbind(target);

    target.act_video_search_content = null;
    target.act_video_search = null;
    target.act_video_search_from = null;
  }
}
