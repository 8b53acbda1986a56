/*
 * Connects each view field of BaseListViewFragment to the view with the matching id in the
 * inflated layout, and clears those fields again. bind looks up each id with findRequiredView,
 * which fails with the quoted field description when the view is missing, and castView checks that
 * the view fits the field's type. unbind sets all seven fields back to null so the fragment holds
 * no views once unbound. Any field added to one method needs the same line in the other.
 */
package com.fenrenix.cheese.ui.base;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

/**
 * Desc : Base ViewBinder
 */
public class BaseListViewFragment$$ViewBinder<T extends BaseListViewFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
       // initViews uses the list without a null check, relying on this line having set it.
       target.fgm_cheese_listview = finder.castView((View) finder.findRequiredView(source, R.id.fgm_cheese_listview, "field 'fgm_cheese_listview'"), R.id.fgm_cheese_listview, "field 'fgm_cheese_listview'");
       target.refreshWidget = finder.castView((View) finder.findRequiredView(source, R.id.base_swipe_refresh_widget, "field 'refreshWidget'"), R.id.base_swipe_refresh_widget, "field 'refreshWidget'");
       target.loadingLayout = finder.castView((View) finder.findRequiredView(source, R.id.common_loading_layout, "field 'loadingLayout'"), R.id.common_loading_layout, "field 'loadingLayout'");
       target.loginView = finder.castView((View) finder.findRequiredView(source, R.id.common_not_login_view, "field 'loginView'"), R.id.common_not_login_view, "field 'loginView'");
       target.loginViewText = finder.castView((View) finder.findRequiredView(source, R.id.common_not_login_view_text, "field 'loginViewText'"), R.id.common_not_login_view_text, "field 'loginViewText'");
       target.emptyView = finder.castView((View) finder.findRequiredView(source, R.id.common_empty_view, "field 'emptyView'"), R.id.common_empty_view, "field 'emptyView'");
       target.emptyViewText = finder.castView((View) finder.findRequiredView(source, R.id.common_empty_view_text, "field 'emptyViewText'"), R.id.common_empty_view_text, "field 'emptyViewText'");
    }

    @Override
    public void unbind(T target) {
       target.fgm_cheese_listview = null;
       target.refreshWidget = null;
       target.loadingLayout = null;
       target.loginView = null;
       target.loginViewText = null;
       target.emptyView = null;
       target.emptyViewText = null;
    }
}
