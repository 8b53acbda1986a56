/*
 * Lays out books in a grid of three per row: getCount reports rows, and getView binds three cells
 * from consecutive items. bindItem hides the cells past the end of the list. Each cell is tagged
 * with its absolute item index and uses the adapter as its click listener, so onClick opens the
 * detail screen for that book by id.
 */
package com.fenrenix.cheese.ui.adapter.mylook;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;

public class MyLookAdapter extends ItemListAdapter<BookEntity> implements View.OnClickListener {
	public MyLookAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		// Rounds up so a partial last row still appears: 7 items give 7/3 = 2 full rows plus one
		// for the remainder, 3 rows in all; 0 items give 0.
		int count = items.size() / 3;
		if (items.size() % 3 > 0)
			count++;

		return count;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = View.inflate(getContext(), R.layout.adapter_my_look, null);

		LinearLayout layout1, layout2, layout3;
		ImageView iv1, iv2, iv3;
		TextView bookName1, bookName2, bookName3;

		layout1 = (LinearLayout) convertView.findViewById(R.id.adapter_my_look_layout_1);
		layout2 = (LinearLayout) convertView.findViewById(R.id.adapter_my_look_layout_2);
		layout3 = (LinearLayout) convertView.findViewById(R.id.adapter_my_look_layout_3);

		iv1 = (ImageView) convertView.findViewById(R.id.adapter_my_look_image_1);
		iv2 = (ImageView) convertView.findViewById(R.id.adapter_my_look_image_2);
		iv3 = (ImageView) convertView.findViewById(R.id.adapter_my_look_image_3);

		bookName1 = (TextView) convertView.findViewById(R.id.adapter_my_look_name_1);
		bookName2 = (TextView) convertView.findViewById(R.id.adapter_my_look_name_2);
		bookName3 = (TextView) convertView.findViewById(R.id.adapter_my_look_name_3);

		// Row position p covers items 3p, 3p+1 and 3p+2; for row 2 that is items 6, 7 and 8.
		bindItem(position * 3, layout1, iv1, bookName1);
		bindItem(position * 3 + 1, layout2, iv2, bookName2);
		bindItem(position * 3 + 2, layout3, iv3, bookName3);

		// The tags hold item indices, not row positions, so onClick can pass them straight to
		// getItem.
		layout1.setTag(position * 3);
		layout1.setOnClickListener(this);

		layout2.setTag(position * 3 + 1);
		layout2.setOnClickListener(this);

		layout3.setTag(position * 3 + 2);
		layout3.setOnClickListener(this);

		return convertView;
	}

	private void bindItem(int position, LinearLayout layout, ImageView iv, TextView tv) {
		// Cells past the last item become INVISIBLE rather than GONE, so the row keeps its
		// three-column spacing; with 7 items, row 2 shows only its first cell.
		if (position < items.size()) {
			layout.setVisibility(View.VISIBLE);
			BookEntity entity = getItem(position);
			ImageLoader.getInstance().loadBookThumbnail(iv, entity.img);
			// hasSummary equal to 1 puts a red marker, rendered through Html.fromHtml, in front of
			// the name; any other value shows the plain name.
			if (entity.hasSummary == 1) {// 摘录
				tv.setText(Html.fromHtml("<font color='#ff2c22'>[摘]</font>" + entity.name));
			} else {
				tv.setText(entity.name);
			}
		} else {
			layout.setVisibility(View.INVISIBLE);
		}
	}

	public interface OnBookClickListener {
		public void onBookClick(BookEntity entity);
	}

	@Override
	public void onClick(View v) {
		// The tag is the absolute item index set in getView.
		int position = Integer.parseInt(v.getTag().toString());

		BookEntity book = getItem(position);

		Intent intent = new Intent(getContext().getApplicationContext(), DetailAct.class);
		intent.putExtra("detail-intent-book-id", book.id);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity2(intent);
	}
}
