/*
 * Passes a page of a channel's members to the list loader. On position 1, the single userEntity is
 * put in front of the member list.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.base.LoadCallback;

import java.util.ArrayList;
import java.util.List;

class ChannelMemberCallBack extends UserEntity.UserEntityCallBack {
    final int position;
    final LoadCallback callback;
    final ChannelMemberFgm fragment;

    ChannelMemberCallBack(ChannelMemberFgm fragment, int position, LoadCallback callback) {
        this.fragment = fragment;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public void requestCallBack(UserEntity userEntity, List<UserEntity> userEntities) {
        // Position 1 counts as the first page: userEntity A with members [B, C] arrives as [A, B,
        // C]. Any other position passes only the members.
        if (position == 1) {
            List inList = new ArrayList();
            inList.add(userEntity);
            inList.addAll(userEntities);
            callback.onDataLoaded(inList, position);
        } else {
            callback.onDataLoaded(userEntities, position);
        }
    }
}
