/*
 * Shows a DynamicStateFgm under the title "动态" with a translucent status bar and a back button
 * handled by TimelineBackListener. It does no data or listener setup of its own.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fragment2.DynamicStateFgm;

/**
 * 时间轴
 *
 */
public class TimelineAct extends BaseActivity {

    @Override
    protected BaseFragment getContentFragment() {
        return DynamicStateFgm.newInstance();
    }

    @Override
    protected void initViews() {
        setTranslucentStatus(true);
        setTitleText("动态");
        setLeftBackButton(new TimelineBackListener(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }
}
