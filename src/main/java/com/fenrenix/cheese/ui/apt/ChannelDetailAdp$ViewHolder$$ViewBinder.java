/*
 * Looks up the fifteen views of a channel-detail card row by resource id and stores each one in
 * the matching field of a ChannelDetailAdp.ViewHolder, then clears those same fields on unbind.
 * bind works through ButterKnife's Finder: findRequiredView locates a view inside source by id,
 * and castView turns it into the field's declared type. The quoted string passed to both calls
 * names the field, so any lookup or cast error can say which field failed. The fields must be
 * bound before the holder reads them, and after unbind every one of them is null.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

/**
 * T is bounded by ChannelDetailAdp.ViewHolder rather than fixed to it, so this binder also fills
 * any subclass of that holder. It writes the package-private fields directly, which only works
 * because it sits in the same package as the adapter.
 */
public class ChannelDetailAdp$ViewHolder$$ViewBinder<T extends ChannelDetailAdp.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each view is cast and assigned straight away, so
        // reusing it loses nothing.
        View view;
        // Each pair of lines follows the same pattern: find the view by id in source, then cast it
        // to the field's type and assign it. A required view whose id is absent from the inflated
        // layout fails here instead of leaving a null field behind.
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
        // The big and small picture views are both bound on every call. The adapter chooses which
        // one to show at bind time rather than inflating a different layout.
        view = finder.findRequiredView(source, R.id.card_big_pic, "field 'card_big_pic'");
        target.card_big_pic = finder.castView(view, R.id.card_big_pic, "field 'card_big_pic'");
        view = finder.findRequiredView(source, R.id.card_small_pic, "field 'card_small_pic'");
        target.card_small_pic = finder.castView(view, R.id.card_small_pic, "field 'card_small_pic'");
        view = finder.findRequiredView(source, R.id.card_title, "field 'card_title'");
        target.card_title = finder.castView(view, R.id.card_title, "field 'card_title'");
        view = finder.findRequiredView(source, R.id.card_content, "field 'card_content'");
        target.card_content = finder.castView(view, R.id.card_content, "field 'card_content'");
        view = finder.findRequiredView(source, R.id.adapter_channel_detail_card_show_praise, "field 'adapter_channel_detail_card_show_praise'");
        target.adapter_channel_detail_card_show_praise = finder.castView(view, R.id.adapter_channel_detail_card_show_praise, "field 'adapter_channel_detail_card_show_praise'");
        view = finder.findRequiredView(source, R.id.card_comment_icon, "field 'card_comment_icon'");
        target.card_comment_icon = finder.castView(view, R.id.card_comment_icon, "field 'card_comment_icon'");
        view = finder.findRequiredView(source, R.id.card_command_show, "field 'card_command_show'");
        target.card_command_show = finder.castView(view, R.id.card_command_show, "field 'card_command_show'");
        view = finder.findRequiredView(source, R.id.card_praise_layout, "field 'card_praise_layout'");
        target.card_praise_layout = finder.castView(view, R.id.card_praise_layout, "field 'card_praise_layout'");
        view = finder.findRequiredView(source, R.id.card_praise_icon, "field 'card_praise_icon'");
        target.card_praise_icon = finder.castView(view, R.id.card_praise_icon, "field 'card_praise_icon'");
        view = finder.findRequiredView(source, R.id.card_praise_show, "field 'card_praise_show'");
        target.card_praise_show = finder.castView(view, R.id.card_praise_show, "field 'card_praise_show'");
    }

    /**
     * unbind resets exactly the fields that bind set, in the same order. When a field is added to
     * the holder, it has to be added to both methods.
     */
    @Override
    public void unbind(T target) {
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
