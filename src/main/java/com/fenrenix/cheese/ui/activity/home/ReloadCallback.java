package com.fenrenix.cheese.ui.activity.home;

import com.fenrenix.cheese.api.RequestManager;

/**
 * Once the new background is set, the profile is loaded again to show it.
 */
class ReloadCallback extends RequestManager.RequestCallback {

    final MeFragment fragment;

    ReloadCallback(MeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void requestCallBack(boolean isSuccess, int code, String message) {

        if (code == 200) {
            fragment.loadUserInfo();
        }
    }
}
