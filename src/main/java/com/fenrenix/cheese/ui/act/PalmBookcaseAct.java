/*
 * Shows a ChaosBookFragment under a title taken from the TITLE extra, falling back to "乱翻书" when
 * that is empty. The back button is handled by PalmBookcaseBackListener.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.activity.recommend.ChaosBookFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;

public class PalmBookcaseAct extends BaseActivity {

    // -- 常量定义 --
    public static final String TITLE = "title";
    // - end

    @Override
    protected BaseFragment getContentFragment() {
        // The cast gives null the static type List, which fixes which newInstance signature is
        // called.
        return ChaosBookFragment.newInstance((List) null);
    }

    @Override
    protected void initViews() {
        String title = getIntentExtra(TITLE, "");
        setTitleText(StringUtil.isEmpty(title) ? "乱翻书" : title);
        setLeftBackButton(new PalmBookcaseBackListener(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }
}
