/*
 * Click listener that finishes the bookshelf activity given to its constructor, whatever view was
 * clicked.
 */
package com.fenrenix.cheese.ui.activity.user;

import android.view.View;

class BookshelfBackListener implements View.OnClickListener {
    private final BookshelfAct activity;
    
    BookshelfBackListener(BookshelfAct activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.finish();
    }
    
}
