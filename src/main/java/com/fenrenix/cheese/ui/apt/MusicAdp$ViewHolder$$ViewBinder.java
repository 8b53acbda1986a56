/*
 * Connects the four views of a music row (its container, cover image, title and artist text) to
 * MusicAdp.ViewHolder fields and clears them. bind finds each view by id in source and casts it to
 * the field type, and unbind nulls all four.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.fenrenix.cheese.R;

public class MusicAdp$ViewHolder$$ViewBinder<T extends MusicAdp.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the quoted field when the id is absent, so these ids
    // must stay in the row layout that MusicAdp inflates.
    view = finder.findRequiredView(source, R.id.adapter_media_layout, "field 'adapter_media_layout'");
    target.adapter_media_layout = finder.castView(view, R.id.adapter_media_layout, "field 'adapter_media_layout'");
    view = finder.findRequiredView(source, R.id.adapter_media_img, "field 'adapter_media_img'");
    target.adapter_media_img = finder.castView(view, R.id.adapter_media_img, "field 'adapter_media_img'");
    view = finder.findRequiredView(source, R.id.adapter_media_title, "field 'adapter_media_title'");
    target.adapter_media_title = finder.castView(view, R.id.adapter_media_title, "field 'adapter_media_title'");
    view = finder.findRequiredView(source, R.id.adapter_media_singer_name, "field 'adapter_media_singer_name'");
    target.adapter_media_singer_name = finder.castView(view, R.id.adapter_media_singer_name, "field 'adapter_media_singer_name'");
  }

  @Override
  public void unbind(T target) {
    target.adapter_media_layout = null;
    target.adapter_media_img = null;
    target.adapter_media_title = null;
    target.adapter_media_singer_name = null;
  }
}
