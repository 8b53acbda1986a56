/*
 * Base activity for a paged list: subclasses supply loadData, initContentView and optionally an
 * adapter, and this class wires a SwipeRefreshLayout and an XListView to them. onCreate inflates
 * the layout, calls initContentView and setupViews, then loads page 1. A swipe refresh also
 * reloads page 1, while the XListView load-more listener asks for currentPage + 1. Each result
 * comes back through dataCallback into onDataLoaded, which records the page and replaces or
 * appends the adapter items. initData looks up the shared views, so it must run before setupViews,
 * which uses listView and swipeRefreshLayout.
 */
package com.fenrenix.cheese.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.ui.util.widget.XListView;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;

public abstract class BaseListViewAct<T> extends BaseFragmentActivity implements
		SwipeRefreshLayout.OnRefreshListener {

	private SwipeRefreshLayout swipeRefreshLayout;
	private XListView listView;
	private View contentView;
	private ItemListAdapter<T> adapter;
	private LinearLayout loadingLayout;
	private LinearLayout notLoginLayout;
	private TextView notLoginText;
	private LinearLayout emptyLayout;
	private TextView emptyText;

	/**
	 * Last page delivered to onDataLoaded and the base for the next load-more request; for
	 * example, after page 3 arrives, load-more asks for page 4.
	 */
	int currentPage = 1;

	/**
	 * One shared callback routes every page result, whether from the first load, a refresh or
	 * load-more, into onDataLoaded.
	 */
	ListDataCallback dataCallback = new ListDataCallbackAdapter(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The root view is kept so the background setters can change it later.
		this.contentView = View.inflate(this, getLayoutId(), null);
		setContentView(contentView);

		initContentView();
		setupViews();

		loadFirstPage();
	}

	/**
	 * 加载第一页数据
	 */
	protected void loadFirstPage() {
		loadData(1, dataCallback);
	}

	/**
	 * 初始化ListView
	 */
	private void setupViews() {
		// createAdapter may return null; a BaseListViewAdapter is then used, which draws each row
		// through getItemView.
		this.adapter = createAdapter();

		if (adapter == null) {
			adapter = new BaseListViewAdapter(getRootActivity()
					.getApplicationContext());
		}
		listView.setAdapter(adapter);
		if (isRefreshEnabled()) {
			swipeRefreshLayout.setEnabled(true);
			swipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1,
					R.color.refresh_color2, R.color.refresh_color3,
					R.color.refresh_color4);
			swipeRefreshLayout.setOnRefreshListener(this);
		} else {
			swipeRefreshLayout.setEnabled(false);
		}
		if (isLoadMoreEnabled()) {
			// Load-more lives on the XListView, while its own pull-to-refresh is turned off below,
			// leaving refresh to the SwipeRefreshLayout.
			listView.setPullLoadEnable(true, new ListLoadMoreListener(this));
		}
		listView.setPullRefreshEnable(false);
	}

	@Override
	public void onRefresh() {
		loadData(1, dataCallback);
	}

	/**
	 * 数据加载成功
	 */
	void onDataLoaded(int page, List result) {
		// The empty view is hidden first and shown again only for an empty first page.
		setTranslucentStatus(false);

		// Recorded before the items change, so the next load-more targets page + 1 whether or not
		// this page had any rows.
		currentPage = page;
		swipeRefreshLayout.setRefreshing(false);
		if (page == 1) {
			// The empty view appears only when the subclass gives empty text and page 1 came back
			// empty; later pages never show it.
			if (!StringUtil.isEmpty(getEmptyText())
					&& StringUtil.isEmpty(result)) {
				setTranslucentStatus(true);
			}

			// Page 1 replaces all items, so a refresh discards earlier pages; any other page is
			// appended.
			adapter.setItems(result);
		} else {
			adapter.appendItems(result);
		}
	}

	/**
	 * 获取布局
	 */
	protected int getLayoutId() {
		return R.layout.act_base_listview;
	}

	/**
	 * listView添加头
	 * 
	 * @param headerView
	 */
	protected void addHeaderView(View headerView) {
		listView.addHeaderView(headerView);
	}

	/**
	 * listView添加头
	 * 
	 * @param headerView
	 * @param isSelectable
	 */
	protected void addHeaderViewWithData(View headerView, Object data,
			boolean isSelectable) {
		listView.addHeaderView(headerView, data, isSelectable);
	}

	/**
	 * 设置content背景颜色
	 */
	protected void setContentBackgroundColor(int color) {
		contentView.setBackgroundColor(color);
	}

	/**
	 * 设置content背景图片
	 */
	protected void setContentBackgroundResource(int resid) {
		contentView.setBackgroundResource(resid);
	}

	/**
	 * 获取cheese_listview
	 */
	public final XListView getListView() {
		return listView;
	}

	public final View getLoadingLayout() {
		return loadingLayout;
	}

	/**
	 * 获取内容View
	 */
	protected View getItemView(int position, View convertView, ViewGroup parent) {
		// Row view used by the fallback BaseListViewAdapter; subclasses that return null from
		// createAdapter override this to draw their rows.
		return null;
	}

	/**
	 * 获取数据列表
	 */
	public List<T> getData() {
		// These getters call the adapter directly, unlike the setters below, which skip the call
		// while adapter is null; they assume setupViews has run.
		return adapter.getItems();
	}

	/**
	 * 获取数据个数
	 */
	public int getCount() {
		return adapter.getCount();
	}

	/**
	 * 根据position得到Item数据
	 */
	public T getItem(int position) {
		return adapter.getItem(position);
	}

	/**
	 * 设置数据,替换原来的数据
	 */
	public void setData(List<T> list) {
		if (adapter != null) {
			adapter.setItems(list);
		}
	}

	/**
	 * 设置数据
	 */
	public void appendData(List<T> list) {
		if (adapter != null) {
			adapter.appendItems(list);
		}
	}

	/**
	 * 设置数据
	 */
	public void prependData(List<T> list) {
		if (adapter != null) {
			adapter.prependItems(list);
		}
	}

	/**
	 * 替换数据
	 */
	public void replaceData(List<T> list) {
		if (adapter != null) {
			adapter.setItems(list);
		}
	}

	/**
	 * 删除元素
	 */
	public void removeItem(T item) {
		if (adapter != null) {
			adapter.removeItem(item);
		}
	}

	/**
	 * 获取adapter
	 */
	public ItemListAdapter getAdapter() {
		return adapter;
	}

	/**
	 * 是否显示分隔线
	 * 
	 * @return
	 */
	public boolean isDividerVisible() {
		return true;
	}

	/**
	 * 是否可刷新
	 */
	public boolean isRefreshEnabled() {
		return true;
	}

	/**
	 * 是否可加载更多
	 */
	public boolean isLoadMoreEnabled() {
		return true;
	}

	/**
	 * 空时候的text
	 */
	public String getEmptyText() {
		return null;
	}

	/**
	 * 是否需要登录才能看
	 */
	public boolean needsLogin() {
		return false;
	}

	/**
	 * 没有登录提示语
	 */
	public String getNotLoginText() {
		return null;
	}

	/**
	 * 设置空视图是否显示
	 * 
	 * @param visibility
	 */
	public void setTranslucentStatus(boolean visibility) {
		// Shows the empty-data view when true and hides it when false; a layout without
		// common_empty_view makes this a no-op.
		if (emptyLayout != null) {
			emptyLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * 设置空视图的点击事件
	 * 
	 * @param listener
	 */
	public void setEmptyClickListener(View.OnClickListener listener) {
		if (emptyLayout != null) {
			emptyLayout.setOnClickListener(listener);
		}
	}

	@Override
	protected final void initData() {
		// Looks up the views shared by list layouts; the loading, login and empty views are
		// optional, so later uses check their layouts for null.
		swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.base_swipe_refresh_widget);
		listView = (XListView) findViewById(R.id.base_cheese_listview);
		if (!isDividerVisible()) {
			// A height of 0 hides the divider when a subclass returns false from isDividerVisible.
			listView.setDividerHeight(0);
		}

		loadingLayout = (LinearLayout) findViewById(R.id.common_loading_layout);
		notLoginLayout = (LinearLayout) findViewById(R.id.common_not_login_view);
		notLoginText = (TextView) findViewById(R.id.common_not_login_view_text);
		emptyLayout = (LinearLayout) findViewById(R.id.common_empty_view);
		emptyText = (TextView) findViewById(R.id.common_empty_view_text);

		// 设置空的text
		if (emptyText != null && !StringUtil.isEmpty(getEmptyText())) {
			emptyText.setText(getEmptyText());
		}

		// The login prompt shows only when needsLogin is true, the layout has
		// common_not_login_view and no auth token is stored; a click then opens the login screen.
		if (needsLogin() && notLoginLayout != null
				&& StringUtil.isEmpty(AppPrefs.getAuthToken())) {
			// 如果需要登录,并且还不没有登录
			notLoginText.setText(StringUtil.isEmpty(getNotLoginText()) ? "请先登录"
					: getNotLoginText());
			notLoginLayout.setVisibility(View.VISIBLE);

			notLoginLayout.setOnClickListener(new LoginClickListener(this));
		} else if (notLoginLayout != null) {
			notLoginLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Final and empty, so list subclasses cannot add listeners through this hook.
	 */
	@Override
	protected final void initListeners() {
	}

	/**
	 * 初始化数据
	 */
	protected abstract void loadData(int page, ListDataCallback cb);

	protected abstract ItemListAdapter createAdapter();

	protected abstract void initContentView();

	/**
	 * Implementations pass back the rows together with the page they loaded, so that onDataLoaded
	 * can tell replacing (page 1) from appending.
	 */
	public interface ListDataCallback {
		public void onData(List result, int page);
	}

	/**
	 * Fallback adapter that delegates each row to the activity's getItemView.
	 */
	protected class BaseListViewAdapter extends ItemListAdapter<T> {

		public BaseListViewAdapter(Context context) {
			super(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return getItemView(position, convertView, parent);
		}
	}
}
