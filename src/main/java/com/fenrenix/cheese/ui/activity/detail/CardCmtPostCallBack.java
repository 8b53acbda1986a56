/*
 * Handles the reply to posting a card comment from CardCmtEditAct: on status 200 it clears the
 * draft, parses the returned comment and posts a CardEditEvent before closing. Other statuses
 * change nothing.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.entity.CardCmt;
import com.fenrenix.cheese.event.CardEditEvent;
import com.fenrenix.cheese.util.DebugToast;

import de.greenrobot.event.EventBus;

class CardCmtPostCallBack extends RequestManager.RequestCallback {
    final CardCmtEditAct activity;

    CardCmtPostCallBack(CardCmtEditAct activity) {
        this.activity = activity;
    }

    @Override
    public void requestCallBack(boolean cache, int statusCode, String result) {
        if (statusCode == 200) {
            DebugToast.showToast("发布评论成功");
            activity.inputEdit.setText("");
            activity.content = "";

            CardCmt comment = CardCmt.getCardCmtByJson(result);
            // The event carries the activity's hotCard and editPosition along with the parsed
            // comment.
            EventBus.getDefault().post(new CardEditEvent(activity.hotCard, activity.editPosition, comment));
            activity.finish();
        }
    }
}
