/*
 * Sends every tap on its view to the owning LongCmtEditAct's submit method.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

class EditSubmitClickListener implements View.OnClickListener {
    final LongCmtEditAct activity;
    EditSubmitClickListener(LongCmtEditAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submit();
    }
}
