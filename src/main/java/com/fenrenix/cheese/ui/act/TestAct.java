package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.base.BaseFragment;
import com.fenrenix.cheese.ui.fragment2.StrangerFragment;

/**
 * 测试界面
 *
 */
public class TestAct extends BaseFragmentActivity {

    /**
     * Not an override. It returns ui.base.BaseFragment, a different type from the
     * ui.activity.BaseFragment used by the other screens.
     */
    protected BaseFragment createFragment() {
        return StrangerFragment.create();
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }
}
