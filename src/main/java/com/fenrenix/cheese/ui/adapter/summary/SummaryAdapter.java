package com.fenrenix.cheese.ui.adapter.summary;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.SummaryEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;

/**
 * 书摘列表, in the book row layout. Type 100 lists one user's summaries, so a row names the
 * book; any other type names the writer.
 */
public class SummaryAdapter extends ItemListAdapter<SummaryEntity> {

    private int type;

    public SummaryAdapter(int type, Context context) {
        super(context);
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = View.inflate(getContext(), R.layout.common_book_item, null);
        ImageView img = (ImageView) convertView.findViewById(R.id.common_book_image);
        TextView summary = (TextView) convertView.findViewById(R.id.common_book_have_summary);
        TextView name = (TextView) convertView.findViewById(R.id.common_book_name);
        TextView author = (TextView) convertView.findViewById(R.id.common_book_author);
        TextView desc = (TextView) convertView.findViewById(R.id.common_book_desc);

        SummaryEntity entity = getItem(position);
        ImageLoader.getInstance().loadBookThumbnail(img, entity.book == null ? "" : entity.book.img);
        summary.setVisibility(View.GONE);
        name.setText(entity.name);
        if (type == 100) {
            author.setText(entity.book == null ? "" : entity.book.name);
        } else {
            author.setText(entity.user == null ? "" : entity.user.name);
        }
        desc.setText(entity.comment);
        return convertView;
    }
}
