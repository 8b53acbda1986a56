/*
 * Opens the login screen when clicked, building the intent from the application context of the
 * fragment's activity and starting it through the fragment.
 */
package com.fenrenix.cheese.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.activity.login.LoginAct;

class LoginClickListener implements View.OnClickListener {

    final CheeseListBaseFgm fragment;

    LoginClickListener(CheeseListBaseFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getBaseActivity().getApplicationContext(), LoginAct.class));
    }
}
