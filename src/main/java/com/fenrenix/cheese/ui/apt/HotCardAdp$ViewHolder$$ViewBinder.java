/*
 * Looks up the twenty views of one hot-card row by id, stores them in a HotCardAdp.ViewHolder, and
 * nulls those fields again in unbind. The holder's constructor calls ButterKnife.bind, which
 * reaches bind here with the row view as source. Every view is required, so a layout lacking any
 * of these ids makes binding fail when the holder is created. The field list and ids mirror the
 * @Bind annotations in HotCardAdp.ViewHolder and must be kept in step with them.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.util.AutoLinkTextView;

/**
 * The type bound lets these statements assign the holder's package-private fields directly.
 */
public class HotCardAdp$ViewHolder$$ViewBinder<T extends HotCardAdp.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For most fields, findRequiredView returns the view and castView converts it to the field's
   * type, reporting the quoted field description if the view is absent or of another class. Each
   * lookup is independent of the others, so their order does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.adapter_channel_detail_card_layout = finder.castView((View) finder.findRequiredView(source, R.id.adapter_channel_detail_card_layout, "field 'adapter_channel_detail_card_layout'"), R.id.adapter_channel_detail_card_layout, "field 'adapter_channel_detail_card_layout'");
    // top_view is declared as a plain View, so the result of findRequiredView is assigned with
    // only a cast and no castView step.
    target.top_view = (View) finder.findRequiredView(source, R.id.top_view, "field 'top_view'");
    target.adapter_channel_detail_card_user_name = finder.castView((View) finder.findRequiredView(source, R.id.adapter_channel_detail_card_user_name, "field 'adapter_channel_detail_card_user_name'"), R.id.adapter_channel_detail_card_user_name, "field 'adapter_channel_detail_card_user_name'");
    target.adapter_channel_detail_card_channel_name = finder.castView((View) finder.findRequiredView(source, R.id.adapter_channel_detail_card_channel_name, "field 'adapter_channel_detail_card_channel_name'"), R.id.adapter_channel_detail_card_channel_name, "field 'adapter_channel_detail_card_channel_name'");
    // big_pic_bg is also a plain View. bindCard later resizes it through
    // RelativeLayout.LayoutParams, so its parent in the layout has to be a RelativeLayout.
    target.big_pic_bg = (View) finder.findRequiredView(source, R.id.big_pic_bg, "field 'big_pic_bg'");
    // card_big_pic and card_small_pic are ImageViews whose LayoutParams bindCard casts to
    // RelativeLayout.LayoutParams, so their parents in the layout must be RelativeLayouts as well.
    target.card_big_pic = finder.castView((View) finder.findRequiredView(source, R.id.card_big_pic, "field 'card_big_pic'"), R.id.card_big_pic, "field 'card_big_pic'");
    target.card_small_pic_ly = finder.castView((View) finder.findRequiredView(source, R.id.card_small_pic_ly, "field 'card_small_pic_ly'"), R.id.card_small_pic_ly, "field 'card_small_pic_ly'");
    target.card_small_pic = finder.castView((View) finder.findRequiredView(source, R.id.card_small_pic, "field 'card_small_pic'"), R.id.card_small_pic, "field 'card_small_pic'");
    target.card_title = finder.castView((View) finder.findRequiredView(source, R.id.card_title, "field 'card_title'"), R.id.card_title, "field 'card_title'");
    target.card_category1 = finder.castView((View) finder.findRequiredView(source, R.id.card_category1, "field 'card_category1'"), R.id.card_category1, "field 'card_category1'");
    target.card_category2 = finder.castView((View) finder.findRequiredView(source, R.id.card_category2, "field 'card_category2'"), R.id.card_category2, "field 'card_category2'");
    target.card_corner_category1 = finder.castView((View) finder.findRequiredView(source, R.id.card_corner_category1, "field 'card_corner_category1'"), R.id.card_corner_category1, "field 'card_corner_category1'");
    target.card_corner_category2 = finder.castView((View) finder.findRequiredView(source, R.id.card_corner_category2, "field 'card_corner_category2'"), R.id.card_corner_category2, "field 'card_corner_category2'");
    // card_content is stored as AutoLinkTextView, the view HotCardAdp later gives its linked
    // description and movement method.
    target.card_content = finder.castView((View) finder.findRequiredView(source, R.id.card_content, "field 'card_content'"), R.id.card_content, "field 'card_content'");
    target.adapter_channel_detail_card_show_praise = finder.castView((View) finder.findRequiredView(source, R.id.adapter_channel_detail_card_show_praise, "field 'adapter_channel_detail_card_show_praise'"), R.id.adapter_channel_detail_card_show_praise, "field 'adapter_channel_detail_card_show_praise'");
    target.card_command_show = finder.castView((View) finder.findRequiredView(source, R.id.card_command_show, "field 'card_command_show'"), R.id.card_command_show, "field 'card_command_show'");
    target.card_comment_icon = finder.castView((View) finder.findRequiredView(source, R.id.card_comment_icon, "field 'card_comment_icon'"), R.id.card_comment_icon, "field 'card_comment_icon'");
    target.card_praise_layout = finder.castView((View) finder.findRequiredView(source, R.id.card_praise_layout, "field 'card_praise_layout'"), R.id.card_praise_layout, "field 'card_praise_layout'");
    target.card_praise_icon = finder.castView((View) finder.findRequiredView(source, R.id.card_praise_icon, "field 'card_praise_icon'"), R.id.card_praise_icon, "field 'card_praise_icon'");
    target.card_praise_show = finder.castView((View) finder.findRequiredView(source, R.id.card_praise_show, "field 'card_praise_show'"), R.id.card_praise_show, "field 'card_praise_show'");
  }

  /**
   * Clears all twenty fields so the holder no longer keeps the row's views after unbinding.
   */
  @Override public void unbind(T target) {
    target.adapter_channel_detail_card_layout = null;
    target.top_view = null;
    target.adapter_channel_detail_card_user_name = null;
    target.adapter_channel_detail_card_channel_name = null;
    target.big_pic_bg = null;
    target.card_big_pic = null;
    target.card_small_pic_ly = null;
    target.card_small_pic = null;
    target.card_title = null;
    target.card_category1 = null;
    target.card_category2 = null;
    target.card_corner_category1 = null;
    target.card_corner_category2 = null;
    target.card_content = null;
    target.adapter_channel_detail_card_show_praise = null;
    target.card_command_show = null;
    target.card_comment_icon = null;
    target.card_praise_layout = null;
    target.card_praise_icon = null;
    target.card_praise_show = null;
  }
}
