/*
 * Starts a user search when the keyboard's search action is triggered in the input box.
 */
package com.fenrenix.cheese.ui.activity.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchUserEditorActionListener implements TextView.OnEditorActionListener {
    final SearchUserAct activity;

    SearchUserEditorActionListener(SearchUserAct act) {
        activity = act;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.doSearch();
        }
        // Returns true for every action id, so the event counts as handled even when it is not the
        // search action.
        return true;
    }
}
