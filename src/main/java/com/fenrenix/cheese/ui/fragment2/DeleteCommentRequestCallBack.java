/*
 * Handles the reply to a comment delete. On a 200 reply it shows a toast, removes the comment from
 * the fragment's adapter data, refreshes the list and posts a CardCmtDelEvent.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.event.CardCmtDelEvent;
import com.fenrenix.cheese.util.DebugToast;

import de.greenrobot.event.EventBus;

class DeleteCommentRequestCallBack extends RequestManager.RequestCallback {

    final DeleteCommentConfirmCallBack confirmCallBack;

    DeleteCommentRequestCallBack(DeleteCommentConfirmCallBack deletecommentconfirmcallback) {
        confirmCallBack = deletecommentconfirmcallback;
    }

    @Override
    public void requestCallBack(boolean isSuccess, int statusCode, String response) {
        if (statusCode == 200) {
            DebugToast.showToast("\u5220\u9664\u6210\u529F");

            // Removal is by object, not by index, so the stored position is used only in the
            // event.
            confirmCallBack.parent.fragment.getAdapterInstance().getData().remove(confirmCallBack.parent.cmt);
            // The list was changed directly, so the adapter must be told to redraw or the row
            // stays visible.
            confirmCallBack.parent.fragment.getAdapterInstance().notifyDataSetChanged();

            EventBus.getDefault().post(new CardCmtDelEvent(confirmCallBack.parent.cmt, confirmCallBack.parent.position, confirmCallBack.parent.isHotCard, false, false));
        }
    }
}
