/*
 * Connects the four child views of a task row to the matching fields of an IntegrateTaskView and
 * disconnects them again. bind finds each id in the source, requires it to be present, and casts
 * it to the field's type, using the field description in any error. unbind sets all four fields to
 * null, so the target no longer holds the views.
 */
package com.fenrenix.cheese.ui.commonview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class IntegrateTaskView$$ViewBinder<T extends IntegrateTaskView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is absent, so a layout that lacks any of these views
        // fails here rather than on first use.
        target.fgm_integrate_task_item_layout = ((RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.fgm_integrate_task_item_layout, "field 'fgm_integrate_task_item_layout'"), R.id.fgm_integrate_task_item_layout, "field 'fgm_integrate_task_item_layout'"));
        target.fgm_integrate_task_item_name = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.fgm_integrate_task_item_name, "field 'fgm_integrate_task_item_name'"), R.id.fgm_integrate_task_item_name, "field 'fgm_integrate_task_item_name'"));
        target.fgm_integrate_task_item_score = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.fgm_integrate_task_item_score, "field 'fgm_integrate_task_item_score'"), R.id.fgm_integrate_task_item_score, "field 'fgm_integrate_task_item_score'"));
        target.fgm_integrate_task_item_complete = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.fgm_integrate_task_item_complete, "field 'fgm_integrate_task_item_complete'"), R.id.fgm_integrate_task_item_complete, "field 'fgm_integrate_task_item_complete'"));
    }

    @Override
    public void unbind(T target) {
        // After unbind, IntegrateTaskView.bind would throw on these null fields.
        target.fgm_integrate_task_item_layout = null;
        target.fgm_integrate_task_item_name = null;
        target.fgm_integrate_task_item_score = null;
        target.fgm_integrate_task_item_complete = null;
    }
}
