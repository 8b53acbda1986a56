/*
 * Ticks the SMS-code countdown for ForgetAct once per second through its handler. Each tick shows
 * the remaining count on the get-code button. At zero it clears the stored code and re-enables the
 * button.
 */
package com.fenrenix.cheese.ui.activity.login;

import com.fenrenix.cheese.R;

/**
 * Countdown after requesting sms code.
 */
class ForgetCountdownTask implements Runnable {
	final ForgetAct owner;

	ForgetCountdownTask(final ForgetAct owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.getCodeBtn.setText(owner.countdown + "");
		// Starting from 180, the button shows 180 down to 0, so there are 181 ticks about a second
		// apart.
		if (owner.countdown > 0) {
			owner.countdown--;
			owner.handler.postDelayed(owner.countdownTask, 1000);
		} else {
			owner.verifyCode = "";
			owner.getCodeBtn.setText(R.string.act_registration_get_code);
			owner.getCodeBtn.setEnabled(true);
			owner.handler.removeCallbacks(owner.countdownTask);
		}
	}
}
