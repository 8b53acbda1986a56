/*
 * Binds every view field of a ChannelAdp.ViewHolder to the view with the matching id under a
 * source and clears those fields again. bind looks up each id through the ButterKnife Finder and
 * assigns it to the holder, and unbind nulls the same 17 fields so the holder stops holding
 * references to that row's views. The field list must match the @Bind annotations in
 * ChannelAdp.ViewHolder one for one, because ButterKnife.bind in the holder's constructor is what
 * routes to this binder.
 */
package com.fenrenix.cheese.ui.apt;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

/**
 * T is bounded by ChannelAdp.ViewHolder so the same binder also serves any subclass of that
 * holder, and the fields can be assigned directly because they are package-private in the same
 * package.
 */
public class ChannelAdp$ViewHolder$$ViewBinder<T extends ChannelAdp.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: if an id is missing from the source, the Finder raises an error whose
   * message uses the "field '...'" text passed with it, so a layout change that drops a view fails
   * at bind time rather than as a later null.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // Only all_channel_line skips castView, since its field type is plain View and any found view
    // fits.
    target.all_channel_line = (android.view.View) finder.findRequiredView(source, R.id.all_channel_line, "field 'all_channel_line'");
    // castView checks the found view against the field's declared type and reports the id and
    // field text on a mismatch, so a layout that swaps the widget type fails here rather than with
    // a bare ClassCastException elsewhere.
    target.channel_item_type = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.channel_item_type, "field 'channel_item_type'"), R.id.channel_item_type, "field 'channel_item_type'");
    target.channel_type_name = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.channel_type_name, "field 'channel_type_name'"), R.id.channel_type_name, "field 'channel_type_name'");
    target.hot_channel_icon = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.hot_channel_icon, "field 'hot_channel_icon'"), R.id.hot_channel_icon, "field 'hot_channel_icon'");
    target.create_channel_layout = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.create_channel_layout, "field 'create_channel_layout'"), R.id.create_channel_layout, "field 'create_channel_layout'");
    target.channel_add_icon = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.channel_add_icon, "field 'channel_add_icon'"), R.id.channel_add_icon, "field 'channel_add_icon'");
    target.create_channel = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.create_channel, "field 'create_channel'"), R.id.create_channel, "field 'create_channel'");
    target.channel_detail1 = (android.widget.RelativeLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.channel_detail1, "field 'channel_detail1'"), R.id.channel_detail1, "field 'channel_detail1'");
    target.channel_detail2 = (android.widget.RelativeLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.channel_detail2, "field 'channel_detail2'"), R.id.channel_detail2, "field 'channel_detail2'");
    // The two background fields are RoundedImageView from the makeramen library, so the layout
    // must declare these ids with that class.
    target.channel_background1 = (com.makeramen.RoundedImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.channel_background1, "field 'channel_background1'"), R.id.channel_background1, "field 'channel_background1'");
    target.channel_background2 = (com.makeramen.RoundedImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.channel_background2, "field 'channel_background2'"), R.id.channel_background2, "field 'channel_background2'");
    target.hot_Channel_name1_bg = (android.widget.RelativeLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.hot_Channel_name1_bg, "field 'hot_Channel_name1_bg'"), R.id.hot_Channel_name1_bg, "field 'hot_Channel_name1_bg'");
    target.hot_Channel_name1 = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.hot_Channel_name1, "field 'hot_Channel_name1'"), R.id.hot_Channel_name1, "field 'hot_Channel_name1'");
    target.hot_Channel_name2_bg = (android.widget.RelativeLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.hot_Channel_name2_bg, "field 'hot_Channel_name2_bg'"), R.id.hot_Channel_name2_bg, "field 'hot_Channel_name2_bg'");
    target.hot_Channel_name2 = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.hot_Channel_name2, "field 'hot_Channel_name2'"), R.id.hot_Channel_name2, "field 'hot_Channel_name2'");
    target.channel_name1 = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.channel_name1, "field 'channel_name1'"), R.id.channel_name1, "field 'channel_name1'");
    target.channel_name2 = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.channel_name2, "field 'channel_name2'"), R.id.channel_name2, "field 'channel_name2'");
  }

  /**
   * Nulls each field bound above, in the same set, so a holder kept after its views are discarded
   * does not keep the view tree alive.
   */
  @Override public void unbind(T target) {
    target.all_channel_line = null;
    target.channel_item_type = null;
    target.channel_type_name = null;
    target.hot_channel_icon = null;
    target.create_channel_layout = null;
    target.channel_add_icon = null;
    target.create_channel = null;
    target.channel_detail1 = null;
    target.channel_detail2 = null;
    target.channel_background1 = null;
    target.channel_background2 = null;
    target.hot_Channel_name1_bg = null;
    target.hot_Channel_name1 = null;
    target.hot_Channel_name2_bg = null;
    target.hot_Channel_name2 = null;
    target.channel_name1 = null;
    target.channel_name2 = null;
  }
}
