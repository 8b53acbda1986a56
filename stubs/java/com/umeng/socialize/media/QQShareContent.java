// Stand-in for the Umeng social SDK's QQShareContent: the content shared to QQ.
package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class QQShareContent extends ShareContent {
    public QQShareContent() {
        super(SHARE_MEDIA.QQ);
    }
}
