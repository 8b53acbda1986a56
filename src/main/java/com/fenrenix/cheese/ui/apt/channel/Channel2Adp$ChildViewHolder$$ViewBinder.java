/*
 * Looks up each view of a channel child row inside source by its resource id and stores it on a
 * Channel2Adp.ChildViewHolder, cast to the field's declared type; unbind later sets the same nine
 * fields back to null. Several ids differ from the field they fill: for example, the content
 * layout id fills adp_channel_child_layout and the content title id fills adp_channel_child_name.
 * Every lookup is required, so a layout lacking any of these ids makes bind fail, and the quoted
 * field description names the missing view.
 */
package com.fenrenix.cheese.ui.apt.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class Channel2Adp$ChildViewHolder$$ViewBinder<T extends Channel2Adp.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adp_channel_classify_content_layout, "field 'adp_channel_child_layout'");
    target.adp_channel_child_layout = finder.castView(view, R.id.adp_channel_classify_content_layout, "field 'adp_channel_child_layout'");
    view = finder.findRequiredView(source, R.id.adp_channel_classify_content_img, "field 'adp_channel_child_img'");
    target.adp_channel_child_img = finder.castView(view, R.id.adp_channel_classify_content_img, "field 'adp_channel_child_img'");
    view = finder.findRequiredView(source, R.id.adp_channel_classify_content_title, "field 'adp_channel_child_name'");
    target.adp_channel_child_name = finder.castView(view, R.id.adp_channel_classify_content_title, "field 'adp_channel_child_name'");
    view = finder.findRequiredView(source, R.id.adp_channel_classify_content_desc, "field 'adp_channel_child_desc'");
    target.adp_channel_child_desc = finder.castView(view, R.id.adp_channel_classify_content_desc, "field 'adp_channel_child_desc'");
    view = finder.findRequiredView(source, R.id.adp_channel_child_line, "field 'adp_channel_child_line'");
    // The divider field is declared as a plain View, so the found view is stored directly, with no
    // castView step.
    target.adp_channel_child_line = view;
    view = finder.findRequiredView(source, R.id.adp_channel_child_add_layout, "field 'adp_channel_child_add_layout'");
    target.adp_channel_child_add_layout = finder.castView(view, R.id.adp_channel_child_add_layout, "field 'adp_channel_child_add_layout'");
    view = finder.findRequiredView(source, R.id.adp_channel_child_bottom_line, "field 'adp_channel_child_bottom_line'");
    target.adp_channel_child_bottom_line = finder.castView(view, R.id.adp_channel_child_bottom_line, "field 'adp_channel_child_bottom_line'");
    view = finder.findRequiredView(source, R.id.adp_channel_new_num, "field 'adp_channel_new_num'");
    target.adp_channel_new_num = finder.castView(view, R.id.adp_channel_new_num, "field 'adp_channel_new_num'");
    view = finder.findRequiredView(source, R.id.adp_channel_classify_tool_layout, "field 'adp_channel_classify_tool_layout'");
    target.adp_channel_classify_tool_layout = finder.castView(view, R.id.adp_channel_classify_tool_layout, "field 'adp_channel_classify_tool_layout'");
  }

  /**
   * Clears every field that bind set, so the holder stops referencing the row's views; the views
   * themselves are left unchanged.
   */
  @Override public void unbind(T target) {
    target.adp_channel_child_layout = null;
    target.adp_channel_child_img = null;
    target.adp_channel_child_name = null;
    target.adp_channel_child_desc = null;
    target.adp_channel_child_line = null;
    target.adp_channel_child_add_layout = null;
    target.adp_channel_child_bottom_line = null;
    target.adp_channel_new_num = null;
    target.adp_channel_classify_tool_layout = null;
  }
}
