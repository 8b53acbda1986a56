/*
 * Lists the contacts in one unpaged list with a side index for jumping through it. The selectable
 * flag is saved in the arguments and read back in createAdapter, which hands it to LaunchChatAdp.
 * loadData ignores page and pageSize and fetches the contacts through ContactsEntity, passing the
 * base class's callback and the page to LaunchChatContactsCallBack.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.ContactsEntity;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.apt.LaunchChatAdp;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.base.LoadCallback;
import com.fenrenix.cheese.ui.util.widget.AssortView;
import com.fenrenix.cheese.util.ContactSorter;

public class LaunchChatFgm extends BaseRecyclerViewFragment<UserEntity> {
	@Bind(R.id.assortView) AssortView assortView;
	@Bind(R.id.base_fgm_line) View base_fgm_line;
	ContactSorter contactSorter = new ContactSorter();
	LaunchChatAdp chatAdapter;
	private boolean selectable;

	public static LaunchChatFgm newInstance() {
		return new LaunchChatFgm();
	}

	public static LaunchChatFgm newInstanceWithFlag(boolean selectable) {
		LaunchChatFgm fgm = new LaunchChatFgm();
		fgm.selectable = selectable;
		Bundle args = new Bundle();
		args.putBoolean("selectable", selectable);
		fgm.setArguments(args);
		return fgm;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fgm_launch_chat;
	}

	@Override
	protected void setupRecyclerView() {
		initListView();
	}

	@Override
	protected BaseRecyclerAdapter createAdapter() {
		// The arguments win over the field because the field is lost when the fragment is
		// recreated; the field only serves as the default.
		if (getArguments() != null) {
			selectable = getArguments().getBoolean("selectable", selectable);
		}
		chatAdapter = new LaunchChatAdp(getBaseActivity().getApplicationContext(),selectable);
		return chatAdapter;
	}

	@Override
	protected void loadData(int page,int pageSize,LoadCallback callback) {
		ContactsEntity.getContacts(getBaseActivity(),new LaunchChatContactsCallBack(this,callback,page));
	}

	@Override
	protected Object getEmptyHint() {
		return "暂无收支记录，快去做任务吧！！！";
	}

	/**
	 * Refresh and load-more are off since loadData does not use page or pageSize.
	 */
	@Override
	public boolean isRefreshEnabled() {
		return false;
	}

	@Override
	public boolean isLoadMoreEnabled() {
		return false;
	}

	@Override
	public void initViews() {
		initAssortView();
		// The divider bound by the ViewBinder is made visible here.
		base_fgm_line.setVisibility(View.VISIBLE);
	}

	private void initAssortView() {
		assortView.setOnAssortTouchListener(new LaunchChatAssortListener(this));
	}


}
