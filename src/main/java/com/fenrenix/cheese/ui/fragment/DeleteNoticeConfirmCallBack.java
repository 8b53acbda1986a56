/*
 * After confirmation, leaves select mode, removes the selected notices from the list and sends
 * their deletion through the fragment.
 */
package com.fenrenix.cheese.ui.fragment;

import android.view.View;

import com.fenrenix.cheese.ui.util.DialogHelper;

class DeleteNoticeConfirmCallBack implements DialogHelper.Callback2 {

    final DeleteNoticeClickListener parent;

    DeleteNoticeConfirmCallBack(DeleteNoticeClickListener deleteNoticeClickListener) {
        parent = deleteNoticeClickListener;
    }

    @Override
    public void onSelect(String sth) {
        parent.fragment.noticeAdapter.setSelectMode(false);
        parent.fragment.deleteBar.setVisibility(View.GONE);
        parent.fragment.removeItems(parent.fragment.selectedNotices);
        parent.fragment.deleteNotices(parent.fragment.selectedNotices);
        // Cleared only after removeItems and deleteNotices have both read the list, so the next
        // selection starts empty.
        parent.fragment.selectedNotices.clear();
    }

    @Override
    public void onCancel() {

    }
}
