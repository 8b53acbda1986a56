/*
 * Closes CmtEditAct when clicked, without posting anything or clearing the typed text.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

class CmtEditCancelListener implements View.OnClickListener {
    final CmtEditAct activity;

    CmtEditCancelListener(CmtEditAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
