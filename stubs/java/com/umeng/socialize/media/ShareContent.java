// Stand-in for the Umeng social SDK's content of one platform's share (shrunk setter names kept):
// a(String) title, d(String) text, a(UMImage) image, b(String) link. The fields stay readable, so
// what was shared can be checked.
package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareContent implements UMediaObject {
    public final SHARE_MEDIA platform;
    public String title;
    public String text;
    public UMImage image;
    public String targetUrl;

    public ShareContent(SHARE_MEDIA platform) {
        this.platform = platform;
    }

    public void a(String title) {
        this.title = title;
    }

    public void d(String text) {
        this.text = text;
    }

    public void a(UMImage image) {
        this.image = image;
    }

    public void b(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
