/*
 * On a long press of the card text, posts a ContentCopyEvent with that text and false to the
 * default EventBus.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import com.fenrenix.cheese.event.ContentCopyEvent;

import de.greenrobot.event.EventBus;

class CardDetailContentLongClickListener implements View.OnLongClickListener {

	final CardDetailFgm fragment;

	CardDetailContentLongClickListener(CardDetailFgm fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onLongClick(View v) {
		ContentCopyEvent event = new ContentCopyEvent(fragment.headerHolder.card_detail_content.getText().toString(), false);
		EventBus.getDefault().post(event);
		// Returning false leaves the long press unconsumed, so the view can still handle it.
		return false;
	}
}
