/*
 * Hosts an IntegrateRecordFgm as the screen's content and hides the title bar. It takes no intent
 * extras, loads no data of its own and registers no listeners.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fragment2.IntegrateRecordFgm;

/**
 * 积分记录
 *
 */
public class IntegrateRecordAct extends BaseActivity {
    // -- 系统回调--
    @Override
    protected BaseFragment getContentFragment() {
        return IntegrateRecordFgm.newInstance();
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
