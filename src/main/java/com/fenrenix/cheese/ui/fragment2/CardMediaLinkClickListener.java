/*
 * Opens the card's media link in MediaPlayAct, passing the URL under "media_url". When the card
 * has no link, it shows a toast instead.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.act.MediaPlayAct;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

class CardMediaLinkClickListener implements View.OnClickListener {

    final FellowCardCommentFgm fragment;

    CardMediaLinkClickListener(FellowCardCommentFgm fellowcardcommentfgm) {
        fragment = fellowcardcommentfgm;
    }

    @Override
    public void onClick(View v) {
        // An empty link stops here with a toast rather than starting the player with nothing to
        // play.
        if (StringUtil.isEmpty(fragment.card.extra.link)) {
            DebugToast.showToast("\u627E\u4E0D\u5230\u591A\u5A92\u4F53\u8D44\u6E90");
        } else {
            Intent mediaDetailIntent2 = new Intent(fragment.getBaseActivity().getApplicationContext(), MediaPlayAct.class);
            mediaDetailIntent2.putExtra("media_url", fragment.card.extra.link);
            fragment.startActivity(mediaDetailIntent2);
        }
    }
}
