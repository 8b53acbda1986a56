/*
 * Shows an IntegrateSystemFgm as content with the title bar hidden. The data and listener hooks
 * are empty, so the screen's behaviour lies in the fragment and BaseActivity.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fragment2.IntegrateSystemFgm;

public class IntegrateSystemAct extends BaseActivity {


    @Override
    protected BaseFragment getContentFragment() {
        return IntegrateSystemFgm.newInstance();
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
