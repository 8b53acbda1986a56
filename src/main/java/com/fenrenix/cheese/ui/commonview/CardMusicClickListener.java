/*
 * Plays a card's linked music. With an empty link it only shows a debug toast; otherwise it logs a
 * link-detail click of type music and opens the media player with the link as media_url.
 */
package com.fenrenix.cheese.ui.commonview;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.ui.act.MediaPlayAct;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

class CardMusicClickListener implements View.OnClickListener {

    final CardView owner;
    final Card card;

    CardMusicClickListener(CardView owner, Card card) {
        this.owner = owner;
        this.card = card;
    }

    @Override
    public void onClick(View v) {

        // The check runs before tracking, so clicks on cards without a link are not logged.
        if (StringUtil.isEmpty(card.extra.link)) {
            DebugToast.showToast("找不到多媒体资源");
        } else {
            EventTracker.trackEventKeyValues(owner.context, "Link_Detail_Click", new String[]{"link_type", "音乐"});
            Intent intent = new Intent(owner.context, MediaPlayAct.class);
            intent.putExtra("media_url", card.extra.link);
            owner.startIntent(intent);
        }

    }

}
