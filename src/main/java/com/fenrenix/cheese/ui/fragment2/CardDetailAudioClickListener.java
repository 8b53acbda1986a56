/*
 * Opens the card's audio link in MediaPlayAct after logging a link-click event tagged as music;
 * with an empty link it only shows a debug toast.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.ui.act.MediaPlayAct;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

class CardDetailAudioClickListener implements View.OnClickListener {

	final CardDetailFgm fragment;

	CardDetailAudioClickListener(CardDetailFgm fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// An empty link stops here, before any tracking or navigation.
		if (StringUtil.isEmpty(fragment.card.extra.link)) {
			DebugToast.showToast("找不到多媒体资源");
		} else {
			EventTracker.trackEventKeyValues(fragment.getActivity().getApplicationContext(), "Link_Detail_Click", new String[]{"link_type", "音乐"});
			Intent mIntent = new Intent(fragment.getActivity().getApplicationContext(), MediaPlayAct.class);
			// The link is passed to the player under the media_url extra.
			mIntent.putExtra("media_url", fragment.card.extra.link);
			fragment.startActivity(mIntent);
		}
	}
}
