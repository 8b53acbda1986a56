/*
 * Play button for a media card: starts MediaPlayAct with card.extra.link as "media_url", or shows
 * a toast when the link is empty.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.act.MediaPlayAct;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

class CardMediaPlayClickListener implements View.OnClickListener {

    final FellowCardCommentFgm fragment;

    CardMediaPlayClickListener(FellowCardCommentFgm fellowcardcommentfgm) {
        fragment = fellowcardcommentfgm;
    }

    @Override
    public void onClick(View v) {
        // This uses the same check and target as CardMediaLinkClickListener, so either control
        // leads to the same player screen.
        if (StringUtil.isEmpty(fragment.card.extra.link)) {
            DebugToast.showToast("\u627E\u4E0D\u5230\u591A\u5A92\u4F53\u8D44\u6E90");
        } else {
            Intent mediaIntent = new Intent(fragment.getBaseActivity().getApplicationContext(), MediaPlayAct.class);
            mediaIntent.putExtra("media_url", fragment.card.extra.link);
            fragment.startActivity(mediaIntent);
        }
    }
}
