/*
 * Connects the views of a MyChannelAdp.ViewHolder to the inflated channel card through
 * ButterKnife's ViewBinder contract. bind looks up each required view by resource id in the source
 * and casts it to the type of the matching field. unbind clears the same seven fields.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class MyChannelAdp$ViewHolder$$ViewBinder<T extends MyChannelAdp.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls reuses the local view: find the required view, then cast it to the field's
   * declared type. The description string names the field in ButterKnife's error when an id is
   * missing from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.channel_item_type, "field 'channel_item_type'");
    target.channel_item_type = finder.castView(view, R.id.channel_item_type, "field 'channel_item_type'");
    view = finder.findRequiredView(source, R.id.channel_detail1, "field 'channel_detail1'");
    target.channel_detail1 = finder.castView(view, R.id.channel_detail1, "field 'channel_detail1'");
    view = finder.findRequiredView(source, R.id.channel_detail2, "field 'channel_detail2'");
    target.channel_detail2 = finder.castView(view, R.id.channel_detail2, "field 'channel_detail2'");
    view = finder.findRequiredView(source, R.id.channel_background1, "field 'channel_background1'");
    target.channel_background1 = finder.castView(view, R.id.channel_background1, "field 'channel_background1'");
    view = finder.findRequiredView(source, R.id.channel_background2, "field 'channel_background2'");
    target.channel_background2 = finder.castView(view, R.id.channel_background2, "field 'channel_background2'");
    view = finder.findRequiredView(source, R.id.channel_name1, "field 'channel_name1'");
    target.channel_name1 = finder.castView(view, R.id.channel_name1, "field 'channel_name1'");
    view = finder.findRequiredView(source, R.id.channel_name2, "field 'channel_name2'");
    target.channel_name2 = finder.castView(view, R.id.channel_name2, "field 'channel_name2'");
  }

  /**
   * Nulls every field set in bind, so the holder stops referencing the card's views.
   */
  @Override public void unbind(T target) {
    target.channel_item_type = null;
    target.channel_detail1 = null;
    target.channel_detail2 = null;
    target.channel_background1 = null;
    target.channel_background2 = null;
    target.channel_name1 = null;
    target.channel_name2 = null;
  }
}
