/*
 * Handles the reply to a follow toggle: on status 200 it flips the fragment's channel follow flag,
 * refreshes the follow button and posts a ChannelAttention event with the new state.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import com.fenrenix.cheese.api.RequestManager.RequestCallback;
import com.fenrenix.cheese.event.ChannelAttention;

import de.greenrobot.event.EventBus;

class AttentionCallBack extends RequestCallback {
    final AttentionClickListener listener;

    AttentionCallBack(AttentionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void requestCallBack(boolean success, int statusCode, String msg) {
        if (statusCode == 200) {
            // Math.abs(follow - 1) maps 0 to 1 and 1 to 0. Only statusCode 200 triggers the flip;
            // the success flag is not read.
            listener.fragment.channelEntity.follow = Math.abs(listener.fragment.channelEntity.follow - 1);
            listener.fragment.updateAttentionButton();
            EventBus.getDefault().post(new ChannelAttention(listener.fragment.channelEntity.id, listener.fragment.channelEntity.follow == 1 ? true : false));
        }
    }
}
