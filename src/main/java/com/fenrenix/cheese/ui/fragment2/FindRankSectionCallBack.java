package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.entity.Section;
import com.fenrenix.cheese.util.DebugToast;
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
        // Both branches hide the loading view and stop refreshing. On an empty section the list
        // keeps what it showed, and a toast says so.
        fragment.loadingLayout.setVisibility(View.GONE);
        fragment.refreshWidget.setRefreshing(false);
        if (!StringUtil.isEmpty(section)) {
            fragment.adapter.setSections(section.getSections());
            // Every group is expanded in code, because group clicks are consumed and the user
            // cannot expand them.
            for (int i = 0; i < section.getSectionNum(); i++) {
                fragment.mListView.expandGroup(i);
            }
        } else {
            DebugToast.showToast("暂无数据！！！");
        }
    }
}
