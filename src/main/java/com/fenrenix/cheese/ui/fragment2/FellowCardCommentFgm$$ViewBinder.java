/*
 * Binds FellowCardCommentFgm's two views on top of its base fragment and clears them again,
 * calling the base binder first in bind and unbind so the inherited fields are handled as well.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment$$ViewBinder;

public class FellowCardCommentFgm$$ViewBinder<T extends FellowCardCommentFgm> extends BaseRecyclerViewFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        // The lookup is required: a missing ID or a view of another type throws, with the quoted
        // field name in the message.
        target.fgm_card_cmt_edit_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.fgm_card_cmt_edit_layout, "field 'fgm_card_cmt_edit_layout'"), R.id.fgm_card_cmt_edit_layout, "field 'fgm_card_cmt_edit_layout'");
        target.base_fgm_line = (View) finder.findRequiredView(source, R.id.base_fgm_line, "field 'base_fgm_line'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.fgm_card_cmt_edit_layout = null;
        target.base_fgm_line = null;
    }
}
