package com.fenrenix.cheese.ui.fragment;

import android.os.Bundle;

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
        // author is set here, and a recreated instance takes it back from the arguments.
        fragment.author = author;
        // Kept in the arguments too, so a fragment the system recreates shows the same content.
        Bundle args = new Bundle();
        args.putString("author", author);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null) {
            author = getArguments().getString("author");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadData(int page, int type, LoadCallBack loadListener) {
        // The first loadData argument is sent as the page and echoed back to the listener.
        BookEntity.getBookByAuthor(getBaseActivity(), page, author, new BookCallBack(this, loadListener, page));
    }

    @Override
    protected ItemListAdapter createAdapter() {
        return new MyLookItemAdapter(getBaseActivity().getApplicationContext());
    }
}
