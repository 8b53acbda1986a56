/*
 * Binds the one view DynamicStateFgm adds on top of its base fragment, after the base binder has
 * bound its own views, and clears it again on unbind.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment$$ViewBinder;

public class DynamicStateFgm$$ViewBinder<T extends DynamicStateFgm> extends BaseRecyclerViewFragment$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails, naming the quoted field, when the layout has no such id.
        view = finder.findRequiredView(source, R.id.base_fgm_line, "field 'base_fgm_line'");
        target.base_fgm_line = view;
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.base_fgm_line = null;
    }

}
