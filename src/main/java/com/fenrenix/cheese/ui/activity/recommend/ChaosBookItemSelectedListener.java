/*
 * Reacts to a new centre item in the cover-flow by hiding the detail panel and scheduling
 * ChaosBookSelectRunnable.
 */
package com.fenrenix.cheese.ui.activity.recommend;

import android.view.View;
import android.widget.AdapterView;

class ChaosBookItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final ChaosBookFragment fragment;

    ChaosBookItemSelectedListener(ChaosBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.selectedIndex = position;
        // Each new selection cancels the pending run and posts a new one 300 ms later. When
        // several items pass by quickly, only the last one reaches showBook.
        fragment.infoLayout.setVisibility(View.INVISIBLE);
        fragment.handler.removeCallbacks(fragment.selectionRunnable);
        fragment.handler.postDelayed(fragment.selectionRunnable, 300);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
