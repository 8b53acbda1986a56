/*
 * Search screen with a book tab and a user tab, and a keyword list with a header view that is
 * hidden once any search runs. initData builds the keyword adapter and both tab fragments.
 * initListeners wires the input box, the search button and the tab bar, then loads keywords.
 * performSearch checks the text, hides the keyboard and the keyword list, then posts a
 * SearchBookEvent or SearchUserEvent on EventBus according to the selected tab. A received
 * SearchBookEvent copies its text into the box.
 */
package com.fenrenix.cheese.ui.act;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.event.SearchBookEvent;
import com.fenrenix.cheese.event.SearchUserEvent;
import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.adapter.find.KeywordAdapter;
import com.fenrenix.cheese.ui.fragment2.FindSearchBookFgm;
import com.fenrenix.cheese.ui.fragment2.FindSearchFriendFgm;
import com.fenrenix.cheese.ui.util.widget.Tabbar;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 *
 */
public class FindSearchAct extends BaseFragmentActivity {
    @Bind(R.id.common_search_ed)
    EditText fgm_rank_more_search_ed;//搜索输入框
    @Bind(R.id.common_search_btn)
    TextView fgm_rank_more_search_btn;//搜索按钮
    @Bind(R.id.act_notice_tabbar)
    Tabbar act_notice_tabbar;// —— tab栏
    @Bind(R.id.act_keyword_lv)
    ListView act_keyword_lv;

    // -- 变量定义 --
    private BaseFragment[] tabFragments = new BaseFragment[2];// 下方Fragment集合
    KeywordAdapter keywordAdapter;
    /**
     * Starts true and is cleared by a book search, whether run here or received as a
     * SearchBookEvent. A user search leaves it set.
     */
    boolean showKeywords = true;
    //- end

    // -- 系统回调 --
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_find_search_list);
    }
    //- end

    @Override
    protected void initViews() {
        setTitleText("搜索");
        setLeftBackButton(new FindSearchBackListener(this));
    }

    @Override
    protected void initData() {
        keywordAdapter = new KeywordAdapter(getBaseContext());
        View headerView = View.inflate(getBaseContext(), R.layout.fgm_find_search_header, null);
        // The header is added before setAdapter, which older ListView versions require for
        // addHeaderView to take effect.
        act_keyword_lv.addHeaderView(headerView);
        act_keyword_lv.setAdapter(keywordAdapter);
        // Fills tabFragments, which initListeners reads when building the tab items. If this has
        // not run first, both tabs get null fragments.
        createTabFragments();
    }

    @Override
    protected void initListeners() {
        fgm_rank_more_search_ed.setOnEditorActionListener(new FindSearchEditorActionListener(this));
        fgm_rank_more_search_btn.setOnClickListener(new FindSearchSubmitListener(this));

        List<Tabbar.TabItem> tabItems = new ArrayList<>();
        // Index 0 is the book tab and 1 the user tab, the order performSearch relies on. themeType
        // 1 selects the night-style left and right backgrounds.
        tabItems.add(new Tabbar.TabItem(createTabView(R.string.fgm_find_search_book, themeType == 1 ? R.drawable.fgm_night_type_navigation_left_btn : R.drawable.fgm_navigation_left_btn), tabFragments[0]));
        tabItems.add(new Tabbar.TabItem(createTabView(R.string.fgm_find_search_user, themeType == 1 ? R.drawable.fgm_night_type_navigation_right_btn : R.drawable.fgm_navigation_right_btn), tabFragments[1]));

        act_notice_tabbar.setTabs(tabItems, getSupportFragmentManager());
        act_notice_tabbar.setOnTabPageChangeListener(new FindSearchTabListener(this));

        loadKeywords();
    }

    private void loadKeywords() {
        BookEntity.getKeywords(FindSearchAct.this, null, new FindSearchKeywordCallback(this));
    }

    /**
     * 提交搜索
     */
    final void performSearch() {
        // Empty input only shows a toast: no event is posted and the keyboard stays open.
        if (StringUtil.isEmpty(fgm_rank_more_search_ed.getText().toString())) {
            DebugToast.showToast("搜索内容不能为空");
            return;
        }

        //- 隐藏输入法
        ((InputMethodManager) getRootActivity().getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(fgm_rank_more_search_ed.getWindowToken(), 0);

        // The keyword list is hidden for either tab, before any event is posted.
        if (act_keyword_lv.getVisibility() == View.VISIBLE) act_keyword_lv.setVisibility(View.GONE);
        // The tab index picks the event. 0 posts SearchBookEvent and clears showKeywords; any
        // other index posts SearchUserEvent with the same text.
        if (act_notice_tabbar.getCurrentIndex() == 0) {
            EventBus.getDefault().post(new SearchBookEvent(fgm_rank_more_search_ed.getText().toString()));
            showKeywords = false;
        } else {
            EventBus.getDefault().post(new SearchUserEvent(fgm_rank_more_search_ed.getText().toString()));
        }
    }

    // -- 私有方法 --
    //- 创建Tab的Fragment
    private void createTabFragments() {
        tabFragments[0] = FindSearchBookFgm.newInstance();
        tabFragments[1] = FindSearchFriendFgm.newInstance();
    }

    //- 创建Tab栏
    private View createTabView(int resId, int bgId) {
        // Each call inflates a fresh tab view. resId labels the button and bgId sets the
        // background of its container layout.
        View contentView = View.inflate(getBaseContext(), R.layout.tab_notice_view, null);
        RelativeLayout navigationBtnLy = (RelativeLayout) contentView.findViewById(R.id.act_notice_navigation_btn_layout);
        TextView navigationBtn = (TextView) contentView.findViewById(R.id.act_notice_navigation_btn);
        navigationBtn.setText(resId);
        navigationBtnLy.setBackgroundResource(bgId);
        return contentView;
    }
    //- end

    public void onEventMainThread(SearchBookEvent event) {
        // greenrobot EventBus calls onEventMainThread on the main thread for a registered
        // subscriber, so changing views here is allowed.
        fgm_rank_more_search_ed.setText(event.content);
        showKeywords = false;
        if (act_keyword_lv.getVisibility() == View.VISIBLE)
            act_keyword_lv.setVisibility(View.GONE);
    }
}
