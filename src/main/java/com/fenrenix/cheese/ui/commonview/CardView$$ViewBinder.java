/*
 * Connects a CardView to the views of its card layout. bind looks up each of twenty-four ids under
 * the source and stores the cast view in the matching package-private field of the target; unbind
 * sets those same fields back to null. bind must run before CardView.bindCard reads the fields,
 * and once unbind has run they are all null again.
 */
package com.fenrenix.cheese.ui.commonview;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

/**
 * The bound T extends CardView lets the same binder fill a CardView subclass; because the fields
 * are package-private, this class reaches them only from the same package.
 */
public class CardView$$ViewBinder<T extends CardView> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches; for CardView it is the rootView passed to
   * ButterKnife.bind in the constructor.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each found view is only needed until it is cast
    // and stored.
    View view;
    // findRequiredView fails when the id has no view under source, so every id here must exist in
    // the layout, including the music, book and image views that only some card types show.
    view = finder.findRequiredView(source, R.id.adapter_card_detail_layout, "field 'adapter_card_detail_layout'");
    // castView casts to the declared type of the target field; if the view has another type, the
    // quoted description names that field in the error.
    target.adapter_card_detail_layout = finder.castView(view, R.id.adapter_card_detail_layout, "field 'adapter_card_detail_layout'");
    // User header views; bindCard fills them only when the card has a user.
    view = finder.findRequiredView(source, R.id.adapter_card_detail_user_icon, "field 'adapter_card_detail_user_icon'");
    target.adapter_card_detail_user_icon = finder.castView(view, R.id.adapter_card_detail_user_icon, "field 'adapter_card_detail_user_icon'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_user_name, "field 'adapter_card_detail_user_name'");
    target.adapter_card_detail_user_name = finder.castView(view, R.id.adapter_card_detail_user_name, "field 'adapter_card_detail_user_name'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_ct, "field 'adapter_card_detail_ct'");
    target.adapter_card_detail_ct = finder.castView(view, R.id.adapter_card_detail_ct, "field 'adapter_card_detail_ct'");
    // The more button and the plain content container come next; bindCard makes the container
    // visible for every type from 2 to 5.
    view = finder.findRequiredView(source, R.id.adapter_card_detail_more, "field 'adapter_card_detail_more'");
    target.adapter_card_detail_more = finder.castView(view, R.id.adapter_card_detail_more, "field 'adapter_card_detail_more'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_no_html_content, "field 'adapter_card_detail_no_html_content'");
    target.adapter_card_detail_no_html_content = finder.castView(view, R.id.adapter_card_detail_no_html_content, "field 'adapter_card_detail_no_html_content'");
    // Audio block, shown only for card type 5.
    view = finder.findRequiredView(source, R.id.adapter_card_detail_music_layout, "field 'adapter_card_detail_music_layout'");
    target.adapter_card_detail_music_layout = finder.castView(view, R.id.adapter_card_detail_music_layout, "field 'adapter_card_detail_music_layout'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_music_img, "field 'adapter_card_detail_music_img'");
    target.adapter_card_detail_music_img = finder.castView(view, R.id.adapter_card_detail_music_img, "field 'adapter_card_detail_music_img'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_music_name, "field 'adapter_card_detail_music_name'");
    target.adapter_card_detail_music_name = finder.castView(view, R.id.adapter_card_detail_music_name, "field 'adapter_card_detail_music_name'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_music_singer, "field 'adapter_card_detail_music_singer'");
    target.adapter_card_detail_music_singer = finder.castView(view, R.id.adapter_card_detail_music_singer, "field 'adapter_card_detail_music_singer'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_music_album, "field 'adapter_card_detail_music_album'");
    target.adapter_card_detail_music_album = finder.castView(view, R.id.adapter_card_detail_music_album, "field 'adapter_card_detail_music_album'");
    // Image block (the container, the picture and the play icon), shared by image cards of type 2
    // and video cards of type 4; only type 4 shows the icon.
    view = finder.findRequiredView(source, R.id.adapter_card_detail_img_layout, "field 'adapter_card_detail_img_layout'");
    target.adapter_card_detail_img_layout = finder.castView(view, R.id.adapter_card_detail_img_layout, "field 'adapter_card_detail_img_layout'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_img, "field 'adapter_card_detail_img'");
    target.adapter_card_detail_img = finder.castView(view, R.id.adapter_card_detail_img, "field 'adapter_card_detail_img'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_video_icon, "field 'adapter_card_detail_video_icon'");
    target.adapter_card_detail_video_icon = finder.castView(view, R.id.adapter_card_detail_video_icon, "field 'adapter_card_detail_video_icon'");
    // recommend_name is shown only for video cards that carry extra data.
    view = finder.findRequiredView(source, R.id.adapter_card_detail_recommend_name, "field 'adapter_card_detail_recommend_name'");
    target.adapter_card_detail_recommend_name = finder.castView(view, R.id.adapter_card_detail_recommend_name, "field 'adapter_card_detail_recommend_name'");
    // The content field is declared as AutoLinkTextView, so the view with this id must be of that
    // type or castView fails.
    view = finder.findRequiredView(source, R.id.adapter_card_detail_content, "field 'adapter_card_detail_content'");
    target.adapter_card_detail_content = finder.castView(view, R.id.adapter_card_detail_content, "field 'adapter_card_detail_content'");
    // Book block for card type 3; the star view field is a StarView, so the layout must use that
    // class under its id.
    view = finder.findRequiredView(source, R.id.adapter_card_detail_book_layout, "field 'adapter_card_detail_book_layout'");
    target.adapter_card_detail_book_layout = finder.castView(view, R.id.adapter_card_detail_book_layout, "field 'adapter_card_detail_book_layout'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_book_img, "field 'adapter_card_detail_book_img'");
    target.adapter_card_detail_book_img = finder.castView(view, R.id.adapter_card_detail_book_img, "field 'adapter_card_detail_book_img'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_book_name, "field 'adapter_card_detail_book_name'");
    target.adapter_card_detail_book_name = finder.castView(view, R.id.adapter_card_detail_book_name, "field 'adapter_card_detail_book_name'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_book_desc, "field 'adapter_card_detail_book_desc'");
    target.adapter_card_detail_book_desc = finder.castView(view, R.id.adapter_card_detail_book_desc, "field 'adapter_card_detail_book_desc'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_book_starview, "field 'adapter_card_detail_book_starview'");
    target.adapter_card_detail_book_starview = finder.castView(view, R.id.adapter_card_detail_book_starview, "field 'adapter_card_detail_book_starview'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_book_garde, "field 'adapter_card_detail_book_garde'");
    target.adapter_card_detail_book_garde = finder.castView(view, R.id.adapter_card_detail_book_garde, "field 'adapter_card_detail_book_garde'");
    // Praise image and count, which bindCard passes to bindPraise to set the image, selected
    // state, colour and number.
    view = finder.findRequiredView(source, R.id.adapter_card_detail_praise_img, "field 'adapter_card_detail_praise_img'");
    target.adapter_card_detail_praise_img = finder.castView(view, R.id.adapter_card_detail_praise_img, "field 'adapter_card_detail_praise_img'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_praise_num, "field 'adapter_card_detail_praise_num'");
    target.adapter_card_detail_praise_num = finder.castView(view, R.id.adapter_card_detail_praise_num, "field 'adapter_card_detail_praise_num'");
  }

  /**
   * Clears each field set in bind, so the target no longer holds the view tree; reading the fields
   * after this gives null.
   */
  @Override public void unbind(T target) {
    // The fields reset here must match the fields bound above; a field bound above but left out
    // here stays referenced after unbind.
    target.adapter_card_detail_layout = null;
    target.adapter_card_detail_user_icon = null;
    target.adapter_card_detail_user_name = null;
    target.adapter_card_detail_ct = null;
    target.adapter_card_detail_more = null;
    target.adapter_card_detail_no_html_content = null;
    target.adapter_card_detail_music_layout = null;
    target.adapter_card_detail_music_img = null;
    target.adapter_card_detail_music_name = null;
    target.adapter_card_detail_music_singer = null;
    target.adapter_card_detail_music_album = null;
    target.adapter_card_detail_img_layout = null;
    target.adapter_card_detail_img = null;
    target.adapter_card_detail_video_icon = null;
    target.adapter_card_detail_recommend_name = null;
    target.adapter_card_detail_content = null;
    target.adapter_card_detail_book_layout = null;
    target.adapter_card_detail_book_img = null;
    target.adapter_card_detail_book_name = null;
    target.adapter_card_detail_book_desc = null;
    target.adapter_card_detail_book_starview = null;
    target.adapter_card_detail_book_garde = null;
    target.adapter_card_detail_praise_img = null;
    target.adapter_card_detail_praise_num = null;
  }
}
