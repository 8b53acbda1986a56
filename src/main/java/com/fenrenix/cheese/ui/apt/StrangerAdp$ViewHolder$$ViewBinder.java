/*
 * Connects the five views of a StrangerAdp.ViewHolder to the inflated user row through
 * ButterKnife's ViewBinder contract. bind finds each required view by id and casts it to the
 * field's declared type, and unbind clears the same fields so the holder releases the row's views.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class StrangerAdp$ViewHolder$$ViewBinder<T extends StrangerAdp.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are looked up in the same order as the fields are declared; a missing id fails with the
   * field named in the description string.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adapter_friend_child_layout, "field 'adapter_friend_child_layout'");
    target.adapter_friend_child_layout = finder.castView(view, R.id.adapter_friend_child_layout, "field 'adapter_friend_child_layout'");
    view = finder.findRequiredView(source, R.id.adapter_friend_child_user_icon, "field 'adapter_friend_child_user_icon'");
    target.adapter_friend_child_user_icon = finder.castView(view, R.id.adapter_friend_child_user_icon, "field 'adapter_friend_child_user_icon'");
    // The state view is cast to LinearLayout, as in the other user rows of this layout.
    view = finder.findRequiredView(source, R.id.adapter_friend_child_state, "field 'adapter_friend_child_state'");
    target.adapter_friend_child_state = finder.castView(view, R.id.adapter_friend_child_state, "field 'adapter_friend_child_state'");
    view = finder.findRequiredView(source, R.id.adapter_friend_child_user_name, "field 'adapter_friend_child_user_name'");
    target.adapter_friend_child_user_name = finder.castView(view, R.id.adapter_friend_child_user_name, "field 'adapter_friend_child_user_name'");
    view = finder.findRequiredView(source, R.id.adapter_friend_child_user_txt, "field 'adapter_friend_child_user_txt'");
    target.adapter_friend_child_user_txt = finder.castView(view, R.id.adapter_friend_child_user_txt, "field 'adapter_friend_child_user_txt'");
  }

  /**
   * Clears every field that bind set.
   */
  @Override public void unbind(T target) {
    target.adapter_friend_child_layout = null;
    target.adapter_friend_child_user_icon = null;
    target.adapter_friend_child_state = null;
    target.adapter_friend_child_user_name = null;
    target.adapter_friend_child_user_txt = null;
  }
}
