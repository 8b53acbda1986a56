/*
 * Fills the three view fields of a classify-list row holder from its item view, and clears them on
 * unbind. The layout and name views are cast to their declared types, while the underline is kept
 * as a plain View.
 */
package com.fenrenix.cheese.ui.apt.channel;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class ChannelClassifyAdp$ClassifyHolder$$ViewBinder<T extends ChannelClassifyAdp.ClassifyHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adp_channel_classify_layout, "field 'adp_channel_classify_layout'");
    target.adp_channel_classify_layout = finder.castView(view, R.id.adp_channel_classify_layout, "field 'adp_channel_classify_layout'");
    view = finder.findRequiredView(source, R.id.adp_channel_classify_name, "field 'adp_channel_classify_name'");
    target.adp_channel_classify_name = finder.castView(view, R.id.adp_channel_classify_name, "field 'adp_channel_classify_name'");
    view = finder.findRequiredView(source, R.id.adp_channel_classify_select_line, "field 'adp_channel_classify_select_line'");
    // adp_channel_classify_select_line is declared as View, so the found view is stored without
    // castView.
    target.adp_channel_classify_select_line = view;
  }

  /**
   * Drops the view references set in bind, one line per bound field.
   */
  @Override public void unbind(T target) {
    target.adp_channel_classify_layout = null;
    target.adp_channel_classify_name = null;
    target.adp_channel_classify_select_line = null;
  }
}
