/*
 * Binds FriendChildAdapter.ViewHolder to a friend row. bind looks up each of eight ids in source,
 * converts the view with castView to the field's declared type and assigns it. unbind sets all
 * eight fields back to null. ButterKnife.bind in the ViewHolder constructor reaches this class.
 * findRequiredView throws when an id is absent, and its message uses the quoted field description.
 * Any layout given to the holder must therefore contain every id, including the follow icon and
 * follow text.
 */
package com.fenrenix.cheese.ui.adapter.friendchild;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class FriendChildAdapter$ViewHolder$$ViewBinder<T extends FriendChildAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order. The first missing id throws, which leaves the holder partly bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adapter_friend_child_layout, "field 'adapter_friend_child_layout'");
    target.adapter_friend_child_layout = finder.castView(view, R.id.adapter_friend_child_layout, "field 'adapter_friend_child_layout'");
    view = finder.findRequiredView(source, R.id.adapter_friend_child_user_icon, "field 'adapter_friend_child_user_icon'");
    target.adapter_friend_child_user_icon = finder.castView(view, R.id.adapter_friend_child_user_icon, "field 'adapter_friend_child_user_icon'");
    view = finder.findRequiredView(source, R.id.adapter_friend_child_state, "field 'adapter_friend_child_state'");
    target.adapter_friend_child_state = finder.castView(view, R.id.adapter_friend_child_state, "field 'adapter_friend_child_state'");
    // Unlike the other ids, this one uses the fgm_ prefix, yet it must still be present in
    // adapter_friend_child for binding to succeed.
    view = finder.findRequiredView(source, R.id.fgm_other_user_attention_icon, "field 'fgm_other_user_attention_icon'");
    target.fgm_other_user_attention_icon = finder.castView(view, R.id.fgm_other_user_attention_icon, "field 'fgm_other_user_attention_icon'");
    view = finder.findRequiredView(source, R.id.adapter_friend_attention_name, "field 'adapter_friend_attention_name'");
    target.adapter_friend_attention_name = finder.castView(view, R.id.adapter_friend_attention_name, "field 'adapter_friend_attention_name'");
    view = finder.findRequiredView(source, R.id.adapter_friend_child_user_name, "field 'adapter_friend_child_user_name'");
    target.adapter_friend_child_user_name = finder.castView(view, R.id.adapter_friend_child_user_name, "field 'adapter_friend_child_user_name'");
    view = finder.findRequiredView(source, R.id.adapter_friend_child_user_txt, "field 'adapter_friend_child_user_txt'");
    target.adapter_friend_child_user_txt = finder.castView(view, R.id.adapter_friend_child_user_txt, "field 'adapter_friend_child_user_txt'");
    view = finder.findRequiredView(source, R.id.adapter_friend_child_line, "field 'adapter_friend_child_line'");
    target.adapter_friend_child_line = finder.castView(view, R.id.adapter_friend_child_line, "field 'adapter_friend_child_line'");
  }

  /**
   * Clearing the fields drops the holder's references to the row views; the holder must be bound
   * again before reuse.
   */
  @Override public void unbind(T target) {
    target.adapter_friend_child_layout = null;
    target.adapter_friend_child_user_icon = null;
    target.adapter_friend_child_state = null;
    target.fgm_other_user_attention_icon = null;
    target.adapter_friend_attention_name = null;
    target.adapter_friend_child_user_name = null;
    target.adapter_friend_child_user_txt = null;
    target.adapter_friend_child_line = null;
  }
}
