package com.fenrenix.cheese.ui.fragment;

import com.fenrenix.cheese.ui.util.DialogHelper;

class NoticeDeleteConfirmCallBack implements DialogHelper.Callback2 {

    final NoticeItemActionListener parent;

    NoticeDeleteConfirmCallBack(NoticeItemActionListener noticeItemActionListener) {
        parent = noticeItemActionListener;
    }

    @Override
    public void onSelect(String sth) {
        // The single notice goes through selectedNotices so the batch delete and remove path
        // handles it. It is cleared afterwards.
        parent.fragment.selectedNotices.add(parent.entity);
        parent.fragment.deleteNotices(parent.fragment.selectedNotices);
        parent.fragment.removeItems(parent.fragment.selectedNotices);
        parent.fragment.selectedNotices.clear();
    }

    @Override
    public void onCancel() {

    }
}
