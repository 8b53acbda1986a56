package com.fenrenix.cheese.ui.fragment2;

import android.os.Bundle;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.event.SearchBookEvent;
import com.fenrenix.cheese.ui.apt.HotRecommendAdp;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.fenrenix.cheese.ui.base.BaseRecyclerViewFragment;
import com.fenrenix.cheese.ui.base.LoadCallback;
import com.fenrenix.cheese.util.StringUtil;

/**
 * Find search book page
 */
public class FindSearchBookFgm extends BaseRecyclerViewFragment<BookEntity> {

    /**
     * Section_key
     */
    public static final String SECTION_KEY = "section";

    /**
     * Keyword
     */
    private String keyword = "";

    /**
     * Instance method
     */
    public static FindSearchBookFgm newInstance() {
        FindSearchBookFgm instance = new FindSearchBookFgm();
        return instance;
    }

    /**
     * On create method
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Setup RecyclerView
     */
    @Override
    protected void setupRecyclerView() {
        initListView();
    }

    /**
     * Implement Create adapter
     */
    @Override
    protected BaseRecyclerAdapter createAdapter() {

        HotRecommendAdp adapter = new HotRecommendAdp(getBaseActivity().getApplicationContext());
        return adapter;
    }

    /**
     * Implement load data; nothing is requested without a keyword
     *
     * @param type
     * @param loadType
     * @param loader
     */
    @Override
    protected void loadData(final int type, int loadType, final LoadCallback loader) {

        // With an empty keyword no request is made, so the loader is never called.
        if (!StringUtil.isEmpty(keyword)) {
            // The page type is passed as the callback's load type.
            BookEntity.searchBooks(getBaseActivity(), keyword, type, getViewByMode(loadType), new FindSearchBookCallBack(FindSearchBookFgm.this, loader, type));
        }
    }

    /**
     * Implement empty hint
     */
    @Override
    protected Object getEmptyHint() {
        return "暂无相关图书！！！";
    }

    @Override
    public void initViews() {
    }

    /**
     * Starts a new search with the event's content
     *
     * @param event
     */
    public void onEventMainThread(SearchBookEvent event) {

        // Empty search content keeps the previous keyword and the list already shown.
        if (!StringUtil.isEmpty(event.content)) {
            keyword = event.content;
            // Each new search reloads from page 1 with load mode 3.
            loadData(1, 3, dataCallback);
        }
    }
}
