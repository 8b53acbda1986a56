/*
 * Connects the four views of a VideoAdp.ViewHolder to the inflated video row through ButterKnife's
 * ViewBinder contract: bind finds each required view by id and casts it to its field's type, and
 * unbind sets those fields back to null.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class VideoAdp$ViewHolder$$ViewBinder<T extends VideoAdp.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required, so a layout lacking one of these ids fails the bind with the field
   * named in the description string.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adapter_media_layout, "field 'adapter_media_layout'");
    target.adapter_media_layout = finder.castView(view, R.id.adapter_media_layout, "field 'adapter_media_layout'");
    view = finder.findRequiredView(source, R.id.adapter_media_img, "field 'adapter_media_img'");
    target.adapter_media_img = finder.castView(view, R.id.adapter_media_img, "field 'adapter_media_img'");
    view = finder.findRequiredView(source, R.id.adapter_media_title, "field 'adapter_media_title'");
    target.adapter_media_title = finder.castView(view, R.id.adapter_media_title, "field 'adapter_media_title'");
    view = finder.findRequiredView(source, R.id.adapter_media_singer_name, "field 'adapter_media_singer_name'");
    target.adapter_media_singer_name = finder.castView(view, R.id.adapter_media_singer_name, "field 'adapter_media_singer_name'");
  }

  /**
   * Releases the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.adapter_media_layout = null;
    target.adapter_media_img = null;
    target.adapter_media_title = null;
    target.adapter_media_singer_name = null;
  }
}
