package com.fenrenix.cheese.ui.apt;

import android.view.View;

import com.fenrenix.cheese.entity.Card;

/**
 * 帖子详情评分点击事件监听
 */
class ChannelDetailGradeClickListener implements View.OnClickListener{

    final ChannelDetailAdp adapter;

    final Card card;

    ChannelDetailGradeClickListener(ChannelDetailAdp adapter, Card card){

        this.adapter = adapter;

        this.card = card;

    }

    @Override
    public void onClick(View v) {

        // Only a card with grade 0 opens the card. Any other grade ignores the click.
        if(card.grade == 0){

            adapter.openCard(card);

        }

    }
}
