/*
 * Binds the four views of the task screen to an IntegrateTaskFgm and clears them again. bind finds
 * each id in the source, throwing through the Finder if a required view is absent, and casts it to
 * the field's type. unbind nulls the same fields so the fragment holds no views after teardown.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class IntegrateTaskFgm$$ViewBinder<T extends IntegrateTaskFgm> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fgm_integrate_task_html_content, "field 'fgm_integrate_task_html_content'");
    target.fgm_integrate_task_html_content = finder.castView(view, R.id.fgm_integrate_task_html_content, "field 'fgm_integrate_task_html_content'");
    view = finder.findRequiredView(source, R.id.fgm_integrate_task_btn_layout, "field 'fgm_integrate_task_btn_layout'");
    target.fgm_integrate_task_btn_layout = finder.castView(view, R.id.fgm_integrate_task_btn_layout, "field 'fgm_integrate_task_btn_layout'");
    view = finder.findRequiredView(source, R.id.fgm_integrate_task_btn_txt, "field 'fgm_integrate_task_btn_txt'");
    target.fgm_integrate_task_btn_txt = finder.castView(view, R.id.fgm_integrate_task_btn_txt, "field 'fgm_integrate_task_btn_txt'");
    view = finder.findRequiredView(source, R.id.fgm_integrate_task_btn_next, "field 'fgm_integrate_task_btn_next'");
    target.fgm_integrate_task_btn_next = finder.castView(view, R.id.fgm_integrate_task_btn_next, "field 'fgm_integrate_task_btn_next'");
  }

  /**
   * Must null every field that bind sets, or a torn-down fragment keeps that view alive.
   */
  @Override
  public void unbind(T target) {
    target.fgm_integrate_task_html_content = null;
    target.fgm_integrate_task_btn_layout = null;
    target.fgm_integrate_task_btn_txt = null;
    target.fgm_integrate_task_btn_next = null;
  }
}
