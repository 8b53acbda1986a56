/*
 * Closes DetailAct on click; nothing is saved or reported before it finishes.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

class DetailCloseListener implements View.OnClickListener {
    final DetailAct activity;

    DetailCloseListener(DetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
