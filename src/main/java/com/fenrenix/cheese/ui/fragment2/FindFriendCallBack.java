/*
 * Hands the friend list from a Friend request to the LoadCallback, tagged with the loadType given
 * at construction; FindFriendFgm passes its request type there, so a first page arrives as 1.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.Friend;
import com.fenrenix.cheese.ui.base.LoadCallback;

import java.util.List;

class FindFriendCallBack extends Friend.FriendCallBack {

    final FindFriendFgm friendFgm;
    final LoadCallback loader;
    final int loadType;

    FindFriendCallBack(final FindFriendFgm fragment, final LoadCallback loader, final int loadType) {
        this.friendFgm = fragment;
        this.loader = loader;
        this.loadType = loadType;
    }

    /**
     * Friend request callback
     *
     * @param success
     * @param dataList
     */
    @Override
    public void requestCallBack(boolean success, List<Friend> dataList) {
        // The success flag is not read; the list goes to the loader as it arrived.
        loader.onDataLoaded(dataList, loadType);
    }
}
