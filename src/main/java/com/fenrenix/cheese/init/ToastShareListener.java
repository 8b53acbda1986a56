/*
 * Forwards the share service's listener callbacks to a ShareHelper.ShareListener and then shows
 * short toasts, unless ShareHelper.silenced is set. Code 200 counts as success. Any other code
 * shows a failure toast, with an extra reason added only for -101.
 */
package com.fenrenix.cheese.init;

import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.as;
import com.umeng.socialize.controller.listener.SocializeListeners;

class ToastShareListener implements SocializeListeners.SnsPostListener {

    final ShareHelper owner;
    final ShareHelper.ShareListener listener;

    ToastShareListener(ShareHelper shareHelper, ShareHelper.ShareListener listener) {
        this.owner = shareHelper;
        this.listener = listener;
    }

    @Override
    public void a() {
        // The listener always hears first, even when toasts are suppressed.
        if (listener != null) {
            listener.onStart();
        }

        if (!ShareHelper.silenced) {
            Toast.makeText(owner.activity.getApplicationContext(), "开始分享.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(SHARE_MEDIA shareMedia, int code, as entity) {
        if (listener != null) {
            listener.onResult(shareMedia, code, entity);
        }

        // Only 200 counts as success; every other code, including other 2xx values, takes the
        // failure branch.
        if (code == 200) {
            if (!ShareHelper.silenced) {
                Toast.makeText(owner.activity.getApplicationContext(), "分享成功.", Toast.LENGTH_SHORT).show();
            }
        } else {
            String eMsg = "";
            if (!ShareHelper.silenced) {
                // Only -101 adds a reason; other failure codes show the plain failure text.
                if (code == -101) {
                    eMsg = "没有授权";
                }
                Toast.makeText(owner.activity.getApplicationContext(), "分享失败" + eMsg, Toast.LENGTH_SHORT).show();
            }
        }

    }

}
