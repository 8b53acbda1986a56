/*
 * Routes a menu choice by its exact label to OtherFgm's blacklist or report dialog, so these
 * labels must match those in OtherMoreClickListener; other text and cancel do nothing.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.ui.util.DialogHelper;

class OtherMoreItemListener implements DialogHelper.Callback2 {

	final OtherMoreClickListener menu;

	OtherMoreItemListener(OtherMoreClickListener menu) {
		this.menu = menu;
	}

	@Override
	public void onSelect(String option) {
		if ("加入黑名单".equals(option)) {
			menu.fragment.showBlacklistDialog();
		} else if ("举报".equals(option)) {
			menu.fragment.showReportDialog();
		}
	}

	@Override
	public void onCancel() {
	}

}
