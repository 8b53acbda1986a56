/*
 * Opens the card creation screen as a reply to this card after the adapter's login check, passing
 * its channel, pid and user so the reply is addressed to them.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.ui.act.CreateCardAct;

/**
 * 回复点击事件监听
 */
class ContentClickListener implements View.OnClickListener{

    final CardDetailAdp adapter;

    final Card card;

    ContentClickListener(CardDetailAdp adapter, Card card){

        this.adapter = adapter;

        this.card = card;

    }

    @Override
    public void onClick(View v) {

        // checkLogin(true) gates the reply. When it returns false, no screen opens.
        if(adapter.checkLogin(true)){

            Intent intent = new Intent(adapter.getContext(), CreateCardAct.class);

            // These extras carry the reply setup: the create type, the channel, the pid and the
            // user to mention.
            intent.putExtra("create_type", 2);

            intent.putExtra("channel_id", card.channel);

            intent.putExtra("pid",card.pid);

            intent.putExtra("at_user", card.user); // at user

            adapter.startActivity(intent);

        }

    }

}
