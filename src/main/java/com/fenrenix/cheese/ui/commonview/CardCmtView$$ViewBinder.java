/*
 * Connects a CardCmtView to its layout: bind finds the comment text view by id under the source,
 * fails if it is absent or not an AutoLinkTextView, and stores it in the target's field; unbind
 * sets that field back to null.
 */
package com.fenrenix.cheese.ui.commonview;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.util.AutoLinkTextView;

public class CardCmtView$$ViewBinder<T extends CardCmtView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adapter_fellow_card_content, "field 'adapter_fellow_card_content'");
    target.adapter_fellow_card_content = finder.castView(view, R.id.adapter_fellow_card_content, "field 'adapter_fellow_card_content'");
  }

  @Override public void unbind(T target) {
    target.adapter_fellow_card_content = null;
  }
}
