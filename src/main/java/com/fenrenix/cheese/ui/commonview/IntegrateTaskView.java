/*
 * Wraps one task row view. The constructor binds the four child views into the annotated fields;
 * bind then fills in the name, the points and a completed marker from a task, and sets a click
 * listener that opens the task screen. Each row gets its own instance, so unlike the list
 * renderers no context is shared.
 */
package com.fenrenix.cheese.ui.commonview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.IntegrateTaskEntity;
import com.fenrenix.cheese.util.StringUtil;

public class IntegrateTaskView {

    Context context;
    private View itemView;

    public static IntegrateTaskView create(Context context, View itemView) {
        return new IntegrateTaskView(context, itemView);
    }

    public IntegrateTaskView(Context context, View itemView) {
        this.context = context;
        this.itemView = itemView;

        // Binding here sets the fields before bind can run; the row must contain all four ids.
        ButterKnife.bind(this, itemView);
    }

    /**
     * 绑定数据
     */
    public View bind(final IntegrateTaskEntity task) {
        // An empty task returns null instead of the row, so callers must handle a null view.
        if (StringUtil.isEmpty(task))
            return null;
        fgm_integrate_task_item_layout.setOnClickListener(new IntegrateTaskClickListener(this, task));
        fgm_integrate_task_item_name.setText(task.getName());
        fgm_integrate_task_item_score.setText(task.getPoint());
        // Only finish equal to 1 shows the marker; INVISIBLE, unlike GONE, keeps the marker's
        // layout space.
        fgm_integrate_task_item_complete.setVisibility(task.finish == 1 ? View.VISIBLE : View.INVISIBLE);
        return itemView;
    }

    public void startIntent(Intent intent) {
        // The new-task flag lets a non-activity context start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }

    @Bind(R.id.fgm_integrate_task_item_layout)    RelativeLayout    fgm_integrate_task_item_layout;
    @Bind(R.id.fgm_integrate_task_item_name)      TextView          fgm_integrate_task_item_name;
    @Bind(R.id.fgm_integrate_task_item_score)     TextView          fgm_integrate_task_item_score;
    @Bind(R.id.fgm_integrate_task_item_complete)  TextView          fgm_integrate_task_item_complete;

}
