/*
 * Renders each BookEntity as a large cover image plus a marker view that shows only when the book
 * has a summary. A row is inflated once and then reused through the view the list passes back.
 * Every call rebinds both views, so a recycled row never keeps the previous book's state.
 */
package com.fenrenix.cheese.ui.adapter.category;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;

public class BookAdapter extends ItemListAdapter<BookEntity>
{
    public BookAdapter(Context context)
    {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup)
    {
        if(view == null)
        {
            view = View.inflate(getContext().getApplicationContext(), R.layout.adapter_chaos_book, null);
        }

        ImageView adapter_chaos_book_image = (ImageView) view.findViewById(R.id.adapter_chaos_book_image);
        View adapter_chaos_book17_have_summary = view.findViewById(R.id.adapter_chaos_book_have_summary);

        BookEntity book = getItem(position);

        // Only hasSummary equal to 1 shows the marker; 0 or any other value hides it with GONE,
        // which also removes its space.
        adapter_chaos_book17_have_summary.setVisibility(book.hasSummary==1?View.VISIBLE:View.GONE);

        ImageLoader.getInstance().loadBookLarge(adapter_chaos_book_image, book.img);
        return view;
    }
}
