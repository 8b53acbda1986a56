/*
 * Full-screen activity, with the title bar hidden, that hosts an AuthorMoreFgm for a Section read
 * from the intent. getContentFragment reads the section field that initData fills, so it passes
 * null unless initData has run first.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.entity.Section;
import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fragment2.AuthorMoreFgm;

public class AuthorMoreAct extends BaseActivity {

    public static final String SECTION_ENTITY_KEY = "section_entity";

    private Section section;

    @Override
    protected BaseFragment getContentFragment() {
        return AuthorMoreFgm.newInstance(section);
    }

    @Override
    protected void initViews() {
        hideTitleBar();
    }

    @Override
    protected void initData() {
        section = getIntentExtra(SECTION_ENTITY_KEY, new Section());
    }

    @Override
    protected void initListeners() {

    }
}
