/*
 * Forwards the share service's two listener callbacks to a ShareHelper.ShareListener, doing
 * nothing when that listener is null. Unlike ToastShareListener, it shows no toasts.
 */
package com.fenrenix.cheese.init;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.as;
import com.umeng.socialize.controller.listener.SocializeListeners;

class ShareCallbackAdapter implements SocializeListeners.SnsPostListener {

    final ShareHelper owner;
    final ShareHelper.ShareListener listener;

    ShareCallbackAdapter(ShareHelper shareHelper, ShareHelper.ShareListener listener) {
        this.owner = shareHelper;
        this.listener = listener;
    }

    @Override
    public void a() {
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void a(SHARE_MEDIA shareMedia, int code, as eentity) {
        if (listener != null) {
            listener.onResult(shareMedia, code, eentity);
        }
    }

}
