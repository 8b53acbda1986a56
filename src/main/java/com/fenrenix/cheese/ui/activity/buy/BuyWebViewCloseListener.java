/*
 * Click handler for BuyWebViewAct's back button; it finishes the activity without stepping through
 * WebView history.
 */
package com.fenrenix.cheese.ui.activity.buy;

import android.view.View;

class BuyWebViewCloseListener implements View.OnClickListener {

    final BuyWebViewAct activity;

    BuyWebViewCloseListener(BuyWebViewAct act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
