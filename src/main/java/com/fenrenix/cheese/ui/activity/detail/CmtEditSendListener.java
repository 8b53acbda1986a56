/*
 * Calls CmtEditAct.submit on click; all of the posting logic stays in the activity.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

class CmtEditSendListener implements View.OnClickListener {
    final CmtEditAct activity;

    CmtEditSendListener(CmtEditAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submit();
    }
}
