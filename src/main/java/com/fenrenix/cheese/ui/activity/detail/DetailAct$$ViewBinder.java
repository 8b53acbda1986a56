/*
 * Copies view references from a view hierarchy into the fields of a DetailAct and clears them
 * again. bind looks up each layout id with findRequiredView, then castView converts the found view
 * to the field's declared type. Each call passes a description such as "field
 * 'act_detail_bg_image'", which names the field in the error when the id is missing or the type
 * does not match. The two star fields are filled as five-element arrays through arrayOf. unbind
 * nulls every field that bind assigns, so both methods must list the same fields, and a new bound
 * field in DetailAct needs a line in each.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.fenrenix.cheese.R;

/**
 * Restricting T to DetailAct lets bind and unbind assign the activity's fields directly; this
 * works only because those fields are not private and this class sits in the same package.
 */
public class DetailAct$$ViewBinder<T extends com.fenrenix.cheese.ui.activity.detail.DetailAct> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    // Scratch reference reused for every lookup; only the value cast into a field is kept.
    View view;
    // findRequiredView is used for every field, so none of these views is optional: a layout
    // without act_detail_scrolview makes bind throw before any field is assigned.
    view = finder.findRequiredView(source, R.id.act_detail_scrolview, "field 'act_detail_scrolview'");
    // castView infers its result type from the assignment, here ObservableScrollView, so a layout
    // view of another class fails at this cast with the field description rather than later inside
    // DetailAct.
    target.act_detail_scrolview = finder.castView(view, R.id.act_detail_scrolview, "field 'act_detail_scrolview'");
    view = finder.findRequiredView(source, R.id.act_detail_bg_image, "field 'act_detail_bg_image'");
    target.act_detail_bg_image = finder.castView(view, R.id.act_detail_bg_image, "field 'act_detail_bg_image'");
    view = finder.findRequiredView(source, R.id.act_detail_title_book_image, "field 'act_detail_title_book_image'");
    target.act_detail_title_book_image = finder.castView(view, R.id.act_detail_title_book_image, "field 'act_detail_title_book_image'");
    view = finder.findRequiredView(source, R.id.act_detail_title_book_name, "field 'act_detail_title_book_name'");
    target.act_detail_title_book_name = finder.castView(view, R.id.act_detail_title_book_name, "field 'act_detail_title_book_name'");
    view = finder.findRequiredView(source, R.id.act_detail_title_book_author_layout, "field 'act_detail_title_book_author_layout'");
    target.act_detail_title_book_author_layout = finder.castView(view, R.id.act_detail_title_book_author_layout, "field 'act_detail_title_book_author_layout'");
    view = finder.findRequiredView(source, R.id.act_detail_title_book_author, "field 'act_detail_title_book_author'");
    target.act_detail_title_book_author = finder.castView(view, R.id.act_detail_title_book_author, "field 'act_detail_title_book_author'");
    view = finder.findRequiredView(source, R.id.act_detail_title_book_star_num, "field 'act_detail_title_book_star_num'");
    target.act_detail_title_book_star_num = finder.castView(view, R.id.act_detail_title_book_star_num, "field 'act_detail_title_book_star_num'");
    view = finder.findRequiredView(source, R.id.act_detail_title_book_put_date, "field 'act_detail_title_book_put_date'");
    target.act_detail_title_book_put_date = finder.castView(view, R.id.act_detail_title_book_put_date, "field 'act_detail_title_book_put_date'");
    view = finder.findRequiredView(source, R.id.act_detail_friend_btn_layout, "field 'act_detail_friend_btn_layout'");
    target.act_detail_friend_btn_layout = finder.castView(view, R.id.act_detail_friend_btn_layout, "field 'act_detail_friend_btn_layout'");
    view = finder.findRequiredView(source, R.id.act_detail_friend_want_btn, "field 'act_detail_friend_want_btn'");
    target.act_detail_friend_want_btn = finder.castView(view, R.id.act_detail_friend_want_btn, "field 'act_detail_friend_want_btn'");
    view = finder.findRequiredView(source, R.id.act_detail_friend_looked_btn, "field 'act_detail_friend_looked_btn'");
    target.act_detail_friend_looked_btn = finder.castView(view, R.id.act_detail_friend_looked_btn, "field 'act_detail_friend_looked_btn'");
    view = finder.findRequiredView(source, R.id.act_detail_start_layout, "field 'act_detail_start_layout'");
    target.act_detail_start_layout = finder.castView(view, R.id.act_detail_start_layout, "field 'act_detail_start_layout'");
    view = finder.findRequiredView(source, R.id.act_detail_book_info_introduction, "field 'act_detail_book_info_introduction'");
    target.act_detail_book_info_introduction = finder.castView(view, R.id.act_detail_book_info_introduction, "field 'act_detail_book_info_introduction'");
    view = finder.findRequiredView(source, R.id.act_detail_desc_more_layout, "field 'act_detail_desc_more_layout'");
    target.act_detail_desc_more_layout = finder.castView(view, R.id.act_detail_desc_more_layout, "field 'act_detail_desc_more_layout'");
    view = finder.findRequiredView(source, R.id.act_detail_desc_more, "field 'act_detail_desc_more'");
    target.act_detail_desc_more = finder.castView(view, R.id.act_detail_desc_more, "field 'act_detail_desc_more'");
    // The outer recommend-card container and its inner list, edit button and more row are bound
    // separately. DetailAct hides the outer one when there are no cards and toggles the inner ones
    // one by one.
    view = finder.findRequiredView(source, R.id.act_detail_recommend_card_layout_out, "field 'act_detail_recommend_card_layout_out'");
    target.act_detail_recommend_card_layout_out = finder.castView(view, R.id.act_detail_recommend_card_layout_out, "field 'act_detail_recommend_card_layout_out'");
    view = finder.findRequiredView(source, R.id.act_detail_card_layout, "field 'act_detail_card_layout'");
    target.act_detail_card_layout = finder.castView(view, R.id.act_detail_card_layout, "field 'act_detail_card_layout'");
    view = finder.findRequiredView(source, R.id.act_detail_card_edit_btn, "field 'act_detail_card_edit_btn'");
    target.act_detail_card_edit_btn = finder.castView(view, R.id.act_detail_card_edit_btn, "field 'act_detail_card_edit_btn'");
    // The id, the field and the description all use the spelling mroe. The description is plain
    // text, so renaming the field means editing this string by hand to keep error messages
    // accurate.
    view = finder.findRequiredView(source, R.id.act_detail_card_mroe_layout, "field 'act_detail_card_mroe_layout'");
    target.act_detail_card_mroe_layout = finder.castView(view, R.id.act_detail_card_mroe_layout, "field 'act_detail_card_mroe_layout'");
    view = finder.findRequiredView(source, R.id.act_detail_card_mroe, "field 'act_detail_card_mroe'");
    target.act_detail_card_mroe = finder.castView(view, R.id.act_detail_card_mroe, "field 'act_detail_card_mroe'");
    view = finder.findRequiredView(source, R.id.act_detail_cmt_desc, "field 'act_detail_cmt_desc'");
    target.act_detail_cmt_desc = finder.castView(view, R.id.act_detail_cmt_desc, "field 'act_detail_cmt_desc'");
    view = finder.findRequiredView(source, R.id.act_detail_cmt_layout, "field 'act_detail_cmt_layout'");
    target.act_detail_cmt_layout = finder.castView(view, R.id.act_detail_cmt_layout, "field 'act_detail_cmt_layout'");
    view = finder.findRequiredView(source, R.id.act_detail_cmt_edit_btn, "field 'act_detail_cmt_edit_btn'");
    target.act_detail_cmt_edit_btn = finder.castView(view, R.id.act_detail_cmt_edit_btn, "field 'act_detail_cmt_edit_btn'");
    view = finder.findRequiredView(source, R.id.act_detail_cmt_mroe_layout, "field 'act_detail_cmt_mroe_layout'");
    target.act_detail_cmt_mroe_layout = finder.castView(view, R.id.act_detail_cmt_mroe_layout, "field 'act_detail_cmt_mroe_layout'");
    view = finder.findRequiredView(source, R.id.act_detail_cmt_mroe, "field 'act_detail_cmt_mroe'");
    target.act_detail_cmt_mroe = finder.castView(view, R.id.act_detail_cmt_mroe, "field 'act_detail_cmt_mroe'");
    view = finder.findRequiredView(source, R.id.act_detail_long_cmt_layout, "field 'act_detail_long_cmt_layout'");
    target.act_detail_long_cmt_layout = finder.castView(view, R.id.act_detail_long_cmt_layout, "field 'act_detail_long_cmt_layout'");
    view = finder.findRequiredView(source, R.id.act_detail_long_cmt_edit_btn, "field 'act_detail_long_cmt_edit_btn'");
    target.act_detail_long_cmt_edit_btn = finder.castView(view, R.id.act_detail_long_cmt_edit_btn, "field 'act_detail_long_cmt_edit_btn'");
    // From here to item_long_cmt_time the ids belong to the single long-comment row inside the
    // detail layout. They are looked up in the same source as everything else, so that row must be
    // present in the inflated layout for bind to succeed.
    view = finder.findRequiredView(source, R.id.item_long_cmt_layout, "field 'item_long_cmt_layout'");
    target.item_long_cmt_layout = finder.castView(view, R.id.item_long_cmt_layout, "field 'item_long_cmt_layout'");
    view = finder.findRequiredView(source, R.id.item_long_cmt_icon, "field 'item_long_cmt_icon'");
    target.item_long_cmt_icon = finder.castView(view, R.id.item_long_cmt_icon, "field 'item_long_cmt_icon'");
    view = finder.findRequiredView(source, R.id.item_long_cmt_name, "field 'item_long_cmt_name'");
    target.item_long_cmt_name = finder.castView(view, R.id.item_long_cmt_name, "field 'item_long_cmt_name'");
    view = finder.findRequiredView(source, R.id.item_long_cmt_tag_layout, "field 'item_long_cmt_tag_layout'");
    target.item_long_cmt_tag_layout = finder.castView(view, R.id.item_long_cmt_tag_layout, "field 'item_long_cmt_tag_layout'");
    view = finder.findRequiredView(source, R.id.item_long_cmt_dou_icon, "field 'item_long_cmt_dou_icon'");
    target.item_long_cmt_dou_icon = finder.castView(view, R.id.item_long_cmt_dou_icon, "field 'item_long_cmt_dou_icon'");
    view = finder.findRequiredView(source, R.id.item_long_cmt_title, "field 'item_long_cmt_title'");
    target.item_long_cmt_title = finder.castView(view, R.id.item_long_cmt_title, "field 'item_long_cmt_title'");
    view = finder.findRequiredView(source, R.id.item_long_cmt_like_layout, "field 'item_long_cmt_like_layout'");
    target.item_long_cmt_like_layout = finder.castView(view, R.id.item_long_cmt_like_layout, "field 'item_long_cmt_like_layout'");
    view = finder.findRequiredView(source, R.id.item_long_cmt_like_num, "field 'item_long_cmt_like_num'");
    target.item_long_cmt_like_num = finder.castView(view, R.id.item_long_cmt_like_num, "field 'item_long_cmt_like_num'");
    view = finder.findRequiredView(source, R.id.item_long_cmt_time, "field 'item_long_cmt_time'");
    target.item_long_cmt_time = finder.castView(view, R.id.item_long_cmt_time, "field 'item_long_cmt_time'");
    view = finder.findRequiredView(source, R.id.act_detail_long_cmt_mroe, "field 'act_detail_long_cmt_mroe'");
    target.act_detail_long_cmt_mroe = finder.castView(view, R.id.act_detail_long_cmt_mroe, "field 'act_detail_long_cmt_mroe'");
    view = finder.findRequiredView(source, R.id.act_detail_long_cmt_mroe_text, "field 'act_detail_long_cmt_mroe_text'");
    target.act_detail_long_cmt_mroe_text = finder.castView(view, R.id.act_detail_long_cmt_mroe_text, "field 'act_detail_long_cmt_mroe_text'");
    view = finder.findRequiredView(source, R.id.act_detail_looked_user_icon_layout, "field 'act_detail_looked_user_icon_layout'");
    target.act_detail_looked_user_icon_layout = finder.castView(view, R.id.act_detail_looked_user_icon_layout, "field 'act_detail_looked_user_icon_layout'");
    view = finder.findRequiredView(source, R.id.act_detail_they_like_book_layout, "field 'act_detail_they_like_book_layout'");
    target.act_detail_they_like_book_layout = finder.castView(view, R.id.act_detail_they_like_book_layout, "field 'act_detail_they_like_book_layout'");
    view = finder.findRequiredView(source, R.id.act_detail_add_cmt_layout, "field 'act_detail_add_cmt_layout'");
    target.act_detail_add_cmt_layout = finder.castView(view, R.id.act_detail_add_cmt_layout, "field 'act_detail_add_cmt_layout'");
    // The three bottom-bar layouts are click targets in DetailAct.onClick. bindBook also greys out
    // and disables the share and add layouts when the book has no read or buy links.
    view = finder.findRequiredView(source, R.id.item_cmt_add_edit_layout, "field 'item_cmt_add_edit_layout'");
    target.item_cmt_add_edit_layout = finder.castView(view, R.id.item_cmt_add_edit_layout, "field 'item_cmt_add_edit_layout'");
    view = finder.findRequiredView(source, R.id.item_cmt_share_layout, "field 'item_cmt_share_layout'");
    target.item_cmt_share_layout = finder.castView(view, R.id.item_cmt_share_layout, "field 'item_cmt_share_layout'");
    view = finder.findRequiredView(source, R.id.item_cmt_add_layout, "field 'item_cmt_add_layout'");
    target.item_cmt_add_layout = finder.castView(view, R.id.item_cmt_add_layout, "field 'item_cmt_add_layout'");
    // arrayOf keeps argument order, so index 0 is common_start_smail_icon_1 and index 4 is icon_5.
    // DetailAct selects stars by index, so reordering these lookups changes which stars light up.
    // Every element reports the same field name if it is missing.
    target.starSmailImages = finder.arrayOf(
        finder.<ImageView>findRequiredView(source, R.id.common_start_smail_icon_1, "field 'starSmailImages'"),
        finder.<ImageView>findRequiredView(source, R.id.common_start_smail_icon_2, "field 'starSmailImages'"),
        finder.<ImageView>findRequiredView(source, R.id.common_start_smail_icon_3, "field 'starSmailImages'"),
        finder.<ImageView>findRequiredView(source, R.id.common_start_smail_icon_4, "field 'starSmailImages'"),
        finder.<ImageView>findRequiredView(source, R.id.common_start_smail_icon_5, "field 'starSmailImages'")
    );
    // Also five elements. DetailAct.bindBook walks starImages using starSmailImages.length as its
    // bound, so both arrays must keep the same length.
    target.starImages = finder.arrayOf(
        finder.<ImageView>findRequiredView(source, R.id.common_start_icon_1, "field 'starImages'"),
        finder.<ImageView>findRequiredView(source, R.id.common_start_icon_2, "field 'starImages'"),
        finder.<ImageView>findRequiredView(source, R.id.common_start_icon_3, "field 'starImages'"),
        finder.<ImageView>findRequiredView(source, R.id.common_start_icon_4, "field 'starImages'"),
        finder.<ImageView>findRequiredView(source, R.id.common_start_icon_5, "field 'starImages'")
    );
  }

  /**
   * Drops every reference that bind assigned, so the activity no longer holds its views; any
   * DetailAct code that runs afterwards sees null in these fields.
   */
  @Override
  public void unbind(T target) {
    // The order mirrors bind. A field left out of this list would keep its view after unbinding.
    target.act_detail_scrolview = null;
    target.act_detail_bg_image = null;
    target.act_detail_title_book_image = null;
    target.act_detail_title_book_name = null;
    target.act_detail_title_book_author_layout = null;
    target.act_detail_title_book_author = null;
    target.act_detail_title_book_star_num = null;
    target.act_detail_title_book_put_date = null;
    target.act_detail_friend_btn_layout = null;
    target.act_detail_friend_want_btn = null;
    target.act_detail_friend_looked_btn = null;
    target.act_detail_start_layout = null;
    target.act_detail_book_info_introduction = null;
    target.act_detail_desc_more_layout = null;
    target.act_detail_desc_more = null;
    target.act_detail_recommend_card_layout_out = null;
    target.act_detail_card_layout = null;
    target.act_detail_card_edit_btn = null;
    target.act_detail_card_mroe_layout = null;
    target.act_detail_card_mroe = null;
    target.act_detail_cmt_desc = null;
    target.act_detail_cmt_layout = null;
    target.act_detail_cmt_edit_btn = null;
    target.act_detail_cmt_mroe_layout = null;
    target.act_detail_cmt_mroe = null;
    target.act_detail_long_cmt_layout = null;
    target.act_detail_long_cmt_edit_btn = null;
    target.item_long_cmt_layout = null;
    target.item_long_cmt_icon = null;
    target.item_long_cmt_name = null;
    target.item_long_cmt_tag_layout = null;
    target.item_long_cmt_dou_icon = null;
    target.item_long_cmt_title = null;
    target.item_long_cmt_like_layout = null;
    target.item_long_cmt_like_num = null;
    target.item_long_cmt_time = null;
    target.act_detail_long_cmt_mroe = null;
    target.act_detail_long_cmt_mroe_text = null;
    target.act_detail_looked_user_icon_layout = null;
    target.act_detail_they_like_book_layout = null;
    target.act_detail_add_cmt_layout = null;
    target.item_cmt_add_edit_layout = null;
    target.item_cmt_share_layout = null;
    target.item_cmt_add_layout = null;
    // Only the array references are cleared; the ImageViews inside the arrays are not nulled one
    // by one.
    target.starSmailImages = null;
    target.starImages = null;
  }
}
