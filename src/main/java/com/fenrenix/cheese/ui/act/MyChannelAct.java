package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.ui.fragment2.ChannelFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fgm.ChannelFragmentFactory;

/**
 * Channel screen whose content comes from the fragment built in getContentFragment; the data and
 * widget hooks are left empty.
 */
public class MyChannelAct extends BaseActivity
{
	@Override
	protected ChannelFragment getContentFragment()
	{
		return ChannelFragmentFactory.create();
	}

	@Override
	protected void initData() {
		
	}

	@Override
	protected void initListeners() {
		
	}

	@Override
	protected void initViews()
	{
		setTitleText("我的频道");
		setLeftBackButton(new MyChannelBackListener(this));
	}
}
