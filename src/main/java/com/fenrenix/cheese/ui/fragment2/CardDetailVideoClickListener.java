/*
 * Opens the card's video link in MediaPlayAct after logging a link-click event tagged as video; an
 * empty link only shows a debug toast.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.ui.act.MediaPlayAct;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

class CardDetailVideoClickListener implements View.OnClickListener {

	final CardDetailFgm fragment;

	CardDetailVideoClickListener(CardDetailFgm fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The check runs before tracking, so a tap with an empty link is never logged as a click.
		if (StringUtil.isEmpty(fragment.card.extra.link)) {
			DebugToast.showToast("找不到多媒体资源");
		} else {
			EventTracker.trackEventKeyValues(fragment.getActivity().getApplicationContext(), "Link_Detail_Click", new String[]{"link_type", "视频"});
			Intent mIntent = new Intent(fragment.getActivity().getApplicationContext(), MediaPlayAct.class);
			mIntent.putExtra("media_url", fragment.card.extra.link);
			fragment.startActivity(mIntent);
		}
	}
}
