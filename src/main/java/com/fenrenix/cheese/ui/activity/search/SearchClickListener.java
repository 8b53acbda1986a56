/*
 * Click listener for the search button that starts a new book search with the current input text.
 */
package com.fenrenix.cheese.ui.activity.search;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final SearchAct activity;

    SearchClickListener(SearchAct act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.doSearch();
    }
}
