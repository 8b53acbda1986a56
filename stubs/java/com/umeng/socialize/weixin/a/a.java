// Stand-in for the Umeng social SDK's WeChat handler (shrunk names kept), with the app's WeChat id
// and secret. d(true) makes it the Moments handler; a(boolean) and e(boolean) are options of the
// WeChat app's screens, which the stand-in keeps and does not show.
package com.umeng.socialize.weixin.a;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.sso.UMSsoHandler;

public class a extends UMSsoHandler {
    private boolean circle;
    boolean optionA = true;
    boolean optionE = true;

    public a(Activity activity, String appId, String appSecret) {
        super(SHARE_MEDIA.WEIXIN, appId, appSecret);
    }

    public void d(boolean circle) {
        this.circle = circle;
    }

    public void a(boolean option) {
        this.optionA = option;
    }

    public void e(boolean option) {
        this.optionE = option;
    }

    @Override
    public int getRequestCode() {
        return circle ? 5600 + SHARE_MEDIA.WEIXIN_CIRCLE.ordinal() : super.getRequestCode();
    }
}
