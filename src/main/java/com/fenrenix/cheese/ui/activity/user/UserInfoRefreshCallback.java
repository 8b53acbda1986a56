/*
 * Follows an update request from the edit-profile screen and, when it succeeded with an empty
 * value, fetches the current user again so UserEntityLoadCallback can refresh the background
 * image.
 */
package com.fenrenix.cheese.ui.activity.user;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.util.StringUtil;

class UserInfoRefreshCallback extends RequestManager.RequestCallback {

    UserInfoRefreshCallback(EditUserInfoAct activity, String value) {
        this.activity = activity;
        pendingValue = value;
    }

    @Override
    public void requestCallBack(boolean isSuccess, int responseCode, String data) {

        // 请求成功且值为空时，从服务器重新获取一次用户信息
        if (responseCode == 200 && StringUtil.isEmpty(pendingValue)) {
            UserEntity.getMe(activity.getApplicationContext(), new UserEntityLoadCallback(this));
        }
    }

    final EditUserInfoAct activity;
    final String pendingValue;
}
