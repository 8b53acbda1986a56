/*
 * Binds and releases AuthorBookFgm's one extra view, base_fgm_line, on top of the views the base
 * recycler-fragment binder already handles.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment$$ViewBinder;

public class AuthorBookFgm$$ViewBinder<T extends AuthorBookFgm> extends BaseRecyclerViewFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The base binder runs first so the inherited views are set before this one;
        // findRequiredView fails if the layout lacks this id.
        super.bind(finder, target, source);
        target.base_fgm_line = (View) finder.findRequiredView(source, R.id.base_fgm_line, "field 'base_fgm_line'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Cleared after the base unbind so the fragment stops holding the view.
        target.base_fgm_line = null;
    }
}
