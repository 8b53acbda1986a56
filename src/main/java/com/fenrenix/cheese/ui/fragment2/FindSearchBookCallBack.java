/*
 * Passes the book list of a search response to the LoadCallback, along with the page type
 * FindSearchBookFgm supplied; the success flag and the single BookEntity are not used.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.ui.base.LoadCallback;

import java.util.List;

class FindSearchBookCallBack extends BookEntity.BookEntityCallBack {

    final FindSearchBookFgm fragment;
    final LoadCallback loader;
    final int loadType;

    FindSearchBookCallBack(final FindSearchBookFgm fragment, final LoadCallback loader, final int loadType) {
        this.fragment = fragment;
        this.loader = loader;
        this.loadType = loadType;
    }

    /**
     * book请求回调
     *
     * @param success
     * @param entity
     * @param errorList
     */
    @Override
    public void requestCallBack(boolean success, BookEntity entity, List<BookEntity> errorList) {
        // The third argument's list is the one handed on, whatever success says.
        loader.onDataLoaded(errorList, loadType);
    }
}
