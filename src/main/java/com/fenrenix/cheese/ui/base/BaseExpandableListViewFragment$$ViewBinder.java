/*
 * Connects the views of a BaseExpandableListViewFragment to its fields and clears them again. bind
 * looks up each required view id in the source and assigns it, casting to the field's type for
 * every field except the divider line, which is stored as a plain View. unbind nulls the same
 * eight fields, releasing the fragment's references to its views.
 */
package com.fenrenix.cheese.ui.base;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.fenrenix.cheese.R;

public class BaseExpandableListViewFragment$$ViewBinder<T extends BaseExpandableListViewFragment> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.base_fgm_line, "field 'base_fgm_line'");
        target.base_fgm_line = view;
        view = finder.findRequiredView(source, R.id.base_fgm_expandable, "field 'base_fgm_expandable'");
        target.base_fgm_expandable = finder.castView(view, R.id.base_fgm_expandable, "field 'base_fgm_expandable'");
        // Several field names differ from their ids, e.g. refreshWidget comes from
        // base_swipe_refresh_widget; the quoted text names the field in the error findRequiredView
        // raises when a view is missing.
        view = finder.findRequiredView(source, R.id.base_swipe_refresh_widget, "field 'refreshWidget'");
        target.refreshWidget = finder.castView(view, R.id.base_swipe_refresh_widget, "field 'refreshWidget'");
        view = finder.findRequiredView(source, R.id.common_loading_layout, "field 'loadingLayout'");
        target.loadingLayout = finder.castView(view, R.id.common_loading_layout, "field 'loadingLayout'");
        view = finder.findRequiredView(source, R.id.common_not_login_view, "field 'loginView'");
        target.loginView = finder.castView(view, R.id.common_not_login_view, "field 'loginView'");
        view = finder.findRequiredView(source, R.id.common_not_login_view_text, "field 'loginViewText'");
        target.loginViewText = finder.castView(view, R.id.common_not_login_view_text, "field 'loginViewText'");
        view = finder.findRequiredView(source, R.id.common_empty_view, "field 'emptyView'");
        target.emptyView = finder.castView(view, R.id.common_empty_view, "field 'emptyView'");
        view = finder.findRequiredView(source, R.id.common_empty_view_text, "field 'emptyViewText'");
        target.emptyViewText = finder.castView(view, R.id.common_empty_view_text, "field 'emptyViewText'");
    }

    /**
     * Nulls exactly the fields set in bind; a field added to bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        target.base_fgm_line = null;
        target.base_fgm_expandable = null;
        target.refreshWidget = null;
        target.loadingLayout = null;
        target.loginView = null;
        target.loginViewText = null;
        target.emptyView = null;
        target.emptyViewText = null;
    }
}
