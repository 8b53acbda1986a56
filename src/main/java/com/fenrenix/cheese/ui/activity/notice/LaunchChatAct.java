package com.fenrenix.cheese.ui.activity.notice;

import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fragment2.LaunchChatFgm;

/**
 * 发起聊天: picks a friend to chat with; the title's search finds other users.
 */
public class LaunchChatAct extends BaseActivity
{
	@Override
	protected BaseFragment getContentFragment()
	{
		return LaunchChatFgm.newInstance();
	}

	@Override
	protected void initViews()
	{
		setTitleText("发起聊天");
		setLeftBackButton(new CloseLaunchChatListener(this));
		setRightSearchButton(new OpenSearchUserListener(this));
	}

	@Override
	protected void initData()
	{
	}

	@Override
	protected void initListeners()
	{
	}
}
