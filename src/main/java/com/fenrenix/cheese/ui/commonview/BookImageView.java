/*
 * A single shared renderer turns a book into a cover thumbnail that opens the book's detail screen
 * when tapped. getInstance creates the instance once and replaces its context on every call, so
 * the last caller's context is used by every holder. getItemView reuses the passed view or
 * inflates a new one.
 */
package com.fenrenix.cheese.ui.commonview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.BookEntity;

public class BookImageView extends BaseCommonView<BookEntity> {

    private BookImageView() {
    }

    private static BookImageView instance;

    public static synchronized BookImageView getInstance(final Context context) {
        if (instance == null) {
            instance = new BookImageView();
        }
        instance.context = context;
        return instance;
    }

    @Override
    public View getItemView(View contentItem, int position, int totalSize, final BookEntity entity) {
        if (contentItem == null) {
            contentItem = View.inflate(getContext().getApplicationContext(), R.layout.common_book, null);
        }

        ImageView img = (ImageView) contentItem.findViewById(R.id.common_book_img);

        ImageLoader.getInstance().loadBookThumbnail(img, entity.img);
        // A fresh listener is set on each bind, so a recycled view opens the book it now shows.
        img.setOnClickListener(new BookImageClickListener(this, entity));

        return contentItem;
    }
}
