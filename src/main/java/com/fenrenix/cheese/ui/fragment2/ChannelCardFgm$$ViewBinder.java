/*
 * Binds and releases ChannelCardFgm's base_fgm_line view, on top of the views the base
 * recycler-fragment binder handles.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment$$ViewBinder;

public class ChannelCardFgm$$ViewBinder<T extends ChannelCardFgm> extends BaseRecyclerViewFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        // Runs after the base bind; findRequiredView fails if the layout lacks the id.
        target.base_fgm_line = (View) finder.findRequiredView(source, R.id.base_fgm_line, "field 'base_fgm_line'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Released after the base unbind.
        target.base_fgm_line = null;
    }
}
