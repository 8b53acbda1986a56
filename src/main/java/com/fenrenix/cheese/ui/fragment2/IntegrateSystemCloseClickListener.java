/*
 * Closes the screen hosting IntegrateSystemFgm by finishing the fragment's base activity on click.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

class IntegrateSystemCloseClickListener implements View.OnClickListener {

    final IntegrateSystemFgm fragment;

    IntegrateSystemCloseClickListener(IntegrateSystemFgm fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getBaseActivity().finish();
    }
}
