/*
 * Hosts a ChannelCardListFgm for a book id taken from the intent, under a translucent status bar
 * with a fixed "all recommendations" title.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fragment2.ChannelCardListFgm;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

public class CardListAct extends BaseActivity {

    public static final String BOOK_ID_KEY = "b_id";

    private String bookId;

    @Override
    protected BaseFragment getContentFragment() {
        return ChannelCardListFgm.newInstance(bookId);
    }

    @Override
    protected void initViews() {
        // An empty or missing book id shows a toast and finishes. getContentFragment reads bookId,
        // so it relies on initViews having set it.
        bookId = getIntentExtra(BOOK_ID_KEY, "");

        if (StringUtil.isEmpty(bookId)) {
            DebugToast.showToast("没有更多相关推荐！！");
            finish();
        } else {
            setTranslucentStatus(true);
            setTitleText("所有推荐");
            setLeftBackButton(new CardListBackListener(this));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }
}
