/*
 * Builds the grouped contact list for FriendListFgm from a contacts response. A recent-contacts
 * group comes first only when recentUsers is non-empty; an all-contacts group always follows. That
 * all group is selected, the groups are set on the adapter, and each one is expanded.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import com.fenrenix.cheese.entity.ContactsEntity;
import com.fenrenix.cheese.entity.PhoneContactsEntity;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

class FriendListContactsCallBack implements ContactsEntity.ContactsCallBack {

    final FriendListFgm fragment;

    FriendListContactsCallBack(final FriendListFgm fragment) {
        this.fragment = fragment;
    }

    /**
     * Contacts callback
     *
     * @param success
     * @param contacts
     */
    @Override
    public void requestCallBack(boolean success, ContactsEntity contacts) {

        // The loading view is hidden before the null check, so a null response still clears it but
        // leaves the list untouched.
        fragment.loadingLayout.setVisibility(View.GONE);
        if (contacts == null) {
            return;
        }

        List<PhoneContactsEntity> groupList = new ArrayList<>();

        if (!StringUtil.isEmpty(contacts.recentUsers)) {
            PhoneContactsEntity pce = new PhoneContactsEntity();
            pce.name = "最近联系人";
            pce.userEntities = contacts.recentUsers;
            groupList.add(pce);
        }

        PhoneContactsEntity all = new PhoneContactsEntity();
        all.name = "所有联系人";
        all.userEntities = contacts.users;
        groupList.add(all);

        fragment.adapter.selectGroup(all);
        fragment.adapter.setGroups(groupList);

        // groupList holds one or two groups, so this makes one or two expandGroup calls.
        for (int i = 0; i < groupList.size(); i++) {
            fragment.fgm_phone_contacts_expandable.expandGroup(i);
        }
    }
}
