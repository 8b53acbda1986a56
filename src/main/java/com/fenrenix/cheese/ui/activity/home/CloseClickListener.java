/*
 * Closes the activity that hosts a MeFragment when the view it is attached to is clicked;
 * MeFragment attaches it to its title-bar back button.
 */
package com.fenrenix.cheese.ui.activity.home;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final MeFragment fragment;

    CloseClickListener(MeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        fragment.getBaseActivity().finish();
    }
}
