// Stand-in for the Umeng social SDK's platform list (the SDK is not served by any registry):
// the platforms the app shares to and signs in with, each with the name its share panel shows.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信"), WEIXIN_CIRCLE("朋友圈"), QQ("QQ"), QZONE("QQ空间"), SINA("新浪微博"), TENCENT("腾讯微博");

    public final String label;

    SHARE_MEDIA(String label) {
        this.label = label;
    }
}
