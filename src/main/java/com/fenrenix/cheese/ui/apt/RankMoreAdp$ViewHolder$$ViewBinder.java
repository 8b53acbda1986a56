/*
 * Connects the views of a RankMoreAdp.ViewHolder to the inflated rank row through ButterKnife's
 * ViewBinder contract. bind finds each required view by id; the two divider lines are stored
 * without a cast because their fields are plain View. unbind clears all six fields.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class RankMoreAdp$ViewHolder$$ViewBinder<T extends RankMoreAdp.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adapter_rank_child_line, "field 'adapter_rank_child_line'");
    // No castView call here, since the field type is View.
    target.adapter_rank_child_line = view;
    view = finder.findRequiredView(source, R.id.adapter_rank_child_ly, "field 'adapter_rank_child_ly'");
    target.adapter_rank_child_ly = finder.castView(view, R.id.adapter_rank_child_ly, "field 'adapter_rank_child_ly'");
    view = finder.findRequiredView(source, R.id.adapter_rank_child_img, "field 'adapter_rank_child_img'");
    target.adapter_rank_child_img = finder.castView(view, R.id.adapter_rank_child_img, "field 'adapter_rank_child_img'");
    view = finder.findRequiredView(source, R.id.adapter_rank_child_name, "field 'adapter_rank_child_name'");
    target.adapter_rank_child_name = finder.castView(view, R.id.adapter_rank_child_name, "field 'adapter_rank_child_name'");
    view = finder.findRequiredView(source, R.id.adapter_rank_child_desc, "field 'adapter_rank_child_desc'");
    target.adapter_rank_child_desc = finder.castView(view, R.id.adapter_rank_child_desc, "field 'adapter_rank_child_desc'");
    view = finder.findRequiredView(source, R.id.adapter_rank_child_bottom_line, "field 'adapter_rank_child_bottom_line'");
    target.adapter_rank_child_bottom_line = view;
  }

  /**
   * Drops all references to the row's views.
   */
  @Override public void unbind(T target) {
    target.adapter_rank_child_line = null;
    target.adapter_rank_child_ly = null;
    target.adapter_rank_child_img = null;
    target.adapter_rank_child_name = null;
    target.adapter_rank_child_desc = null;
    target.adapter_rank_child_bottom_line = null;
  }
}
