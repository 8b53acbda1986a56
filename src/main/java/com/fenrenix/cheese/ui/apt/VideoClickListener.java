/*
 * Click handler that opens a card's video link in MediaPlayAct. If card.extra.link is empty, it
 * only shows a debug toast saying no media resource was found. Otherwise it logs a
 * Link_Detail_Click event with link_type set to video and passes the link as "media_url".
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.ui.act.MediaPlayAct;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

class VideoClickListener implements View.OnClickListener {
    final CardDetailAdp adapter;
    final Card card;

    VideoClickListener(CardDetailAdp adp, Card card) {
        this.adapter = adp;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        if (StringUtil.isEmpty(card.extra.link)) {
            DebugToast.showToast("找不到多媒体资源");
        } else {
            EventTracker.trackEventKeyValues(adapter.getContext(), "Link_Detail_Click", new String[]{"link_type", "视频"});
            Intent intent = new Intent(adapter.getContext(), MediaPlayAct.class);
            intent.putExtra("media_url", card.extra.link);
            adapter.startActivity(intent);
        }
    }
}
