/*
 * Fills every field of a NoticeListAdapter.ViewHolder from a row view by resource id, and clears
 * the fields again. bind finds each view with findRequiredView, which fails with the quoted field
 * name when the layout lacks that id. It then casts the view to the field's type with castView.
 * unbind sets all eight fields to null so the holder stops referring to the row's views.
 */
package com.fenrenix.cheese.ui.adapter.notice;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

// Generated code from Butter Knife. Do not modify!
public class NoticeListAdapter$ViewHolder$$ViewBinder<T extends NoticeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view being bound. Each pair of calls finds one id and assigns it, in field
   * order, so a missing or mistyped view stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adapter_notice_layout, "field 'adapter_notice_layout'");
    target.adapter_notice_layout = finder.castView(view, R.id.adapter_notice_layout, "field 'adapter_notice_layout'");
    view = finder.findRequiredView(source, R.id.adapter_notice_icon, "field 'adapter_notice_icon'");
    target.adapter_notice_icon = finder.castView(view, R.id.adapter_notice_icon, "field 'adapter_notice_icon'");
    view = finder.findRequiredView(source, R.id.adapter_notice_name, "field 'adapter_notice_name'");
    target.adapter_notice_name = finder.castView(view, R.id.adapter_notice_name, "field 'adapter_notice_name'");
    view = finder.findRequiredView(source, R.id.adapter_notice_time, "field 'adapter_notice_time'");
    target.adapter_notice_time = finder.castView(view, R.id.adapter_notice_time, "field 'adapter_notice_time'");
    view = finder.findRequiredView(source, R.id.adapter_notice_desc, "field 'adapter_notice_desc'");
    target.adapter_notice_desc = finder.castView(view, R.id.adapter_notice_desc, "field 'adapter_notice_desc'");
    view = finder.findRequiredView(source, R.id.adapter_notice_num, "field 'adapter_notice_num'");
    target.adapter_notice_num = finder.castView(view, R.id.adapter_notice_num, "field 'adapter_notice_num'");
    view = finder.findRequiredView(source, R.id.adapter_notice, "field 'adapter_notice'");
    target.adapter_notice = finder.castView(view, R.id.adapter_notice, "field 'adapter_notice'");
    view = finder.findRequiredView(source, R.id.adapter_notice_cb_layout, "field 'adapter_notice_cb_layout'");
    target.adapter_notice_cb_layout = finder.castView(view, R.id.adapter_notice_cb_layout, "field 'adapter_notice_cb_layout'");
  }

  /**
   * This must mirror bind: any field that bind sets needs to be set to null here too.
   */
  @Override public void unbind(T target) {
    target.adapter_notice_layout = null;
    target.adapter_notice_icon = null;
    target.adapter_notice_name = null;
    target.adapter_notice_time = null;
    target.adapter_notice_desc = null;
    target.adapter_notice_num = null;
    target.adapter_notice = null;
    target.adapter_notice_cb_layout = null;
  }
}
