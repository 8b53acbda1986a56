package com.fenrenix.cheese.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.ColumnEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;

/**
 * Columns (专栏) of a home section, drawn like the header of the column screen.
 */
public class HomeTopicAdapter extends ItemListAdapter<ColumnEntity> {

    public HomeTopicAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = View.inflate(getContext(), R.layout.item_column_list_header, null);
        ImageView image = (ImageView) convertView.findViewById(R.id.item_column_header_image);
        TextView name = (TextView) convertView.findViewById(R.id.item_column_header_name);
        TextView desc = (TextView) convertView.findViewById(R.id.item_column_header_desc);

        ColumnEntity column = getItem(position);
        ImageLoader.getInstance().loadBookThumbnail(image, column.imgUrl);
        name.setText(column.name);
        desc.setText(column.intro);
        return convertView;
    }
}
