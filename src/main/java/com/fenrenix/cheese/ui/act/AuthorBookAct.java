/*
 * Screen listing an author's books in two tabs, each tab hosting an AuthorBookFgm for the same
 * author. initViews reads the author from the intent, initData builds the two fragments into
 * bookFragments, and initListeners wraps each fragment in a themed tab view and hands them to the
 * Tabbar. initListeners therefore needs initData to have run first, or the tabs receive null
 * fragments. Back-key presses go to the fragment of the selected tab.
 */
package com.fenrenix.cheese.ui.act;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.Author;
import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.fragment2.AuthorBookFgm;
import com.fenrenix.cheese.ui.util.widget.Tabbar;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class AuthorBookAct extends BaseFragmentActivity {

    /**
     * Intent extra key under which callers pass the Author whose books are listed.
     */
    public static final String AUTHOR_ENTITY_KEY = "author_entity";

    private Author author;

    @Bind(R.id.act_notice_tabbar)
    Tabbar act_notice_tabbar;

    /**
     * Slot 0 backs the first (hot) tab and slot 1 the second (new) tab; onKeyDown indexes this
     * array with the Tabbar's current index.
     */
    private BaseFragment[] bookFragments = new BaseFragment[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The act_notice_list layout must contain the act_notice_tabbar view that the binder looks
        // up.
        setContentView(R.layout.act_notice_list);
    }

    @Override
    protected void initViews() {
        // A missing extra yields a fresh Author. If StringUtil.isEmpty reports the author as
        // empty, the screen shows a toast and closes instead of using author.name as its title.
        author = getIntentExtra(AUTHOR_ENTITY_KEY, new Author());
        if (StringUtil.isEmpty(author)) {
            DebugToast.showToast("没有相关图书");
            finish();
        } else {
            setTitleText(author.name);
            setLeftBackButton(new AuthorBookCloseListener(this));
        }
    }


    @Override
    protected void initData() {
        loadFragments();
    }

    @Override
    protected void initListeners() {
        List<Tabbar.TabItem> mTabItems = new ArrayList<>();
        // themeType 1 is the night theme
        mTabItems.add(new Tabbar.TabItem(createTabView(R.string.fgm_rank_book_hot, themeType == 1 ? R.drawable.fgm_night_type_navigation_left_btn : R.drawable.fgm_navigation_left_btn), bookFragments[0]));
        mTabItems.add(new Tabbar.TabItem(createTabView(R.string.fgm_rank_book_new, themeType == 1 ? R.drawable.fgm_night_type_navigation_right_btn : R.drawable.fgm_navigation_right_btn), bookFragments[1]));

        act_notice_tabbar.setTabs(mTabItems, getSupportFragmentManager());
    }

    private void loadFragments() {
        // Both fragments get the same author and differ only in the type argument: 1 for the hot
        // tab, 2 for the new tab.
        bookFragments[0] = AuthorBookFgm.newInstance(author, 1);
        bookFragments[1] = AuthorBookFgm.newInstance(author, 2);
    }

    /**
     * Inflates one tab view, writes the label from resId and sets navigationBtnResId as the
     * background of the button layout, so the left and right drawables give each tab its own
     * background.
     */
    private View createTabView(int resId, int navigationBtnResId) {
        View view = View.inflate(getBaseContext(), R.layout.tab_notice_view, null);
        RelativeLayout act_notice_navigation_btn_layout = (RelativeLayout) view.findViewById(R.id.act_notice_navigation_btn_layout);
        TextView act_notice_navigation_btn = (TextView) view.findViewById(R.id.act_notice_navigation_btn);
        act_notice_navigation_btn.setText(resId);
        act_notice_navigation_btn_layout.setBackgroundResource(navigationBtnResId);
        return view;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the Tabbar index passes the range check, that tab's fragment alone decides, through
        // onBackKey, whether the key is consumed; super.onKeyDown runs only for an index outside
        // the range.
        int fgmPosition = act_notice_tabbar.getCurrentIndex();
        if (fgmPosition <= 2 && fgmPosition >= 0) {
            return bookFragments[fgmPosition].onBackKey(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
