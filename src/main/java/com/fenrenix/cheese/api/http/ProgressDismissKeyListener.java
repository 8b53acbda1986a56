/*
 * Handles key presses on the loading dialog that RequestManager shows. Back can cancel the stored
 * request, finish the activity when asked, and close the dialog.
 */
package com.fenrenix.cheese.api.http;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

class ProgressDismissKeyListener implements DialogInterface.OnKeyListener {
    final boolean cancelOnBack;
    final boolean finishOnBack;
    final RequestManager manager;
    final Activity activity;

    ProgressDismissKeyListener(RequestManager manager, boolean cancelOnBack, boolean finishOnBack, Activity activity) {
        this.manager = manager;
        this.cancelOnBack = cancelOnBack;
        this.finishOnBack = finishOnBack;
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With neither flag set, this returns false and the key is not consumed here.
            if (cancelOnBack || finishOnBack) {
                // Cancels whichever future the singleton last stored, which is the most recent
                // request it started.
                if (manager.request != null)
                    manager.request.cancel();
                if (finishOnBack)
                    activity.finish();
                manager.dismissProgressDialog();
                // Returning true consumes the Back key.
                return true;
            }
            return false;
        }
        return false;
    }
}
