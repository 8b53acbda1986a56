// Stand-in for the Umeng social SDK's sign-in handler of one platform: i() adds it to the SDK, and
// the request code of the platform's sign-in screen finds it again.
package com.umeng.socialize.sso;

import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public abstract class UMSsoHandler {

    private static final Map<Integer, UMSsoHandler> added = new HashMap<>();

    public final SHARE_MEDIA platform;
    public final String appId;
    public final String appKey;

    protected UMSsoHandler(SHARE_MEDIA platform, String appId, String appKey) {
        this.platform = platform;
        this.appId = appId;
        this.appKey = appKey;
    }

    public int getRequestCode() {
        return 5600 + platform.ordinal();
    }

    public void i() {
        added.put(getRequestCode(), this);
    }

    public static UMSsoHandler forRequestCode(int requestCode) {
        return added.get(requestCode);
    }

    /**
     * Sign-in here finishes without the platform's own app, so its screen's result brings nothing
     * more to do.
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
