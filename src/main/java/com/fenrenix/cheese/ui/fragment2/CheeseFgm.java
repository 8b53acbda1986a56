/*
 * Hosts two HotCardFgm lists behind a two-tab Tabbar. onCreate fills cardFragments, and initViews
 * reads them to build the tabs, so the tabs rely on onCreate having run first. The starting tab
 * comes from the key-value store under hot_tab_position, defaulting to 0. Page changes go to a
 * TabPageChangeListener that holds this fragment.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.cheese.ui.base.BaseFragment;
import com.fenrenix.cheese.ui.util.widget.Tabbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门卡片页
 */
public class CheeseFgm extends BaseFragment {

	@Bind(R.id.fgm_find_tabbar)    Tabbar fgm_find_tabbar;

	private BaseFragment[] cardFragments = new BaseFragment[2];

	public static CheeseFgm newInstance() {
		return new CheeseFgm();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initCardFragments();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fgm_cheese;
	}

	@Override
	public void initViews(View contentView) {

	}

	@Override
	public void initViews() {
		List<Tabbar.TabItem> tabitems = new ArrayList<Tabbar.TabItem>();
		tabitems.add(new Tabbar.TabItem(createTabView(R.string.act_home_tab_hot_card_text, R.drawable.fgm_navigation_left_btn), cardFragments[0]));
		tabitems.add(new Tabbar.TabItem(createTabView(R.string.fgm_my_tab_4, R.drawable.fgm_navigation_right_btn), cardFragments[1]));

		fgm_find_tabbar.setTabs(tabitems, getChildFragmentManager());
		// setTabs must run before setCurrentItem so that the stored index refers to tabs that
		// exist. With no stored value, the first tab is shown.
		fgm_find_tabbar.setCurrentItem(KvDbUtil.read("hot_tab_position", 0));

		fgm_find_tabbar.setOnTabPageChangeListener(new TabPageChangeListener(this));
	}

	private void initCardFragments() {
		// Indexes 0 and 1 match the tab order built in initViews.
		cardFragments[0] = HotCardFgm.newInstance(0);
		cardFragments[1] = HotCardFgm.newInstance(1);
	}

	/**
	 * 导航条
	 */
	private View createTabView(int textId, int bgResid) {
		// Inflates with the application context, whereas ChannelDetailFgm uses the activity's base
		// context.
		View tabItemView = View.inflate(getBaseActivity().getApplicationContext(), R.layout.tab_notice_view, null);

		RelativeLayout act_notice_navigation_btn_layout = (RelativeLayout) tabItemView.findViewById(R.id.act_notice_navigation_btn_layout);
		TextView       act_notice_navigation_btn        = (TextView) tabItemView.findViewById(R.id.act_notice_navigation_btn);

		act_notice_navigation_btn.setText(textId);
		act_notice_navigation_btn_layout.setBackgroundResource(bgResid);

		return tabItemView;
	}


	@Override
	public void loadData() {

	}
}
