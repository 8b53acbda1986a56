/*
 * Recycler adapter for BookEntity items that routes the base class's generic create and bind hooks
 * to typed ones. createViewHolder wraps each row view in a BookViewHolder, and bindViewHolder
 * casts the holder and item before calling bindBook, which is empty here. A subclass can override
 * createBookHolder or bindBook to supply its own holder or fill in the row.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;

public class BookAdp extends BaseRecyclerAdapter {

    public BookAdp(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View v) {
        return createBookHolder(v);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // Both casts throw ClassCastException if an item is not a BookEntity or the holder was not
        // made by createBookHolder.
        bindBook((BookViewHolder) holder, (BookEntity) item, position);
    }

    protected BookViewHolder createBookHolder(View v) {
        return new BookViewHolder(v);
    }

    protected void bindBook(BookViewHolder holder, BookEntity item, int position) {

    }

    public class BookViewHolder extends RecyclerView.ViewHolder {

        public BookViewHolder(View itemView) {
            super(itemView);
        }
    }
}
