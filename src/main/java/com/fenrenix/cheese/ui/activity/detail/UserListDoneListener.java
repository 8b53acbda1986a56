/*
 * Returns RESULT_OK from CmtUserListAct on every click and closes it; this listener attaches no
 * Intent data to the result.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.app.Activity;
import android.view.View;

class UserListDoneListener implements View.OnClickListener {
    final CmtUserListAct activity;

    UserListDoneListener(CmtUserListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
