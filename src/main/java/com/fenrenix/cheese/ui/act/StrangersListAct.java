/*
 * Shows a StrangerFragment under the title "热门" with a translucent status bar. A right-hand search
 * button sends its clicks to StrangersSearchUserListener. The activity has no extras, data or
 * listeners of its own beyond that.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fragment2.StrangerFragment;

/**
 * 陌生人
 *
 */
public class StrangersListAct extends BaseActivity {

    @Override
    protected BaseFragment getContentFragment() {
        return StrangerFragment.create();
    }

    @Override
    protected void initViews() {
        setTranslucentStatus(true);
        setTitleText("热门");

        setRightSearchButton(new StrangersSearchUserListener(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }
}
