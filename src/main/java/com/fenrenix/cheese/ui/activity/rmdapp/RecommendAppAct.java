/*
 * Screen that hosts the recommended-app list. The base activity gets its fragment from
 * createFragment, and initViews sets the title and a back button that closes this screen.
 */
package com.fenrenix.cheese.ui.activity.rmdapp;

import com.fenrenix.cheese.ui.activity.BaseFgmAct;
import com.fenrenix.cheese.ui.activity.BaseFragment;

public class RecommendAppAct extends BaseFgmAct {

    @Override
    protected BaseFragment createFragment() {
        return RecommendAppFragment.newInstance();
    }

    @Override
    protected void initViews() {
        setTitleText("应用推荐");
        setLeftBackButton(new RecommendFinishListener(this));
    }
}
