/*
 * Handles a createCard response for CreateCardFgm: it hides the progress dialog on any response
 * and calls onCardCreated only for code 200.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.api.RequestManager;

class CreateCardSubmitCallback extends RequestManager.RequestCallback {

    final CreateCardFgm fragment;

    CreateCardSubmitCallback(CreateCardFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void requestCallBack(boolean success, int code, String msg) {
        fragment.getBaseActivity().dismissProgressDialog();
        if (code == 200) {
            fragment.onCardCreated();
        }
    }
}
