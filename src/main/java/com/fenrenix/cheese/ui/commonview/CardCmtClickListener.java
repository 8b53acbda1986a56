/*
 * Handles a tap on a comment. If the comment's user id equals the stored auth token, it posts a
 * delete event for that comment on the default event bus. Otherwise, after a login check, it opens
 * the comment editor addressed to the comment's author.
 */
package com.fenrenix.cheese.ui.commonview;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.entity.CardCmt;
import com.fenrenix.cheese.event.CardCmtDelEvent;
import com.fenrenix.cheese.ui.activity.detail.CardCmtEditAct;

import de.greenrobot.event.EventBus;

class CardCmtClickListener implements View.OnClickListener {

    final CardCmtView owner;
    final CardCmt cmt;
    final int position;
    final boolean hotCard;
    final String cardId;

    CardCmtClickListener(CardCmtView owner, CardCmt cmt, int position, boolean hotCard, String cardId) {
        this.owner = owner;
        this.cmt = cmt;
        this.position = position;
        this.hotCard = hotCard;
        this.cardId = cardId;
    }

    @Override
    public void onClick(View v) {

        // The user id is compared with the auth token; a null user id throws here.
        if (cmt.getUserId().equals(AppPrefs.getAuthToken())) {
            // 删除评论
            EventBus.getDefault().post(new CardCmtDelEvent(cmt, position, hotCard, true, false));

        } else {//评论，@用户

            // With checkLogin(true) false, nothing opens.
            if (owner.checkLogin(true)) {
                Intent intent = new Intent(owner.context, CardCmtEditAct.class);
                // The card id, the hot flag and the list position go with the editor, as the
                // delete event also carries the position and hot flag.
                intent.putExtra("cmt_card_id", cardId);
                intent.putExtra("cmtedit-at-user", cmt.user);
                intent.putExtra("cmt_hot_card", hotCard);
                intent.putExtra("cmt_card_edit_position", position);
                owner.startIntent(intent);
            }
        }
    }

}
