/*
 * Clicking the notice delete bar opens a confirmation dialog; the chosen option goes to
 * DeleteNoticeConfirmCallBack, which deletes the selected notices.
 */
package com.fenrenix.cheese.ui.fragment;

import android.view.View;

import com.fenrenix.cheese.ui.util.DialogHelper;

class DeleteNoticeClickListener implements View.OnClickListener {

    final NoticeListFgm fragment;

    DeleteNoticeClickListener(NoticeListFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View arg0) {
        DialogHelper.getInstance().showMenuDialog(fragment.getBaseActivity(), "确定要删除吗？", "删除", new DeleteNoticeConfirmCallBack(this));
    }
}
