/*
 * Click listener that opens CmtEditAct for a book, passing the book id and name plus the author of
 * cmt as the user to @mention.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.BookCmt;
import com.fenrenix.cheese.entity.BookEntity;

class CmtEditClickListener implements View.OnClickListener {
    final DetailAct detailAct;
    final BookEntity bookEntity;
    final BookCmt cmt;

    CmtEditClickListener(DetailAct detailAct, BookEntity bookEntity, BookCmt cmt) {
        this.detailAct = detailAct;
        this.bookEntity = bookEntity;
        this.cmt = cmt;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(detailAct.getBaseContext(), CmtEditAct.class);
        intent.putExtra("cmtedit-bookid", bookEntity.id);
        intent.putExtra("cmtedit-bookname", bookEntity.name);
        // This key equals TimelineEditAct.AT_USER_EXTRA, the key TimelineEditAct reads in
        // handleAtUserResult.
        intent.putExtra("cmtedit-at-user", cmt.user);
        detailAct.startActivity(intent);
    }
}
