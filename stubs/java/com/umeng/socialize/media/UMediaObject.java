// Stand-in for the Umeng social SDK's media type: anything a share can carry (an image, or the
// whole content of one platform).
package com.umeng.socialize.media;

public interface UMediaObject {
}
