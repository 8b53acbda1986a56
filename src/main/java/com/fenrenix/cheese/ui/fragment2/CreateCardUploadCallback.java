/*
 * Runs card creation after an image upload. On status 200 it stores the returned id on the first
 * image entry and calls createCard with the fragment's fields, chaining to CreateCardPostCallback.
 * An exception or any other status hides the progress dialog and shows a failure toast.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.UploadCallback;
import com.fenrenix.cheese.entity.TimeLineSendImageEntity;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.LogUtil;

class CreateCardUploadCallback extends UploadCallback {

    final CreateCardFgm fragment;

    CreateCardUploadCallback(CreateCardFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception ex) {
        // The dialog stays up through the upload and createCard, so every failing exit must
        // dismiss it.
        fragment.getBaseActivity().dismissProgressDialog();
        DebugToast.showToast("创建帖子失败");
        LogUtil.error("EditUser", "uploadImage", ex);
    }

    @Override
    public void onResult(int statusCode, String result) {
        // Here the result string is the uploaded image's id; only imageList's first entry receives
        // it, so the list must be non-empty and begin with a TimeLineSendImageEntity.
        if (statusCode == 200) {
            ((TimeLineSendImageEntity) fragment.imageList.get(0)).id = result;
            LogUtil.debug("===========uploadImage=========", "onSuccess");

            // 提交创建
            ApiClient.getInstance().createCard(fragment.getBaseActivity(), fragment.createType, fragment.mediaType, fragment.fgm_card_edit_title.getText().toString(), fragment.contentText, fragment.bookId, fragment.mediaUrl, fragment.mediaTitle,
                    fragment.mediaArtists, fragment.mediaAlbum, fragment.pId, fragment.channelId, fragment.mediaThumbnail, fragment.imageList, fragment.atUserList, new CreateCardPostCallback(this));
        } else {
            fragment.getBaseActivity().dismissProgressDialog();
            DebugToast.showToast("创建帖子失败");
        }
    }

    @Override
    public void onProgress(long uploaded, long total) {
        LogUtil.debug("uploadImage", "uploaded: " + uploaded + " total: " + total);
    }
}
