/*
 * Handles the restoreUser response. Only when status is 200 does it show a toast, remove the
 * stored user from the adapter and refresh the list. Any other status does nothing, whatever
 * isRequestSuccess says.
 */
package com.fenrenix.cheese.ui.adapter.friendchild;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.util.DebugToast;

class UnblockCallback extends RequestManager.RequestCallback {
    final BlacklistAdapter adapter;
    final UserEntity entity;

    UnblockCallback(BlacklistAdapter adapter, UserEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void requestCallBack(boolean isRequestSuccess, int status, String responseString) {
        if (status == 200) {
            DebugToast.showToast("取消拉黑成功");
            adapter.removeItem(entity);
            adapter.notifyDataSetChanged();
        }
    }
}
