/*
 * Hosts a SearchChannelFgm as the content with the title bar hidden. The activity reads no extras
 * and sets up no listeners, leaving the screen's behaviour to the fragment and BaseActivity.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fragment2.SearchChannelFgm;

/**
 * 搜索
 *
 */
public class SearchChannelAct extends BaseActivity {
    // -- 系统回调 --

    @Override
    protected BaseFragment getContentFragment() {
        return SearchChannelFgm.newInstance();
    }

    @Override
    protected void initViews() {
        hideTitleBar();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }
}
