/*
 * Hosts the classification list fragment under the fixed title "分类", with a back button that
 * finishes the activity.
 */
package com.fenrenix.cheese.ui.activity.booktype;

import com.fenrenix.cheese.ui.activity.BaseFgmAct;
import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.fragment.ClassificationListFgm;

public class ClassifyAct extends BaseFgmAct {

    @Override
    protected BaseFragment createFragment() {
        return ClassificationListFgm.newInstance();
    }

    @Override
    protected void initViews() {
        setTitleText("分类");
        setLeftBackButton(new ClassifyCloseListener(this));
    }
}
