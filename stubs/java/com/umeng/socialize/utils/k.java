// Stand-in for the Umeng social SDK's shrunk sign-in helper: a(...) tells whether the platform's
// sign-in is in force.
package com.umeng.socialize.utils;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;

public class k {
    public static boolean a(Context context, SHARE_MEDIA platform) {
        return UMSocialService.isAuthorized(platform);
    }
}
