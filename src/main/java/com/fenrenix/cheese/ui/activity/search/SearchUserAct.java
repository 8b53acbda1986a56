/*
 * User search screen. Users who are not logged in are sent to the login screen and this screen is
 * closed. Otherwise, a button click or the keyboard's search action calls doSearch, which stores
 * the keyword and asks for page 1 of matching users. Pulling the list asks for the next page.
 * SearchUserResultCallback records the page number, fills the adapter and shows or hides the "no
 * content" label.
 */
package com.fenrenix.cheese.ui.activity.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.activity.login.LoginAct;
import com.fenrenix.cheese.ui.adapter.friendchild.FriendChildAdapter;
import com.fenrenix.cheese.ui.util.widget.XListView;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 搜索中心
 */
public class SearchUserAct extends BaseFragmentActivity {

    /**
     * Intent extra key for the search type, which is sent with every user search request.
     */
    public static final String SEARCH_TYPE_KEY = "search_type";

    @Bind(R.id.common_search_ed)
    EditText fgm_rank_more_search_ed;
    @Bind(R.id.common_search_btn)
    TextView fgm_rank_more_search_btn;
    @Bind(R.id.act_search_listview)
    XListView act_search_listview;
    @Bind(R.id.act_search_no_content)
    TextView act_search_no_content;

    FriendChildAdapter adapter;

    private String keyword;

    private int searchType;

    /**
     * The last page whose results have arrived. It is updated only by the result callback, so
     * after page 2 has loaded, load-more requests page 3.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_search);

        // Taken from the launching intent, with 0 given as the default.
        searchType = getIntentExtra(SEARCH_TYPE_KEY, 0);

        // An empty auth token means the user is not logged in, so the login screen is opened and
        // this one is finished.
        if (StringUtil.isEmpty(AppPrefs.getAuthToken())) {
            DebugToast.showToast("请先登录");
            startActivity(new Intent(getApplicationContext(), LoginAct.class));
            finish();
        }
    }



    @Override
    protected void initViews() {
        setTitleText("搜索");
        setLeftBackButton(new SearchUserFinishListener(this));
    }

    @Override
    protected void initData() {
        fgm_rank_more_search_ed.setHint("用户昵称");

        fgm_rank_more_search_btn.setOnClickListener(new SearchUserClickListener(this));
    }

    @Override
    protected void initListeners() {
        // The adapter must be set before any result arrives, because the callback writes into it.
        fgm_rank_more_search_ed.setOnEditorActionListener(new SearchUserEditorActionListener(this));

        adapter = new FriendChildAdapter(getRootActivity().getBaseContext());
        act_search_listview.setAdapter(adapter);
        act_search_listview.setPullLoadEnable(true, new SearchUserLoadMoreListener(this));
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
        loadUsers(1, true);
    }

    /**
     * Sends the page, the search type and the stored keyword; the dialog is shown only for a new
     * search started from doSearch.
     */
    void loadUsers(int pageNum, boolean showDialog) {
        UserEntity.getSearchUsers(this, pageNum, searchType, keyword,showDialog, new SearchUserResultCallback(this, pageNum));
    }
}
