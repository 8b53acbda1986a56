/*
 * Binds the seven view fields of CheeseListBaseFgm to their ids in the given source and releases
 * them again. bind looks up each id with findRequiredView, which fails with the quoted field
 * description when the layout lacks that id. It then casts the view to the field's type. unbind
 * nulls every field so the fragment drops its view references.
 */
package com.fenrenix.cheese.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.util.widget.XListView;

public class CheeseListBaseFgm$$ViewBinder<T extends CheeseListBaseFgm> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair finds the view first, then castView converts it to the field's declared type,
        // reporting the same field description on failure.
        view = finder.findRequiredView(source, R.id.fgm_cheese_listview, "field 'fgmListview'");
        target.fgmListview = finder.castView(view, R.id.fgm_cheese_listview, "field 'fgmListview'");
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

    @Override
    public void unbind(T target) {
        // These are the same fields set in bind; a field added there needs a matching line here.
        target.fgmListview = null;
        target.refreshWidget = null;
        target.loadingLayout = null;
        target.loginView = null;
        target.loginViewText = null;
        target.emptyView = null;
        target.emptyViewText = null;
    }
}
