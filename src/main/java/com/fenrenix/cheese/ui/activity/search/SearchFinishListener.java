/*
 * Back-button listener that closes the book search screen.
 */
package com.fenrenix.cheese.ui.activity.search;

import android.view.View;

class SearchFinishListener implements View.OnClickListener {
    final SearchAct activity;

    SearchFinishListener(SearchAct act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
