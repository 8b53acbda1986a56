/*
 * Reads a task's type, content, sign count and sign value from the intent and hands all four to
 * IntegrateTaskFgm, with the title bar hidden.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fragment2.IntegrateTaskFgm;

/**
 * 做任务
 *
 */
public class IntegrateTaskAct extends BaseActivity {

    // -- 常量定义 --
    public static final String INTEGRATE_TYPE = "integrate_type";
    public static final String INTEGRATE_TASK_CONTENT = "integrate_task_content";
    public static final String INTEGRATE_SIGN_NUM = "integrate_sign_num";
    public static final String INTEGRATE_SIGN = "integrate_sign";
    // -end

    private int integrateType;
    private String taskContent;
    private int signNum;
    private int sign;

    @Override
    protected BaseFragment getContentFragment() {
        // The four fields are filled in initViews. If this runs first, the fragment gets 0, null,
        // 0 and 0.
        return IntegrateTaskFgm.newInstance(integrateType, taskContent, signNum, sign);
    }

    @Override
    protected void initViews() {
        // When an extra is absent, the defaults are 0 for the numbers and an empty string for the
        // content.
        integrateType = getIntentExtra(INTEGRATE_TYPE, 0);
        taskContent = getIntentExtra(INTEGRATE_TASK_CONTENT, "");
        signNum = getIntentExtra(INTEGRATE_SIGN_NUM, 0);
        sign = getIntentExtra(INTEGRATE_SIGN, 0);
        hideTitleBar();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }
}
