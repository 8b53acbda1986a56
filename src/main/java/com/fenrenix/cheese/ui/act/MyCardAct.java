/*
 * Shows a MyCardFgm as the content with the title bar hidden. This activity has no intent extras,
 * data loading or listeners of its own.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fragment2.MyCardFgm;

/**
 * 会员卡
 *
 */
public class MyCardAct extends BaseActivity {


    @Override
    protected BaseFragment getContentFragment() {
        return MyCardFgm.newInstance();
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
