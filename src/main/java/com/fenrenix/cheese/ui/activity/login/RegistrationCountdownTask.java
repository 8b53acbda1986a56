/*
 * Per-second tick for the SMS countdown of RegistrationAct. While countdown is above zero it shows
 * the count, decrements it and reposts itself after 1000 ms. At zero it clears pushCode, restores
 * the label and re-enables the button.
 */
package com.fenrenix.cheese.ui.activity.login;

import com.fenrenix.cheese.R;

/**
 * Countdown after requesting sms code.
 */
class RegistrationCountdownTask implements Runnable {
	final RegistrationAct owner;

	RegistrationCountdownTask(final RegistrationAct owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		final RegistrationAct act = owner;
		act.getCodeButton.setText(act.countdown + "");
		if (act.countdown > 0) {
			act.countdown--;
			act.handler.postDelayed(act.countdownTask, 1000);
		} else {
			act.pushCode = "";
			act.getCodeButton.setText(R.string.act_registration_get_code);
			act.getCodeButton.setEnabled(true);
			act.handler.removeCallbacks(act.countdownTask);
		}
	}
}
