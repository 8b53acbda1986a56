/*
 * Recycler-list fragment that shows one channel's book cards through ChannelDetailAdp. The channel
 * id comes from the constructor and is read back from the arguments in onCreate. Each page load
 * then requests that channel's cards and hands the result to BookCardCallback.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.os.Bundle;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.ui.apt.ChannelDetailAdp;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.base.LoadCallback;

public class ChannelCardListFgm extends BaseRecyclerViewFragment<Card> {
	/**
	 * fields
	 */
	private String channelId;

	/**
	 * constructors
	 */
	public static ChannelCardListFgm newInstance(String channelId) {
		return new ChannelCardListFgm(channelId);
	}

	/**
	 * The system uses the empty constructor when it recreates the fragment, and channelId then
	 * comes from the arguments.
	 */
	public ChannelCardListFgm() {
	}

	public ChannelCardListFgm(String channelId) {
		this.channelId = channelId;
		// Kept in the arguments too, so a fragment the system recreates loads the same channel.
		Bundle args = new Bundle();
		args.putString("channel-id", channelId);
		setArguments(args);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The id is read before super.onCreate, so channelId is already set when the base class's
		// onCreate runs.
		if (getArguments() != null) {
			channelId = getArguments().getString("channel-id");
		}
		super.onCreate(savedInstanceState);
	}

	/**
	 * override
	 */
	@Override
	protected void setupRecyclerView() {
		initListView();
	}

	@Override
	protected BaseRecyclerAdapter createAdapter() {
		return new ChannelDetailAdp(getActivity().getApplicationContext());
	}

	@Override
	protected void loadData(int curpage, int viewMode, LoadCallback callback) {
		Card.getBookCardList(getActivity(), true, curpage, channelId, getViewByMode(viewMode), new BookCardCallback(this, callback, curpage));
	}

	/**
	 * implements
	 */
	@Override
	public void initViews() {

	}
}
