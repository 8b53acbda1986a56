package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.ui.fragment2.ChannelFragment;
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
		setHeaderTitle("我的频道");
		setLeftButton(new MyChannelBackListener(this));
	}
}
