/*
 * Connects the card list row's view holder to its layout. bind looks up each of twenty-four views
 * by resource id in the row view and stores it, cast to the field's type, into the matching holder
 * field. unbind sets those same fields back to null. ButterKnife.bind(this, itemView) in the
 * ViewHolder constructor reaches this class and calls bind, so every field is filled before the
 * adapter first writes to it. Both methods touch the same fields, so adding a bound view to the
 * holder means adding a lookup here and a matching null assignment in unbind.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

/**
 * The bound on T lets one binder serve the holder class and any subclass of it, since every field
 * written here is declared on CardDetailAdp.ViewHolder.
 */
public class CardDetailAdp$ViewHolder$$ViewBinder<T extends CardDetailAdp.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view passed to ButterKnife.bind, and finder searches inside it. Ids are
   * looked up and assigned one at a time, so the first missing or mistyped view stops binding and
   * leaves every later field unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent from source, and the
    // quoted field description names the holder field in the error. The row layout must therefore
    // contain every id listed here.
    view = finder.findRequiredView(source, R.id.adapter_card_detail_layout, "field 'adapter_card_detail_layout'");
    // castView converts the found View to the declared field type, RelativeLayout here, and
    // reports the same field description if the view in the layout is of another class.
    target.adapter_card_detail_layout = finder.castView(view, R.id.adapter_card_detail_layout, "field 'adapter_card_detail_layout'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_user_icon, "field 'adapter_card_detail_user_icon'");
    target.adapter_card_detail_user_icon = finder.castView(view, R.id.adapter_card_detail_user_icon, "field 'adapter_card_detail_user_icon'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_user_name, "field 'adapter_card_detail_user_name'");
    target.adapter_card_detail_user_name = finder.castView(view, R.id.adapter_card_detail_user_name, "field 'adapter_card_detail_user_name'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_ct, "field 'adapter_card_detail_ct'");
    target.adapter_card_detail_ct = finder.castView(view, R.id.adapter_card_detail_ct, "field 'adapter_card_detail_ct'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_more, "field 'adapter_card_detail_more'");
    target.adapter_card_detail_more = finder.castView(view, R.id.adapter_card_detail_more, "field 'adapter_card_detail_more'");
    // The single view variable is reused for each pair because each found view is needed only
    // until it is cast into its field.
    view = finder.findRequiredView(source, R.id.adapter_card_detail_no_html_content, "field 'adapter_card_detail_no_html_content'");
    target.adapter_card_detail_no_html_content = finder.castView(view, R.id.adapter_card_detail_no_html_content, "field 'adapter_card_detail_no_html_content'");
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
    view = finder.findRequiredView(source, R.id.adapter_card_detail_img_layout, "field 'adapter_card_detail_img_layout'");
    target.adapter_card_detail_img_layout = finder.castView(view, R.id.adapter_card_detail_img_layout, "field 'adapter_card_detail_img_layout'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_img, "field 'adapter_card_detail_img'");
    target.adapter_card_detail_img = finder.castView(view, R.id.adapter_card_detail_img, "field 'adapter_card_detail_img'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_video_icon, "field 'adapter_card_detail_video_icon'");
    target.adapter_card_detail_video_icon = finder.castView(view, R.id.adapter_card_detail_video_icon, "field 'adapter_card_detail_video_icon'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_recommend_name, "field 'adapter_card_detail_recommend_name'");
    target.adapter_card_detail_recommend_name = finder.castView(view, R.id.adapter_card_detail_recommend_name, "field 'adapter_card_detail_recommend_name'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_content, "field 'adapter_card_detail_content'");
    target.adapter_card_detail_content = finder.castView(view, R.id.adapter_card_detail_content, "field 'adapter_card_detail_content'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_book_layout, "field 'adapter_card_detail_book_layout'");
    target.adapter_card_detail_book_layout = finder.castView(view, R.id.adapter_card_detail_book_layout, "field 'adapter_card_detail_book_layout'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_book_img, "field 'adapter_card_detail_book_img'");
    target.adapter_card_detail_book_img = finder.castView(view, R.id.adapter_card_detail_book_img, "field 'adapter_card_detail_book_img'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_book_name, "field 'adapter_card_detail_book_name'");
    target.adapter_card_detail_book_name = finder.castView(view, R.id.adapter_card_detail_book_name, "field 'adapter_card_detail_book_name'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_book_desc, "field 'adapter_card_detail_book_desc'");
    target.adapter_card_detail_book_desc = finder.castView(view, R.id.adapter_card_detail_book_desc, "field 'adapter_card_detail_book_desc'");
    // This lookup yields the custom StarView, so the layout element behind this id must be that
    // class or a subclass for the cast to succeed.
    view = finder.findRequiredView(source, R.id.adapter_card_detail_book_starview, "field 'adapter_card_detail_book_starview'");
    target.adapter_card_detail_book_starview = finder.castView(view, R.id.adapter_card_detail_book_starview, "field 'adapter_card_detail_book_starview'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_book_garde, "field 'adapter_card_detail_book_garde'");
    target.adapter_card_detail_book_garde = finder.castView(view, R.id.adapter_card_detail_book_garde, "field 'adapter_card_detail_book_garde'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_praise_img, "field 'adapter_card_detail_praise_img'");
    target.adapter_card_detail_praise_img = finder.castView(view, R.id.adapter_card_detail_praise_img, "field 'adapter_card_detail_praise_img'");
    view = finder.findRequiredView(source, R.id.adapter_card_detail_praise_num, "field 'adapter_card_detail_praise_num'");
    target.adapter_card_detail_praise_num = finder.castView(view, R.id.adapter_card_detail_praise_num, "field 'adapter_card_detail_praise_num'");
  }

  /**
   * Clears all twenty-four references that bind set, so the holder stops keeping the row's views
   * reachable. Any field read after unbind is null until bind runs again.
   */
  @Override public void unbind(T target) {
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
