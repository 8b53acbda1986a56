/*
 * Forwards the book list of a Section request to FindRecommendFgm.onBooksLoaded with the loadType
 * fixed at construction; the success flag and the section object are not read.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.entity.Section;

import java.util.List;

class FindRecommendLoadCallBack extends Section.SectionCallBack {

    final FindRecommendFgm fragment;
    final int loadType;

    FindRecommendLoadCallBack(final FindRecommendFgm fragment, final int loadType) {
        this.fragment = fragment;
        this.loadType = loadType;
    }

    /**
     * Section callback method
     *
     * @param success
     * @param section
     * @param books
     */
    @Override
    public void requestCallBack(boolean success, Section section, List<BookEntity> books) {
        fragment.onBooksLoaded(books, loadType);
    }
}
