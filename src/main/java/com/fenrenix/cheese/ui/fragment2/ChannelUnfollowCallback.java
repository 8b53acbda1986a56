/*
 * Applies an unfollow response: only on code 200 does it reset the title's right text, set the
 * channel's follow flag to 0 and post ChannelAttention(id, false) on the default EventBus.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.event.ChannelAttention;

import de.greenrobot.event.EventBus;

class ChannelUnfollowCallback extends RequestManager.RequestCallback {

    final FollowClickListener listener;

    ChannelUnfollowCallback(FollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void requestCallBack(boolean isSuccess, int code, String msg) {
        if (code == 200) {
            listener.fragment.common_title_right_text.setText("订阅");

            // With follow at 0, the next click in FollowClickListener sends a follow request.
            listener.fragment.channelEntity.follow = 0;
            EventBus.getDefault().post(new ChannelAttention(listener.fragment.channelEntity.id, false));
        }
    }
}
