/*
 * Middle step of channel creation, reacting to the cover image upload. On success it sends the
 * create-channel request with the name, description, cover and selected tags read from the
 * fragment. A failure code or an error dismisses the progress dialog and shows a toast, while
 * success leaves the dialog for CreateChannelCallBack to close.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.UploadCallback;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.LogUtil;

class ChannelUploadCallBack extends UploadCallback {

    final CreateChannelFgm fragment;

    ChannelUploadCallBack(CreateChannelFgm createchannelfgm) {
        fragment = createchannelfgm;
    }

    @Override
    public void onResult(int code, String json) {
        if (code == 200) {
            // The upload reply is stored as the cover's id before the create call sends that same
            // coverImage object, so coverImage must be non-null here.
            fragment.coverImage.id = json;
            LogUtil.debug("===========uploadImage=========", "onSuccess");
            ApiClient.getInstance().createChannel(fragment.getBaseActivity().getApplicationContext(), fragment.fgm_channel_edit_name.getText().toString(), fragment.fgm_channel_edit_illustrate.getText().toString(), fragment.coverImage, fragment.selectedTags, new CreateChannelCallBack(this));
        } else {
            fragment.getBaseActivity().dismissProgressDialog();
            DebugToast.showToast("\u521B\u5EFA\u9891\u9053\u5931\u8D25");
            LogUtil.debug("uploadImage", "code: " + code);
        }
    }

    @Override
    public void onError(Exception e) {
        fragment.getBaseActivity().dismissProgressDialog();
        DebugToast.showToast("\u521B\u5EFA\u9891\u9053\u5931\u8D25");
        LogUtil.error("EditUser", "uploadImage", e);
    }

    @Override
    public void onProgress(long currentSize, long allSize) {
        // Progress is only logged, as the current and total sizes reported by the uploader.
        LogUtil.debug("uploadImage", (new StringBuilder()).append("uploaded: ").append(currentSize).append(" total: ").append(allSize).toString());
    }
}
