/*
 * Fills the view fields of a member-list ViewHolder from its item view, and clears them again on
 * unbind. The bind method looks up each id with findRequiredView. Fields declared as a plain View
 * are assigned directly, and typed fields pass through castView so they match their declared type.
 */
package com.fenrenix.cheese.ui.apt.channel;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class ChannelCardMemberAdp$ViewHolder$$ViewBinder<T extends ChannelCardMemberAdp.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Called through ButterKnife.bind(this, itemView) in the ViewHolder constructor, with source
   * being that item view. Each lookup must find its id, or binding fails with an error naming the
   * field in the description string.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.theme_color, "field 'theme_color'");
    // theme_color is declared as a plain View, so no cast is needed. theme_color_line is handled
    // the same way.
    target.theme_color = view;
    view = finder.findRequiredView(source, R.id.theme_color_line, "field 'theme_color_line'");
    target.theme_color_line = view;
    view = finder.findRequiredView(source, R.id.user_group, "field 'user_group'");
    // castView checks the found view against the field type, for example TextView for user_group.
    // A layout whose view at this id has a different class makes binding fail here.
    target.user_group = finder.castView(view, R.id.user_group, "field 'user_group'");
    view = finder.findRequiredView(source, R.id.adapter_friend_child_layout, "field 'adapter_friend_child_layout'");
    target.adapter_friend_child_layout = finder.castView(view, R.id.adapter_friend_child_layout, "field 'adapter_friend_child_layout'");
    view = finder.findRequiredView(source, R.id.adapter_friend_child_user_icon, "field 'adapter_friend_child_user_icon'");
    target.adapter_friend_child_user_icon = finder.castView(view, R.id.adapter_friend_child_user_icon, "field 'adapter_friend_child_user_icon'");
    view = finder.findRequiredView(source, R.id.adapter_friend_child_state, "field 'adapter_friend_child_state'");
    target.adapter_friend_child_state = finder.castView(view, R.id.adapter_friend_child_state, "field 'adapter_friend_child_state'");
    view = finder.findRequiredView(source, R.id.fgm_other_user_attention_icon, "field 'fgm_other_user_attention_icon'");
    target.fgm_other_user_attention_icon = finder.castView(view, R.id.fgm_other_user_attention_icon, "field 'fgm_other_user_attention_icon'");
    view = finder.findRequiredView(source, R.id.adapter_friend_attention_name, "field 'adapter_friend_attention_name'");
    target.adapter_friend_attention_name = finder.castView(view, R.id.adapter_friend_attention_name, "field 'adapter_friend_attention_name'");
    view = finder.findRequiredView(source, R.id.adapter_friend_child_user_name, "field 'adapter_friend_child_user_name'");
    target.adapter_friend_child_user_name = finder.castView(view, R.id.adapter_friend_child_user_name, "field 'adapter_friend_child_user_name'");
    view = finder.findRequiredView(source, R.id.adapter_friend_child_user_txt, "field 'adapter_friend_child_user_txt'");
    target.adapter_friend_child_user_txt = finder.castView(view, R.id.adapter_friend_child_user_txt, "field 'adapter_friend_child_user_txt'");
  }

  /**
   * Nulls every field that bind set, so the holder no longer references the views. Each field
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.theme_color = null;
    target.theme_color_line = null;
    target.user_group = null;
    target.adapter_friend_child_layout = null;
    target.adapter_friend_child_user_icon = null;
    target.adapter_friend_child_state = null;
    target.fgm_other_user_attention_icon = null;
    target.adapter_friend_attention_name = null;
    target.adapter_friend_child_user_name = null;
    target.adapter_friend_child_user_txt = null;
  }
}
