package com.fenrenix.cheese.ui.commonview;

import android.view.View;

import com.fenrenix.cheese.event.ContentCopyEvent;

import de.greenrobot.event.EventBus;

class CardCmtLongClickListener implements View.OnLongClickListener {

    final CardCmtView owner;

    CardCmtLongClickListener(CardCmtView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        // Copies the text shown at long-click time. Returning true consumes the long press so no
        // click follows it.
        EventBus.getDefault().post(new ContentCopyEvent(owner.adapter_fellow_card_content.getText().toString(),false));
        return true;
    }

}
