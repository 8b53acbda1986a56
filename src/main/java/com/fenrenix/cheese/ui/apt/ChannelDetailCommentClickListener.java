package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.ui.act.FellowCardCommentAct;

/**
 * 帖子详情回复点击事件监听
 */
class ChannelDetailCommentClickListener implements View.OnClickListener{

    final ChannelDetailAdp adapter;

    final Card card;

    ChannelDetailCommentClickListener(ChannelDetailAdp adapter, Card card){

        this.adapter = adapter;

        this.card = card;

    }

    @Override
    public void onClick(View v) {

        // A card with grade 0 opens the card first. Only a graded card opens the comment
        // screen, which receives the whole card.
        if(card.grade == 0){

            adapter.openCard(card);

        }else {

            Intent intent = new Intent(adapter.getContext(), FellowCardCommentAct.class);

            intent.putExtra("cmt_card", card);

            adapter.startActivity(intent);

        }

    }

}
