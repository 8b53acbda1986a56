/*
 * Request callback that keeps its edit-profile activity and ignores every response, for calls
 * whose result needs no handling.
 */
package com.fenrenix.cheese.ui.activity.user;

import com.fenrenix.cheese.api.RequestManager;

class EmptyRequestCallback extends RequestManager.RequestCallback {

    EmptyRequestCallback(EditUserInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public void requestCallBack(boolean isSuccess, int responseCode, String data) {
    }

    final EditUserInfoAct activity;
}
