/*
 * Paged, non-refreshable list of the user's channels, which are either followed (type 1) or
 * created (any other value). ofType stores the type both in the field and in the arguments, and
 * onCreate copies it back from the arguments. loadData and getEmptyHint therefore use the same
 * type after recreation. Replies come back through ChannelCallBack.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.os.Bundle;

import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.apt.MyChannelAdp;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.base.LoadCallback;

public class ChannelFragment extends BaseRecyclerViewFragment<ChannelEntity> {

	/**
	 * 1 unless ofType sets another value, which the arguments keep for a recreated fragment.
	 */
	private int type = 1;

	/**
	 * type=1为我关注的频道，其他为我创建的频道
	 */
	public ChannelFragment() {
	}

	private ChannelFragment(int type) {
		this.type = type;
		Bundle args = new Bundle();
		args.putInt("channel-type", type);
		setArguments(args);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This runs before super.onCreate so type is already set when the base class's onCreate
		// runs; a missing key falls back to 1.
		if (getArguments() != null) {
			type = getArguments().getInt("channel-type", 1);
		}
		super.onCreate(savedInstanceState);
	}

	public static ChannelFragment ofType(int type) {
		return new ChannelFragment(type);
	}

	@Override
	protected void setupRecyclerView() {
		initListView();
	}

	@Override
	protected BaseRecyclerAdapter createAdapter() {
		return new MyChannelAdp(getBaseActivity().getApplicationContext());
	}

	@Override
	protected void loadData(int page, int queryType, LoadCallback loadCallback) {
		// The type picks which channels the server returns. The page is also given to
		// ChannelCallBack so the reply is reported against the page it answers.
		ChannelEntity.getMyChannel(getBaseActivity(), page, type, getViewByMode(queryType), new ChannelCallBack(this, loadCallback, page));
	}

	@Override
	protected Object getEmptyHint() {
		if (type == 1) {
			return "你还没有关注的频道，快去关注吧";
		} else {
			return "你还没有创建的频道，快去创建吧";
		}

	}

	@Override
	public void initViews() {

	}

	@Override
	public boolean isRefreshEnabled() {
		return false;
	}


}
