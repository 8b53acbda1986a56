/*
 * Click handler that opens DetailAct for a recommended book, passing only the book's id under
 * "detail-intent-book-id" rather than the whole entity.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;

class HotRecommendBookClick implements View.OnClickListener {
    final HotRecommendAdp adapter;
    final BookEntity book;

    HotRecommendBookClick(HotRecommendAdp adp, BookEntity book) {
        this.adapter = adp;
        this.book = book;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.getContext(), DetailAct.class);
        intent.putExtra("detail-intent-book-id", book.id);
        // NEW_TASK lets the start succeed from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.startActivity(intent);
    }
}
