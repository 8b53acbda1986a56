/*
 * Opens ImageActivity on the user's avatar. It builds a one-item list holding the user's icon and
 * passes it with start index 0, so the viewer shows just that image.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.activity.detail.ImageActivity;

import java.util.ArrayList;

class ViewImageClickListener implements View.OnClickListener {

	final OtherFgm fragment;

	ViewImageClickListener(OtherFgm fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		ArrayList<String> medias = new ArrayList<String>();
		medias.add(fragment.user.icon);
		Intent intent = new Intent(fragment.getBaseActivity().getApplicationContext(), ImageActivity.class);
		intent.putExtra("image-index", 0);
		intent.putExtra("image-list", medias);
		fragment.startActivity(intent);
	}
}
