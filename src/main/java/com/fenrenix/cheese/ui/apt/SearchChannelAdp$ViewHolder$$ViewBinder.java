/*
 * Connects the four views of a SearchChannelAdp.ViewHolder to the inflated search result row
 * through ButterKnife's ViewBinder contract: bind finds each required view by id and casts it to
 * the field's type, and unbind clears them.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class SearchChannelAdp$ViewHolder$$ViewBinder<T extends SearchChannelAdp.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id fails the bind, and the error names the field given in the description string.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adapter_search_channel_layout, "field 'adapter_search_channel_layout'");
    target.adapter_search_channel_layout = finder.castView(view, R.id.adapter_search_channel_layout, "field 'adapter_search_channel_layout'");
    view = finder.findRequiredView(source, R.id.adapter_search_channel_name, "field 'adapter_search_channel_name'");
    target.adapter_search_channel_name = finder.castView(view, R.id.adapter_search_channel_name, "field 'adapter_search_channel_name'");
    view = finder.findRequiredView(source, R.id.pv_num, "field 'pv_num'");
    target.pv_num = finder.castView(view, R.id.pv_num, "field 'pv_num'");
    view = finder.findRequiredView(source, R.id.card_num, "field 'card_num'");
    target.card_num = finder.castView(view, R.id.card_num, "field 'card_num'");
  }

  /**
   * Removes the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.adapter_search_channel_layout = null;
    target.adapter_search_channel_name = null;
    target.pv_num = null;
    target.card_num = null;
  }
}
