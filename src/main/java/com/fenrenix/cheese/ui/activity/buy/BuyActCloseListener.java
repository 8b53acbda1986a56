/*
 * Click handler for BuyAct's back button that finishes the BuyAct it was given.
 */
package com.fenrenix.cheese.ui.activity.buy;

import android.view.View;

class BuyActCloseListener implements View.OnClickListener {

    final BuyAct activity;

    BuyActCloseListener(BuyAct act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
