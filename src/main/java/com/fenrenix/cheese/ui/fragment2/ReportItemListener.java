/*
 * Maps a chosen report label back to its UserReport entry and sends a report for OtherFgm's user
 * using that entry's tp code.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.entity.UserReport;
import com.fenrenix.cheese.ui.util.DialogHelper;

import java.util.List;

class ReportItemListener implements DialogHelper.Callback2 {

	final OtherFgm fragment;
	final List reports;

	ReportItemListener(OtherFgm fragment, List reports) {
		this.fragment = fragment;
		this.reports = reports;
	}

	@Override
	public void onSelect(String option) {
		// reports is raw-typed and cast here. The first entry whose txt equals the option wins,
		// and no request is sent if none matches.
		for (UserReport r : (List<UserReport>) reports) {
			if (r.txt.equals(option)) {
				ApiClient.getInstance().reportUser(fragment.getBaseActivity().getApplicationContext(), fragment.user.id, r.tp, new ReportCallBack(this));
				break;
			}
		}
	}

	@Override
	public void onCancel() {
	}

}
