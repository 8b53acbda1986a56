/*
 * Dialog callback that sends a block request for the fragment's user whatever option text is
 * selected, handing the reply to BlockUserCallBack; cancelling sends nothing.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.ui.util.DialogHelper;

class BlockUserItemListener implements DialogHelper.Callback2 {

	final OtherFgm fragment;

	BlockUserItemListener(OtherFgm fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSelect(String option) {
		ApiClient.getInstance().blockUser(fragment.getBaseActivity().getApplicationContext(), fragment.user.id, new BlockUserCallBack(this));

	}

	@Override
	public void onCancel() {

	}
}
