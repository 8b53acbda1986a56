/*
 * On a long press of the card's body text, posts a ContentCopyEvent with that text on the default
 * EventBus.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import com.fenrenix.cheese.event.ContentCopyEvent;

import de.greenrobot.event.EventBus;

class CardContentLongClickListener implements View.OnLongClickListener {

    final FellowCardCommentFgm fragment;

    CardContentLongClickListener(FellowCardCommentFgm fellowcardcommentfgm) {
        fragment = fellowcardcommentfgm;
    }

    @Override
    public boolean onLongClick(View v) {
        EventBus.getDefault().post(new ContentCopyEvent(fragment.headerHolder.adapter_card_detail_content.getText().toString(), true));
        // Returning false leaves the long press unconsumed, so other handlers on the view may
        // still run.
        return false;
    }
}
