/*
 * Gives HotCardFgm's retry view its click handler, which calls the fragment's no-argument
 * loadData.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

class HotCardRetryClickListener implements View.OnClickListener {

    final HotCardFgm fragment;

    HotCardRetryClickListener(final HotCardFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Retry sends the first load again.
        fragment.loadData();
    }
}
