/*
 * Closes the owning LongCmtEditAct by calling finish whenever the listened view is tapped.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

class EditCloseClickListener implements View.OnClickListener {
    final LongCmtEditAct activity;
    EditCloseClickListener(LongCmtEditAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
