/*
 * Finds the views RankMoreFgm needs, after the base binder has bound its own, and assigns them to
 * its fields; unbind clears them again.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment$$ViewBinder;

public class RankMoreFgm$$ViewBinder<T extends RankMoreFgm> extends BaseRecyclerViewFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws, naming the field, when an id is missing, so the layout must contain
    // all three ids.
    view = finder.findRequiredView(source, R.id.base_fgm_line, "field 'base_fgm_line'");
    target.base_fgm_line = view;
    // The common_search_* ids feed fields with the fgm_rank_more_ prefix, and the description
    // strings use those field names.
    view = finder.findRequiredView(source, R.id.common_search_ed, "field 'fgm_rank_more_search_ed'");
    target.fgm_rank_more_search_ed = finder.castView(view, R.id.common_search_ed, "field 'fgm_rank_more_search_ed'");
    view = finder.findRequiredView(source, R.id.common_search_btn, "field 'fgm_rank_more_search_btn'");
    target.fgm_rank_more_search_btn = finder.castView(view, R.id.common_search_btn, "field 'fgm_rank_more_search_btn'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulled after super.unbind, so the fragment holds no view references once unbound.
    target.base_fgm_line = null;
    target.fgm_rank_more_search_ed = null;
    target.fgm_rank_more_search_btn = null;
  }
}
