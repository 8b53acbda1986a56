/*
 * Receives notice adapter events: a long press opens the notice's action dialog, and selecting an
 * item toggles it in the fragment's selectedNotices, then refreshes the adapter's selection.
 */
package com.fenrenix.cheese.ui.fragment;

import com.fenrenix.cheese.entity.NoticeListEntity;
import com.fenrenix.cheese.ui.adapter.notice.NoticeListAdapter;

class NoticeItemListener implements NoticeListAdapter.NoticeListCallback {

    final NoticeListFgm fragment;

    NoticeItemListener(NoticeListFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemLongClick(NoticeListEntity entity) {
        fragment.showNoticeDialog(entity);
    }

    @Override
    public void onItemSelect(NoticeListEntity entity) {
        // Matching uses the list's equals, so a second tap on the same notice unselects it.
        if (fragment.selectedNotices.indexOf(entity) == -1)
            fragment.selectedNotices.add(entity);
        else
            fragment.selectedNotices.remove(entity);
        fragment.noticeAdapter.setItems2(fragment.selectedNotices);
    }
}
