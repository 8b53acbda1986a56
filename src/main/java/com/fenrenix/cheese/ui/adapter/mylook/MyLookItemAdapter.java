/*
 * Shows books as a plain list, one per row, and leaves all row building to CommonBookView, which
 * receives the recycled view, the position, the total count and the book.
 */
package com.fenrenix.cheese.ui.adapter.mylook;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.ui.commonview.CommonBookView;

public class MyLookItemAdapter extends ItemListAdapter<BookEntity> {
	public MyLookItemAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return CommonBookView.getInstance(getContext(), this).getItemView(convertView, position, getCount(),
				getItem(position));
	}

}
