/*
 * Calls DetailAct.shareBook when the view is clicked and does no other work. The clicked view
 * itself is not read.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

class DetailRefreshListener implements View.OnClickListener {
    final DetailAct activity;

    DetailRefreshListener(DetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareBook();
    }
}
