/*
 * Sorts the users of a contacts response with LaunchChatFgm's contactSorter and passes the sorted
 * list to the LoadCallback with the given loadType.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.ContactsEntity;
import com.fenrenix.cheese.ui.base.LoadCallback;

import java.util.Collections;

class LaunchChatContactsCallBack implements ContactsEntity.ContactsCallBack {

    final LaunchChatFgm fragment;
    final LoadCallback loader;
    final int loadType;

    LaunchChatContactsCallBack(final LaunchChatFgm fragment, final LoadCallback loader, final int loadType) {

        this.fragment = fragment;
        this.loader = loader;
        this.loadType = loadType;
    }

    /**
     * Callback method
     *
     * @param success
     * @param contacts
     */
    @Override
    public void requestCallBack(boolean success, ContactsEntity contacts) {

        // A null response returns before the loader is called, so onDataLoaded gets no call for
        // that load.
        if (contacts == null) {
            return;
        }

        // Collections.sort reorders contacts.users in place, so the response object itself holds
        // the sorted order afterwards.
        Collections.sort(contacts.users, fragment.contactSorter);
        loader.onDataLoaded(contacts.users, loadType);
    }
}
