/*
 * Pages through the books of one classification, identified by the INTENT_ID extra and titled with
 * INTENT_NAME. onCreate requests page 1 with showLoading true. Pull-to-refresh reloads page 1 and
 * load-more asks for page + 1, both with showLoading false. BooksRequestCallback records the
 * delivered page and replaces or appends the adapter's items.
 */
package com.fenrenix.cheese.ui.activity.booktype;

import android.os.Bundle;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.adapter.mylook.MyLookAdapter;
import com.fenrenix.cheese.ui.util.widget.XListView;

public class BooksAct extends BaseFragmentActivity {

	public static final String INTENT_ID = "booksact-intent-id";
	public static final String INTENT_NAME = "booksact-intent-name";
	private String bookId;
	private String bookName;
	/**
	 * Last page delivered by BooksRequestCallback; load-more requests the one after it.
	 */
	int page = 1;

	MyLookAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Read before super.onCreate, so bookId and bookName are already set for anything that
		// super.onCreate runs.
		this.bookId = getIntentExtra(INTENT_ID, "");
		this.bookName = getIntentExtra(INTENT_NAME, "");

		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_books);

		loadBooks(1, true);
	}

	@Override
	protected void initViews() {
		setTitleText(bookName);
		setLeftBackButton(new BooksCloseListener(this));
	}

	@Override
	protected void initData() {
		XListView listView = (XListView) findViewById(R.id.act_books_listview);

		adapter = new MyLookAdapter(getRootActivity().getApplicationContext());
		listView.setAdapter(adapter);

		listView.setOnRefreshListener(new BooksRefreshListener(this));

		// pull to load more
		listView.setPullLoadEnable(true, new BooksLoadMoreListener(this));
		listView.setPullRefreshEnable(false);
	}

	@Override
	protected void initListeners() {
	}

	/**
	 * 加载数据
	 */
	void loadBooks(final int page, boolean showLoading) {
		BookEntity.getBookByclassificationId(this, page, 20, bookId, showLoading, new BooksRequestCallback(this, page));
	}
}
