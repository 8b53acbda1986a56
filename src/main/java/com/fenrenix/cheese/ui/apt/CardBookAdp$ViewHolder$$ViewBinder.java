/*
 * Fills the six view fields of a CardBookAdp.ViewHolder from an item view, and clears them again.
 * For each id, bind calls findRequiredView, which throws when the id is not found in source.
 * castView then converts the view to the field's declared type, and the quoted string names the
 * field in any error. unbind sets the same six fields to null so the holder no longer references
 * the views.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class CardBookAdp$ViewHolder$$ViewBinder<T extends CardBookAdp.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // These ids must exist in adapter_cardbook_item, the layout CardBookAdp inflates; renaming
        // one there needs the same change here and in the matching @Bind annotation.
        view = finder.findRequiredView(source, R.id.adapter_timeline_card_book_layout, "field \'adapter_timeline_card_book_layout\'");
        target.adapter_timeline_card_book_layout = finder.castView(view, R.id.adapter_timeline_card_book_layout, "field \'adapter_timeline_card_book_layout\'");
        view = finder.findRequiredView(source, R.id.adapter_timeline_card_book_img, "field \'adapter_timeline_card_book_img\'");
        target.adapter_timeline_card_book_img = finder.castView(view, R.id.adapter_timeline_card_book_img, "field \'adapter_timeline_card_book_img\'");
        view = finder.findRequiredView(source, R.id.adapter_timeline_card_book_name, "field \'adapter_timeline_card_book_name\'");
        target.adapter_timeline_card_book_name = finder.castView(view, R.id.adapter_timeline_card_book_name, "field \'adapter_timeline_card_book_name\'");
        view = finder.findRequiredView(source, R.id.adapter_timeline_card_book_desc, "field \'adapter_timeline_card_book_desc\'");
        target.adapter_timeline_card_book_desc = finder.castView(view, R.id.adapter_timeline_card_book_desc, "field \'adapter_timeline_card_book_desc\'");
        view = finder.findRequiredView(source, R.id.adapter_timeline_card_book_starview, "field \'adapter_timeline_card_book_starview\'");
        // The field is a StarView, so the layout element with this id must be a StarView or a
        // subclass for this cast to succeed.
        target.adapter_timeline_card_book_starview = finder.castView(view, R.id.adapter_timeline_card_book_starview, "field \'adapter_timeline_card_book_starview\'");
        view = finder.findRequiredView(source, R.id.adapter_timeline_card_book_garde, "field \'adapter_timeline_card_book_garde\'");
        target.adapter_timeline_card_book_garde = finder.castView(view, R.id.adapter_timeline_card_book_garde, "field \'adapter_timeline_card_book_garde\'");
    }

    @Override public void unbind(T target) {
        // The fields are cleared in the same set that bind filled, so each later bind starts from
        // a fresh lookup.
        target.adapter_timeline_card_book_layout = null;
        target.adapter_timeline_card_book_img = null;
        target.adapter_timeline_card_book_name = null;
        target.adapter_timeline_card_book_desc = null;
        target.adapter_timeline_card_book_starview = null;
        target.adapter_timeline_card_book_garde = null;
    }
}
