/*
 * Attaches CreateCardFgm's annotated view fields to the views of its layout, and detaches them
 * again. bind looks up each of the 23 ids in source, casts the view to the field's declared type
 * and stores it on target. unbind sets the same 23 fields back to null. bind has to run before the
 * fragment touches any of these fields, and after unbind they stay null until bind runs again.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.util.StarView;

/**
 * T is bounded by CreateCardFgm, so the binder can write that class's package-visible view fields
 * directly.
 */
public class CreateCardFgm$$ViewBinder<T extends CreateCardFgm> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required, so the layout behind source must contain all 23 ids. If an id
   * is missing, ButterKnife fails with an error built from the quoted field description, and it
   * does the same when a view is not of the cast type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, since each found view is stored in its
    // field straight away.
    View view;
    // The first six lookups fill the book preview block: its container, cover image, name,
    // description, star rating and grade text.
    view = finder.findRequiredView(source, R.id.common_book_item_lay, "field 'common_book_item_lay'");
    target.common_book_item_lay = (RelativeLayout) finder.castView(view, R.id.common_book_item_lay, "field 'common_book_item_lay'");
    view = finder.findRequiredView(source, R.id.adapter_timeline_card_book_img, "field 'adapter_timeline_card_book_img'");
    target.adapter_timeline_card_book_img = (ImageView) finder.castView(view, R.id.adapter_timeline_card_book_img, "field 'adapter_timeline_card_book_img'");
    view = finder.findRequiredView(source, R.id.adapter_timeline_card_book_name, "field 'adapter_timeline_card_book_name'");
    target.adapter_timeline_card_book_name = (TextView) finder.castView(view, R.id.adapter_timeline_card_book_name, "field 'adapter_timeline_card_book_name'");
    view = finder.findRequiredView(source, R.id.adapter_timeline_card_book_desc, "field 'adapter_timeline_card_book_desc'");
    target.adapter_timeline_card_book_desc = (TextView) finder.castView(view, R.id.adapter_timeline_card_book_desc, "field 'adapter_timeline_card_book_desc'");
    view = finder.findRequiredView(source, R.id.adapter_timeline_card_book_starview, "field 'adapter_timeline_card_book_starview'");
    target.adapter_timeline_card_book_starview = (StarView) finder.castView(view, R.id.adapter_timeline_card_book_starview, "field 'adapter_timeline_card_book_starview'");
    view = finder.findRequiredView(source, R.id.adapter_timeline_card_book_garde, "field 'adapter_timeline_card_book_garde'");
    target.adapter_timeline_card_book_garde = (TextView) finder.castView(view, R.id.adapter_timeline_card_book_garde, "field 'adapter_timeline_card_book_garde'");
    // These four fields make up one preview layout that the fragment fills for both video and
    // music attachments.
    view = finder.findRequiredView(source, R.id.fgm_card_edit_video_layout, "field 'fgm_card_edit_video_layout'");
    target.fgm_card_edit_video_layout = (RelativeLayout) finder.castView(view, R.id.fgm_card_edit_video_layout, "field 'fgm_card_edit_video_layout'");
    view = finder.findRequiredView(source, R.id.fgm_card_edit_video_img, "field 'fgm_card_edit_video_img'");
    target.fgm_card_edit_video_img = (ImageView) finder.castView(view, R.id.fgm_card_edit_video_img, "field 'fgm_card_edit_video_img'");
    view = finder.findRequiredView(source, R.id.fgm_card_edit_video_text, "field 'fgm_card_edit_video_text'");
    target.fgm_card_edit_video_text = (TextView) finder.castView(view, R.id.fgm_card_edit_video_text, "field 'fgm_card_edit_video_text'");
    view = finder.findRequiredView(source, R.id.fgm_card_edit_video_desc, "field 'fgm_card_edit_video_desc'");
    target.fgm_card_edit_video_desc = (TextView) finder.castView(view, R.id.fgm_card_edit_video_desc, "field 'fgm_card_edit_video_desc'");
    // These are the image attachment container and the image view that shows the first selected
    // picture.
    view = finder.findRequiredView(source, R.id.fgm_card_edit_img_layout, "field 'fgm_card_edit_img_layout'");
    target.fgm_card_edit_img_layout = (RelativeLayout) finder.castView(view, R.id.fgm_card_edit_img_layout, "field 'fgm_card_edit_img_layout'");
    view = finder.findRequiredView(source, R.id.fgm_card_edit_image, "field 'fgm_card_edit_image'");
    target.fgm_card_edit_image = (ImageView) finder.castView(view, R.id.fgm_card_edit_image, "field 'fgm_card_edit_image'");
    // fgm_card_edit_remove_recommend is the control that clears the current attachment, and it is
    // bound as a RelativeLayout.
    view = finder.findRequiredView(source, R.id.fgm_card_edit_remove_recommend, "field 'fgm_card_edit_remove_recommend'");
    target.fgm_card_edit_remove_recommend = (RelativeLayout) finder.castView(view, R.id.fgm_card_edit_remove_recommend, "field 'fgm_card_edit_remove_recommend'");
    view = finder.findRequiredView(source, R.id.fgm_card_edit_show_recommend, "field 'fgm_card_edit_show_recommend'");
    target.fgm_card_edit_show_recommend = (RelativeLayout) finder.castView(view, R.id.fgm_card_edit_show_recommend, "field 'fgm_card_edit_show_recommend'");
    // The media picker row is bound first, followed by its four entries for book, music, video and
    // image.
    view = finder.findRequiredView(source, R.id.fgm_card_edit_select_media, "field 'fgm_card_edit_select_media'");
    target.fgm_card_edit_select_media = (LinearLayout) finder.castView(view, R.id.fgm_card_edit_select_media, "field 'fgm_card_edit_select_media'");
    view = finder.findRequiredView(source, R.id.fgm_card_edit_select_book, "field 'fgm_card_edit_select_book'");
    target.fgm_card_edit_select_book = (LinearLayout) finder.castView(view, R.id.fgm_card_edit_select_book, "field 'fgm_card_edit_select_book'");
    view = finder.findRequiredView(source, R.id.fgm_card_edit_select_music, "field 'fgm_card_edit_select_music'");
    target.fgm_card_edit_select_music = (LinearLayout) finder.castView(view, R.id.fgm_card_edit_select_music, "field 'fgm_card_edit_select_music'");
    view = finder.findRequiredView(source, R.id.fgm_card_edit_select_video, "field 'fgm_card_edit_select_video'");
    target.fgm_card_edit_select_video = (LinearLayout) finder.castView(view, R.id.fgm_card_edit_select_video, "field 'fgm_card_edit_select_video'");
    view = finder.findRequiredView(source, R.id.fgm_card_edit_select_img, "field 'fgm_card_edit_select_img'");
    target.fgm_card_edit_select_img = (LinearLayout) finder.castView(view, R.id.fgm_card_edit_select_img, "field 'fgm_card_edit_select_img'");
    // The title area is bound as a LinearLayout, separately from the title EditText inside it, so
    // the fragment can hide the whole area when no title is used.
    view = finder.findRequiredView(source, R.id.fgm_card_title, "field 'fgm_card_title'");
    target.fgm_card_title = (LinearLayout) finder.castView(view, R.id.fgm_card_title, "field 'fgm_card_title'");
    view = finder.findRequiredView(source, R.id.fgm_card_edit_title, "field 'fgm_card_edit_title'");
    target.fgm_card_edit_title = (EditText) finder.castView(view, R.id.fgm_card_edit_title, "field 'fgm_card_edit_title'");
    // The body EditText and the @ button are the last two required views.
    view = finder.findRequiredView(source, R.id.fgm_card_edit_text, "field 'fgm_card_edit_text'");
    target.fgm_card_edit_text = (EditText) finder.castView(view, R.id.fgm_card_edit_text, "field 'fgm_card_edit_text'");
    view = finder.findRequiredView(source, R.id.fgm_card_edit_at_btn, "field 'fgm_card_edit_at_btn'");
    target.fgm_card_edit_at_btn = (LinearLayout) finder.castView(view, R.id.fgm_card_edit_at_btn, "field 'fgm_card_edit_at_btn'");
  }

  /**
   * unbind only clears the fields on target and does nothing to the views themselves.
   */
  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the fragment's references to the old view tree, so nothing
    // keeps it alive once it is gone.
    target.common_book_item_lay = null;
    target.adapter_timeline_card_book_img = null;
    target.adapter_timeline_card_book_name = null;
    target.adapter_timeline_card_book_desc = null;
    target.adapter_timeline_card_book_starview = null;
    target.adapter_timeline_card_book_garde = null;
    target.fgm_card_edit_video_layout = null;
    target.fgm_card_edit_video_img = null;
    target.fgm_card_edit_video_text = null;
    target.fgm_card_edit_video_desc = null;
    target.fgm_card_edit_img_layout = null;
    target.fgm_card_edit_image = null;
    target.fgm_card_edit_remove_recommend = null;
    target.fgm_card_edit_show_recommend = null;
    target.fgm_card_edit_select_media = null;
    target.fgm_card_edit_select_book = null;
    target.fgm_card_edit_select_music = null;
    target.fgm_card_edit_select_video = null;
    target.fgm_card_edit_select_img = null;
    target.fgm_card_title = null;
    target.fgm_card_edit_title = null;
    target.fgm_card_edit_text = null;
    target.fgm_card_edit_at_btn = null;
  }
}
