/*
 * Looks up the expandable list, the loading layout and the swipe refresh widget in the given
 * source and stores them on FindRankFgm's fields, then clears all three on unbind. The list is
 * found by the fgm_find_recommend_expandable id, the same id FindRecommendFgm's binder uses, since
 * both fragments inflate the fgm_find_recommend layout.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class FindRankFgm$$ViewBinder<T extends FindRankFgm> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fgm_find_recommend_expandable, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.fgm_find_recommend_expandable, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.common_loading_layout, "field 'loadingLayout'");
        target.loadingLayout = finder.castView(view, R.id.common_loading_layout, "field 'loadingLayout'");
        view = finder.findRequiredView(source, R.id.base_swipe_refresh_widget, "field 'refreshWidget'");
        target.refreshWidget = finder.castView(view, R.id.base_swipe_refresh_widget, "field 'refreshWidget'");
    }

    @Override
    public void unbind(T target) {
        target.mListView = null;
        target.loadingLayout = null;
        target.refreshWidget = null;
    }

}
