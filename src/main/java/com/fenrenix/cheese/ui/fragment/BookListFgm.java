package com.fenrenix.cheese.ui.fragment;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.ui.adapter.mylook.MyLookItemAdapter;

/**
 * Lists the books of one author.
 */
public class BookListFgm extends CheeseListBaseFgm {
    //var
    private String author;

    public static BookListFgm newInstance(String author) {
        BookListFgm fragment = new BookListFgm();
        // author is set only here, so an instance built another way has no author.
        fragment.author = author;
        return fragment;
    }

    @Override
    protected void loadData(int page, int type, LoadCallBack loadListener) {
        // The first loadData argument is sent as the page and echoed back to the listener.
        BookEntity.getBookByAuthor(getBaseActivity(), page, author, new BookCallBack(this, loadListener, page));
    }

    @Override
    protected ItemListAdapter createAdapter() {
        return new MyLookItemAdapter(getBaseActivity().getBaseContext());
    }
}
