/*
 * Opens the full image viewer for a card's thumbnail, handing over a one-item list.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.ui.activity.detail.ImageActivity;

import java.util.ArrayList;

/**
 * 慢评图片点击事件
 */
class ImageClickListener implements View.OnClickListener{

    final CardDetailAdp adapter;

    final Card card;

    ImageClickListener(CardDetailAdp adapter, Card card){

        this.adapter = adapter;

        this.card = card;

    }

    @Override
    public void onClick(View v) {

        ArrayList<String> images = new ArrayList();

        images.add(card.thumbnail.url);

        Intent intent = new Intent(adapter.getContext(), ImageActivity.class);

        // Index 0 is the only valid start, since the list holds just the thumbnail URL.
        intent.putExtra("image-index", 0);

        // An ArrayList is Serializable, so putExtra can carry it.
        intent.putExtra("image-list", images);

        adapter.startActivity(intent);

    }

}
