/*
 * Opens the detail screen for the BookEntity stored as the tapped view's tag; startIntent adds the
 * new-task flag.
 */
package com.fenrenix.cheese.ui.commonview;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;

class HorizontalBookClickListener implements View.OnClickListener {

    final HorizontalBookView owner;

    HorizontalBookClickListener(HorizontalBookView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        // This relies on HorizontalBookView having tagged the layout; a missing or different tag
        // throws.
        BookEntity book = (BookEntity) v.getTag();

        Intent intent = new Intent(owner.getContext().getApplicationContext(), DetailAct.class);
        intent.putExtra("detail-intent-book-id", book.id);
        owner.startIntent(intent);
    }

}
