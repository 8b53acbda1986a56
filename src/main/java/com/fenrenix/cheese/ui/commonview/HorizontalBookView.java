/*
 * A single shared renderer fills a horizontal-list cell with a book's cover, name, author and
 * summary badge. getInstance creates the instance once and, on each call, stores the given context
 * and adapter unchanged, so the last caller's values apply to every holder. getItemView fills a
 * reused or newly inflated cell and tags its inner layout with the book so that
 * HorizontalBookClickListener can read it.
 */
package com.fenrenix.cheese.ui.commonview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;

public class HorizontalBookView extends BaseCommonView<BookEntity> {

    private HorizontalBookView() {
    }

    private static HorizontalBookView instance;

    public static synchronized HorizontalBookView getInstance(final Context context, ItemListAdapter adapter) {
        if (instance == null) {
            instance = new HorizontalBookView();
        }
        // Unlike CommonBookView, this keeps the context as passed; inflation still goes through
        // its application context.
        instance.context = context;
        instance.adapter = adapter;
        return instance;
    }

    @Override
    public View getItemView(View contentItem, int position, int totalSize, final BookEntity entity) {
        if (contentItem == null) {
            contentItem = View.inflate(getContext().getApplicationContext(), R.layout.item_horizontal_book, null);
        }

        LinearLayout layout = (LinearLayout) contentItem.findViewById(R.id.item_horizontal_book_layout);
        ImageView img = (ImageView) contentItem.findViewById(R.id.item_horizontal_book_img);
        TextView summary = (TextView) contentItem.findViewById(R.id.item_horizontal_book_have_summary);
        TextView name = (TextView) contentItem.findViewById(R.id.item_horizontal_book_name);
        TextView author = (TextView) contentItem.findViewById(R.id.item_horizontal_book_author);

        ImageLoader.getInstance().loadBookThumbnail(img, entity.img);

        // The badge is visible only when hasSummary equals 1.
        summary.setVisibility(entity.hasSummary == 1 ? View.VISIBLE : View.GONE);
        name.setText(entity.name);
        author.setText(entity.author);

        // The click reads its book from this tag, so a rebound cell opens its current book.
        layout.setTag(entity);
        layout.setOnClickListener(new HorizontalBookClickListener(this));

        return contentItem;
    }
}
