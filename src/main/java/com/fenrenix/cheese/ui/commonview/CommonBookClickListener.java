/*
 * Opens the detail screen for the book stored as the tapped view's tag.
 */
package com.fenrenix.cheese.ui.commonview;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;

class CommonBookClickListener implements View.OnClickListener {

    final CommonBookView owner;

    CommonBookClickListener(CommonBookView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        // This expects CommonBookView.getItemView to have tagged the row with a BookEntity; any
        // other tag throws on the cast, and a null tag throws on book.id.
        BookEntity book = (BookEntity) v.getTag();

        Intent intent = new Intent(owner.getContext().getApplicationContext(), DetailAct.class);
        intent.putExtra("detail-intent-book-id", book.id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.startIntent(intent);
    }

}
