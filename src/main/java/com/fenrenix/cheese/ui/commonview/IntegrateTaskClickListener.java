/*
 * Opens the integrate task screen for one task, passing its type, HTML content, sign-in day count
 * and finish flag as extras, and launches through the owner so the new-task flag is added.
 */
package com.fenrenix.cheese.ui.commonview;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.IntegrateTaskEntity;
import com.fenrenix.cheese.ui.act.IntegrateTaskAct;

class IntegrateTaskClickListener implements View.OnClickListener {

    final IntegrateTaskView owner;
    final IntegrateTaskEntity task;

    IntegrateTaskClickListener(IntegrateTaskView owner, IntegrateTaskEntity task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.context, IntegrateTaskAct.class);
        intent.putExtra("integrate_type", task.tp);
        intent.putExtra("integrate_task_content", task.getHtml());
        intent.putExtra("integrate_sign_num", task.signDays);
        intent.putExtra("integrate_sign", task.finish);
        owner.startIntent(intent);
    }

}
