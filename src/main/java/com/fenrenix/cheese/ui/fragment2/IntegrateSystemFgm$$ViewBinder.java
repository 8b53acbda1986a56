/*
 * Binds the five views IntegrateSystemFgm needs from the given source by resource id, casting each
 * one to its field's type. All five fields are cleared on unbind. Each lookup goes through
 * findRequiredView, so the layout must contain every one of the five ids, including the shared
 * loading layout.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class IntegrateSystemFgm$$ViewBinder<T extends IntegrateSystemFgm> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fgm_integrate_score_layout, "field 'fgm_integrate_score_layout'");
    target.fgm_integrate_score_layout = finder.castView(view, R.id.fgm_integrate_score_layout, "field 'fgm_integrate_score_layout'");
    view = finder.findRequiredView(source, R.id.fgm_integrate_score_num, "field 'fgm_integrate_score_num'");
    target.fgm_integrate_score_num = finder.castView(view, R.id.fgm_integrate_score_num, "field 'fgm_integrate_score_num'");
    view = finder.findRequiredView(source, R.id.fgm_integrate_score_detail_layout, "field 'fgm_integrate_score_detail_layout'");
    target.fgm_integrate_score_detail_layout = finder.castView(view, R.id.fgm_integrate_score_detail_layout, "field 'fgm_integrate_score_detail_layout'");
    view = finder.findRequiredView(source, R.id.fgm_integrate_task_layout, "field 'fgm_integrate_task_layout'");
    target.fgm_integrate_task_layout = finder.castView(view, R.id.fgm_integrate_task_layout, "field 'fgm_integrate_task_layout'");
    // The loading layout uses the common id that FriendListFgm also binds, under the same field
    // name loadingLayout.
    view = finder.findRequiredView(source, R.id.common_loading_layout, "field 'loadingLayout'");
    target.loadingLayout = finder.castView(view, R.id.common_loading_layout, "field 'loadingLayout'");
  }

  /**
   * Each bound field is simply set to null, so the fragment keeps no view references after unbind;
   * the order does not matter.
   */
  @Override public void unbind(T target) {
    target.fgm_integrate_score_layout = null;
    target.fgm_integrate_score_num = null;
    target.fgm_integrate_score_detail_layout = null;
    target.fgm_integrate_task_layout = null;
    target.loadingLayout = null;
  }
}
