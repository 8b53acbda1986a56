/*
 * Applies a collect toggle: on code 200 it flips tagState between 0 and 1 and updates the button's
 * selected look; any other code leaves both unchanged.
 */
package com.fenrenix.cheese.ui.activity.tag;

import com.fenrenix.cheese.api.RequestManager;

class TagToggleCallback extends RequestManager.RequestCallback {
	final TagAct activity;

	TagToggleCallback(TagAct act) {
		activity = act;
	}

	@Override
	public void requestCallBack(boolean success, int code, String body) {
		if (code == 200) {
			activity.tagState = activity.tagState == 0 ? 1 : 0;
			activity.rightButtonImage.setSelected(activity.tagState == 1 ? true : false);
		}
	}
}
