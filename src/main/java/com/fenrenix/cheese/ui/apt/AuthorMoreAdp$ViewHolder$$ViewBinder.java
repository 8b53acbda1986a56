/*
 * Fills the four view fields of an AuthorMoreAdp.ViewHolder from an item view, and clears them
 * again. bind looks up each id with findRequiredView, which throws when the id is not found in
 * source. castView then converts that view to the field's declared type, and the quoted string
 * names the field in any error. unbind sets the same four fields to null so the holder no longer
 * references the views.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class AuthorMoreAdp$ViewHolder$$ViewBinder<T extends AuthorMoreAdp.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // These ids must exist in adapter_find_author_child, the layout AuthorMoreAdp inflates;
        // renaming one there needs the same change here and in the matching @Bind annotation.
        view = finder.findRequiredView(source, R.id.adapter_rc_child_author_ly, "field \'adapter_rc_child_author_ly\'");
        target.adapter_rc_child_author_ly = finder.castView(view, R.id.adapter_rc_child_author_ly, "field \'adapter_rc_child_author_ly\'");
        view = finder.findRequiredView(source, R.id.adapter_recommend_author_child_img, "field \'adapter_recommend_author_child_img\'");
        target.adapter_recommend_author_child_img = finder.castView(view, R.id.adapter_recommend_author_child_img, "field \'adapter_recommend_author_child_img\'");
        view = finder.findRequiredView(source, R.id.adapter_recommend_author_child_name, "field \'adapter_recommend_author_child_name\'");
        target.adapter_recommend_author_child_name = finder.castView(view, R.id.adapter_recommend_author_child_name, "field \'adapter_recommend_author_child_name\'");
        view = finder.findRequiredView(source, R.id.adapter_recommend_author_child_desc, "field \'adapter_recommend_author_child_desc\'");
        target.adapter_recommend_author_child_desc = finder.castView(view, R.id.adapter_recommend_author_child_desc, "field \'adapter_recommend_author_child_desc\'");
    }

    @Override public void unbind(T target) {
        target.adapter_rc_child_author_ly = null;
        target.adapter_recommend_author_child_img = null;
        target.adapter_recommend_author_child_name = null;
        target.adapter_recommend_author_child_desc = null;
    }
}
