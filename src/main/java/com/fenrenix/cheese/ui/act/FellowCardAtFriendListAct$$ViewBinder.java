/*
 * Binds the Tabbar field of FellowCardAtFriendListAct to its view: bind looks up act_friend_tabbar
 * in the source as a required view and casts it into the field, and unbind sets the field back to
 * null.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.util.widget.Tabbar;

public class FellowCardAtFriendListAct$$ViewBinder<T extends FellowCardAtFriendListAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_friend_tabbar, "field 'act_friend_tabbar'");
    target.act_friend_tabbar = finder.castView(view, R.id.act_friend_tabbar, "field 'act_friend_tabbar'");
  }

  @Override public void unbind(T target) {
    target.act_friend_tabbar = null;
  }
}
