/*
 * Paged list of blocked users. loadData fetches the page that starts at offset through
 * UserEntity.getBlackList, and BlackListCallback hands the results back to the base list's
 * callback.
 */
package com.fenrenix.cheese.ui.activity.user;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.BaseListViewAct;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.ui.adapter.friendchild.BlacklistAdapter;

/**
 * 黑名单页面
 * 
 */
public class BlackListAct extends BaseListViewAct<UserEntity> {

	@Override
	protected void initViews() {
		setTitleText("黑名单");
		setLeftCloseButton(new BlackListCloseListener(this));
	}

	@Override
	public String getEmptyText() {
		// Shown by the base list when no entries come back.
		return "还没有黑名单";
	}

	@Override
	protected void loadData(int offset, ListDataCallback callback) {
		UserEntity.getBlackList(this.getRootActivity().getApplicationContext(), offset, this.getLoadingLayout(), new BlackListCallback(this, callback, offset));
	}

	@Override
	protected ItemListAdapter createAdapter() {
		return new BlacklistAdapter(this.getRootActivity().getBaseContext());
	}

	@Override
	protected void initContentView() {
		setContentBackgroundResource(R.color.common_view_bg);
	}

}
