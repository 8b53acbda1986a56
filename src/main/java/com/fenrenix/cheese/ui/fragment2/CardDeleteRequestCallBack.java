/*
 * Final step of card deletion: on a 200 reply it shows a toast, posts a FellowCardDelEvent with
 * the card's isEditable flag and list position, and closes the screen.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.event.FellowCardDelEvent;
import com.fenrenix.cheese.util.DebugToast;

import de.greenrobot.event.EventBus;

class CardDeleteRequestCallBack extends RequestManager.RequestCallback {

    final CardDeleteConfirmCallBack confirmCallBack;

    CardDeleteRequestCallBack(CardDeleteConfirmCallBack carddeleteconfirmcallback) {
        confirmCallBack = carddeleteconfirmcallback;
    }

    @Override
    public void requestCallBack(boolean isSuccess, int statusCode, String response) {
        // Only status 200 counts as success. Any other code leaves the screen open without a
        // message.
        if (statusCode == 200) {
            DebugToast.showToast("\u5220\u9664\u6210\u529F");

            EventBus.getDefault().post(new FellowCardDelEvent(confirmCallBack.deleteClick.fragment.isEditable, confirmCallBack.deleteClick.fragment.cardPosition));
            confirmCallBack.deleteClick.fragment.getBaseActivity().finish();
        }
    }
}
