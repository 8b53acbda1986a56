/*
 * Sends every tap on its view to the owning CardCmtEditAct's submit method, whichever view it was
 * attached to.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

class CardCmtEditClickListener implements View.OnClickListener {
    final CardCmtEditAct activity;
    CardCmtEditClickListener(CardCmtEditAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submit();
    }
}
