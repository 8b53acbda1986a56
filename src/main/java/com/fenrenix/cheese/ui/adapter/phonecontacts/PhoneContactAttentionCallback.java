/*
 * Flips a contact user's attention flag when the request from PhoneContactsAdapter.toggleAttention
 * returns code 200, then redraws the expandable list.
 */
package com.fenrenix.cheese.ui.adapter.phonecontacts;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.entity.UserEntity;

/**
 * 关注列表网络请求回调
 */
class PhoneContactAttentionCallback extends RequestManager.RequestCallback {
    final PhoneContactsAdapter adapter;
    final UserEntity entity;

    PhoneContactAttentionCallback(PhoneContactsAdapter adapter, UserEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void requestCallBack(boolean success, int code, String msg) {
        // Any other code keeps the flag, so the button keeps its old image. For example, attention
        // 1 becomes 0 only on code 200.
        if (code == 200) {
            entity.attention = entity.attention == 0 ? 1 : 0;
            adapter.notifyDataSetChanged();
        }
    }
}
