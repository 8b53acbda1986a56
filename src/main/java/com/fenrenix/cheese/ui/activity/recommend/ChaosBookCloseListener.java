/*
 * Closes the ChaosBookAct screen when its title-bar button is clicked.
 */
package com.fenrenix.cheese.ui.activity.recommend;

import android.view.View;

class ChaosBookCloseListener implements View.OnClickListener {
    final ChaosBookAct activity;

    ChaosBookCloseListener(ChaosBookAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
