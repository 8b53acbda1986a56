/*
 * Fills FindRecommendFgm's sectioned list when a Section request returns. A non-empty section
 * replaces the adapter's sections and expands each group from 0 to getSectionNum() - 1. An empty
 * one leaves the list as it was and shows a no-data toast.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.entity.Section;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;

class FindRecommendSectionCallBack extends Section.SectionCallBack {

    final FindRecommendFgm fragment;

    FindRecommendSectionCallBack(final FindRecommendFgm fragment) {
        this.fragment = fragment;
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
        if (!StringUtil.isEmpty(section)) {
            // Both branches hide the loading view and stop the refresh spinner, so after any
            // response this screen is out of its loading state.
            fragment.loadingLayout.setVisibility(View.GONE);
            fragment.refreshWidget.setRefreshing(false);
            fragment.adapter.setSections(section.getSections());
            for (int i = 0; i < section.getSectionNum(); i++) {
                fragment.mListView.expandGroup(i);
            }
        } else {
            fragment.loadingLayout.setVisibility(View.GONE);
            fragment.refreshWidget.setRefreshing(false);
            DebugToast.showToast("暂无数据！！！");
        }
    }
}
