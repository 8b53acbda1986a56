/*
 * Shows a RankMoreFgm for a Section read from the intent, with the title bar hidden.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.entity.Section;
import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fragment2.RankMoreFgm;

public class RankMoreAct extends BaseActivity {

    public static final String SECTION_ENTITY = "section_entity";
    private Section section;

    @Override
    protected BaseFragment getContentFragment() {
        // section stays null until initData runs, so the fragment must be built after it.
        return RankMoreFgm.newInstance(section);
    }

    @Override
    protected void initViews() {
        hideTitleBar();
    }

    @Override
    protected void initData() {
        // A missing extra gives an empty Section.
        section = getIntentExtra(SECTION_ENTITY, new Section());
    }

    @Override
    protected void initListeners() {

    }

}
