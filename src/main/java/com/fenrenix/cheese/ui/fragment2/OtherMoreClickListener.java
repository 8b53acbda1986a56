/*
 * Opens the "more" option menu on another user's profile, offering blacklist and report while the
 * user's black flag is 0 and report alone otherwise; the chosen option goes to
 * OtherMoreItemListener.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import com.fenrenix.cheese.ui.util.DialogHelper;

class OtherMoreClickListener implements View.OnClickListener {

	final OtherFgm fragment;

	OtherMoreClickListener(OtherFgm fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		String[] options = fragment.user.black == 0 ? new String[]{"加入黑名单", "举报"} : new String[]{"举报"};

		DialogHelper.getInstance().showOptionMenu(fragment.getBaseActivity(), "",
				new OtherMoreItemListener(this), false, options);
	}
}
