/*
 * Starts a channel search when the keyboard's search action fires.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final ChannelSearchFgm fragment;

    SearchEditorActionListener(ChannelSearchFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView tv, int i, KeyEvent ke) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            fragment.search();
        }
        // Returns true for every action id, so the event counts as handled even when no search
        // ran.
        return true;
    }
}
