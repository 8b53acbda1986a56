/*
 * Finds the group header's name text and its "more" layout in source by resource id, casts them to
 * the holder's field types and stores them on a Channel2Adp.GroupViewHolder; unbind nulls both
 * fields. A layout missing either id makes bind fail.
 */
package com.fenrenix.cheese.ui.apt.channel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class Channel2Adp$GroupViewHolder$$ViewBinder<T extends Channel2Adp.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adp_channel_group_name, "field 'adp_channel_group_name'");
    target.adp_channel_group_name = finder.castView(view, R.id.adp_channel_group_name, "field 'adp_channel_group_name'");
    view = finder.findRequiredView(source, R.id.adp_channel_group_more, "field 'adp_channel_group_more'");
    target.adp_channel_group_more = finder.castView(view, R.id.adp_channel_group_more, "field 'adp_channel_group_more'");
  }

  @Override public void unbind(T target) {
    target.adp_channel_group_name = null;
    target.adp_channel_group_more = null;
  }
}
