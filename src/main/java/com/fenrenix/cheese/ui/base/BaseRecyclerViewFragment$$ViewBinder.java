/*
 * Connects BaseRecyclerViewFragment's view fields to the views with matching ids in the inflated
 * layout, and clears them again. The divider line is looked up with findOptionalView and stays
 * null when the layout lacks that id, which is why the field is @Nullable and initViews checks it.
 * The other seven are required, so a missing view or one of the wrong type makes bind fail with
 * the quoted field description. unbind nulls all eight fields, and any field added to bind needs
 * its matching line there.
 */
package com.fenrenix.cheese.ui.base;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

/**
 * Desc : Base ViewBinder
 */
public class BaseRecyclerViewFragment$$ViewBinder<T extends BaseRecyclerViewFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
       target.base_fgm_line = finder.findOptionalView(source, R.id.base_fgm_line, null);
       target.baseRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.base_fgm_recyclerview, "field 'baseRecyclerView'"), R.id.base_fgm_recyclerview, "field 'baseRecyclerView'");
       target.refreshWidget = finder.castView((View) finder.findRequiredView(source, R.id.base_swipe_refresh_widget, "field 'refreshWidget'"), R.id.base_swipe_refresh_widget, "field 'refreshWidget'");
       target.loadingLayout = finder.castView((View) finder.findRequiredView(source, R.id.common_loading_layout, "field 'loadingLayout'"), R.id.common_loading_layout, "field 'loadingLayout'");
       target.loginView = finder.castView((View) finder.findRequiredView(source, R.id.common_not_login_view, "field 'loginView'"), R.id.common_not_login_view, "field 'loginView'");
       target.loginViewText = finder.castView((View) finder.findRequiredView(source, R.id.common_not_login_view_text, "field 'loginViewText'"), R.id.common_not_login_view_text, "field 'loginViewText'");
       target.emptyView = finder.castView((View) finder.findRequiredView(source, R.id.common_empty_view, "field 'emptyView'"), R.id.common_empty_view, "field 'emptyView'");
       target.emptyViewText = finder.castView((View) finder.findRequiredView(source, R.id.common_empty_view_text, "field 'emptyViewText'"), R.id.common_empty_view_text, "field 'emptyViewText'");
    }

    @Override
    public void unbind(T target) {
       target.base_fgm_line = null;
       target.baseRecyclerView = null;
       target.refreshWidget = null;
       target.loadingLayout = null;
       target.loginView = null;
       target.loginViewText = null;
       target.emptyView = null;
       target.emptyViewText = null;
    }
}
