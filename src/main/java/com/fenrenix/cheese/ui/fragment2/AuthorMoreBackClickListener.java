/*
 * Back button for the author list screen: a click finishes the activity that hosts the fragment.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

class AuthorMoreBackClickListener implements View.OnClickListener {

    final AuthorMoreFgm fragment;

    AuthorMoreBackClickListener(AuthorMoreFgm authormorefgm) {
        fragment = authormorefgm;
    }

    @Override
    public void onClick(View v) {
        fragment.getBaseActivity().finish();
    }
}
