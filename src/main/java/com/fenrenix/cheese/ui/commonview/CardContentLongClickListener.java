package com.fenrenix.cheese.ui.commonview;

import android.view.View;

import com.fenrenix.cheese.event.ContentCopyEvent;

import de.greenrobot.event.EventBus;

class CardContentLongClickListener implements View.OnLongClickListener {

    final CardView owner;

    CardContentLongClickListener(CardView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        // Copies the content text at long-click time. Returning true consumes the long press so no
        // click follows it.
        EventBus.getDefault().post(new ContentCopyEvent(owner.adapter_card_detail_content.getText().toString(),false));
        return true;
    }
}
