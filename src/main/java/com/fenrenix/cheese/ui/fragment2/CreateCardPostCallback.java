/*
 * Closes the upload-then-create chain: the progress dialog is hidden on every createCard response,
 * and onCardCreated runs only for code 200.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.api.RequestManager;

class CreateCardPostCallback extends RequestManager.RequestCallback {
    final CreateCardUploadCallback uploadCallback;

    CreateCardPostCallback(CreateCardUploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    @Override
    public void requestCallBack(boolean success, int code, String msg) {
        // Dismissed before the code check, so a failed post also clears the dialog.
        uploadCallback.fragment.getBaseActivity().dismissProgressDialog();
        if (code == 200) {
            uploadCallback.fragment.onCardCreated();
        }
    }
}
