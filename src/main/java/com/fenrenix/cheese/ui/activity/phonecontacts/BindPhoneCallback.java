/*
 * Handles the reply to BindPhoneAct's bind request in the same way as BindAppCallback. Status 200
 * marks the phone bound in AppPrefs, opens PhoneContactsAct with contact type 2 (phone contacts)
 * and finishes BindPhoneAct; any other status does nothing, so the user stays on the form.
 */
package com.fenrenix.cheese.ui.activity.phonecontacts;

import android.content.Intent;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.api.RequestManager;

/**
 * 绑定电话号回调
 */
class BindPhoneCallback extends RequestManager.RequestCallback {
    final BindPhoneAct activity;

    BindPhoneCallback(BindPhoneAct activity) {
        this.activity = activity;
    }

    @Override
    public void requestCallBack(boolean isNewCreate, int statusCode, String data) {
        // 绑定成功
        if (statusCode == 200) {
            AppPrefs.markPhoneBound();
            Intent intent = new Intent(activity.getApplicationContext(), PhoneContactsAct.class);
            intent.putExtra(PhoneContactsAct.EXTRA_CONTACT_TYPE, 2);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
