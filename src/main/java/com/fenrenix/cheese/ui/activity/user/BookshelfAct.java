/*
 * Two-tab bookshelf screen for either the current user or another user identified by otherId.
 * Counts arrive as intent extras and are written into the tab labels by refreshTabCounts. Later
 * changes arrive as BookshelfNumEvent and go through updateTabCount. With an empty otherId the
 * tabs use the own-shelf labels and the want-to-read and read counts; otherwise they use the
 * other-user labels with the common and differing counts.
 */
package com.fenrenix.cheese.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.event.BookshelfNumEvent;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.fragment.bookshelf.ViewedBooksFragment;
import com.fenrenix.cheese.ui.fragment.bookshelf.WantedBooksFragment;
import com.fenrenix.cheese.ui.util.widget.Tabbar;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 书架页面
 * 
 */
public class BookshelfAct extends BaseFragmentActivity {

	public static final String WANT_READ_KEY = "want_read";
	public static final String READ_KEY = "read";
	public static final String COMMON_READ_KEY = "common_read";
	public static final String DIFF_READ_KEY = "diff_read";
	public static final String OTHER_ID_KEY = "bookshelf-otherid";

	private Tabbar tabbar;
	private TextView tab1Text;
	private TextView tab2Text;

	/* 书架所属用户的id */
	private String otherId;

	/* 想读数量 */
	private int wantReadCount;

	/* 读过数量 */
	private int readCount;

	/* 共同 */
	private int commonReadCount;

	/* 他的 */
	private int diffReadCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Extras are read before super.onCreate, so the fields already hold their values for any
		// setup the base class runs. A missing count defaults to 0, which hides the number.
		otherId = this.getIntentExtra(OTHER_ID_KEY, "");
		wantReadCount = this.getIntentExtra(WANT_READ_KEY, 0);
		readCount = this.getIntentExtra(READ_KEY, 0);
		commonReadCount = this.getIntentExtra(COMMON_READ_KEY, 0);
		diffReadCount = this.getIntentExtra(DIFF_READ_KEY, 0);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.act_bookshelf);

		// initTabs must run before refreshTabCounts, because createTabView is what assigns
		// tab1Text and tab2Text.
		initTabs();
		refreshTabCounts();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	protected void initViews() {
		setTitleText("书架");
		setLeftBackButton(new BookshelfBackListener(this));
		setRightSearchButton(new BookshelfSearchListener(this));
	}

	@Override
	protected void initData() {
		tabbar = (Tabbar) findViewById(R.id.act_bookshelf_tabbar);
	}

	@Override
	protected void initListeners() {
	}

	private void initTabs() {
		// themeType 1 selects the night-mode backgrounds. The labels always start as the own-shelf
		// strings, and refreshTabCounts replaces them for another user's shelf.
		View view1 = createTabView(R.string.fgm_my_tab_1, themeType == 1 ? R.drawable.fgm_night_type_navigation_left_btn : R.drawable.fgm_navigation_left_btn);
		View view2 = createTabView(R.string.fgm_my_tab_2, themeType == 1 ? R.drawable.fgm_night_type_navigation_right_btn : R.drawable.fgm_navigation_right_btn);
		List<Tabbar.TabItem> list = new ArrayList<Tabbar.TabItem>();
		// The order matters: the first item is the want-to-read tab and the second the read tab,
		// matching tab1Text and tab2Text. Both fragments get the same otherId.
		list.add(new Tabbar.TabItem(view1, WantedBooksFragment.newInstance(otherId)));
		list.add(new Tabbar.TabItem(view2, ViewedBooksFragment.newInstance(otherId)));
		tabbar.setTabs(list, this.getSupportFragmentManager());
	}

	private View createTabView(int text, int drawableId) {
		View view1 = View.inflate(getBaseContext(), R.layout.tab_notice_view, null);
		RelativeLayout view = (RelativeLayout) view1.findViewById(R.id.act_notice_navigation_btn_layout);
		TextView textview = (TextView) view1.findViewById(R.id.act_notice_navigation_btn);
		textview.setText(text);
		view.setBackgroundResource(drawableId);
		
		// The label resource decides which field keeps the TextView: fgm_my_tab_1 fills tab1Text,
		// and any other resource fills tab2Text.
		if (text == R.string.fgm_my_tab_1) {
			tab1Text = (TextView) view1.findViewById(R.id.act_notice_navigation_btn);
		} else {
			tab2Text = (TextView) view1.findViewById(R.id.act_notice_navigation_btn);
		}
		
		return view1;
	}

	/**
	 * 刷新书架tab数量
	 */
	private void refreshTabCounts() {
		if (StringUtil.isEmpty(otherId)) {
			// A zero count shows the bare label; a count of 3 shows the label followed by (3).
			tab1Text.setText(getString(R.string.fgm_my_tab_1) + (wantReadCount == 0 ? "" : ("(" + wantReadCount + ")")));
			tab2Text.setText(getString(R.string.fgm_my_tab_2) + (readCount == 0 ? "" : ("(" + readCount + ")")));
		} else {
			tab1Text.setText(getString(R.string.fgm_my_other_tab_1) + (commonReadCount == 0 ? "" : ("(" + commonReadCount + ")")));
			tab2Text.setText(getString(R.string.fgm_my_other_tab_2) + (diffReadCount == 0 ? "" : ("(" + diffReadCount + ")")));
		}
	}

	/**
	 * 更新tab的书籍数量
	 * 
	 * @param type
	 *            1-想读 2-读过
	 * @param count
	 *            数量
	 */
	private void updateTabCount(int type, int count) {
		if (StringUtil.isEmpty(otherId)) {
			// Type 1 updates the first tab; any other type, not only 2, updates the second tab.
			if (type == 1) {
				wantReadCount = count;
				tab1Text.setText(getString(R.string.fgm_my_tab_1) + (wantReadCount == 0 ? "" : ("(" + wantReadCount + ")")));
			} else {
				readCount = count;
				tab2Text.setText(getString(R.string.fgm_my_tab_2) + (readCount == 0 ? "" : ("(" + readCount + ")")));
			}
		} else {
			if (type == 1) {
				commonReadCount = count;
				tab1Text.setText(getString(R.string.fgm_my_other_tab_1) + (commonReadCount == 0 ? "" : ("(" + commonReadCount + ")")));
			} else {
				diffReadCount = count;
				tab2Text.setText(getString(R.string.fgm_my_other_tab_2) + (diffReadCount == 0 ? "" : ("(" + diffReadCount + ")")));
			}
		}
	}

	/**
	 * Event entry point: forwards the event's type and num to updateTabCount.
	 */
	public void onEventMainThread(BookshelfNumEvent event) {
		updateTabCount(event.type, event.num);
	}

}
