/*
 * Hands the author list from an author request to the shared paging LoadCallback, together with
 * the position fixed when the callback was built.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.Author;
import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.ui.base.LoadCallback;

import java.util.List;

class AuthorListCallBack extends Author.AuthorCallBack {

    final AuthorMoreFgm fragment;
    final LoadCallback listCallBack;
    final int position;

    AuthorListCallBack(AuthorMoreFgm authormorefgm, LoadCallback loadcallback, int i) {
        fragment = authormorefgm;
        listCallBack = loadcallback;
        this.position = i;
    }

    @Override
    public void requestCallBack(boolean isSuccess, List<Author> data, List<BookEntity> books) {
        // isSuccess and books are not checked, so the LoadCallback receives the list as it
        // arrived.
        listCallBack.onDataLoaded(data, position);
    }
}
