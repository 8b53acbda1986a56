/*
 * Back-button listener that closes the user search screen.
 */
package com.fenrenix.cheese.ui.activity.search;

import android.view.View;

class SearchUserFinishListener implements View.OnClickListener {
    final SearchUserAct activity;

    SearchUserFinishListener(SearchUserAct act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
