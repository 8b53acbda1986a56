package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

/**
 * Closes the screen hosting IntegrateTaskFgm by finishing the fragment's base activity on click.
 */
class IntegrateTaskCloseClickListener implements View.OnClickListener {

    final IntegrateTaskFgm fragment;

    IntegrateTaskCloseClickListener(IntegrateTaskFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getBaseActivity().finish();
    }
}
