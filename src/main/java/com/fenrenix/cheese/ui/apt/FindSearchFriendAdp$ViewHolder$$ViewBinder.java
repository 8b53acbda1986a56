/*
 * Copies the seven child views of one friend-search row into the fields of a
 * FindSearchFriendAdp.ViewHolder, and clears them again. ButterKnife.bind, called from the
 * holder's constructor, reaches bind with the row view as source. unbind is the matching reverse
 * step.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.makeramen.RoundedImageView;

public class FindSearchFriendAdp$ViewHolder$$ViewBinder<T extends FindSearchFriendAdp.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found through findRequiredView, which fails with the quoted field description if
   * the id is missing from the row layout. castView then converts the view to the field's declared
   * type, so a layout view of a different class also fails here rather than later in bindItem.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.adapter_friend_child_layout = finder.castView((View) finder.findRequiredView(source, R.id.adapter_friend_child_layout, "field 'adapter_friend_child_layout'"), R.id.adapter_friend_child_layout, "field 'adapter_friend_child_layout'");
    target.adapter_friend_child_user_icon = finder.castView((View) finder.findRequiredView(source, R.id.adapter_friend_child_user_icon, "field 'adapter_friend_child_user_icon'"), R.id.adapter_friend_child_user_icon, "field 'adapter_friend_child_user_icon'");
    target.adapter_friend_child_state = finder.castView((View) finder.findRequiredView(source, R.id.adapter_friend_child_state, "field 'adapter_friend_child_state'"), R.id.adapter_friend_child_state, "field 'adapter_friend_child_state'");
    target.fgm_other_user_attention_icon = finder.castView((View) finder.findRequiredView(source, R.id.fgm_other_user_attention_icon, "field 'fgm_other_user_attention_icon'"), R.id.fgm_other_user_attention_icon, "field 'fgm_other_user_attention_icon'");
    target.adapter_friend_attention_name = finder.castView((View) finder.findRequiredView(source, R.id.adapter_friend_attention_name, "field 'adapter_friend_attention_name'"), R.id.adapter_friend_attention_name, "field 'adapter_friend_attention_name'");
    target.adapter_friend_child_user_name = finder.castView((View) finder.findRequiredView(source, R.id.adapter_friend_child_user_name, "field 'adapter_friend_child_user_name'"), R.id.adapter_friend_child_user_name, "field 'adapter_friend_child_user_name'");
    target.adapter_friend_child_user_txt = finder.castView((View) finder.findRequiredView(source, R.id.adapter_friend_child_user_txt, "field 'adapter_friend_child_user_txt'"), R.id.adapter_friend_child_user_txt, "field 'adapter_friend_child_user_txt'");
  }

  /**
   * Sets every field bound above back to null so the holder stops referencing the row's views.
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
