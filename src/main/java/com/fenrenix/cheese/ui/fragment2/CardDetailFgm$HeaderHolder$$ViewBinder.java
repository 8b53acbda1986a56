/*
 * Connects each view field of CardDetailFgm.HeaderHolder to the view with the matching id inside
 * the header view, and later drops those references. bind walks the fields in a fixed order. It
 * fetches each view with findRequiredView and, for typed fields, casts it with castView. The field
 * name passed with each call lets a missing id or wrong view type report which field failed. The
 * HeaderHolder constructor starts binding by calling ButterKnife.bind(this, v), and unbind nulls
 * every field that bind set.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.util.StarView;

/**
 * Implements ButterKnife.ViewBinder directly instead of extending another binder, because
 * HeaderHolder is a plain inner class with no bound superclass. The type bound lets a subclass of
 * HeaderHolder reuse it.
 */
public class CardDetailFgm$HeaderHolder$$ViewBinder<T extends CardDetailFgm.HeaderHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the header view given to the HeaderHolder constructor. Every lookup is required, so
   * if the layout lacks one of these ids, binding fails at that field and the fields after it are
   * never set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each pair of lines finds the view, then
    // casts it to the field's declared type.
    View view;
    // Author avatar and name come first. The fragment sets both and attaches click listeners once
    // the card is known.
    view = finder.findRequiredView(source, R.id.card_detail_user_icon, "field 'card_detail_user_icon'");
    target.card_detail_user_icon = (ImageView) finder.castView(view, R.id.card_detail_user_icon, "field 'card_detail_user_icon'");
    view = finder.findRequiredView(source, R.id.card_detail_user_name, "field 'card_detail_user_name'");
    target.card_detail_user_name = (TextView) finder.castView(view, R.id.card_detail_user_name, "field 'card_detail_user_name'");
    // Follow-button block: container, icon and label. The fragment's updateAttentionState sets
    // their selected and enabled states.
    view = finder.findRequiredView(source, R.id.adapter_friend_child_state, "field 'adapter_friend_child_state'");
    target.adapter_friend_child_state = (LinearLayout) finder.castView(view, R.id.adapter_friend_child_state, "field 'adapter_friend_child_state'");
    view = finder.findRequiredView(source, R.id.fgm_other_user_attention_icon, "field 'fgm_other_user_attention_icon'");
    target.fgm_other_user_attention_icon = (ImageView) finder.castView(view, R.id.fgm_other_user_attention_icon, "field 'fgm_other_user_attention_icon'");
    view = finder.findRequiredView(source, R.id.adapter_friend_attention_name, "field 'adapter_friend_attention_name'");
    target.adapter_friend_attention_name = (TextView) finder.castView(view, R.id.adapter_friend_attention_name, "field 'adapter_friend_attention_name'");
    // WebView for HTML cards. The fragment forwards onResume and onPause to it and loads the
    // card's HTML into it.
    view = finder.findRequiredView(source, R.id.card_detail_html_content, "field 'card_detail_html_content'");
    target.card_detail_html_content = (WebView) finder.castView(view, R.id.card_detail_html_content, "field 'card_detail_html_content'");
    // Container shown for every non-HTML card type. It holds the title and the type-specific
    // layouts bound below.
    view = finder.findRequiredView(source, R.id.card_detail_no_html_content, "field 'card_detail_no_html_content'");
    target.card_detail_no_html_content = (LinearLayout) finder.castView(view, R.id.card_detail_no_html_content, "field 'card_detail_no_html_content'");
    view = finder.findRequiredView(source, R.id.card_detail_title, "field 'card_detail_title'");
    target.card_detail_title = (TextView) finder.castView(view, R.id.card_detail_title, "field 'card_detail_title'");
    // Music block, made visible for type 5 cards: cover image plus name, singer and album text.
    view = finder.findRequiredView(source, R.id.card_detail_music_layout, "field 'card_detail_music_layout'");
    target.card_detail_music_layout = (RelativeLayout) finder.castView(view, R.id.card_detail_music_layout, "field 'card_detail_music_layout'");
    view = finder.findRequiredView(source, R.id.card_detail_music_img, "field 'card_detail_music_img'");
    target.card_detail_music_img = (ImageView) finder.castView(view, R.id.card_detail_music_img, "field 'card_detail_music_img'");
    view = finder.findRequiredView(source, R.id.card_detail_music_name, "field 'card_detail_music_name'");
    target.card_detail_music_name = (TextView) finder.castView(view, R.id.card_detail_music_name, "field 'card_detail_music_name'");
    view = finder.findRequiredView(source, R.id.card_detail_music_singer, "field 'card_detail_music_singer'");
    target.card_detail_music_singer = (TextView) finder.castView(view, R.id.card_detail_music_singer, "field 'card_detail_music_singer'");
    view = finder.findRequiredView(source, R.id.card_detail_music_album, "field 'card_detail_music_album'");
    target.card_detail_music_album = (TextView) finder.castView(view, R.id.card_detail_music_album, "field 'card_detail_music_album'");
    // Image block shared by type 2 and type 4 cards. The fragment resizes card_detail_img to full
    // screen width before loading an image into it.
    view = finder.findRequiredView(source, R.id.card_detail_img_layout, "field 'card_detail_img_layout'");
    target.card_detail_img_layout = (RelativeLayout) finder.castView(view, R.id.card_detail_img_layout, "field 'card_detail_img_layout'");
    view = finder.findRequiredView(source, R.id.card_detail_img, "field 'card_detail_img'");
    target.card_detail_img = (ImageView) finder.castView(view, R.id.card_detail_img, "field 'card_detail_img'");
    // The fragment makes the video icon and recommended name visible only for type 4 cards.
    view = finder.findRequiredView(source, R.id.card_detail_video_icon, "field 'card_detail_video_icon'");
    target.card_detail_video_icon = (ImageView) finder.castView(view, R.id.card_detail_video_icon, "field 'card_detail_video_icon'");
    view = finder.findRequiredView(source, R.id.card_detail_recommend_name, "field 'card_detail_recommend_name'");
    target.card_detail_recommend_name = (TextView) finder.castView(view, R.id.card_detail_recommend_name, "field 'card_detail_recommend_name'");
    // Description text. The fragment renders HTML into it and makes its links clickable.
    view = finder.findRequiredView(source, R.id.card_detail_content, "field 'card_detail_content'");
    target.card_detail_content = (TextView) finder.castView(view, R.id.card_detail_content, "field 'card_detail_content'");
    // Book block for type 3 cards: cover, name, author line, star rating and grade text.
    view = finder.findRequiredView(source, R.id.card_detail_book_layout, "field 'card_detail_book_layout'");
    target.card_detail_book_layout = (RelativeLayout) finder.castView(view, R.id.card_detail_book_layout, "field 'card_detail_book_layout'");
    view = finder.findRequiredView(source, R.id.card_detail_book_img, "field 'card_detail_book_img'");
    target.card_detail_book_img = (ImageView) finder.castView(view, R.id.card_detail_book_img, "field 'card_detail_book_img'");
    view = finder.findRequiredView(source, R.id.card_detail_book_name, "field 'card_detail_book_name'");
    target.card_detail_book_name = (TextView) finder.castView(view, R.id.card_detail_book_name, "field 'card_detail_book_name'");
    view = finder.findRequiredView(source, R.id.card_detail_book_desc, "field 'card_detail_book_desc'");
    target.card_detail_book_desc = (TextView) finder.castView(view, R.id.card_detail_book_desc, "field 'card_detail_book_desc'");
    // StarView is the app's own view class. The cast fails if the layout places another view type
    // under this id.
    view = finder.findRequiredView(source, R.id.card_detail_book_starview, "field 'card_detail_book_starview'");
    target.card_detail_book_starview = (StarView) finder.castView(view, R.id.card_detail_book_starview, "field 'card_detail_book_starview'");
    view = finder.findRequiredView(source, R.id.card_detail_book_garde, "field 'card_detail_book_garde'");
    target.card_detail_book_garde = (TextView) finder.castView(view, R.id.card_detail_book_garde, "field 'card_detail_book_garde'");
    // Praise button with its icon and count. The fragment swaps the icon and selects the count
    // according to the card's praise state.
    view = finder.findRequiredView(source, R.id.card_detail_praise, "field 'card_detail_praise'");
    target.card_detail_praise = (RelativeLayout) finder.castView(view, R.id.card_detail_praise, "field 'card_detail_praise'");
    view = finder.findRequiredView(source, R.id.card_detail_praise_img, "field 'card_detail_praise_img'");
    target.card_detail_praise_img = (ImageView) finder.castView(view, R.id.card_detail_praise_img, "field 'card_detail_praise_img'");
    view = finder.findRequiredView(source, R.id.card_detail_praise_num, "field 'card_detail_praise_num'");
    target.card_detail_praise_num = (TextView) finder.castView(view, R.id.card_detail_praise_num, "field 'card_detail_praise_num'");
    // hot_fellow_card_line and fellow_card_line are declared as plain View, so they are assigned
    // without a cast and any view type in the layout is accepted.
    view = finder.findRequiredView(source, R.id.hot_fellow_card_line, "field 'hot_fellow_card_line'");
    target.hot_fellow_card_line = view;
    // Section labels for hot cards and follow-ups, each paired with the divider bound just before
    // it.
    view = finder.findRequiredView(source, R.id.card_detail_card_hot_card_show, "field 'card_detail_card_hot_card_show'");
    target.card_detail_card_hot_card_show = (TextView) finder.castView(view, R.id.card_detail_card_hot_card_show, "field 'card_detail_card_hot_card_show'");
    view = finder.findRequiredView(source, R.id.fellow_card_line, "field 'fellow_card_line'");
    target.fellow_card_line = view;
    view = finder.findRequiredView(source, R.id.card_detail_card_fellow_card_show, "field 'card_detail_card_fellow_card_show'");
    target.card_detail_card_fellow_card_show = (TextView) finder.castView(view, R.id.card_detail_card_fellow_card_show, "field 'card_detail_card_fellow_card_show'");
    // Last lookup: the container the fragment passes as the target of its hot-card loading.
    view = finder.findRequiredView(source, R.id.card_detail_card_hot_card, "field 'card_detail_card_hot_card'");
    target.card_detail_card_hot_card = (LinearLayout) finder.castView(view, R.id.card_detail_card_hot_card, "field 'card_detail_card_hot_card'");
  }

  /**
   * Nulls the fields in the same order bind set them. The views themselves are untouched, so
   * listeners the fragment attached stay on them.
   */
  @Override public void unbind(T target) {
    target.card_detail_user_icon = null;
    target.card_detail_user_name = null;
    target.adapter_friend_child_state = null;
    target.fgm_other_user_attention_icon = null;
    target.adapter_friend_attention_name = null;
    target.card_detail_html_content = null;
    target.card_detail_no_html_content = null;
    target.card_detail_title = null;
    target.card_detail_music_layout = null;
    target.card_detail_music_img = null;
    target.card_detail_music_name = null;
    target.card_detail_music_singer = null;
    target.card_detail_music_album = null;
    target.card_detail_img_layout = null;
    target.card_detail_img = null;
    target.card_detail_video_icon = null;
    target.card_detail_recommend_name = null;
    target.card_detail_content = null;
    target.card_detail_book_layout = null;
    target.card_detail_book_img = null;
    target.card_detail_book_name = null;
    target.card_detail_book_desc = null;
    target.card_detail_book_starview = null;
    target.card_detail_book_garde = null;
    target.card_detail_praise = null;
    target.card_detail_praise_img = null;
    target.card_detail_praise_num = null;
    target.hot_fellow_card_line = null;
    target.card_detail_card_hot_card_show = null;
    target.fellow_card_line = null;
    target.card_detail_card_fellow_card_show = null;
    target.card_detail_card_hot_card = null;
  }
}
