/*
 * Handles a page of another user's posts: before forwarding the data with its page, it shows the
 * header's no-timeline view when the first page is empty and hides it otherwise.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import com.fenrenix.cheese.entity.PostEntity;
import com.fenrenix.cheese.ui.base.LoadCallback;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;

class OtherPostCallBack extends PostEntity.PostCallBack {

	final OtherFgm fragment;
	final int page;
	final LoadCallback loadCallback;

	OtherPostCallBack(OtherFgm fragment, int page, LoadCallback loadCallback) {
		this.fragment = fragment;
		this.page = page;
		this.loadCallback = loadCallback;
	}

	@Override
	public void requestCallBack(boolean state, List<PostEntity> data) {
		// An empty page 2 or later hides the view instead of showing it. Both branches touch the
		// header only when StringUtil.isEmpty reports the holder present.
		if (page == 1 && StringUtil.isEmpty(data) && !StringUtil.isEmpty(fragment.headerHolder)) {
			fragment.headerHolder.fgm_other_no_timeline.setVisibility(View.VISIBLE);
		} else if (!StringUtil.isEmpty(fragment.headerHolder)) {
			fragment.headerHolder.fgm_other_no_timeline.setVisibility(View.GONE);
		}
		loadCallback.onDataLoaded(data, page);
	}
}
