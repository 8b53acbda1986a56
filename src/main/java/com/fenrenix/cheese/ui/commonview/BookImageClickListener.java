/*
 * Opens the book detail screen for the book captured when the listener was made, passing its id as
 * the detail-intent-book-id extra and launching through the owner so the new-task flag is added.
 */
package com.fenrenix.cheese.ui.commonview;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;

class BookImageClickListener implements View.OnClickListener {

    final BookImageView owner;
    final BookEntity book;

    BookImageClickListener(BookImageView owner, BookEntity book) {
        this.owner = owner;
        this.book = book;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.getContext().getApplicationContext(), DetailAct.class);
        intent.putExtra("detail-intent-book-id", book.id);
        owner.startIntent(intent);
    }

}
