package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.ui.activity.ChannelFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fgm.ChannelFragmentFactory;

/**
 * Channel screen whose content comes from the fragment built in createFragment; the data and
 * widget hooks are left empty.
 */
public class MyChannelAct extends BaseActivity
{
	@Override
	protected ChannelFragment createFragment()
	{
		return ChannelFragmentFactory.create();
	}

	@Override
	protected void initData() {
		
	}

	@Override
	protected void initWidget() {
		
	}

	@Override
	protected void initHeader()
	{
		setTitleText("我的频道");
		setLeftBackButton(new MyChannelBackListener(this));
	}
}
