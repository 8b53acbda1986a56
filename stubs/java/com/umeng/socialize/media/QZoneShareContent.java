// Stand-in for the Umeng social SDK's QZoneShareContent: the content shared to QZONE.
package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class QZoneShareContent extends ShareContent {
    public QZoneShareContent() {
        super(SHARE_MEDIA.QZONE);
    }
}
