/*
 * Forwards a praise tap on a channel-detail card to the adapter's sendPraise, together with the
 * holder's icon and count views so the result can be drawn on this row.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;

import com.fenrenix.cheese.entity.Card;

/**
 * 帖子详情点赞点击事件监听
 */
class ChannelDetailPraiseClickListener implements View.OnClickListener{

    final ChannelDetailAdp adapter;

    final Card card;

    final ChannelDetailAdp.ViewHolder holder;

    ChannelDetailPraiseClickListener(ChannelDetailAdp adapter, Card card, ChannelDetailAdp.ViewHolder holder){

        this.adapter = adapter;

        this.card = card;

        this.holder = holder;

    }

    @Override
    public void onClick(View v) {

        adapter.sendPraise(card, holder.card_praise_icon, holder.card_praise_show);

    }

}
