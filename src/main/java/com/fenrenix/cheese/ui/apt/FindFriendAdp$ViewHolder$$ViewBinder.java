/*
 * Binds the seven fields of FindFriendAdp.ViewHolder to views in a friend row by id, casts each
 * one to its declared type, and sets them all to null in unbind. Binding stops with an error
 * naming the field if the layout lacks an id or holds a view of another type. The ids and field
 * types must therefore agree with the holder's @Bind declarations.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class FindFriendAdp$ViewHolder$$ViewBinder<T extends FindFriendAdp.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adapter_friend_child_layout, "field 'adapter_friend_child_layout'");
    target.adapter_friend_child_layout = finder.castView(view, R.id.adapter_friend_child_layout, "field 'adapter_friend_child_layout'");
    view = finder.findRequiredView(source, R.id.adapter_friend_child_user_icon, "field 'adapter_friend_child_user_icon'");
    target.adapter_friend_child_user_icon = finder.castView(view, R.id.adapter_friend_child_user_icon, "field 'adapter_friend_child_user_icon'");
    view = finder.findRequiredView(source, R.id.adapter_friend_child_state, "field 'adapter_friend_child_state'");
    target.adapter_friend_child_state = finder.castView(view, R.id.adapter_friend_child_state, "field 'adapter_friend_child_state'");
    // This id uses the fgm_ prefix instead of adapter_friend_, but it must still be present in the
    // friend row layout.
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
   * Resets the same seven fields. A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.adapter_friend_child_layout = null;
    target.adapter_friend_child_user_icon = null;
    target.adapter_friend_child_state = null;
    target.fgm_other_user_attention_icon = null;
    target.adapter_friend_attention_name = null;
    target.adapter_friend_child_user_name = null;
    target.adapter_friend_child_user_txt = null;
  }
}
