/*
 * Last step of channel creation: it closes the progress dialog in every case. On a 200 reply it
 * opens the new channel's detail screen and finishes the creating screen.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Intent;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.ui.act.ChannelDetailAct;

//------------------- 数据模块 -------------------//

/**
 * 创建频道
 */

class CreateChannelCallBack extends RequestManager.RequestCallback {

    final ChannelUploadCallBack uploadCallBack;

    CreateChannelCallBack(ChannelUploadCallBack channeluploadcallback) {
        uploadCallBack = channeluploadcallback;
    }

    @Override
    public void requestCallBack(boolean isSuccess, int statusCode, String channelId) {
        // Dismissing first means a failed request still releases the dialog, although no message
        // is shown.
        uploadCallBack.fragment.getBaseActivity().dismissProgressDialog();
        if (statusCode == 200) {
            Intent detailIntent = new Intent(uploadCallBack.fragment.getBaseActivity().getApplicationContext(), ChannelDetailAct.class);
            detailIntent.putExtra("show_dialog", true);
            // The response body is used as the new channel id and sent with show_dialog set to
            // true.
            detailIntent.putExtra("channel_id", channelId);
            uploadCallBack.fragment.startActivity(detailIntent);
            uploadCallBack.fragment.getBaseActivity().finish();
        }
    }
}
