/*
 * Runnable built by the page's image bridge that opens ImageActivity on a set of image URLs,
 * starting at the given index. It copies the URL array into an ArrayList, because the extra is
 * passed as a list, and starts nothing when there are no URLs.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Intent;

import com.fenrenix.cheese.ui.activity.detail.ImageActivity;
import com.fenrenix.cheese.util.LogUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;

class CardDetailOpenImageTask implements Runnable {

	final CardDetailFgm.ImageJsBridge owner;
	final String[] imageUrls;
	final String videoUrl;
	final int index;
	final String source;
	final String link;

	CardDetailOpenImageTask(CardDetailFgm.ImageJsBridge owner, String[] imageUrls, String videoUrl, int index, String source, String link) {
		this.owner = owner;
		this.imageUrls = imageUrls;
		this.videoUrl = videoUrl;
		this.index = index;
		this.source = source;
		this.link = link;
	}

	@Override
	public void run() {
		LogUtil.debug("===========openImage=============", "imgs: " + imageUrls + " ==videoUrl: " + videoUrl + "==index==" + index + "==src==" + source + "==link==" + link);

		ArrayList<String> imgs = new ArrayList<>();

		if (!StringUtil.isEmpty(imageUrls)) {
			for (int i = 0; i < imageUrls.length; i++) {
				imgs.add(imageUrls[i]);
			}
		}

		// An empty or missing array leaves the list empty, so no screen opens; the video URL,
		// source and link are only logged.
		if (!StringUtil.isEmpty(imgs)) {
			Intent mIntent = new Intent(owner.fragment.getActivity().getApplicationContext(), ImageActivity.class);
			mIntent.putExtra("image-index", index);
			mIntent.putExtra("image-list", imgs);
			owner.fragment.startActivity(mIntent);
		}
	}
}
