/*
 * Shows a paged list of users of one of three kinds, chosen by listType: strangers for 0, followed
 * users for 1 and fans for 2. The factory methods set the list type, an optional page size and the
 * owning user id, and onCreate reads them back from the arguments. The base list fragment calls
 * loadData, which sends the matching UserEntity request with a callback bound to this fragment.
 * When the list belongs to the current token, FriendChangeEvent posts update single rows in place.
 */
package com.fenrenix.cheese.ui.activity.home.friend;

import android.os.Bundle;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.event.FriendChangeEvent;
import com.fenrenix.cheese.event.FriendNumEvent;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.ui.adapter.friendchild.FriendChildAdapter;
import com.fenrenix.cheese.ui.fragment.CheeseListBaseFgm;
import com.fenrenix.cheese.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FriendListFgm extends CheeseListBaseFgm {

	private int pageSize;
	private String userId;
	int listType;

	/**
	 * Leaves pageSize at 0, so createAdapter picks the adapter constructor that takes no size.
	 */
	public static FriendListFgm newInstance(int listType) {
		FriendListFgm fgm = new FriendListFgm();

		fgm.listType = listType;
		fgm.userId = AppPrefs.getAuthToken();

		return withArguments(fgm);
	}

	public static FriendListFgm newInstanceWithSize(int listType, int pageSize) {
		FriendListFgm fgm = new FriendListFgm();

		fgm.listType = listType;
		fgm.pageSize = pageSize;
		fgm.userId = AppPrefs.getAuthToken();

		return withArguments(fgm);
	}

	/**
	 * The id is used as given, and later comparisons with AppPrefs.getAuthToken() decide whether
	 * row updates apply and which empty text is shown.
	 */
	public static FriendListFgm newInstanceForUser(int listType, String userId) {
		FriendListFgm fgm = new FriendListFgm();

		fgm.listType = listType;
		fgm.userId = userId;

		return withArguments(fgm);
	}

	/**
	 * Keeps the fields in the arguments too, so a fragment the system recreates loads the same list.
	 */
	private static FriendListFgm withArguments(FriendListFgm fgm) {
		Bundle args = new Bundle();
		args.putInt("list-type", fgm.listType);
		args.putInt("page-size", fgm.pageSize);
		args.putString("user-id", fgm.userId);
		fgm.setArguments(args);
		return fgm;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (getArguments() != null) {
			listType = getArguments().getInt("list-type");
			pageSize = getArguments().getInt("page-size");
			userId = getArguments().getString("user-id");
		}
		super.onCreate(savedInstanceState);
	}

	// 自己的列表中某个用户的关注状态变化时，更新该项
	public void onEventMainThread(FriendChangeEvent event) {
		// EventBus calls this on the main thread because of its method name. A copy of the data is
		// edited here and then handed back through setItems.
		if (getAdapter() == null || StringUtil.isEmpty(userId) || !userId.equals(AppPrefs.getAuthToken()))
			return;
		List<UserEntity> userList = new ArrayList<UserEntity>();
		userList.addAll(getDataList());

		// The id check stops a stale index from touching the wrong row. For example, index 2 with
		// matching ids removes that row. On the followed list with attention 0, the row stays
		// removed and a decrease event is posted. Otherwise the updated entity goes back in at
		// index 2.
		if (event.index < userList.size() && userList.get(event.index).id.equals(event.userEntity.id)) {
			userList.remove(event.index);
			if (listType == 1 && event.userEntity.attention == 0) {// 如果不在好友列表
				FriendNumEvent fne = new FriendNumEvent(listType);
				fne.reduce = true;// 减少
				EventBus.getDefault().post(fne);

				if (userList.size() == 0) {
					setEmptyVisible(true);
				}
			} else {
				userList.add(event.index, event.userEntity);
			}

			setItems(userList);
		}
	}

	@Override
	protected void loadData(int start, int limit, LoadCallBack callBack) {
		if (listType == 0) {
			// For strangers, 10 is passed to getStateView and limit goes to the request, whereas
			// the other loaders pass limit to getStateView.
			loadStrangers(start, 10, limit, callBack);
		} else if (listType == 1) {
			loadAttentions(start, limit, callBack);
		} else if (listType == 2) {
			loadFans(start, limit, callBack);
		}
	}

	@Override
	public String getEmptyText() {
		// Type 0 and any unlisted type return the empty string.
		String text = "";
		switch (listType) {
		case 1:
			text = userId.equals(AppPrefs.getAuthToken()) ? "您还没有好友，去关注吧" : "Ta暂时还没有关注任何人";
			break;
		case 2:
			text = userId.equals(AppPrefs.getAuthToken()) ? "您还没有粉丝，去邀请吧" : "Ta暂时还没有粉丝";
			break;
		}
		return text;
	}

	@Override
	protected ItemListAdapter createAdapter() {
		return pageSize == 0 ? new FriendChildAdapter(getBaseActivity().getBaseContext()) : new FriendChildAdapter(getBaseActivity().getBaseContext(), pageSize);
	}

	/**
	 * 加载关注
	 */
	private void loadAttentions(final int start, int limit, LoadCallBack cb) {
		UserEntity.getAttentions(getBaseActivity(), start, userId, getStateView(limit), new AttentionCallBack(this, cb, start));
	}

	/**
	 * 加载粉丝
	 */
	private void loadFans(final int start, int limit, LoadCallBack cb) {
		UserEntity.getFans(getBaseActivity(), start, userId, getStateView(limit), new FansCallBack(this, cb, start));
	}

	/**
	 * 加载陌生人
	 */
	private void loadStrangers(int start, int pagelLimit, int limit, LoadCallBack cb) {
		UserEntity.getStrangers(getBaseActivity(), start, limit, getStateView(pagelLimit), new StrangerCallBack(this, cb, start));
	}

}
