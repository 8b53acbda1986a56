/*
 * Opens the comment editor for the current card after a login check. It passes the card id, the
 * fragment's isEditable flag and the card's list position.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.activity.detail.CardCmtEditAct;

class CardCmtEditClickListener implements View.OnClickListener {

    final FellowCardCommentFgm fragment;

    CardCmtEditClickListener(FellowCardCommentFgm fellowcardcommentfgm) {
        fragment = fellowcardcommentfgm;
    }

    @Override
    public void onClick(View v) {
        // checkLogin(true) gates the action, and no editor starts when it returns false.
        if (fragment.checkLogin(true)) {
            Intent commentIntent = new Intent(fragment.getBaseActivity().getApplicationContext(), CardCmtEditAct.class);
            commentIntent.putExtra("cmt_card_id", fragment.card.id);
            // The isEditable flag is sent under the "cmt_hot_card" key.
            commentIntent.putExtra("cmt_hot_card", fragment.isEditable);
            commentIntent.putExtra("cmt_card_edit_position", fragment.cardPosition);
            fragment.startActivity(commentIntent);
        }
    }
}
