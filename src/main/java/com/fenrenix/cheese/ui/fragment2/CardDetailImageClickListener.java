/*
 * Opens the card's thumbnail full screen in ImageActivity as a one-image list.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.activity.detail.ImageActivity;

import java.util.ArrayList;

class CardDetailImageClickListener implements View.OnClickListener {

	final CardDetailFgm fragment;

	CardDetailImageClickListener(CardDetailFgm fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// ImageActivity takes a list, so the single thumbnail URL is wrapped in one, and index 0
		// points at it.
		ArrayList<String> imgs = new ArrayList<>();
		imgs.add(fragment.card.thumbnail.url);
		Intent mIntent = new Intent(fragment.getActivity().getApplicationContext(), ImageActivity.class);
		mIntent.putExtra("image-index", 0);
		mIntent.putExtra("image-list", imgs);
		fragment.startActivity(mIntent);
	}
}
