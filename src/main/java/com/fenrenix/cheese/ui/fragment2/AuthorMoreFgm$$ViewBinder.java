/*
 * Binds AuthorMoreFgm's three extra views, a line and a search box with its button, after the base
 * binder, and nulls them again on unbind. The search fields bind to the shared common_search_*
 * ids, not ids named after the fields.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment$$ViewBinder;

public class AuthorMoreFgm$$ViewBinder<T extends AuthorMoreFgm> extends BaseRecyclerViewFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        // findRequiredView fails at bind time if the inflated layout lacks the id.
        target.base_fgm_line = (View) finder.findRequiredView(
                source, R.id.base_fgm_line, "field 'base_fgm_line'");
        // castView checks that the found view really is an EditText before the field takes it.
        target.fgm_rank_more_search_ed = (EditText) finder.castView((View) finder.findRequiredView(
                source, R.id.common_search_ed, "field 'fgm_rank_more_search_ed'"),
                R.id.common_search_ed, "field 'fgm_rank_more_search_ed'");
        target.fgm_rank_more_search_btn = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.common_search_btn, "field 'fgm_rank_more_search_btn'"),
                R.id.common_search_btn, "field 'fgm_rank_more_search_btn'");
    }

    @Override
    public void unbind(T target) {
        // The base unbind runs first, then each field bound here is set back to null.
        super.unbind(target);
        target.base_fgm_line = null;
        target.fgm_rank_more_search_ed = null;
        target.fgm_rank_more_search_btn = null;
    }
}
