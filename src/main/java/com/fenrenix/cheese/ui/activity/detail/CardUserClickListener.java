/*
 * Click listener that opens OtherUserAct for the owner of a Card shown on DetailAct, passing a
 * UserEntity that carries the card's user id under the "other-intent" extra.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.util.StringUtil;

class CardUserClickListener implements View.OnClickListener {

    final DetailAct detailAct;

    final Card card;

    CardUserClickListener(DetailAct detailAct, Card card) {
        this.detailAct = detailAct;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        String uid = card.getUserId();
        // When the card has no user id the click is ignored.
        if (!StringUtil.isEmpty(uid)) {
            // Only id is set on this UserEntity; its other fields keep their defaults.
            UserEntity user = new UserEntity();
            user.id = uid;

            Intent intent = new Intent(detailAct.getApplicationContext(), OtherUserAct.class);
            intent.putExtra("other-intent", user);
            detailAct.startActivity(intent);

        }
    }
}
