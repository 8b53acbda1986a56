/*
 * Opens a new DetailAct for the book at the clicked view's position in the shared list.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.BookEntity;

import java.util.List;

class BookItemClickListener implements View.OnClickListener {
    final DetailAct activity;
    final List books;

    BookItemClickListener(DetailAct activity, List books) {
        this.activity = activity;
        this.books = books;
    }

    @Override
    public void onClick(View v) {
        // The tag must print as an integer index; tag "2" selects books.get(2), while a
        // non-numeric tag throws NumberFormatException.
        int tag = Integer.parseInt(v.getTag().toString());
        BookEntity book = (BookEntity) books.get(tag);

        Intent intent = new Intent(activity.getApplicationContext(), DetailAct.class);
        intent.putExtra("detail-intent-book-id", book.id);
        activity.startActivity(intent);
    }
}
