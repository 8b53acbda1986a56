/*
 * Binds the fragment's one WebView by its required id and nulls the field on unbind, so the
 * fragment drops the view once torn down.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class MediaPlayFgm$$ViewBinder<T extends MediaPlayFgm> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fgm_media_play_webView, "field 'fgm_media_play_webView'");
    target.fgm_media_play_webView = finder.castView(view, R.id.fgm_media_play_webView, "field 'fgm_media_play_webView'");
  }

  @Override
  public void unbind(T target) {
    target.fgm_media_play_webView = null;
  }
}
