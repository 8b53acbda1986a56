/*
 * Click handler for a post in the dynamic list that opens CardDetailAct for the card attached to
 * that post, passing the card's id as "card_id" and its channel as "channel_id", started through
 * the adapter.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.PostEntity;
import com.fenrenix.cheese.ui.act.CardDetailAct;

class DynamicCardClick implements View.OnClickListener {
    final DynamicStateAdp adapter;
    final PostEntity post;

    DynamicCardClick(DynamicStateAdp adp, PostEntity post) {
        this.adapter = adp;
        this.post = post;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.getContext(), CardDetailAct.class);
        intent.putExtra("card_id", post.card.id);
        intent.putExtra("channel_id", post.card.channel);

        adapter.startActivity(intent);
    }
}
