/*
 * Binds CardFriendListFgm's loading layout, no-user text and expandable list, and clears them on
 * unbind. It implements ButterKnife.ViewBinder directly rather than extending a base binder, so it
 * binds every field the fragment declares. findRequiredView fails at bind time if the layout lacks
 * an id. castView checks each view's type before the field takes it.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class CardFriendListFgm$$ViewBinder<T extends CardFriendListFgm> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup casts to the field's exact widget type, so changing a widget in the layout
        // means changing the field type too.
        target.loadingLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.common_loading_layout, "field 'loadingLayout'"),
                R.id.common_loading_layout, "field 'loadingLayout'");
        target.fgm_no_have_user = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.fgm_no_have_user, "field 'fgm_no_have_user'"),
                R.id.fgm_no_have_user, "field 'fgm_no_have_user'");
        target.fgm_phone_contacts_expandable = (ExpandableListView) finder.castView(
                (View) finder.findRequiredView(
                        source, R.id.fgm_phone_contacts_expandable, "field 'fgm_phone_contacts_expandable'"),
                R.id.fgm_phone_contacts_expandable, "field 'fgm_phone_contacts_expandable'");
    }

    @Override
    public void unbind(T target) {
        // With no base binder, this unbind alone releases all three views.
        target.loadingLayout = null;
        target.fgm_no_have_user = null;
        target.fgm_phone_contacts_expandable = null;
    }
}
