/*
 * Screen for creating a channel. It hosts a new CreateChannelFgm, and its title bar gets a back
 * button and a create text button.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fragment2.CreateChannelFgm;

public class CreateChannelAct extends BaseActivity {

    CreateChannelFgm createChannelFgm;


    @Override
    protected BaseFragment getContentFragment() {
        createChannelFgm = CreateChannelFgm.newInstance();
        return createChannelFgm;
    }

    @Override
    protected void initViews() {
        setLeftBackButton(new CreateChannelBackListener(this));
        // The save listener receives this activity, which holds the fragment in createChannelFgm.
        setRightTextButton(R.string.create, new CreateChannelSaveListener(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }
}
