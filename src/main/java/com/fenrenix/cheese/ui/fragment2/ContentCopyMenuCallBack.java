/*
 * Handles the choice in the long-press menu built for a ContentCopyEvent. When the picked label
 * matches the copy entry, the fragment copies the event's text to the clipboard.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.event.ContentCopyEvent;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.util.StringUtil;

class ContentCopyMenuCallBack implements DialogHelper.SelectCallback {

    final FellowCardCommentFgm fragment;
    final ContentCopyEvent copyEvent;

    ContentCopyMenuCallBack(FellowCardCommentFgm fellowcardcommentfgm, ContentCopyEvent contentcopyevent) {
        fragment = fellowcardcommentfgm;
        copyEvent = contentcopyevent;
    }

    @Override
    public void onItemSelect(String selection) {
        // An empty selection, or any label other than the single case, does nothing.
        if (!StringUtil.isEmpty(selection)) {
            switch (selection) {
                case "\u590D\u5236":
                    fragment.copyToClipboard(copyEvent.content);
                    break;
            }
        }
    }
}
