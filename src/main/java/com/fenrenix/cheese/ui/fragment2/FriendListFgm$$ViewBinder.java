/*
 * Looks up the three views FriendListFgm needs in the given source by resource id, casts each to
 * its field's type and stores it, then sets those fields back to null on unbind. Each lookup uses
 * findRequiredView, so the layout must contain all three ids.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class FriendListFgm$$ViewBinder<T extends FriendListFgm> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the target field and is passed to the finder to describe it if the
    // lookup or the cast fails.
    view = finder.findRequiredView(source, R.id.common_loading_layout, "field 'loadingLayout'");
    target.loadingLayout = finder.castView(view, R.id.common_loading_layout, "field 'loadingLayout'");
    view = finder.findRequiredView(source, R.id.fgm_phone_contacts_expandable, "field 'fgm_phone_contacts_expandable'");
    target.fgm_phone_contacts_expandable = finder.castView(view, R.id.fgm_phone_contacts_expandable, "field 'fgm_phone_contacts_expandable'");
    view = finder.findRequiredView(source, R.id.assortView, "field 'assortView'");
    target.assortView = finder.castView(view, R.id.assortView, "field 'assortView'");
  }

  @Override public void unbind(T target) {
    target.loadingLayout = null;
    target.fgm_phone_contacts_expandable = null;
    target.assortView = null;
  }
}
