package com.fenrenix.cheese.ui.activity.home;

import com.fenrenix.cheese.api.UploadCallback;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.LogUtil;

/**
 * The uploaded image's key becomes the new header background.
 */
class UploadImageCallback extends UploadCallback {

    final MeFragment fragment;

    UploadImageCallback(MeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onResult(int code, String key) {

        fragment.getBaseActivity().dismissProgressDialog();
        if (code == 200) {
            fragment.updateBackground(key);
        }
    }

    @Override
    public void onError(Exception e) {

        fragment.getBaseActivity().dismissProgressDialog();
        DebugToast.showToast("修改背景失败");
        LogUtil.error("MeFragment", "uploadImage", e);
    }

    @Override
    public void onProgress(long total, long current) {
    }
}
