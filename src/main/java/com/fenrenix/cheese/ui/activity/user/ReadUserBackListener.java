/*
 * Back-button click handler that closes ReadUserAct by finishing the activity it was given.
 */
package com.fenrenix.cheese.ui.activity.user;

import android.view.View;

class ReadUserBackListener implements View.OnClickListener {

    ReadUserBackListener(ReadUserAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

    final ReadUserAct activity;
}
