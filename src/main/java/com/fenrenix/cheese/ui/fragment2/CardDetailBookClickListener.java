/*
 * Logs a link-click event tagged as a book, then opens DetailAct for the book id held in the
 * card's extra data, as a new task.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;

class CardDetailBookClickListener implements View.OnClickListener{

	final CardDetailFgm fragment;

	CardDetailBookClickListener(CardDetailFgm fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		EventTracker.trackEventKeyValues(fragment.getActivity().getApplicationContext(), "Link_Detail_Click", new String[]{"link_type", "图书"});
		Intent intent = new Intent(fragment.getActivity().getApplicationContext(), DetailAct.class);
		// The book id is passed under the detail-intent-book-id extra.
		intent.putExtra("detail-intent-book-id", fragment.card.extra.bid);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		fragment.startActivity(intent);
	}
}
