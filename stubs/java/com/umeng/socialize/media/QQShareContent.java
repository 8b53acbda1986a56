package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the Umeng social SDK's QQShareContent: the content shared to QQ.
 */
public class QQShareContent extends ShareContent {
    public QQShareContent() {
        super(SHARE_MEDIA.QQ);
    }
}
