package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.entity.Section;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;

class FindRankSectionCallBack extends Section.SectionCallBack {

    final FindRankFgm fragment;

    FindRankSectionCallBack(FindRankFgm fragment) {
        this.fragment = fragment;
    }

    /**
     * Section Rank callback method
     *
     * @param success
     * @param section
     * @param bookList
     */
    @Override
    public void requestCallBack(boolean success, Section section, List<BookEntity> bookList) {
        // On an empty section nothing changes, and the loading view and refresh spinner are left
        // as they are.
        if (!StringUtil.isEmpty(section)) {
            fragment.loadingLayout.setVisibility(View.GONE);
            fragment.refreshWidget.setRefreshing(false);
            fragment.adapter.setSections(section.getSections());
            // Every group is expanded in code, because group clicks are consumed and the user
            // cannot expand them.
            for (int i = 0; i < section.getSectionNum(); i++) {
                fragment.mListView.expandGroup(i);
            }
        }
    }
}
