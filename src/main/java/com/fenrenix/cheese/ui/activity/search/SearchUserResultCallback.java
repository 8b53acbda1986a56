/*
 * Receives one page of user search results and shows it in the user search screen's list.
 */
package com.fenrenix.cheese.ui.activity.search;

import android.view.View;

import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;

class SearchUserResultCallback extends UserEntity.UserEntityCallBack {
    final SearchUserAct activity;
    final int page;

    SearchUserResultCallback(SearchUserAct act, int pageNum) {
        activity = act;
        page = pageNum;
    }

    @Override
    public void requestCallBack(UserEntity entity, List<UserEntity> userEntities) {
        // Setting the page here makes load-more count from the page that actually arrived.
        activity.page = page;
        // Page 1 is a new search: it replaces the list, and the "no content" label is shown
        // exactly when this first page is empty.
        if (page == 1) {
            activity.adapter.setItems(userEntities);
            if (StringUtil.isListEmpty(userEntities)) {
                activity.act_search_no_content.setVisibility(View.VISIBLE);
            } else {
                activity.act_search_no_content.setVisibility(View.GONE);
            }

        } else {
            // Later pages are added to the end, and the label is left as the first page set it.
            activity.adapter.appendItems(userEntities);
        }
    }
}
