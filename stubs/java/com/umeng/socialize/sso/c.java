// Stand-in for the Umeng social SDK's QZone handler (shrunk name kept), with the app's QQ id and key.
package com.umeng.socialize.sso;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class c extends UMSsoHandler {
    public c(Activity activity, String appId, String appKey) {
        super(SHARE_MEDIA.QZONE, appId, appKey);
    }
}
