/*
 * Completes a profile field update. On a 200 reply it posts a UserInfoEvent with the fragment's
 * type and the changed field name, then closes the editor. Any other code leaves the editor open.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.event.UserInfoEvent;

import de.greenrobot.event.EventBus;

class EditUserInfoCallBack extends RequestManager.RequestCallback {

    final EditUserInfoFgm fragment;
    final String fieldName;

    EditUserInfoCallBack(EditUserInfoFgm edituserinfofgm, String s) {
        fragment = edituserinfofgm;
        fieldName = s;
    }

    @Override
    public void requestCallBack(boolean isSuccess, int statusCode, String response) {
        if (statusCode == 200) {
            EventBus.getDefault().post(new UserInfoEvent(fragment.type, fieldName));
            fragment.getBaseActivity().finish();
        }
    }
}
