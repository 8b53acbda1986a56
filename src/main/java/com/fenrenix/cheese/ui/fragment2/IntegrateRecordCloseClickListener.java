/*
 * Closes the screen hosting IntegrateRecordFgm by finishing the fragment's base activity on click.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

class IntegrateRecordCloseClickListener implements View.OnClickListener {

    final IntegrateRecordFgm fragment;

    IntegrateRecordCloseClickListener(IntegrateRecordFgm fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getBaseActivity().finish();
    }
}
