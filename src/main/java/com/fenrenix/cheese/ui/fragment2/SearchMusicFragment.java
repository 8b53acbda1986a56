/*
 * Non-refreshable list of music search results for a keyword supplied through setKeyword. loadData
 * searches only when a keyword is present and otherwise returns an empty page with no hint.
 * reSearch reloads from page 1. A MediaEvent of type 5 carrying music closes the hosting activity.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.MusicEntity;
import com.fenrenix.cheese.event.MediaEvent;
import com.fenrenix.cheese.ui.apt.MusicAdp;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.base.LoadCallback;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;

public class SearchMusicFragment extends BaseRecyclerViewFragment<MusicEntity> {

	private static SearchMusicFragment instance;
	private String keyword;
	/**
	 * Returned by getEmptyHint; every loadData call rewrites it, so the hint follows the latest
	 * load.
	 */
	private String emptyMessage;

	public static SearchMusicFragment create() {
		return new SearchMusicFragment();
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	@Override
	protected void setupRecyclerView() {
		initListView();
	}

	@Override
	protected BaseRecyclerAdapter createAdapter() {
		return new MusicAdp(getBaseActivity().getApplicationContext());
	}

	@Override
	protected void loadData(int page, int queryType, LoadCallback loadCallback) {
		if (!StringUtil.isEmpty(keyword)) {
			emptyMessage = "暂无您搜索的音乐内容";
			MusicEntity.searchMusic(getBaseActivity(), keyword, page, getViewByMode(queryType), new SearchMusicCallBack(this, loadCallback, page));
		} else {
			// With no keyword nothing is requested: the hint is cleared and the page is filled
			// with an empty list.
			emptyMessage = null;
			loadCallback.onDataLoaded(new ArrayList<MusicEntity>(), page);
		}
	}

	@Override
	public void initViews() {
	}

	public void reSearch() {
		// Page 1 restarts the list; queryType 3 is mapped by getViewByMode, and dataCallback is
		// the base class's own handler.
		loadData(1, 3, dataCallback);
	}

	@Override
	public boolean isRefreshEnabled() {
		return false;
	}

	/**
	 * EventBus-style handler run on the main thread; only a type 5 event with non-empty music
	 * finishes the activity, other events are ignored.
	 */
	public void onEventMainThread(MediaEvent event) {
		if (!StringUtil.isEmpty(event)) {
			if (event.type == 5) {
				if (!StringUtil.isEmpty(event.musicEntity)) {
					getBaseActivity().finish();
				}
			}
		}
	}

	@Override
	protected Object getEmptyHint() {
		return emptyMessage;
	}
}
