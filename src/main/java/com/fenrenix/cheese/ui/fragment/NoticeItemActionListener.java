/*
 * Handles the choice from a notice's long-press dialog: "delete" asks for confirmation and deletes
 * only that notice, while any other choice enters select mode with this notice preselected.
 */
package com.fenrenix.cheese.ui.fragment;

import android.view.View;

import com.fenrenix.cheese.entity.NoticeListEntity;
import com.fenrenix.cheese.ui.util.DialogHelper;

class NoticeItemActionListener implements DialogHelper.Callback2 {

    final NoticeListFgm   fragment;
    final NoticeListEntity entity;

    NoticeItemActionListener(NoticeListFgm fragment, NoticeListEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void onSelect(String type) {
        if ("delete".equals(type)) {
            DialogHelper.getInstance().showMenuDialog(fragment.getBaseActivity(), "确定要删除吗？", "删除", new NoticeDeleteConfirmCallBack(this));
        } else {
            // Showing the delete bar is what lets Back in NoticeListFgm leave select mode instead
            // of closing the screen.
            fragment.deleteBar.setVisibility(View.VISIBLE);
            fragment.noticeAdapter.setSelectMode(true);
            fragment.selectedNotices.add(this.entity);
            fragment.noticeAdapter.setItems2(fragment.selectedNotices);
        }
    }

    @Override
    public void onCancel() {

    }
}
