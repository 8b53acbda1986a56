/*
 * Binds the rank-row views for FindRankAdapter.ViewHolder. bind finds each of five ids in source
 * and stores the view in the matching holder field. unbind sets every field back to null.
 * ButterKnife.bind in the ViewHolder constructor reaches this class. findRequiredView throws when
 * an id is missing from the row layout, and its message uses the quoted field description.
 */
package com.fenrenix.cheese.ui.adapter.find;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class FindRankAdapter$ViewHolder$$ViewBinder<T extends FindRankAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // adapter_rank_child_line is stored without castView because its field is declared as a plain
    // View; the other four fields go through castView to their declared widget types.
    view = finder.findRequiredView(source, R.id.adapter_rank_child_line, "field 'adapter_rank_child_line'");
    target.adapter_rank_child_line = view;
    view = finder.findRequiredView(source, R.id.adapter_rank_child_ly, "field 'adapter_rank_child_ly'");
    target.adapter_rank_child_ly = finder.castView(view, R.id.adapter_rank_child_ly, "field 'adapter_rank_child_ly'");
    view = finder.findRequiredView(source, R.id.adapter_rank_child_img, "field 'adapter_rank_child_img'");
    target.adapter_rank_child_img = finder.castView(view, R.id.adapter_rank_child_img, "field 'adapter_rank_child_img'");
    view = finder.findRequiredView(source, R.id.adapter_rank_child_name, "field 'adapter_rank_child_name'");
    target.adapter_rank_child_name = finder.castView(view, R.id.adapter_rank_child_name, "field 'adapter_rank_child_name'");
    view = finder.findRequiredView(source, R.id.adapter_rank_child_desc, "field 'adapter_rank_child_desc'");
    target.adapter_rank_child_desc = finder.castView(view, R.id.adapter_rank_child_desc, "field 'adapter_rank_child_desc'");
  }

  /**
   * After unbind the holder no longer refers to the row's views, so it must be bound again before
   * use.
   */
  @Override public void unbind(T target) {
    target.adapter_rank_child_line = null;
    target.adapter_rank_child_ly = null;
    target.adapter_rank_child_img = null;
    target.adapter_rank_child_name = null;
    target.adapter_rank_child_desc = null;
  }
}
