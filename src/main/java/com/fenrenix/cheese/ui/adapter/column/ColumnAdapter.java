package com.fenrenix.cheese.ui.adapter.column;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.ui.commonview.CommonBookView;

/**
 * Books of a column (书单), one book per row.
 */
public class ColumnAdapter extends ItemListAdapter<BookEntity> {

    public ColumnAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return CommonBookView.getInstance(getContext(), this).getItemView(convertView, position, getCount(), getItem(position));
    }
}
