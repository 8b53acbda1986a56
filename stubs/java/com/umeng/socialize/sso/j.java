// Stand-in for the Umeng social SDK's Sina Weibo sign-in handler (shrunk name kept).
package com.umeng.socialize.sso;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class j extends UMSsoHandler {
    public j() {
        super(SHARE_MEDIA.SINA, null, null);
    }
}
