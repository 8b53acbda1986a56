/*
 * Binds the divider line of the book ranking fragment once the base binder has done its views, and
 * nulls it on unbind. The id must be in the layout, since the lookup is required.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment$$ViewBinder;

/**
 * 书籍排行榜
 */
public class RankBookFgm$$ViewBinder<T extends RankBookFgm> extends BaseRecyclerViewFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder,target,source);
        target.base_fgm_line = (View) finder.findRequiredView(source, R.id.base_fgm_line, "field 'base_fgm_line'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.base_fgm_line=null;
    }

}
