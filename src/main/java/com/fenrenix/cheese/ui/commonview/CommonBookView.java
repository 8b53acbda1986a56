/*
 * A single shared renderer fills a vertical list row with a book's cover, name, author,
 * recommendation text and a summary badge. getInstance creates the instance once and, on each
 * call, swaps in the application context and the given adapter. getItemView fills a reused or
 * newly inflated row, hides the divider under the last row, and tags the row with its book so that
 * CommonBookClickListener can read it.
 */
package com.fenrenix.cheese.ui.commonview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;

public class CommonBookView extends BaseCommonView<BookEntity> {

    private CommonBookView() {
    }

    private static CommonBookView instance;

    public static synchronized CommonBookView getInstance(final Context context, ItemListAdapter adapter) {
        if (instance == null) {
            instance = new CommonBookView();
        }
        // Each call replaces context and adapter for everyone holding the instance.
        // The application context, so the shared instance keeps no screen alive.
        instance.context = context.getApplicationContext();
        // A null adapter makes refresh do nothing.
        instance.adapter = adapter;
        return instance;
    }

    @Override
    public View getItemView(View contentItem, int position, int totalSize, final BookEntity entity) {
        if (contentItem == null) {
            contentItem = View.inflate(getContext().getApplicationContext(), R.layout.common_book_item, null);
        }

        RelativeLayout item = (RelativeLayout) contentItem.findViewById(R.id.common_book_item_lay);
        ImageView img = (ImageView) contentItem.findViewById(R.id.common_book_image);
        TextView summary = (TextView) contentItem.findViewById(R.id.common_book_have_summary);
        TextView name = (TextView) contentItem.findViewById(R.id.common_book_name);
        TextView author = (TextView) contentItem.findViewById(R.id.common_book_author);
        TextView recommend = (TextView) contentItem.findViewById(R.id.common_book_desc);
        View line = contentItem.findViewById(R.id.common_book_line);

        ImageLoader.getInstance().loadBookThumbnail(img, entity.img);

        // The badge shows only when hasSummary is exactly 1; any other value hides it.
        summary.setVisibility(entity.hasSummary == 1 ? View.VISIBLE : View.GONE);
        name.setText(entity.name);
        author.setText(entity.author);
        recommend.setText(entity.recommend);

        // With 5 items, position 4 equals totalSize - 1 and hides the divider. getView passes
        // position 0 of 1, so a single rendered book never shows it.
        if (position == totalSize - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

        // The book travels in the tag rather than in the listener, so a rebound row reports the
        // book it currently shows.
        item.setTag(entity);
        item.setOnClickListener(new CommonBookClickListener(this));

        return contentItem;
    }
}
