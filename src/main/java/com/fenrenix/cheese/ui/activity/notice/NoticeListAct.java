package com.fenrenix.cheese.ui.activity.notice;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.fragment.ChatListFgm;
import com.fenrenix.cheese.ui.fragment.CheeseListBaseFgm;
import com.fenrenix.cheese.ui.fragment.NoticeListFgm;
import com.fenrenix.cheese.ui.util.widget.Tabbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息: the notices and the private chats as two tabs. The title's right button starts a new chat.
 */
public class NoticeListAct extends BaseFragmentActivity
{
	private Tabbar tabbar;

	private CheeseListBaseFgm[] tabFragments = new CheeseListBaseFgm[2];

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_notice_list);
		initTabs();
	}

	@Override
	protected void initViews()
	{
		setTitleText("消息");
		setLeftBackButton(new CloseNoticeListListener(this));
		setRightSendTimelineButton(new OpenLaunchChatListener(this));
		((TextView) findViewById(R.id.common_title_right_btn_word_2)).setText(R.string.act_notice_list_chat);
	}

	@Override
	protected void initData()
	{
		tabbar = (Tabbar) findViewById(R.id.act_notice_tabbar);
	}

	@Override
	protected void initListeners()
	{
	}

	private void initTabs()
	{
		tabFragments[0] = NoticeListFgm.newInstance();
		tabFragments[1] = ChatListFgm.newInstance();

		// themeType 1 picks the night drawables.
		List<Tabbar.TabItem> tabs = new ArrayList<Tabbar.TabItem>();
		tabs.add(new Tabbar.TabItem(createTabView("通知", themeType == 1 ? R.drawable.fgm_night_type_navigation_left_btn
				: R.drawable.fgm_navigation_left_btn), tabFragments[0]));
		tabs.add(new Tabbar.TabItem(createTabView("私信", themeType == 1 ? R.drawable.fgm_night_type_navigation_right_btn
				: R.drawable.fgm_navigation_right_btn), tabFragments[1]));
		tabbar.setTabs(tabs, getSupportFragmentManager());
	}

	private View createTabView(String title, int drawableId)
	{
		View view = View.inflate(getBaseContext(), R.layout.tab_notice_view, null);
		RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.act_notice_navigation_btn_layout);
		TextView btn = (TextView) view.findViewById(R.id.act_notice_navigation_btn);
		btn.setText(title);
		layout.setBackgroundResource(drawableId);
		return view;
	}

	/**
	 * Back first leaves the select mode of the tab in front; only then does it close the screen.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (tabFragments[tabbar.getCurrentIndex()].onBackKey(keyCode, event))
		{
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
