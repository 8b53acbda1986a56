/*
 * Finds the tab bar in the given source and stores it on FindFgm's fgm_find_tabbar field, then
 * sets that field back to null on unbind. A missing id makes findRequiredView fail with the quoted
 * field name.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.util.widget.Tabbar;

public class FindFgm$$ViewBinder<T extends FindFgm> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fgm_find_tabbar, "field 'fgm_find_tabbar'");
        target.fgm_find_tabbar = finder.castView(view, R.id.fgm_find_tabbar, "field 'fgm_find_tabbar'");
    }

    @Override
    public void unbind(T target) {
        target.fgm_find_tabbar = null;
    }

}
