/*
 * Book search screen. A button click or the keyboard's search action calls doSearch, which checks
 * the text, stores it as the keyword and asks for page 1. Pulling the list for more asks for the
 * next page with the same keyword. Results come back through SearchResultCallback, which records
 * the page number and either replaces or extends the adapter's list. The adapter and page fields
 * are shared with these helper classes in the package.
 */
package com.fenrenix.cheese.ui.activity.search;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.SearchEntity;
import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.adapter.mylook.MyLookItemAdapter;
import com.fenrenix.cheese.ui.util.widget.XListView;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 搜索中心
 */
public class SearchAct extends BaseFragmentActivity {

    @Bind(R.id.common_search_ed)
    EditText fgm_rank_more_search_ed;
    @Bind(R.id.common_search_btn)
    TextView fgm_rank_more_search_btn;
    @Bind(R.id.act_search_listview)
    XListView act_search_listview;

    MyLookItemAdapter adapter;

    private String keyword;

    /**
     * The last page whose results have arrived. Only the result callback changes it, so load-more
     * always asks for one past the latest loaded page: for example, after page 3 has loaded, the
     * next request is for page 4.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_search);
    }


    @Override
    protected void initViews() {
        setTitleText("搜索");
        setLeftBackButton(new SearchFinishListener(this));
    }

    @Override
    protected void initData() {
        fgm_rank_more_search_btn.setOnClickListener(new SearchClickListener(this));
        fgm_rank_more_search_ed.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    @Override
    protected void initListeners() {
        adapter = new MyLookItemAdapter(getRootActivity().getApplicationContext());
        // The adapter must exist before any result arrives, because the result callback writes
        // into it.
        act_search_listview.setAdapter(adapter);
        act_search_listview.setPullLoadEnable(true, new SearchLoadMoreListener(this));
        act_search_listview.setPullRefreshEnable(false);
    }

    final void doSearch() {
        String strKey = fgm_rank_more_search_ed.getText().toString();
        if (StringUtil.isEmpty(strKey)) {
            DebugToast.showToast("请输入搜索内容");
            return;
        }
        EventTracker.trackEvent(getApplicationContext(), "Search_Click");
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard so the result list is not covered.
        imm.hideSoftInputFromWindow(fgm_rank_more_search_ed.getWindowToken(), 0);
        keyword = strKey;
        loadPage(1, true);
    }

    /**
     * showDialog is true for a new search and false for load-more. keyword must already have been
     * set by doSearch.
     */
    void loadPage(int pageNum, boolean showDialog) {
        SearchEntity.getSearchBooks(this, pageNum, keyword, 2, showDialog, new SearchResultCallback(this, pageNum));
    }
}
