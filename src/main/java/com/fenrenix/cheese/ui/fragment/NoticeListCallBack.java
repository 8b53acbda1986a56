/*
 * Carries a page of notices from the notice request to the list fragment's load callback with the
 * page number captured at request time; the success flag is not forwarded.
 */
package com.fenrenix.cheese.ui.fragment;

import com.fenrenix.cheese.entity.NoticeListEntity;

import java.util.List;

class NoticeListCallBack implements NoticeListEntity.NoticeCallBack {

    final NoticeListFgm                  fragment;
    final CheeseListBaseFgm.LoadCallBack callback;
    final int                            page;

    NoticeListCallBack(NoticeListFgm fragment, CheeseListBaseFgm.LoadCallBack callback, int page) {
        this.fragment = fragment;
        this.callback = callback;
        this.page = page;
    }

    @Override
    public void requestCallBack(boolean success, List<NoticeListEntity> list) {
        callback.onLoaded(list, page);
    }
}
