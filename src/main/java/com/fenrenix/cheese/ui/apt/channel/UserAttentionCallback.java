/*
 * On a 200 response, toggles the attention flag of the user held by the originating listener
 * between 0 and 1 and redraws that listener's adapter; any other response changes nothing.
 */
package com.fenrenix.cheese.ui.apt.channel;

import com.fenrenix.cheese.api.RequestManager;

class UserAttentionCallback extends RequestManager.RequestCallback {
    final UserAttentionListener listener;

    UserAttentionCallback(UserAttentionListener listener) {
        this.listener = listener;
    }

    @Override
    public void requestCallBack(boolean state, int response_code, String message) {
        if (response_code == 200) {
            listener.user.attention = listener.user.attention == 0 ? 1 : 0;
            listener.adapter.notifyDataSetChanged();
        }
    }
}
