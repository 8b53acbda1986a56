/*
 * Request callback passed with notice deletion; its handler leaves the result unused, so the
 * outcome never reaches the fragment.
 */
package com.fenrenix.cheese.ui.fragment;

import com.fenrenix.cheese.api.RequestManager;

class EmptyNoticeListCallBack extends RequestManager.RequestCallback {

    final NoticeListFgm parent;

    EmptyNoticeListCallBack(NoticeListFgm noticeListFgm) {
        parent = noticeListFgm;
    }

    @Override
    public void requestCallBack(boolean sth, int nothing, String code) {

    }
}
