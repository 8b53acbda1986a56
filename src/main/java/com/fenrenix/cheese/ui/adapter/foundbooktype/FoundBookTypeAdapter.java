/*
 * Shows each classification as a card with a thumbnail, its label and a second line from
 * getTwoLabel, and hands taps to FoundBookTypeClickListener. The position is stored as the card's
 * tag, so the listener can look up the entity through this adapter.
 */
package com.fenrenix.cheese.ui.adapter.foundbooktype;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.ClassificationEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;

public class FoundBookTypeAdapter extends ItemListAdapter<ClassificationEntity>
{
    public FoundBookTypeAdapter(Context context)
    {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A row is inflated only when none is recycled; all fields below are rebound on each call.
        if (convertView == null)
            convertView = View.inflate(getContext().getApplicationContext(), R.layout.adapter_found_booktype, null);

        LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.adapter_found_booktype_layout);
        ImageView image = (ImageView) convertView.findViewById(R.id.adapter_found_booktype_image);
        TextView typeName = (TextView) convertView.findViewById(R.id.adapter_found_booktype_typename);
        TextView desc = (TextView) convertView.findViewById(R.id.adapter_found_booktype_dese);

        ClassificationEntity entity = getItem(position);
        ImageLoader.getInstance().loadBookThumbnail(image, entity.img);
        typeName.setText(entity.label);
        desc.setText(entity.getTwoLabel());

        layout.setTag(position);
        // A new listener is attached on each bind; it holds only the adapter, so the tag alone
        // decides which item opens.
        layout.setOnClickListener(new FoundBookTypeClickListener(this));

        return convertView;
    }
}
