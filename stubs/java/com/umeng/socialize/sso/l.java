// Stand-in for the Umeng social SDK's QQ handler (shrunk name kept), with the app's QQ id and key.
package com.umeng.socialize.sso;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class l extends UMSsoHandler {
    public l(Activity activity, String appId, String appKey) {
        super(SHARE_MEDIA.QQ, appId, appKey);
    }
}
