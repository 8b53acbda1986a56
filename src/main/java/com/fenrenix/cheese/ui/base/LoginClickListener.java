/*
 * Click handler for a login prompt. It builds an Intent for LoginAct from the application context
 * and starts it through the fragment it holds.
 */
package com.fenrenix.cheese.ui.base;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.activity.login.LoginAct;

/**
 * Desc : LoginClickListener
 */
class LoginClickListener implements View.OnClickListener {
    final BaseExpandableListViewFragment fragment;

    LoginClickListener(BaseExpandableListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment must still be attached, since getBaseActivity supplies the context.
        fragment.startActivity(new Intent(fragment.getBaseActivity().getApplicationContext(), LoginAct.class));
    }
}
