/*
 * Binds the seven views of ChannelCardFgm's header holder: background image, card and view counts,
 * user name and icon, channel description and the no-card text. It implements
 * ButterKnife.ViewBinder directly, so it binds every field itself. Every view is required, so
 * binding fails if the header layout lacks any of these ids. castView checks that each found view
 * matches the field's widget type. unbind sets all seven fields back to null.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.makeramen.RoundedImageView;

public class ChannelCardFgm$HeaderHolder$$ViewBinder<T extends ChannelCardFgm.HeaderHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The found view must be an ImageView or castView fails.
        target.fgm_channel_detail_header_bg = (ImageView) finder.castView((View) finder.findRequiredView(
                source, R.id.fgm_channel_detail_header_bg, "field 'fgm_channel_detail_header_bg'"),
                R.id.fgm_channel_detail_header_bg, "field 'fgm_channel_detail_header_bg'");
        target.card_num = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.card_num, "field 'card_num'"),
                R.id.card_num, "field 'card_num'");
        target.pv_num = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.pv_num, "field 'pv_num'"),
                R.id.pv_num, "field 'pv_num'");
        target.user_name = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.user_name, "field 'user_name'"),
                R.id.user_name, "field 'user_name'");
        // The icon must be a RoundedImageView from the makeramen library, not a plain ImageView.
        target.user_icon = (RoundedImageView) finder.castView((View) finder.findRequiredView(
                source, R.id.user_icon, "field 'user_icon'"),
                R.id.user_icon, "field 'user_icon'");
        target.channel_desc = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.channel_desc, "field 'channel_desc'"),
                R.id.channel_desc, "field 'channel_desc'");
        // no_card is also looked up by id outside the holder, in showNoCard and hideNoCard.
        target.no_card = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.no_card, "field 'no_card'"),
                R.id.no_card, "field 'no_card'");
    }

    @Override
    public void unbind(T target) {
        // Clears each field so the holder stops holding header views.
        target.fgm_channel_detail_header_bg = null;
        target.card_num = null;
        target.pv_num = null;
        target.user_name = null;
        target.user_icon = null;
        target.channel_desc = null;
        target.no_card = null;
    }
}
