/*
 * Opens an edit screen for one piece of user info: the caller passes a type code and the old value
 * as extras, and the content fragment is built from both. A type of 0, which is also what a
 * missing type extra yields, closes the screen at once.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fragment2.EditUserInfoFgm;
import com.fenrenix.cheese.util.DebugToast;

/**
 * 修改用户信息的入口Activity
 */
public class EditUserInfoAct extends BaseActivity {

    // 需要修改的用户信息类型
    public static final String INFO_TYPE_KEY = "info_type";
    // 需要修改的用户信息对应的旧数值
    public static final String INFO_VALUE_KEY = "info_value";

    private int type;
    private String value;


    @Override
    protected BaseFragment getContentFragment() {
        // Uses the fields set in initViews; until that runs they still hold 0 and null.
        return EditUserInfoFgm.newInstance(type, value);
    }

    @Override
    protected void initViews() {
        type = getIntentExtra(INFO_TYPE_KEY, 0);
        value = getIntentExtra(INFO_VALUE_KEY, "");

        // 类型为0时不允许修改
        if (type == 0) {
            DebugToast.showToast("暂时不能修改!!!");
            finish();
        } else {
            hideTitleBar();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }
}
