// Stand-in for the Umeng social SDK's WeiXinShareContent: the content shared to WEIXIN.
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.ShareContent;

public class WeiXinShareContent extends ShareContent {
    public WeiXinShareContent() {
        super(SHARE_MEDIA.WEIXIN);
    }
}
