/*
 * Closes the screen hosting HotRecommendFgm by finishing the fragment's base activity when the
 * close view is clicked.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

class HotRecommendCloseClickListener implements View.OnClickListener {

    final HotRecommendFgm fragment;

    HotRecommendCloseClickListener(final HotRecommendFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        // Finish
        fragment.getBaseActivity().finish();
    }
}
