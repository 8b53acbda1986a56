/*
 * Flips one user's attention flag once the request from FriendChildAdapter2.toggleAttention
 * answers, then redraws that adapter so the button image follows the new flag.
 */
package com.fenrenix.cheese.ui.adapter.friendchild;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.entity.UserEntity;

/**
 * 好友关注列表网络请求回调
 */
class FriendAttentionCallback extends RequestManager.RequestCallback {
    final FriendChildAdapter2 adapter;
    final UserEntity entity;

    FriendAttentionCallback(FriendChildAdapter2 adapter, UserEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void requestCallBack(boolean success, int code, String msg) {
        // Codes other than 200 leave the flag and the row untouched.
        if (code == 200) {
            entity.attention = entity.attention == 0 ? 1 : 0;
            adapter.notifyDataSetChanged();
        }
    }
}
