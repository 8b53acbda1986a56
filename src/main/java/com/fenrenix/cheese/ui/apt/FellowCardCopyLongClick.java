package com.fenrenix.cheese.ui.apt;

import android.view.View;

import com.fenrenix.cheese.event.ContentCopyEvent;

import de.greenrobot.event.EventBus;

class FellowCardCopyLongClick implements View.OnLongClickListener {
    final FellowCardCmtAdp adapter;
    final FellowCardCmtAdp.ViewHolder holder;

    FellowCardCopyLongClick(FellowCardCmtAdp adp, FellowCardCmtAdp.ViewHolder holder) {
        this.adapter = adp;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {

        // The copied text is what the holder currently shows, not the comment entity. Returning
        // true consumes the long press so no click follows it.
        EventBus.getDefault().post(new ContentCopyEvent(holder.adapter_fellow_card_content.getText().toString(), true));

        return true;
    }

}
