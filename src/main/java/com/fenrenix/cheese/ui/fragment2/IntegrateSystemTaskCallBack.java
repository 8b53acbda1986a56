/*
 * Fills IntegrateSystemFgm with the point score and task list from a task request. The score is
 * written as text and the task container is cleared. A view is then inflated and bound for each
 * task that passes the filter.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.IntegrateTaskEntity;
import com.fenrenix.cheese.ui.commonview.IntegrateTaskView;

import java.util.List;

class IntegrateSystemTaskCallBack extends IntegrateTaskEntity.IntegrateTaskCallBack {

    final IntegrateSystemFgm fragment;

    IntegrateSystemTaskCallBack(IntegrateSystemFgm fragment) {

        this.fragment = fragment;
    }

    /**
     * Fill in the score and the task list
     *
     * @param err
     * @param score
     * @param entities
     */
    @Override
    public void requestCallBack(boolean err, int score, List<IntegrateTaskEntity> entities) {
        fragment.fgm_integrate_score_num.setText(score + "");

        // Clearing first means a repeated response replaces the earlier task views instead of
        // adding to them.
        fragment.fgm_integrate_task_layout.removeAllViews();
        for (IntegrateTaskEntity task : entities) {
            // Only types 1, 2, 4, 5 and 8 are shown; a finished type 1 task is skipped
            if ((task.tp == 1 && task.finish == 1) || (task.tp != 1 && task.tp != 2 && task.tp != 4 && task.tp != 5 && task.tp != 8)) {
                // For tasks tp 1 with finish 0, tp 1 with finish 1, and tp 3, only the first gets
                // a view.
                continue;
            }
            // Each shown task gets its own freshly inflated item view, bound and then appended in
            // list order.
            IntegrateTaskView v = IntegrateTaskView.create(fragment.getBaseActivity().getApplicationContext(), View.inflate(fragment.getBaseActivity().getBaseContext(), R.layout.adapter_integrate_system_task_item, null));
            fragment.fgm_integrate_task_layout.addView(v.bind(task));
        }
    }
}
