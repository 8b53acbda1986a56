/*
 * Paged list of users from getStrangers, shown with StrangerAdp. A random seed is drawn when page
 * 1 loads and is sent with every later page, so one pass through the list uses one seed.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.apt.StrangerAdp;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.base.LoadCallback;
import com.fenrenix.cheese.util.MathUtil;

public class StrangerFragment extends BaseRecyclerViewFragment<UserEntity> {

	private static StrangerFragment instance;
	private int randomSeed;

	public static StrangerFragment create() {
		return new StrangerFragment();
	}

	@Override
	protected void setupRecyclerView() {
		initListView();
	}

	@Override
	protected BaseRecyclerAdapter createAdapter() {
		return new StrangerAdp(getBaseActivity().getApplicationContext());
	}

	@Override
	protected void loadData(int page, int queryType, LoadCallback loadCallback) {
		// Only a page 1 load draws a new seed, between 0 and 100 from MathUtil.randomInt. Pages 2
		// and up reuse it, so reloading from page 1 gets a new seed.
		if (page == 1) {
			randomSeed = MathUtil.randomInt(0, 100);

		}
		UserEntity.getStrangers(getBaseActivity(), page, randomSeed, getViewByMode(queryType), new StrangerCallBack(this, loadCallback, page));
	}

	@Override
	public void initViews() {
	}
}
