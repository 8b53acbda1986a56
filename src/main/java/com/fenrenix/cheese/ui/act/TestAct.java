/*
 * Test screen that hosts a StrangerFragment through createFragment; its view, data and listener
 * hooks are all empty. Unlike the other screens here, it extends BaseFgmAct rather than
 * BaseActivity.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.ui.activity.BaseFgmAct;
import com.fenrenix.cheese.ui.base.BaseFragment;
import com.fenrenix.cheese.ui.fragment2.StrangerFragment;

/**
 * 测试界面
 *
 */
public class TestAct extends BaseFgmAct {

    /**
     * ui.base.BaseFragment is a ui.activity.BaseFragment, so this fills BaseFgmAct's container.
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
