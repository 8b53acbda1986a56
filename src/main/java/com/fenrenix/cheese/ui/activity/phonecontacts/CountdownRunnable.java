/*
 * One tick of BindPhoneAct's SMS-code countdown, which reschedules itself every second through the
 * activity's handler.
 */
package com.fenrenix.cheese.ui.activity.phonecontacts;

import com.fenrenix.cheese.R;

/**
 * 更新倒计时UI
 */
class CountdownRunnable implements Runnable {
    final BindPhoneAct activity;

    CountdownRunnable(BindPhoneAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getCodeButton.setText("" + activity.remainingSeconds);
        // Starting at 180, the button shows 180 down to 0, about three minutes. The tick that
        // finds 0 replaces pushCode so the earlier code no longer matches, then restores the
        // button.
        if (activity.remainingSeconds > 0) {
            activity.remainingSeconds--;
            activity.handler.postDelayed(activity.countdownRunnable, 1000l);
        } else {
            activity.pushCode = "";
            activity.getCodeButton.setText(R.string.act_registration_get_code);
            activity.getCodeButton.setEnabled(true);
            activity.handler.removeCallbacks(activity.countdownRunnable);
        }
    }
}
