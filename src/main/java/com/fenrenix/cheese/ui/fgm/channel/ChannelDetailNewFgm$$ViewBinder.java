/*
 * Binds and releases the views of ChannelDetailNewFgm for ButterKnife. bind looks up each R.id in
 * the source, casts the view to the type of its target field and assigns it. unbind sets each of
 * those eleven fields back to null. findRequiredView fails when an id is missing, so every one of
 * these ids must exist in the layout being bound.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

/**
 * The bound on T lets this binder serve ChannelDetailNewFgm and its subclasses. It writes the
 * package-visible fields directly.
 */
public class ChannelDetailNewFgm$$ViewBinder<T extends com.fenrenix.cheese.ui.fgm.channel.ChannelDetailNewFgm> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup. The quoted labels only name the field in the error raised
    // for a missing or mistyped view.
    View view;
    view = finder.findRequiredView(source, R.id.fgm_find_tabbar, "field 'fgm_find_tabbar'");
    // castView converts the view to the field's declared type, here Tabbar, so a view of a
    // different type under this id fails at this step.
    target.fgm_find_tabbar = finder.castView(view, R.id.fgm_find_tabbar, "field 'fgm_find_tabbar'");
    view = finder.findRequiredView(source, R.id.tabbar_viewpager, "field 'tabbar_viewpager'");
    target.tabbar_viewpager = finder.castView(view, R.id.tabbar_viewpager, "field 'tabbar_viewpager'");
    view = finder.findRequiredView(source, R.id.header, "field 'mHeader'");
    target.mHeader = finder.castView(view, R.id.header, "field 'mHeader'");
    view = finder.findRequiredView(source, R.id.fgm_channel_detail_icon, "field 'detailIcon'");
    target.detailIcon = finder.castView(view, R.id.fgm_channel_detail_icon, "field 'detailIcon'");
    view = finder.findRequiredView(source, R.id.fgm_channel_detail_att_btn, "field 'attBtn'");
    target.attBtn = finder.castView(view, R.id.fgm_channel_detail_att_btn, "field 'attBtn'");
    view = finder.findRequiredView(source, R.id.fgm_channel_detail_att_icon, "field 'attBtnIcon'");
    target.attBtnIcon = finder.castView(view, R.id.fgm_channel_detail_att_icon, "field 'attBtnIcon'");
    view = finder.findRequiredView(source, R.id.fgm_channel_detail_att_text, "field 'attBtnText'");
    target.attBtnText = finder.castView(view, R.id.fgm_channel_detail_att_text, "field 'attBtnText'");
    view = finder.findRequiredView(source, R.id.fgm_channel_title, "field 'channelTitle'");
    target.channelTitle = finder.castView(view, R.id.fgm_channel_title, "field 'channelTitle'");
    view = finder.findRequiredView(source, R.id.fgm_channel_user, "field 'channelUser'");
    target.channelUser = finder.castView(view, R.id.fgm_channel_user, "field 'channelUser'");
    view = finder.findRequiredView(source, R.id.fgm_channel_num, "field 'channelNum'");
    target.channelNum = finder.castView(view, R.id.fgm_channel_num, "field 'channelNum'");
    view = finder.findRequiredView(source, R.id.fgm_channel_desc, "field 'channelDesc'");
    target.channelDesc = finder.castView(view, R.id.fgm_channel_desc, "field 'channelDesc'");
  }

  /**
   * Clearing the fields stops the fragment from keeping views of a layout that has gone. The
   * fields must not be used again until the next bind.
   */
  @Override public void unbind(T target) {
    target.fgm_find_tabbar = null;
    target.tabbar_viewpager = null;
    target.mHeader = null;
    target.detailIcon = null;
    target.attBtn = null;
    target.attBtnIcon = null;
    target.attBtnText = null;
    target.channelTitle = null;
    target.channelUser = null;
    target.channelNum = null;
    target.channelDesc = null;
  }
}
