package com.fenrenix.cheese.ui.activity.detail;

import android.graphics.drawable.Drawable;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.util.ObservableScrollView;

class StoreDetailScrollListener implements ObservableScrollView.ScrollViewListener {
	final StoreDetailAct activity;

	StoreDetailScrollListener(StoreDetailAct activity) {
		this.activity = activity;
	}

	@Override
	public void onScrolled(ObservableScrollView scrollView, int l, int t, int oldl, int oldt) {
		// The title bar fades in while the header image scrolls away.
		int height = Math.max(1, activity.bgImage.getHeight());
		int alpha = Math.min(255, Math.max(0, t * 255 / height));
		Drawable background = activity.findViewById(R.id.common_title_layout).getBackground();
		if (background != null) {
			background.mutate().setAlpha(alpha);
		}
	}
}
