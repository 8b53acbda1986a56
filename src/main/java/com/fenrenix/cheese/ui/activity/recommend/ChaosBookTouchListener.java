/*
 * Hides the book detail panel as soon as the cover-flow is touched.
 */
package com.fenrenix.cheese.ui.activity.recommend;

import android.view.MotionEvent;
import android.view.View;

class ChaosBookTouchListener implements View.OnTouchListener {
    final ChaosBookFragment fragment;

    ChaosBookTouchListener(ChaosBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.infoLayout.setVisibility(View.INVISIBLE);
        // Returning false leaves the event unconsumed, so the cover-flow still scrolls and handles
        // clicks.
        return false;
    }
}
