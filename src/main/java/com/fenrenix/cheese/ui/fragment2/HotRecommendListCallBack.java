/*
 * Passes the book list of a Section response to the LoadCallback, together with the loadType
 * HotRecommendFgm supplied; the success flag and the section are not read.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.entity.Section;
import com.fenrenix.cheese.ui.base.LoadCallback;

import java.util.List;

class HotRecommendListCallBack extends Section.SectionCallBack {

    final HotRecommendFgm fragment;
    final LoadCallback loader;
    final int loadType;

    HotRecommendListCallBack(final HotRecommendFgm fragment, final LoadCallback loader, final int loadType) {
        this.fragment = fragment;
        this.loader = loader;
        this.loadType = loadType;
    }

    /**
     * Section callback method
     *
     * @param success
     * @param section
     * @param bookList
     */
    @Override
    public void requestCallBack(boolean success, Section section, List<BookEntity> bookList) {
        // Whatever bookList holds, null or empty included, reaches onDataLoaded unchanged.
        loader.onDataLoaded(bookList, loadType);
    }
}
