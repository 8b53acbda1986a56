/*
 * Shows a book summary page: the summary HTML in a WebView, the book name, the author with
 * signature and other summaries, and like, store, comment and share actions. onCreate takes a
 * BookEntity or a summary id from the intent and finishes if it has neither. Otherwise it requests
 * the summary by id, and the callback classes built with this activity refresh the views through
 * bindBook, bindLikeState and bindStoreState. A single onClick routes every tappable view by its
 * id. onResume and onPause bracket each visit so its length in seconds can be reported.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.init.ShareManager;
import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.entity.DefaultEntity;
import com.fenrenix.cheese.entity.SummaryEntity;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.activity.summary.SummaryListAct;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.ui.activity.webview.WebViewAct;
import com.fenrenix.cheese.ui.util.ObservableScrollView;
import com.fenrenix.cheese.util.StringUtil;

public class StoreDetailAct extends BaseFragmentActivity implements View.OnClickListener {

	public final static String EXTRA_BOOK = "storedetail-intent";
	public final static String EXTRA_SUMMARY_ID = "storedetail-intent-form-summary";
	public final static String EXTRA_IMG = "storedetail-intent-img";

	/**
	 * Holds whole seconds since the epoch, taken at the last onResume. onPause subtracts it from
	 * the current second count.
	 */
	private long resumeTime;

	private ObservableScrollView scrollView;

	ImageView bgImage;
	private ImageView coverImage;
	private TextView nameText;

	private LinearLayout authorLayout;
	private ImageView authorIcon;
	private TextView authorName;

	private ImageView authorIcon2;
	private TextView authorName2;
	private TextView authorDesc;
	private TextView otherBookText;

	private WebView webView;

	private Button likeButton;
	private TextView likeNum;
	private Button wantWriteButton;

	LinearLayout addCmtLayout;
	private LinearLayout cmtEditLayout;
	private LinearLayout cmtLikeLayout;
	private LinearLayout cmtShareLayout;
	private RelativeLayout cmtAddLayout;
	private TextView cmtNumText;

	BookEntity book;
	private String summaryId;

	private boolean loaded = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		book = getIntentExtra(EXTRA_BOOK, new BookEntity());
		summaryId = getIntentExtra(EXTRA_SUMMARY_ID, "");

		// The page goes on only if the book carries a summary or a summary id was given. A book
		// without a summary and an empty id closes the screen at once.
		if ((book == null || StringUtil.isEmpty(book.bookSummary)) && StringUtil.isEmpty(summaryId)) {
			finish();
			// The return keeps setContentView and loadSummary from running on a finishing
			// activity.
			return;
		}

		setContentView(R.layout.act_store_detail);

		loadSummary();
	}

	@Override
	public void onResume() {
		super.onResume();
		resumeTime = System.currentTimeMillis() / 1000;

	}

	@Override
	public void onPause() {
		super.onPause();

		// report the reading time in seconds
		if (book != null) {
			// For example, resuming at second 1000 and pausing at 1042 reports 42 with the book
			// name attached. Because of the string concatenation, a null name is sent as the text
			// "null".
			EventTracker.trackEventValueKeyValues(getApplicationContext(), "ReadDigest_Time", (int) ((System.currentTimeMillis() / 1000) - resumeTime), new String[]{"bookName", "" + book.name});
		}
	}

	@Override
	protected void initData() {
		setTitleText("芝士书摘");
		setLeftBackButton(new StoreDetailBackListener(this));

		ImageView imageView = (ImageView) findViewById(R.id.common_title_left_btn_icon);
		// Replaces the default back icon with its white variant.
		imageView.setImageResource(R.drawable.common_title_left_back_btn_icon_white);
	}

	@Override
	protected void initViews() {
		scrollView = (ObservableScrollView) findViewById(R.id.act_store_detail_scrollview);
		bgImage = (ImageView) findViewById(R.id.act_store_detail_bg_image);
		coverImage = (ImageView) findViewById(R.id.act_store_detail_image);
		nameText = (TextView) findViewById(R.id.act_store_detail_name);

		authorLayout = (LinearLayout) findViewById(R.id.act_store_digest_author_layout);
		authorIcon = (ImageView) findViewById(R.id.act_store_digest_author_icon);
		authorName = (TextView) findViewById(R.id.act_store_digest_author_name);

		authorIcon2 = (ImageView) findViewById(R.id.act_store_digest_author_icon2);
		authorName2 = (TextView) findViewById(R.id.act_store_digest_author_name2);

		authorDesc = (TextView) findViewById(R.id.act_store_digest_author_desc);
		otherBookText = (TextView) findViewById(R.id.act_store_digest_author_other_book);

		webView = (WebView) findViewById(R.id.act_store_detail_web);

		likeButton = (Button) findViewById(R.id.act_store_detail_like_btn);
		likeNum = (TextView) findViewById(R.id.act_store_detail_like_num);
		wantWriteButton = (Button) findViewById(R.id.act_store_detail_want_write_btn);

		addCmtLayout = (LinearLayout) findViewById(R.id.act_store_add_cmt_layout);
		cmtEditLayout = (LinearLayout) findViewById(R.id.item_cmt_add_edit_layout);
		cmtLikeLayout = (LinearLayout) findViewById(R.id.item_cmt_like_layout);
		cmtShareLayout = (LinearLayout) findViewById(R.id.item_cmt_share_layout);

		cmtAddLayout = (RelativeLayout) findViewById(R.id.item_cmt_add_layout);
		cmtNumText = (TextView) findViewById(R.id.item_cmt_num_num);
		// The store toggle row is always visible on this screen.
		cmtLikeLayout.setVisibility(View.VISIBLE);
	}

	@Override
	protected void initListeners() {
		scrollView.setScrollViewListener(new StoreDetailScrollListener(this));

		authorLayout.setOnClickListener(this);
		authorIcon2.setOnClickListener(this);
		otherBookText.setOnClickListener(this);

		cmtEditLayout.setOnClickListener(this);
		cmtLikeLayout.setOnClickListener(this);
		cmtShareLayout.setOnClickListener(this);
		cmtAddLayout.setOnClickListener(this);

		likeButton.setOnClickListener(this);
		wantWriteButton.setOnClickListener(this);

		// JavaScript is enabled for the summary HTML. Page events go to StoreDetailWebClient.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new StoreDetailWebClient(this));
	}

	private void loadSummary() {
		String id = summaryId;
		// A summary attached to the book takes precedence over the summaryId extra.
		if (book != null && book.bookSummary != null) {
			id = book.bookSummary.id;
		}

		SummaryEntity.getSummaryById(this, id, new StoreDetailLoadCallback(this));
	}

	/**
	 * This requires book.bookSummary and its user to be set. Only the WebView line checks book,
	 * and the later lines dereference both without checks.
	 */
	final void bindBook() {
		if (book != null) {
			// A null base URL makes the summary text render as inline HTML.
			webView.loadDataWithBaseURL(null, book.bookSummary.txt, "text/html", "UTF-8", null);
		}

		bindStoreState();
		bindLikeState();

		nameText.setText(book.name);
		ImageLoader.getInstance().loadUserAvatar(authorIcon, book.getSummaryUserIcon());
		authorName.setText(book.getSummaryUserName());

		ImageLoader.getInstance().loadUserAvatar(authorIcon2, book.getSummaryUserIcon());
		authorName2.setText(book.getSummaryUserName());
		String showDesc = book.bookSummary.user.signature;
		// An empty or missing signature is replaced with a fixed placeholder text.
		showDesc = StringUtil.isEmpty(showDesc) ? "这个人很懒，什么都没留下" : showDesc;
		authorDesc.setText(showDesc);

		String other = book.bookSummary.getUserOtherSummary();

		// The author's other summaries are parsed as HTML. The row is hidden when that text is
		// empty.
		if (StringUtil.isEmpty(other)) {
			otherBookText.setVisibility(View.GONE);
		} else {
			otherBookText.setVisibility(View.VISIBLE);
			otherBookText.setText(Html.fromHtml(other));
		}

		// A comment count of zero hides the counter instead of showing 0.
		if (book.cmts == 0) {
			cmtNumText.setVisibility(View.GONE);
		} else {
			cmtNumText.setVisibility(View.VISIBLE);
			cmtNumText.setText(book.getBookCmts());
		}
	}

	final void bindLikeState() {
		// The like button is selected only when hasPraise is 1. The praise count is shown with a
		// fixed suffix.
		likeButton.setSelected(book.bookSummary.hasPraise == 1);
		likeNum.setText(book.bookSummary.praise + "个人赞");
	}

	final void bindStoreState() {
		// The store row is selected only when store is 1.
		cmtLikeLayout.setSelected(book.bookSummary.store == 1);
	}

	private void toggleStore() {
		// The request asks for the opposite state: store 0 requests storing, any other value
		// requests removal. StoreDetailStoreCallback receives the result.
		ApiClient.getInstance().setSummaryStore(this, book.bookSummary.store == 0, book.bookSummary.id, new StoreDetailStoreCallback(this));
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {

		// Both the author layout and the second author icon open the same author page.
		case R.id.act_store_digest_author_layout:
			openAuthor();
			break;

		case R.id.act_store_digest_author_other_book:
			if (book.bookSummary != null && book.bookSummary.user != null) {
				intent = new Intent(getApplicationContext(), SummaryListAct.class);
				// SummaryListAct receives type 100 and the author's user id. Without an author,
				// nothing opens.
				intent.putExtra("summary-type", 100);
				intent.putExtra("summary-id", book.bookSummary.user.id);
				startActivity(intent);
			}
			break;

		case R.id.item_cmt_add_edit_layout:
			intent = new Intent(getApplicationContext(), CmtEditAct.class);
			// The comment editor is keyed by the book id and also gets the book name.
			intent.putExtra("cmtedit-bookid", book.id);
			intent.putExtra("cmtedit-bookname", book.name);
			startActivity(intent);
			break;

		case R.id.item_cmt_add_layout:
			intent = new Intent(getApplicationContext(), CmtListAct.class);
			intent.putExtra("cmtlist-intent", book.id);
			intent.putExtra("cmtlist-bookname-intent", book.name);
			intent.putExtra("cmtlist-cmttitle-intent", book.cmtTitle);
			startActivity(intent);
			break;

		case R.id.item_cmt_like_layout:
			toggleStore();
			break;

		case R.id.item_cmt_share_layout:
			shareBook();
			break;

		case R.id.act_store_detail_like_btn:
			toggleLike();
			break;

		case R.id.act_store_detail_want_write_btn:
			intent = new Intent(getApplicationContext(), WebViewAct.class);
			// The page URL comes from DefaultEntity; the title is fixed.
			intent.putExtra("web-url-intent", DefaultEntity.getWriteSummary());
			intent.putExtra("web-title-intent", "我要写书摘");
			startActivity(intent);
			break;

		case R.id.act_store_digest_author_icon2:
			openAuthor();
			break;
		}
	}

	public void toggleLike() {
		if (book != null && book.bookSummary != null) {
			// hasPraise 0 requests a like, and any other value removes it.
			// StoreDetailPraiseCallback handles the response.
			ApiClient.getInstance().setSummaryPraise(this, book.bookSummary.id, book.bookSummary.hasPraise == 0, new StoreDetailPraiseCallback(this));
		}
	}

	private void openAuthor() {
		if (book.bookSummary != null) {
			Intent intent = new Intent(getApplicationContext(), OtherUserAct.class);
			// The whole author object is passed as the extra, not just an id.
			intent.putExtra("other-intent", book.bookSummary.user);
			startActivity(intent);
		}
	}

	private void shareBook() {
		if (book != null && book.bookSummary != null) {
			// The share title is the book name with a fixed prefix. The link is built from the
			// summary id.
			ShareManager.init(this).share("芝士书摘：" + book.name, book.getStoreShareConent(), book.img,
			        "http://api.books.example/summary/" + book.bookSummary.id + "/share");
		}
	}
}
