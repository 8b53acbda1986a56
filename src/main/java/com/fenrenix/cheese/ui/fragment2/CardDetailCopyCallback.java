/*
 * Acts on the pick from a selection dialog: choosing the "复制" item copies the event's content to
 * the clipboard through the fragment, while empty or other keys do nothing.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.event.ContentCopyEvent;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.util.StringUtil;

class CardDetailCopyCallback implements DialogHelper.SelectCallback {

	final CardDetailFgm fragment;
	final ContentCopyEvent event;

	CardDetailCopyCallback(CardDetailFgm fragment, ContentCopyEvent event) {
		this.fragment = fragment;
		this.event = event;
	}

	@Override
	public void onItemSelect(String key) {
		if (!StringUtil.isEmpty(key)) {
			switch (key) {
				case "复制":
					fragment.copyToClipboard(event.content);
					break;
			}
		}
	}
}
