/*
 * Fills the eight view fields of a channel row holder from its item view, and clears them on
 * unbind. Several fields have names that differ from their ids. For example,
 * adp_channel_child_layout is found under adp_channel_classify_content_layout, and the description
 * strings use the field names.
 */
package com.fenrenix.cheese.ui.apt.channel;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class ChannelItemAdp$ChannelHolder$$ViewBinder<T extends ChannelItemAdp.ChannelHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The error description names the field, not the id. A missing
    // adp_channel_classify_content_layout view is reported as field 'adp_channel_child_layout'.
    view = finder.findRequiredView(source, R.id.adp_channel_classify_content_layout, "field 'adp_channel_child_layout'");
    target.adp_channel_child_layout = finder.castView(view, R.id.adp_channel_classify_content_layout, "field 'adp_channel_child_layout'");
    view = finder.findRequiredView(source, R.id.adp_channel_classify_content_img, "field 'adp_channel_child_img'");
    target.adp_channel_child_img = finder.castView(view, R.id.adp_channel_classify_content_img, "field 'adp_channel_child_img'");
    view = finder.findRequiredView(source, R.id.adp_channel_classify_content_title, "field 'adp_channel_child_name'");
    target.adp_channel_child_name = finder.castView(view, R.id.adp_channel_classify_content_title, "field 'adp_channel_child_name'");
    view = finder.findRequiredView(source, R.id.adp_channel_classify_content_desc, "field 'adp_channel_child_desc'");
    target.adp_channel_child_desc = finder.castView(view, R.id.adp_channel_classify_content_desc, "field 'adp_channel_child_desc'");
    // The two underline views, the tool layout and the icon are declared as plain View, so the
    // found views are assigned without castView.
    view = finder.findRequiredView(source, R.id.adp_channel_child_line, "field 'adp_channel_child_line'");
    target.adp_channel_child_line = view;
    view = finder.findRequiredView(source, R.id.adp_channel_child_long_line, "field 'adp_channel_child_long_line'");
    target.adp_channel_child_long_line = view;
    view = finder.findRequiredView(source, R.id.adp_channel_classify_tool_layout, "field 'adp_channel_classify_tool_layout'");
    target.adp_channel_classify_tool_layout = view;
    view = finder.findRequiredView(source, R.id.adp_channel_icon, "field 'adp_channel_icon'");
    target.adp_channel_icon = view;
  }

  /**
   * Clears every field set in bind. The list has to stay in step with bind when fields are added.
   */
  @Override public void unbind(T target) {
    target.adp_channel_child_layout = null;
    target.adp_channel_child_img = null;
    target.adp_channel_child_name = null;
    target.adp_channel_child_desc = null;
    target.adp_channel_child_line = null;
    target.adp_channel_child_long_line = null;
    target.adp_channel_classify_tool_layout = null;
    target.adp_channel_icon = null;
  }
}
