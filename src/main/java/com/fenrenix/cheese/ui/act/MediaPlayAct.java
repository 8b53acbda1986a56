/*
 * Plays a media URL in MediaPlayFgm. The URL comes from the MEDIA_URL extra or, when the activity
 * is launched with a URI, from that URI without its scheme prefix. Without a URL it shows a toast
 * and closes.
 */
package com.fenrenix.cheese.ui.act;

import android.os.Bundle;

import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fragment2.MediaPlayFgm;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 多媒体播放
 *
 */
public class MediaPlayAct extends BaseActivity {
    // -- 常量定义 --
    public static final String MEDIA_URL = "media_url";

    String mediaUrl;

    // -- 系统回调 --
    @Override
    protected BaseFragment getContentFragment() {
        return MediaPlayFgm.newInstance(mediaUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mediaUrl = getIntentExtra(MEDIA_URL, "");
        String scheme = getIntent().getScheme();
        if (!StringUtil.isEmpty(scheme))
            mediaUrl = getIntent().getDataString().replace(scheme + "://", "");

        if (StringUtil.isEmpty(mediaUrl)) {
            DebugToast.showToast("找不到多媒体资源");
            finish();
        } else {
            setLeftBackButton(new MediaPlayBackListener(this));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }
}
