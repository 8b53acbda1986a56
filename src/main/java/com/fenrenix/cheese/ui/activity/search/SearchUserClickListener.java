/*
 * Click listener for the search button that starts a new user search with the current input text.
 */
package com.fenrenix.cheese.ui.activity.search;

import android.view.View;

class SearchUserClickListener implements View.OnClickListener {
    final SearchUserAct activity;

    SearchUserClickListener(SearchUserAct act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.doSearch();
    }
}
