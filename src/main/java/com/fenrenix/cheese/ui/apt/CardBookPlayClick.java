/*
 * Click handler that hands a book to media handling by building a MediaEvent of type 3 carrying
 * the BookEntity and posting it on the default EventBus for whatever subscriber reacts to it.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.event.MediaEvent;

import de.greenrobot.event.EventBus;

class CardBookPlayClick implements View.OnClickListener {
    final CardBookAdp adapter;
    final BookEntity book;

    CardBookPlayClick(CardBookAdp adp, BookEntity book) {
        this.adapter = adp;
        this.book = book;
    }

    @Override
    public void onClick(View v) {

        MediaEvent event = new MediaEvent();
        event.type = 3;
        event.bookEntity = book;
        EventBus.getDefault().post(event);
    }
}
