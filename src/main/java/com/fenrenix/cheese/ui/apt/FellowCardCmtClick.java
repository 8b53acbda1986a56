/*
 * Click handler for a comment row that chooses between two actions. If the comment's user id
 * equals the stored auth token, it posts a CardCmtDelEvent carrying the comment, its position and
 * the adapter's isMine flag. Otherwise, once checkLogin(true) passes, it opens CardCmtEditAct with
 * the adapter's card id, the comment's user as the at-user, isMine and cardType.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.entity.CardCmt;
import com.fenrenix.cheese.event.CardCmtDelEvent;
import com.fenrenix.cheese.ui.activity.detail.CardCmtEditAct;

import de.greenrobot.event.EventBus;

class FellowCardCmtClick implements View.OnClickListener {
    final FellowCardCmtAdp adapter;
    final CardCmt cmt;
    final int position;

    FellowCardCmtClick(FellowCardCmtAdp adp, CardCmt cmt, int position) {
        this.adapter = adp;
        this.cmt = cmt;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        if (cmt.getUserId().equals(AppPrefs.getAuthToken())) {

            EventBus.getDefault().post(new CardCmtDelEvent(cmt, position, adapter.isMine, true,true));
        } else if (adapter.checkLogin(true)) {
            Intent intent = new Intent(adapter.getContext(), CardCmtEditAct.class);
            intent.putExtra("cmt_card_id", adapter.cardId);
            intent.putExtra("cmtedit-at-user", cmt.user);
            intent.putExtra("cmt_hot_card", adapter.isMine);
            intent.putExtra("cmt_card_edit_position",adapter.cardType);

            adapter.startActivity(intent);
        }
    }
}
