/*
 * Looks up the card row's views in source by resource id and stores them on a
 * ChannelCardAdp.ViewHolder, each cast to its field's declared type; unbind nulls all seventeen
 * fields. Every lookup is required, so a layout without any one of these ids makes bind fail, and
 * the quoted field description names the missing view. These are the fields that bindCardView in
 * ChannelCardAdp writes to when it shows a card's owner, time, picture, title, content, comment
 * count and praise state.
 */
package com.fenrenix.cheese.ui.apt.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.util.AutoLinkTextView;

public class ChannelCardAdp$ViewHolder$$ViewBinder<T extends ChannelCardAdp.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // theme_color and theme_color_line are plain View fields, so the found views are stored
    // without castView.
    view = finder.findRequiredView(source, R.id.theme_color, "field 'theme_color'");
    target.theme_color = view;
    view = finder.findRequiredView(source, R.id.theme_color_line, "field 'theme_color_line'");
    target.theme_color_line = view;
    view = finder.findRequiredView(source, R.id.adapter_channel_detail_card_layout, "field 'adapter_channel_detail_card_layout'");
    target.adapter_channel_detail_card_layout = finder.castView(view, R.id.adapter_channel_detail_card_layout, "field 'adapter_channel_detail_card_layout'");
    view = finder.findRequiredView(source, R.id.adapter_channel_detail_card_user_icon, "field 'adapter_channel_detail_card_user_icon'");
    target.adapter_channel_detail_card_user_icon = finder.castView(view, R.id.adapter_channel_detail_card_user_icon, "field 'adapter_channel_detail_card_user_icon'");
    view = finder.findRequiredView(source, R.id.adapter_channel_detail_card_user_name, "field 'adapter_channel_detail_card_user_name'");
    target.adapter_channel_detail_card_user_name = finder.castView(view, R.id.adapter_channel_detail_card_user_name, "field 'adapter_channel_detail_card_user_name'");
    view = finder.findRequiredView(source, R.id.adapter_channel_detail_card_channel_name, "field 'adapter_channel_detail_card_channel_name'");
    target.adapter_channel_detail_card_channel_name = finder.castView(view, R.id.adapter_channel_detail_card_channel_name, "field 'adapter_channel_detail_card_channel_name'");
    view = finder.findRequiredView(source, R.id.adapter_channel_detail_card_time, "field 'adapter_channel_detail_card_time'");
    target.adapter_channel_detail_card_time = finder.castView(view, R.id.adapter_channel_detail_card_time, "field 'adapter_channel_detail_card_time'");
    // Both picture views are required even though bindCardView shows at most one of them for any
    // card.
    view = finder.findRequiredView(source, R.id.card_big_pic, "field 'card_big_pic'");
    target.card_big_pic = finder.castView(view, R.id.card_big_pic, "field 'card_big_pic'");
    view = finder.findRequiredView(source, R.id.card_small_pic, "field 'card_small_pic'");
    target.card_small_pic = finder.castView(view, R.id.card_small_pic, "field 'card_small_pic'");
    view = finder.findRequiredView(source, R.id.card_title, "field 'card_title'");
    target.card_title = finder.castView(view, R.id.card_title, "field 'card_title'");
    // card_content is declared as AutoLinkTextView, so the view under this id must be of that type
    // for the cast to succeed.
    view = finder.findRequiredView(source, R.id.card_content, "field 'card_content'");
    target.card_content = finder.castView(view, R.id.card_content, "field 'card_content'");
    view = finder.findRequiredView(source, R.id.adapter_channel_detail_card_show_praise, "field 'adapter_channel_detail_card_show_praise'");
    target.adapter_channel_detail_card_show_praise = finder.castView(view, R.id.adapter_channel_detail_card_show_praise, "field 'adapter_channel_detail_card_show_praise'");
    view = finder.findRequiredView(source, R.id.card_comment_icon, "field 'card_comment_icon'");
    target.card_comment_icon = finder.castView(view, R.id.card_comment_icon, "field 'card_comment_icon'");
    // card_command_show is the text that bindCardView fills with the comment count, shown beside
    // card_comment_icon bound just above.
    view = finder.findRequiredView(source, R.id.card_command_show, "field 'card_command_show'");
    target.card_command_show = finder.castView(view, R.id.card_command_show, "field 'card_command_show'");
    // card_praise_layout gets the praise click listener, while card_praise_icon and
    // card_praise_show below are set by bindCardView from hasPraise and praise.
    view = finder.findRequiredView(source, R.id.card_praise_layout, "field 'card_praise_layout'");
    target.card_praise_layout = finder.castView(view, R.id.card_praise_layout, "field 'card_praise_layout'");
    view = finder.findRequiredView(source, R.id.card_praise_icon, "field 'card_praise_icon'");
    target.card_praise_icon = finder.castView(view, R.id.card_praise_icon, "field 'card_praise_icon'");
    view = finder.findRequiredView(source, R.id.card_praise_show, "field 'card_praise_show'");
    target.card_praise_show = finder.castView(view, R.id.card_praise_show, "field 'card_praise_show'");
  }

  /**
   * Releases the holder's references to every view set in bind; the views and any listeners on
   * them are left as they are.
   */
  @Override public void unbind(T target) {
    target.theme_color = null;
    target.theme_color_line = null;
    target.adapter_channel_detail_card_layout = null;
    target.adapter_channel_detail_card_user_icon = null;
    target.adapter_channel_detail_card_user_name = null;
    target.adapter_channel_detail_card_channel_name = null;
    target.adapter_channel_detail_card_time = null;
    target.card_big_pic = null;
    target.card_small_pic = null;
    target.card_title = null;
    target.card_content = null;
    target.adapter_channel_detail_card_show_praise = null;
    target.card_comment_icon = null;
    target.card_command_show = null;
    target.card_praise_layout = null;
    target.card_praise_icon = null;
    target.card_praise_show = null;
  }
}
