/*
 * Opens the settings screen from MeFragment's title-bar button, but only after checkLogin(true)
 * passes; otherwise that check shows a toast and opens the login screen. The fragment's current
 * user goes along as the "user_entity" extra and may be null if loading has not finished.
 */
package com.fenrenix.cheese.ui.activity.home;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.ui.activity.setting.SettingAct;

class SettingClickListener implements View.OnClickListener {

    final MeFragment fragment;

    SettingClickListener(MeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        if (fragment.checkLogin(true)) {

            EventTracker.trackEvent(fragment.getBaseActivity().getApplicationContext(), "Me_Setting_Click");
            Intent setIntent = new Intent(fragment.getBaseActivity().getApplicationContext(), SettingAct.class);
            setIntent.putExtra("user_entity", fragment.user);
            fragment.startActivity(setIntent);
        }
    }
}
