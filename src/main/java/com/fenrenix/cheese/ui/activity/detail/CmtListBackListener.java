/*
 * Closes CmtListAct and reports RESULT_OK to the caller only when hasNewComment is set; otherwise
 * the result is left unchanged.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.app.Activity;
import android.view.View;

class CmtListBackListener implements View.OnClickListener {
    final CmtListAct activity;

    CmtListBackListener(CmtListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.hasNewComment) {
            activity.setResult(Activity.RESULT_OK);
        }
        activity.finish();
    }
}
