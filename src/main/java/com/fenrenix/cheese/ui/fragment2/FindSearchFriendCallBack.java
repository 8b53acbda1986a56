/*
 * Delivers a page of friend search results to the LoadCallback and, on the first page, shows or
 * hides the header of FindSearchFriendFgm.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.base.LoadCallback;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;

class FindSearchFriendCallBack extends UserEntity.UserEntityCallBack {

    final FindSearchFriendFgm fragment;
    final int loadType;
    final LoadCallback loader;

    FindSearchFriendCallBack(final FindSearchFriendFgm fragment, final int loadType, final LoadCallback loader) {
        this.fragment = fragment;
        this.loadType = loadType;
        this.loader = loader;
    }

    /**
     * On the first page the header is shown only while there is no keyword
     *
     * @param userEntity
     * @param userList
     */
    @Override
    public void requestCallBack(UserEntity userEntity, List<UserEntity> userList) {

        if (loadType == 1) {
            // With an empty keyword the header layout is visible, and with a keyword it is gone;
            // pages with a loadType other than 1 leave it as it was.
            fragment.headerHolder.fgm_find_search_header_ly.setVisibility(StringUtil.isEmpty(fragment.keyword) ? View.VISIBLE : View.GONE);
        }
        // The header is updated before the loader gets the list.
        loader.onDataLoaded(userList, loadType);
    }
}
