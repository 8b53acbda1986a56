/*
 * Binds the three fields of FellowCardCmtAdp.ViewHolder to views in a comment row and sets them to
 * null in unbind. The left and right views are stored as plain View, so only findRequiredView
 * checks them. The content view also goes through castView to reach its TextView type. A missing
 * id in the layout makes binding fail.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class FellowCardCmtAdp$ViewHolder$$ViewBinder<T extends FellowCardCmtAdp.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adapter_fellow_card_content_left, "field 'adapter_fellow_card_content_left'");
    target.adapter_fellow_card_content_left = view;
    view = finder.findRequiredView(source, R.id.adapter_fellow_card_content_right, "field 'adapter_fellow_card_content_right'");
    target.adapter_fellow_card_content_right = view;
    view = finder.findRequiredView(source, R.id.adapter_fellow_card_content, "field 'adapter_fellow_card_content'");
    target.adapter_fellow_card_content = finder.castView(view, R.id.adapter_fellow_card_content, "field 'adapter_fellow_card_content'");
  }

  /**
   * Clears the same three fields that bind filled.
   */
  @Override public void unbind(T target) {
    target.adapter_fellow_card_content_left = null;
    target.adapter_fellow_card_content_right = null;
    target.adapter_fellow_card_content = null;
  }
}
