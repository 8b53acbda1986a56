/*
 * Connects the six views of a friend row, from the initial-letter header to the signature text, to
 * LaunchChatAdp.ViewHolder fields and clears them. bind finds each view by id inside source and
 * casts it to the field's declared type. unbind nulls the same fields in the same order.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.fenrenix.cheese.R;

public class LaunchChatAdp$ViewHolder$$ViewBinder<T extends LaunchChatAdp.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field description when the id is missing. Each cast fails
    // when the view class differs from the field type, for example if adapter_friend_child_state
    // stopped being a LinearLayout.
    view = finder.findRequiredView(source, R.id.adapter_friend_child_user_pinyin, "field 'adapter_friend_child_user_pinyin'");
    target.adapter_friend_child_user_pinyin = finder.castView(view, R.id.adapter_friend_child_user_pinyin, "field 'adapter_friend_child_user_pinyin'");
    view = finder.findRequiredView(source, R.id.adapter_friend_child_layout, "field 'adapter_friend_child_layout'");
    target.adapter_friend_child_layout = finder.castView(view, R.id.adapter_friend_child_layout, "field 'adapter_friend_child_layout'");
    view = finder.findRequiredView(source, R.id.adapter_friend_child_user_icon, "field 'adapter_friend_child_user_icon'");
    target.adapter_friend_child_user_icon = finder.castView(view, R.id.adapter_friend_child_user_icon, "field 'adapter_friend_child_user_icon'");
    view = finder.findRequiredView(source, R.id.adapter_friend_child_state, "field 'adapter_friend_child_state'");
    target.adapter_friend_child_state = finder.castView(view, R.id.adapter_friend_child_state, "field 'adapter_friend_child_state'");
    view = finder.findRequiredView(source, R.id.adapter_friend_child_user_name, "field 'adapter_friend_child_user_name'");
    target.adapter_friend_child_user_name = finder.castView(view, R.id.adapter_friend_child_user_name, "field 'adapter_friend_child_user_name'");
    view = finder.findRequiredView(source, R.id.adapter_friend_child_user_txt, "field 'adapter_friend_child_user_txt'");
    target.adapter_friend_child_user_txt = finder.castView(view, R.id.adapter_friend_child_user_txt, "field 'adapter_friend_child_user_txt'");
  }

  /**
   * Once this runs, the holder no longer refers to any of its row views until bind is called
   * again.
   */
  @Override
  public void unbind(T target) {
    target.adapter_friend_child_user_pinyin = null;
    target.adapter_friend_child_layout = null;
    target.adapter_friend_child_user_icon = null;
    target.adapter_friend_child_state = null;
    target.adapter_friend_child_user_name = null;
    target.adapter_friend_child_user_txt = null;
  }
}
